/*
 * Lists the albums stored through FavoriteDao in three focusable grids, split by insert date into
 * today, yesterday and earlier. A worker thread reads the database and posts the list to mHandler.
 * On the main thread the handler sorts it with partTime and binds one AlbumListAdapter per section
 * through setAdapter; an empty result instead opens a dialog that closes the screen. The menu key
 * asks for confirmation, after which a second worker thread deletes every row and posts
 * DELETE_ALL_HISTORY so the handler clears the three lists in place. Each adapter keeps a
 * reference to its section list, so the lists must be filled and cleared, never replaced.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.db.FavoriteDao;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.MarqueeTextView;
import com.dorberen.tv.ui.widget.StaggeredGridView;
import com.cyrira.http.response.AlbumDetailResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CollectActivity extends BaseActivity {

	/**
	 * Handler message codes; they must stay distinct from the 111, 222 and 333 focus codes that
	 * mHandler also handles (0x65 is 101).
	 */
	public static final int DELETE_ALL_HISTORY = 0x65;
	public static final int GET_SQL_SUCCESS = 0x01;
	/**
	 * One grid, header row and section dot per date group; the groups are handled in the order
	 * today, yesterday, earlier throughout.
	 */
	StaggeredGridView staggeredGridView_today, staggeredGridView_yester, staggeredGridView_more;
	RelativeLayout lay_today, lay_yester, lay_more;
	View line_history;
	ImageView img_point_today, img_point_yesterday, img_point_morelast;
	private TextView press_menu;
	/**
	 * Each adapter is bound to the list of the same section below, so notifyDataSetChanged
	 * reflects in-place changes to that list.
	 */
	private AlbumListAdapter adapter_today, adapter__yester, adatper_more;
	/**
	 * Set once the database returned nothing or was cleared; it stops the menu key from offering
	 * to clear again.
	 */
	private boolean isNoCollectTotalData;
	private TextView tv_no_collect;
	private RelativeLayout lay_left_timeBase;
	/**
	 * Filled only by partTime and emptied only by the DELETE_ALL_HISTORY branch; the adapters read
	 * these exact list objects.
	 */
	private List<AlbumDetailResponse> videoListToday = new ArrayList<AlbumDetailResponse>();
	private List<AlbumDetailResponse> videoListYesterday = new ArrayList<AlbumDetailResponse>();
	private List<AlbumDetailResponse> videoListEarlier = new ArrayList<AlbumDetailResponse>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// findView must run before the load starts, because the handler branch that receives the
		// data uses the views it looks up.
		this.setContentView(R.layout.activity_collect_r);
		findView();
		getDaoCollectPojo();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start and end are paired with onPause so the analytics library can time each visit
		// to this screen.
		MobclickAgent.onPageStart("CollectActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CollectActivity");
		MobclickAgent.onPause(this);
	}

	void findView() {
		press_menu = (TextView) findViewById(R.id.press_menu);
		lay_left_timeBase = (RelativeLayout) findViewById(R.id.lay_left_timeBase);
		tv_no_collect = (TextView) findViewById(R.id.tv_no_collect);

		img_point_today = (ImageView) findViewById(R.id.img_point_today);
		img_point_yesterday = (ImageView) findViewById(R.id.img_point_yesterday);
		img_point_morelast = (ImageView) findViewById(R.id.img_point_morelast);

		staggeredGridView_today = (StaggeredGridView) findViewById(R.id.staggeredGridView_today);
		staggeredGridView_yester = (StaggeredGridView) findViewById(R.id.staggeredGridView_yester);
		staggeredGridView_more = (StaggeredGridView) findViewById(R.id.staggeredGridView_more);

		lay_today = (RelativeLayout) findViewById(R.id.lay_today);
		lay_yester = (RelativeLayout) findViewById(R.id.lay_yester);
		lay_more = (RelativeLayout) findViewById(R.id.lay_more);

		line_history = findViewById(R.id.line_history);

	}

	/**
	 * Runs the query off the main thread and hands the result, possibly null or empty, to mHandler
	 * as GET_SQL_SUCCESS; the handler, not this method, chooses between the empty dialog and the
	 * grids.
	 */
	void getDaoCollectPojo() {
		new Thread(new Runnable() {

			@Override
			public void run() {

				FavoriteDao dao = new FavoriteDao(CollectActivity.this);
				ArrayList<AlbumDetailResponse> list = dao.queryAll();

				// The DAO is closed before posting, so the database handle is released whatever
				// the handler then does.
				dao.close();

				Message msg = mHandler.obtainMessage();
				msg.obj = list;
				msg.what = GET_SQL_SUCCESS;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * Called after partTime for each successful load; it binds the adapters, hides empty section
	 * headers, sizes each grid to its row count and schedules the initial focus.
	 */
	void setAdapter() {

		adapter_today = new AlbumListAdapter(CollectActivity.this, videoListToday);
		adapter__yester = new AlbumListAdapter(CollectActivity.this, videoListYesterday);
		adatper_more = new AlbumListAdapter(CollectActivity.this, videoListEarlier);

		staggeredGridView_today.setAdapter(adapter_today);
		staggeredGridView_yester.setAdapter(adapter__yester);
		staggeredGridView_more.setAdapter(adatper_more);

		// 当数据为0的时候隐藏标题
		if (videoListToday == null || videoListToday.size() == 0) {
			// A section with no items loses its header row here, and its grid gets zero height
			// below.
			lay_today.setVisibility(View.GONE);
		}
		if (videoListYesterday == null || videoListYesterday.size() == 0) {
			lay_yester.setVisibility(View.GONE);
		}
		if (videoListEarlier == null || videoListEarlier.size() == 0) {
			lay_more.setVisibility(View.GONE);
		}

		//当数据过少时，隐藏滚动区域默认显示的高度
		int size1 = videoListToday.size();
		// Rows are the ceiling of size over 5, at five items per row: 7 items give 1 + 1 = 2 rows,
		// 5 give exactly 1, and 0 give 0 so an empty grid takes no height. Each row is d_350dp
		// tall.
		int size2 = videoListYesterday.size();
		int size3 = videoListEarlier.size();
		int h1 = size1 / 5 + (size1 % 5 == 0 ? 0 : 1);
		int h2 = size2 / 5 + (size2 % 5 == 0 ? 0 : 1);
		int h3 = size3 / 5 + (size3 % 5 == 0 ? 0 : 1);

		// getLayoutParams is cast to LinearLayout.LayoutParams, so the grids must stay direct
		// children of a LinearLayout in the layout.
		LinearLayout.LayoutParams linear = (LinearLayout.LayoutParams) staggeredGridView_today.getLayoutParams();
		linear.height = h1 * getResources().getDimensionPixelSize(R.dimen.d_350dp);
		staggeredGridView_today.setLayoutParams(linear);

		LinearLayout.LayoutParams linear2 = (LinearLayout.LayoutParams) staggeredGridView_yester.getLayoutParams();
		linear2.height = (h2) * getResources().getDimensionPixelSize(R.dimen.d_350dp);
		staggeredGridView_yester.setLayoutParams(linear2);

		LinearLayout.LayoutParams linear3 = (LinearLayout.LayoutParams) staggeredGridView_more.getLayoutParams();
		linear3.height = (h3) * getResources().getDimensionPixelSize(R.dimen.d_350dp);
		staggeredGridView_more.setLayoutParams(linear3);

		//延时获取焦点
		if (videoListToday != null && size1 > 0) {
			// Focus goes to the first non-empty section. The 400 ms delay gives the grid time to
			// create children, and the handler only focuses child 0 if it already exists.
			mHandler.sendEmptyMessageDelayed(111, 400);

		} else if (videoListYesterday != null && size2 > 0) {
			mHandler.sendEmptyMessageDelayed(222, 400);

		} else if (videoListEarlier != null && size3 > 0) {
			mHandler.sendEmptyMessageDelayed(333, 400);
		}

	}

	/**
	 * 按照当地时间进行分网格加载
	 *
	 * @param list
	 */
	private void partTime(ArrayList<AlbumDetailResponse> list) {
		// Each item's insert time is compared as a string with today's and the previous day's date
		// from DataUtils. Anything else, including later dates, falls into earlier. Items keep
		// their query order within a section.
		for (AlbumDetailResponse d : list) {

			if (d.getInsertTime().equals(DataUtils.getLocaleCalendarDate())) {
				videoListToday.add(d);
			} else if (d.getInsertTime().equals(DataUtils.getBeforeCalendarDate())) {
				videoListYesterday.add(d);
			} else {
				videoListEarlier.add(d);
			}

		}

	}

	/**
	 * Adapter for one section; its focus listener also reaches the activity's three lists and
	 * section dots.
	 */
	public class AlbumListAdapter extends BaseAdapter {

		private Locale systemLocale;
		private Context context;
		private List<AlbumDetailResponse> videoList;
		private ImageLoader imageLoader;
		private DisplayImageOptions options;
		/**
		 * Read once from DataUtils and used only to pick the thumbnail size in getView.
		 */
		private String chinnelName = "";

		public AlbumListAdapter(Context context, List<AlbumDetailResponse> videoList) {
			this.context = context;
			this.videoList = videoList;
			Configuration config = context.getResources().getConfiguration();
			systemLocale = config.locale;
			imageLoader = ImageLoader.getInstance();
			// Images are cached in memory and on disk and decoded as RGB_565, which uses half the
			// memory per pixel of ARGB_8888. They fall back to bg_video_default on failure and
			// fade in over 1000 ms.
			options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).showImageOnFail(R.drawable.bg_video_default)
					.bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(1000, true, false, false)) // 设置图片淡入的动画时间
					.build();
			chinnelName = DataUtils.getUMENGChannelName(context);

		}

		@Override
		public int getCount() {

			return videoList.size();
		}

		@Override
		public Object getItem(int position) {

			return videoList.get(position);
		}

		@Override
		public long getItemId(int position) {

			// Position doubles as the id, so ids change whenever the list is reordered.
			return position;
		}

		class ViewHolder {
			ImageView iv;
			TextView tvName, tvStarting, tvType, tvTime;
			MarqueeTextView tvTitle;
			TextView tvScore, tvAlbum;
			RelativeLayout reLayout, reLayoutScore;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			final Resources res = context.getResources();
			// New views get a fixed d_169dp by d_260dp size and a holder stored in their tag;
			// recycled views reuse that holder.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.collect_history_itme, null);
				ViewGroup.LayoutParams linear = new ViewGroup.LayoutParams(res.getDimensionPixelSize(R.dimen.d_169dp), res.getDimensionPixelSize(R.dimen.d_260dp));
				convertView.setLayoutParams(linear);

				viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_video);
				viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_video);
				viewHolder.tvTitle = (MarqueeTextView) convertView.findViewById(R.id.tv_video_title);
				viewHolder.tvStarting = (TextView) convertView.findViewById(R.id.tv_video_staring);
				viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_video_type);
				viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_video_time);
				viewHolder.tvScore = (TextView) convertView.findViewById(R.id.tv_album_score);
				viewHolder.tvAlbum = (TextView) convertView.findViewById(R.id.tv_album);
				viewHolder.reLayout = (RelativeLayout) convertView.findViewById(R.id.relative_album_focus);
				viewHolder.reLayoutScore = (RelativeLayout) convertView.findViewById(R.id.relative_score);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
				// A recycled view may still have a load pending for its previous album. Cancelling
				// it and clearing the bitmap keeps the old picture off the new item, and the old
				// title marquee is stopped.
				imageLoader.cancelDisplayTask(viewHolder.iv);
				viewHolder.iv.setImageBitmap(null);
				viewHolder.tvTitle.stopScroll();
			}

			final AlbumDetailResponse album = videoList.get(position);
			// 加载图片
			String uri = "";
			// The picture URL's "original" segment is swapped for a size token picked by channel
			// name, e.g. ".../original/a.jpg" becomes ".../360x480/a.jpg"; an empty URL is passed
			// through unchanged.
			if (!TextUtils.isEmpty(album.ystandardPic)) {
				if ("soniq".equals(chinnelName)) {
					uri = album.ystandardPic.replace("original", "128x164");
				} else {
					uri = album.ystandardPic.replace("original", "360x480");
				}
			} else {
				uri = album.ystandardPic;
			}
			imageLoader.displayImage(uri, viewHolder.iv, options);

			final String nameStrtext = album.name;
			viewHolder.tvName.setText(album.name);

			// The measured text width is compared with the view's current width, and the result is
			// stored on the album itself.
			Paint tvPaint = viewHolder.tvName.getPaint();
			int txtWidth = (int) tvPaint.measureText(nameStrtext);
			int viewWidth = viewHolder.tvName.getWidth();
			if (txtWidth > viewWidth) {
				album.startScroll = true;
			} else {
				album.startScroll = false;
			}

			viewHolder.tvTitle.setText(album.name);
			// The marquee gets the fixed item width, matching the d_169dp set on new views.
			viewHolder.tvTitle.setViewWidth(res.getDimensionPixelSize(R.dimen.d_169dp));

			// 根据频道号进行填充
			showChannelFields(album, viewHolder.tvStarting, viewHolder.tvType, viewHolder.tvTime);

			// 设置vider分数
			if (!TextUtils.isEmpty(album.score) && !"0.0".equals(album.score)) {
				// Reached only for a non-empty score other than "0.0". The first character, or
				// both digits when the value is 10, is drawn at d_30sp, so "8.5" shows a large "8"
				// followed by ".5" at normal size. A value that parses to zero, such as "0", hides
				// the score box.
				Float f = Float.parseFloat(album.score);
				if (f != 0) {
					AbsoluteSizeSpan absolute = new AbsoluteSizeSpan(res.getDimensionPixelSize(R.dimen.d_30sp));
					SpannableString span;
					if (f == 10) {
						span = new SpannableString("10");
						span.setSpan(absolute, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						span = new SpannableString(album.score);
						span.setSpan(absolute, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					viewHolder.tvScore.setText(span);
					if (viewHolder.reLayoutScore.getVisibility() != View.VISIBLE) {
						viewHolder.reLayoutScore.setVisibility(View.VISIBLE);
					}

				} else {
					viewHolder.tvScore.setText("");
					if (viewHolder.reLayoutScore.getVisibility() != View.GONE) {
						viewHolder.reLayoutScore.setVisibility(View.GONE);
					}

				}

			} else {
				// With no usable score the box is hidden; the text still set is a value in [3, 6)
				// with one decimal, e.g. a draw of 1.2 becomes 4.2.
				float b = (float) (Math.random() * 6);
				if (b < 3) {
					b += 3;
				}

				DecimalFormat df = new DecimalFormat("#.0");
				String p = df.format(b);

				AbsoluteSizeSpan absolute2 = new AbsoluteSizeSpan(res.getDimensionPixelSize(R.dimen.d_30sp));
				SpannableString span2;

				span2 = new SpannableString(String.valueOf(p));

				span2.setSpan(absolute2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				viewHolder.tvScore.setText(span2);
				if (viewHolder.reLayoutScore.getVisibility() != View.GONE) {
					viewHolder.reLayoutScore.setVisibility(View.GONE);
				}

			}

			// Stays 1 when the field is empty or not a whole number after cleaning.
			int episodeCount = 1;

			if (!TextUtils.isEmpty(album.newVideoInstallments)) {
				// The cleaned text is written back into the album, so later bindings and the
				// labels below see e.g. "24" instead of "24集".
				album.newVideoInstallments = album.newVideoInstallments.replaceAll("集", "");
				album.newVideoInstallments = album.newVideoInstallments.replaceAll("\\?", "");
				try {
					episodeCount = Integer.parseInt(album.newVideoInstallments);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			// Cleared first because a recycled view may carry the previous album's label and not
			// every branch below sets one.
			viewHolder.tvAlbum.setText("");
			if (!TextUtils.isEmpty(album.serialType)) {

				// serialType 1 builds a count label from newVideoInstallments with a prefix chosen
				// by isend, 2 reads that field as a yyyyMMdd date, and 3 leaves the label empty.
				switch (Integer.parseInt(album.serialType)) {
				case 1:
					if ("0".equals(album.isend)) {
						viewHolder.tvAlbum.setText(getString(R.string.tv_happienuts) + album.newVideoInstallments + getString(R.string.tv_gather));

					} else if ("1".equals(album.isend)) {
						viewHolder.tvAlbum.setText(getString(R.string.tv_total) + album.newVideoInstallments + getString(R.string.tv_gather));

					} else if ("2".equals(album.isend)) {
						viewHolder.tvAlbum.setText(getString(R.string.tv_total) + album.newVideoInstallments + getString(R.string.tv_gather));
					}
					break;
				case 2:
					// A count of 1, the default for an empty or non-numeric field, skips the date.
					// For example "20150307" parses to a count of 20150307 and is shown as "03-07"
					// plus the tv_expect text.
					if (episodeCount != 1) {
						SimpleDateFormat simple = new SimpleDateFormat("yyyyMMdd", systemLocale);

						try {
							// 最新集数（专指综艺节目）
							Date birthDay = simple.parse(album.newVideoInstallments);

							if (birthDay != null) {

								Calendar cd = Calendar.getInstance();
								cd.setTime(birthDay);

								// Calendar months are zero-based, hence the + 1; month and day are
								// zero-padded to two digits.
								int month = cd.get(Calendar.MONTH) + 1;
								String monthStr = "";
								if (month < 10) {
									monthStr = String.valueOf("0" + month);
								} else {
									monthStr = String.valueOf(month);
								}
								String dayStr = "";
								int day = cd.get(Calendar.DATE);
								if (cd.get(Calendar.DATE) < 10) {
									dayStr = String.valueOf("0" + day);
								} else {
									dayStr = String.valueOf(day);
								}

								viewHolder.tvAlbum.setText(monthStr + "-" + dayStr + getString(R.string.tv_expect));
							}

						} catch (ParseException e) {

							e.printStackTrace();
						}
					}
					break;
				case 3:
					viewHolder.tvAlbum.setText("");
					break;
				default:
					break;
				}

			}

			// The listener is replaced on each bind so it captures the album now shown. On focus
			// it shows the focus overlay, starts the title marquee and lights the dot of the
			// section whose list contains the album.
			convertView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					RelativeLayout rLayout = (RelativeLayout) v.findViewById(R.id.relative_album_focus);
					MarqueeTextView tvTitle = (MarqueeTextView) v.findViewById(R.id.tv_video_title);
					if (hasFocus) {
						if (rLayout.getVisibility() != View.VISIBLE) {
							rLayout.setVisibility(View.VISIBLE);
						}

						if (!TextUtils.isEmpty(nameStrtext)) {
							tvTitle.startScroll();

							// contains compares with equals, so the first section holding an equal
							// album wins.
							if (videoListToday.contains(album)) {
								img_point_today.setBackgroundResource(R.drawable.history_point_select);
								img_point_yesterday.setBackgroundResource(R.drawable.history_point_week);
								img_point_morelast.setBackgroundResource(R.drawable.history_point_earlier);

							} else if (videoListYesterday.contains(album)) {
								img_point_today.setBackgroundResource(R.drawable.history_point_today);
								img_point_yesterday.setBackgroundResource(R.drawable.history_point_select);
								img_point_morelast.setBackgroundResource(R.drawable.history_point_earlier);

							} else if (videoListEarlier.contains(album)) {
								img_point_today.setBackgroundResource(R.drawable.history_point_today);
								img_point_yesterday.setBackgroundResource(R.drawable.history_point_week);
								img_point_morelast.setBackgroundResource(R.drawable.history_point_select);

							}

						}

					} else {
						// Losing focus stops the marquee and hides the overlay again.
						if (tvTitle != null) {
							tvTitle.stopScroll();

						}

						if (rLayout.getVisibility() != View.GONE) {
							rLayout.setVisibility(View.GONE);
						}

					}

				}
			});

			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Records entrance id "4" before opening the detail screen for the album's aid
					// and logging the click event.
					StatisticalAnalysisShare.getSharedPreferenceUtils(CollectActivity.this).saveDate("entranceID", "4");
					Intent intent = new Intent(CollectActivity.this, AlbumDetailActivity.class);
					intent.putExtra("aid", album.aid);

					startActivity(intent);
					MobclickAgent.onEvent(CollectActivity.this, getString(R.string.click_album_list));
				}
			});

			return convertView;
		}

		/**
		 * 根据频道号设置相关属性值
		 *
		 * @param album
		 *            　当前专辑对象
		 * @param tv1
		 * @param tv2
		 * @param tv3
		 */
		private void showChannelFields(AlbumDetailResponse album, TextView tv1, TextView tv2, TextView tv3) {
			// Returns without touching the views when there is no channel id, so a recycled view
			// keeps its previous lines in that case.
			if (album == null || TextUtils.isEmpty(album.channelId)) {
				return;
			}

			int channelID = Integer.parseInt(album.channelId);
			// tv1 and tv3 are made visible first because channel 207 may have hidden them on a
			// recycled view; tv2 is never hidden here.
			tv1.setVisibility(View.VISIBLE);
			tv3.setVisibility(View.VISIBLE);
			switch (channelID) {
			case 200: // 200综艺
				if (TextUtils.isEmpty(album.categoryName)) {
					// Each line is a label and a full-width colon, followed by the value only when
					// it is not empty.
					tv1.setText(getString(R.string.tv_categoryName) + "：");
				} else {
					tv1.setText(getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.guest)) {
					tv2.setText(getString(R.string.tv_guest) + "：");
				} else {
					tv2.setText(getString(R.string.tv_guest) + "：" + album.guest);
				}
				if (TextUtils.isEmpty(album.host)) {
					tv3.setText(getString(R.string.tv_host) + "：");
				} else {
					tv3.setText(getString(R.string.tv_host) + "：" + album.host);
				}
				break;
			case 201: // 电影
				if (TextUtils.isEmpty(album.directory)) {
					tv1.setText(getString(R.string.tv_director) + "：");
				} else {
					tv1.setText(getString(R.string.tv_director) + "：" + album.directory);
				}
				if (TextUtils.isEmpty(album.starring)) {
					tv2.setText(getString(R.string.tv_actor) + "：");
				} else {
					tv2.setText(getString(R.string.tv_actor) + "：" + album.starring);
				}
				if (TextUtils.isEmpty(album.age)) {
					tv3.setText(getString(R.string.tv_vintage) + "：");
				} else {
					tv3.setText(getString(R.string.tv_vintage) + "：" + album.age);
				}
				break;
			case 202: // 202新闻
				if (TextUtils.isEmpty(album.host)) {
					tv1.setText(getString(R.string.tv_host) + "：");
				} else {
					tv1.setText(getString(R.string.tv_host) + "：" + album.host);
				}
				if (TextUtils.isEmpty(album.television)) {
					tv2.setText(getString(R.string.tv_television) + "：");
				} else {
					tv2.setText(getString(R.string.tv_television) + "：" + album.television);
				}
				if (TextUtils.isEmpty(album.age)) {
					tv3.setText(getString(R.string.tv_vintage) + "：");
				} else {
					tv3.setText(getString(R.string.tv_vintage) + "：" + album.age);
				}
				break;
			case 203: // 203连续剧
				if (TextUtils.isEmpty(album.directory)) {
					tv1.setText(getString(R.string.tv_director) + "：");
				} else {
					tv1.setText(getString(R.string.tv_director) + "：" + album.directory);
				}
				if (TextUtils.isEmpty(album.starring)) {
					tv2.setText(getString(R.string.tv_actor) + "：");
				} else {
					// Hyphens and digit runs are stripped from the cast list, e.g. "A-12 B"
					// becomes "A B".
					String actor = album.starring.trim();
					tv2.setText(getString(R.string.tv_actor) + "：" + actor.replace("-", "").replaceAll("\\d+", ""));
				}
				if (TextUtils.isEmpty(album.showtimes)) {
					tv3.setText(getString(R.string.tv_showtimes) + "：");
				} else {
					tv3.setText(getString(R.string.tv_showtimes) + "：" + album.showtimes);
				}
				break;
			case 204: // 动漫
			case 205: // 纪录片
				if (TextUtils.isEmpty(album.categoryName)) {
					tv1.setText(getString(R.string.tv_categoryName) + "：");
				} else {
					tv1.setText(getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.areaName)) {
					tv2.setText(getString(R.string.tv_areaName) + "：");
				} else {
					tv2.setText(getString(R.string.tv_areaName) + "：" + album.areaName);
				}
				if (TextUtils.isEmpty(album.age)) {
					tv3.setText(getString(R.string.tv_vintage) + "：");
				} else {
					tv3.setText(getString(R.string.tv_vintage) + "：" + album.age);
				}
				break;
			case 206: // 宣传片
				if (TextUtils.isEmpty(album.categoryName)) {
					tv1.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					tv1.setText(context.getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.destination)) {
					tv2.setText(context.getString(R.string.tv_destination) + "：");
				} else {
					tv2.setText(context.getString(R.string.tv_destination) + "：" + album.destination);
				}
				if (TextUtils.isEmpty(album.age)) {
					tv3.setText(context.getString(R.string.tv_vintage) + "：");
				} else {
					tv3.setText(context.getString(R.string.tv_vintage) + "：" + album.age);
				}
				break;
			case 207: // 综合教育
				// Channel 207 drops the first line and shows the update text alone on the third
				// line, hiding that line when the text is empty.
				tv1.setVisibility(View.GONE);
				if (TextUtils.isEmpty(album.categoryName)) {
					tv2.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					tv2.setText(context.getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.updateFre)) {
					tv3.setVisibility(View.GONE);
				} else {
					tv3.setText(album.updateFre);
				}
				break;
			case 212: // 养胎
				if (TextUtils.isEmpty(album.updateFre)) {
					tv1.setText(context.getString(R.string.tv_focus) + "：");
				} else {
					tv1.setText(context.getString(R.string.tv_focus) + "：" + album.updateFre);
				}
				if (TextUtils.isEmpty(album.categoryName)) {
					tv2.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					tv2.setText(context.getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.ageLevelDesc)) {
					tv3.setText(context.getString(R.string.tv_ageBracket) + "：");
				} else {
					tv3.setText(context.getString(R.string.tv_ageBracket) + "：" + album.ageLevelDesc);
				}
				break;

			default:
				// Unknown channels show the category, area and year labels with no values.
				tv1.setText(getString(R.string.tv_categoryName) + "：");
				tv2.setText(getString(R.string.tv_areaName) + "：");
				tv3.setText(getString(R.string.tv_vintage) + "：");
				break;
			}
		}

	}

	/**
	 * 没数据
	 */
	public void falseData() {
		// Marks the screen as empty. Dismissing the dialog any way other than its button then also
		// finishes the activity through the dismiss listener.
		isNoTotalData = true;
		line_history.setVisibility(View.GONE);
		showEmptyDialog(getString(R.string.string_no_collect), getString(R.string.button_ok), new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Set before hiding so the dismiss listener does not finish a second time; this
				// click finishes the activity itself.
				isClickBack = true;
				hideEmptyDialog();
				if (!isFinishing()) {
					finish();
				}
			}
		});

	}

	/**
	 * isClickBack marks that the empty dialog's button was used; isNoTotalData marks that the load
	 * found no data.
	 */
	private boolean isClickBack;
	DialogError emptyDialog;
	private boolean isNoTotalData;

	@Override
	public DialogError showEmptyDialog(String title, String okButtonText, final View.OnClickListener onClickListener) {
		// The dialog is built once and reused; later calls only replace its text and button
		// listener. The dismiss listener installed here stays for the dialog's lifetime.
		if (emptyDialog == null) {
			emptyDialog = DialogUtils.showMsgSimpleDialog(this, title, okButtonText, onClickListener);
			emptyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					if (!isClickBack) {
						if (isNoTotalData) {
							if (!isFinishing()) {
								finish();
							}
						}
					}
				}
			});
		} else {
			emptyDialog.mTextTip.setText(title);
			emptyDialog.mYes.setText(okButtonText);
			emptyDialog.mYes.setOnClickListener(onClickListener);
			emptyDialog.show();
		}
		return emptyDialog;
	}

	@Override
	public void hideEmptyDialog() {
		// Does nothing when the dialog was never built or is already hidden.
		if (emptyDialog != null) {
			if (emptyDialog.isShowing()) {
				emptyDialog.dismiss();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			// The menu key offers to clear everything only while there is data; the key is still
			// passed to the superclass.
			if (!isNoCollectTotalData) {
				showErrorDialog(getString(R.string.string_clear_collect), getString(R.string.button_ok), getString(R.string.button_cancel));
			}
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	DialogError errorDialog;
	/**
	 * The no-argument constructor binds the handler to the thread that builds the activity, the
	 * main thread, so view updates from both worker threads happen here. dispatchMessage is
	 * overridden directly, so every message sent to it goes through this switch.
	 */
	Handler mHandler = new Handler() {

		@SuppressWarnings("unchecked")
		@Override
		public void dispatchMessage(Message msg) {

			switch (msg.what) {
			case GET_SQL_SUCCESS:
				ArrayList<AlbumDetailResponse> list = (ArrayList<AlbumDetailResponse>) msg.obj;
				// A null or empty result flags the screen as empty and opens the closing dialog
				// instead of binding grids.
				if (list == null || list.size() == 0) {
					isNoCollectTotalData = true;
					falseData();

				} else {
					partTime(list);
					setAdapter();
				}
				break;

			case DELETE_ALL_HISTORY:
				// After deletion the screen shows the no-collection text, hides the side time
				// column and the menu hint, and blocks a second clear.
				lay_left_timeBase.setVisibility(View.INVISIBLE);
				press_menu.setVisibility(View.INVISIBLE);
				tv_no_collect.setVisibility(View.VISIBLE);
				isNoCollectTotalData = true;
				// The lists are cleared in place rather than replaced, so the adapters bound to
				// them see zero items on notifyDataSetChanged.
				if (videoListToday != null && videoListToday.size() > 0) {
					videoListToday.clear();
				}
				if (videoListYesterday != null && videoListYesterday.size() > 0) {
					videoListYesterday.clear();
				}
				if (videoListEarlier != null && videoListEarlier.size() > 0) {
					videoListEarlier.clear();
				}

				if (adapter_today != null) {
					adapter_today.notifyDataSetChanged();
				}
				if (adapter__yester != null) {
					adapter__yester.notifyDataSetChanged();
				}
				if (adatper_more != null) {
					adatper_more.notifyDataSetChanged();
				}

				break;
			case 111:
				// getChildAt returns null if the grid has not created its first child yet; in that
				// case focus is not moved.
				if (staggeredGridView_today.getChildAt(0) != null) {
					staggeredGridView_today.getChildAt(0).requestFocus();
				}
				break;
			case 222:
				if (staggeredGridView_yester.getChildAt(0) != null) {
					staggeredGridView_yester.getChildAt(0).requestFocus();
				}
				break;
			case 333:
				if (staggeredGridView_more.getChildAt(0) != null) {
					staggeredGridView_more.getChildAt(0).requestFocus();
				}
				break;
			}
		}
	};

	/**
	 * The first call builds the confirm dialog with its two listeners; later calls reuse it and
	 * only change the three texts. The msg argument is the confirm button's text.
	 */
	private void showErrorDialog(final String title, final String msg, final String cancel) {

		if (errorDialog == null) {
			errorDialog = DialogUtils.showMsgDialog(CollectActivity.this, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Confirm starts the background delete and closes the dialog at once; the grid
					// update arrives later through DELETE_ALL_HISTORY.
					emptyHistoryData();
					errorDialog.dismiss();
				}
			}, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					errorDialog.dismiss();
				}
			}, title, msg, cancel);

		} else {
			errorDialog.mTextTip.setText(title);
			errorDialog.mYes.setText(msg);
			errorDialog.mNo.setText(cancel);
			errorDialog.show();
		}
	}

	/**
	 * Deletes every stored row off the main thread and closes the DAO, then posts
	 * DELETE_ALL_HISTORY so the handler empties the screen.
	 */
	void emptyHistoryData() {
		new Thread(new Runnable() {

			@Override
			public void run() {

				FavoriteDao dao = new FavoriteDao(CollectActivity.this);
				dao.deleteAll();

				dao.close();

				Message msg = mHandler.obtainMessage();

				msg.what = DELETE_ALL_HISTORY;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

}
