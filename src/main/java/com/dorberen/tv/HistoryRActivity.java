/*
 * Shows the user's play history as album cards split into three sections: items recorded today,
 * yesterday and earlier. onCreate binds the views and starts getDaoHistoryPojo, which reads every
 * record from HistoryDao on a worker thread and posts the result to mHandler. On the main thread,
 * partTime sorts the records into the three lists and setAdapter binds one AlbumListAdapter per
 * grid; an empty result instead opens a dialog that closes the screen. The menu key offers to
 * clear the history, and the deletion runs on a worker thread before mHandler empties the lists.
 * While a card has focus, the matching dot in the left timeline is highlighted.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.db.HistoryDao;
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

/**
 * 播放历史
 */
public class HistoryRActivity extends BaseActivity {

	/**
	 * Message codes for mHandler. The database result arrives with GET_SQL_SUCCESS, and the
	 * deletion result arrives with DELETE_ALL_HISTORY.
	 */
	public static final int GET_SQL_SUCCESS = 1;
	public static final int DELETE_ALL_HISTORY = 101;

	/**
	 * Left timeline that holds the three section dots; it is hidden once the history is cleared.
	 */
	private RelativeLayout lay_left_timeBase;
	private TextView tv_no_history;

	/**
	 * Menu-key hint; it is hidden after clearing, because the menu key no longer does anything by
	 * then.
	 */
	private TextView press_menu;
	// 今天
	ImageView img_point_today;
	// 昨天
	ImageView img_point_yesterday;
	// 更多
	ImageView img_point_morelast;

	/**
	 * One grid per time section. setAdapter sets each grid's height explicitly from its row count,
	 * so all cards are laid out rather than scrolled inside the grid.
	 */
	StaggeredGridView staggeredGridView_today;
	StaggeredGridView staggeredGridView_yester;
	StaggeredGridView staggeredGridView_more;

	private AlbumListAdapter adapter_today;
	private AlbumListAdapter adapter__yester;
	private AlbumListAdapter adatper_more;

	/**
	 * Section containers, including their headers; setAdapter hides a section when its list is
	 * empty.
	 */
	RelativeLayout lay_today;
	RelativeLayout lay_yester;
	RelativeLayout lay_more;
	View line_history;

	// 播放历史今天的数据
	private List<AlbumDetailResponse> videoListToday = new ArrayList<AlbumDetailResponse>();
	// 播放历史昨天的数据
	private List<AlbumDetailResponse> videoListYesterday = new ArrayList<AlbumDetailResponse>();
	// 播放历史更早的数据
	private List<AlbumDetailResponse> videoListEarlier = new ArrayList<AlbumDetailResponse>();

	/**
	 * Set when the first query returns nothing; the empty dialog's dismiss listener only finishes
	 * the activity when this is true.
	 */
	private boolean isNoTotalData;
	/**
	 * Set when the user presses the empty dialog's button, so the dismiss listener does not call
	 * finish a second time after onClick already did.
	 */
	private boolean isClickBack;// 判断是不是点击的按钮，不是的话就在第一按钮取消回退
	/**
	 * Once true, either because no history was found or because it was cleared, the menu key no
	 * longer opens the clear dialog.
	 */
	private boolean isNoHistoryTotalData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_r);
		// Views must be bound before the query starts, because the handler touches them as soon as
		// the result arrives.
		findView();
		getDaoHistoryPojo();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("HistoryRActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HistoryRActivity");
		MobclickAgent.onPause(this);
	}

	void findView() {
		press_menu = (TextView) findViewById(R.id.press_menu);

		lay_left_timeBase = (RelativeLayout) findViewById(R.id.lay_left_timeBase);
		tv_no_history = (TextView) findViewById(R.id.tv_no_history);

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
	 * Handles the no-history case: it hides the divider and shows a one-button dialog whose button
	 * finishes the screen. If the dialog is dismissed some other way, the dismiss listener in
	 * showEmptyDialog finishes the screen instead.
	 */
	public void falseData() {
		isNoTotalData = true;
		line_history.setVisibility(View.GONE);
		showEmptyDialog(getString(R.string.string_no_history), getString(R.string.button_ok), new OnClickListener() {
			@Override
			public void onClick(View v) {
				isClickBack = true;
				hideEmptyDialog();
				if (!isFinishing()) {
					finish();
				}
			}
		});
	}

	/**
	 * Runs the database query off the main thread. The DAO is closed before the message is sent,
	 * so only the resulting list crosses to the handler, as msg.obj.
	 */
	void getDaoHistoryPojo() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HistoryDao dao = new HistoryDao(HistoryRActivity.this);
				ArrayList<AlbumDetailResponse> histories = dao.queryAll();
				dao.close();
				Message msg = mHandler.obtainMessage();
				msg.obj = histories;
				msg.what = GET_SQL_SUCCESS;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	private final static int DELAY_TIME = 400;
	private final static int VIDEO_SELECT_TODAY = 111;
	private final static int VIDEO_SELECT_YESTERDAY = 222;
	private final static int VIDEO_SELECT_MORELATES = 333;

	/**
	 * Created with the no-argument constructor while the activity is being constructed, so the
	 * handler is bound to the main thread's looper. Every case below can therefore modify views.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case GET_SQL_SUCCESS:
				ArrayList<AlbumDetailResponse> histories = (ArrayList<AlbumDetailResponse>) msg.obj;
				// A null or empty list means there is no history at all, which takes the path that
				// closes the screen.
				if (histories == null || histories.size() == 0) {
					isNoHistoryTotalData = true;
					falseData();
				} else {
					partTime(histories);
					setAdapter();
				}
				break;
			// The database rows are already gone at this point. The lists are cleared in place
			// because each adapter holds a reference to the same list object, so
			// notifyDataSetChanged makes every grid report zero items.
			case DELETE_ALL_HISTORY:
				lay_left_timeBase.setVisibility(View.INVISIBLE);
				press_menu.setVisibility(View.INVISIBLE);
				tv_no_history.setVisibility(View.VISIBLE);

				isNoHistoryTotalData = true;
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
			// Sent with a 400 ms delay from setAdapter. The first child may still be missing if
			// the grid has not laid out yet, in which case no focus is requested.
			case VIDEO_SELECT_TODAY:
				if (staggeredGridView_today.getChildAt(0) != null) {
					staggeredGridView_today.getChildAt(0).requestFocus();
				}
				break;
			case VIDEO_SELECT_YESTERDAY:
				if (staggeredGridView_yester.getChildAt(0) != null) {
					staggeredGridView_yester.getChildAt(0).requestFocus();
				}
				break;
			case VIDEO_SELECT_MORELATES:
				if (staggeredGridView_more.getChildAt(0) != null) {
					staggeredGridView_more.getChildAt(0).requestFocus();
				}
				break;
			}
		}
	};

	/**
	 * Builds the three adapters over the shared lists, hides empty sections and sizes each grid to
	 * fit all its rows. It then schedules initial focus on the first non-empty section, in the
	 * order today, yesterday, earlier.
	 */
	void setAdapter() {
		adapter_today = new AlbumListAdapter(HistoryRActivity.this, videoListToday);
		adapter__yester = new AlbumListAdapter(HistoryRActivity.this, videoListYesterday);
		adatper_more = new AlbumListAdapter(HistoryRActivity.this, videoListEarlier);
		staggeredGridView_today.setAdapter(adapter_today);
		staggeredGridView_yester.setAdapter(adapter__yester);
		staggeredGridView_more.setAdapter(adatper_more);

		if (videoListToday == null || videoListToday.size() == 0) {
			lay_today.setVisibility(View.GONE);
		}
		if (videoListYesterday == null || videoListYesterday.size() == 0) {
			lay_yester.setVisibility(View.GONE);
		}
		if (videoListEarlier == null || videoListEarlier.size() == 0) {
			lay_more.setVisibility(View.GONE);
		}
		int todayLength = videoListToday.size();
		int yestarLength = videoListYesterday.size();
		int othorLength = videoListEarlier.size();

		// The grids assume five cards per row, so a partial last row adds one extra row.
		int heightTimestoday = (todayLength % 5 == 0) ? 0 : 1;
		int heightTimesTimesyestar = (yestarLength % 5 == 0) ? 0 : 1;
		int heightTimesTimesOthor = (othorLength % 5 == 0) ? 0 : 1;

		// Example: 7 items gives 7 / 5 = 1 plus 1 for the remainder, which is 2 rows, so the
		// height is 2 × d_350dp. With 0 items the height is 0.
		int scrollTodayHeight = (todayLength / 5 + heightTimestoday);
		LinearLayout.LayoutParams linearParam_todau = (LinearLayout.LayoutParams) staggeredGridView_today
				.getLayoutParams();
		linearParam_todau.height = getResources().getDimensionPixelSize(R.dimen.d_350dp) * scrollTodayHeight;
		staggeredGridView_today.setLayoutParams(linearParam_todau);

		int scrollYeterHeidht = (yestarLength / 5 + heightTimesTimesyestar);
		LinearLayout.LayoutParams linearParam_yester = (LinearLayout.LayoutParams) staggeredGridView_yester
				.getLayoutParams();
		linearParam_yester.height = getResources().getDimensionPixelSize(R.dimen.d_350dp) * scrollYeterHeidht;
		staggeredGridView_yester.setLayoutParams(linearParam_yester);

		int scrollOther = (othorLength / 5 + heightTimesTimesOthor);
		LinearLayout.LayoutParams linearParam_other = (LinearLayout.LayoutParams) staggeredGridView_more
				.getLayoutParams();
		linearParam_other.height = getResources().getDimensionPixelSize(R.dimen.d_350dp) * scrollOther;

		staggeredGridView_more.setLayoutParams(linearParam_other);

		// The null checks here never fail, because the list fields are initialized at declaration
		// and never reassigned.
		if (videoListToday != null && todayLength > 0) {// 默认选中第一个视频
			mHandler.sendEmptyMessageDelayed(VIDEO_SELECT_TODAY, DELAY_TIME);
		} else if (videoListYesterday != null && yestarLength > 0) {
			mHandler.sendEmptyMessageDelayed(VIDEO_SELECT_YESTERDAY, DELAY_TIME);
		} else if (videoListEarlier != null && othorLength > 0) {
			mHandler.sendEmptyMessageDelayed(VIDEO_SELECT_MORELATES, DELAY_TIME);
		}
	}

	/**
	 * Sorts records by exact string equality between each record's insert time and the date
	 * strings from DataUtils. Any record that matches neither string, including records stored in
	 * another format, falls into the earlier list. The order within each list follows the order
	 * returned by queryAll.
	 */
	private void partTime(ArrayList<AlbumDetailResponse> Pojos) {
		for (AlbumDetailResponse albumDetailResponse : Pojos) {
			if (albumDetailResponse.getInsertTime().equals(DataUtils.getLocaleCalendarDate())) {
				videoListToday.add(albumDetailResponse);
			} else if (albumDetailResponse.getInsertTime().equals(DataUtils.getBeforeCalendarDate())) {
				videoListYesterday.add(albumDetailResponse);
			} else {
				videoListEarlier.add(albumDetailResponse);
			}
		}
	}

	// ==================弹出框处理=============================

	DialogError emptyDialog;
	DialogError errorDialog;

	/**
	 * Reuses a single dialog instance. The first call creates it and attaches the dismiss listener
	 * once. Later calls only replace the text, the button label and the button listener, then show
	 * the dialog again.
	 */
	@Override
	public DialogError showEmptyDialog(String content, String buttonStr, android.view.View.OnClickListener listener) {
		if (emptyDialog == null) {
			emptyDialog = DialogUtils.showMsgSimpleDialog(this, content, buttonStr, listener);
			emptyDialog.setOnDismissListener(new OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					// Finishes the screen when the dialog closes without its button being pressed,
					// for example with the back key, but only while there is no history to show.
					if (!isClickBack && isNoTotalData && !isFinishing()) {
						finish();
					}
				}
			});
		} else {
			emptyDialog.mTextTip.setText(content);
			emptyDialog.mYes.setText(buttonStr);
			emptyDialog.mYes.setOnClickListener(listener);
			emptyDialog.show();
		}
		return emptyDialog;
	}

	@Override
	public void hideEmptyDialog() {
		if (emptyDialog != null && emptyDialog.isShowing()) {
			emptyDialog.dismiss();
		}
	}

	/**
	 * The menu key opens the clear-history confirmation only while history exists. The event is
	 * always passed on to super, so it is not consumed here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			if (!isNoHistoryTotalData) {
				showErrorDialog(getString(R.string.string_clear_history), getString(R.string.button_ok),
						getString(R.string.button_cancel));
			}
			break;

		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Also builds the dialog once and reuses it. On reuse only the texts change; the confirm and
	 * cancel listeners stay the ones created on the first call.
	 */
	private void showErrorDialog(String content, String yesStr, String noStr) {
		if (errorDialog == null) {
			errorDialog = DialogUtils.showMsgDialog(this, new OnClickListener() {
				@Override
				public void onClick(View v) {

					// The deletion starts on a worker thread before the dialog is dismissed; the
					// screen updates later, through DELETE_ALL_HISTORY.
					emptyHistoryData();

					errorDialog.dismiss();
				}
			}, new OnClickListener() {
				@Override
				public void onClick(View v) {
					errorDialog.dismiss();
				}
			}, content, yesStr, noStr);
		} else {
			errorDialog.mTextTip.setText(content);
			errorDialog.mYes.setText(yesStr);
			errorDialog.mNo.setText(noStr);
			errorDialog.show();
		}
	}

	/**
	 * Deletes every history row off the main thread, closes the DAO, then notifies mHandler, which
	 * clears the on-screen lists.
	 */
	void emptyHistoryData() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HistoryDao dao = new HistoryDao(HistoryRActivity.this);
				dao.deleteAll();
				dao.close();

				Message msg = mHandler.obtainMessage();
				msg.what = DELETE_ALL_HISTORY;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * Renders one time section. The list it holds is the same object the activity fills and
	 * clears, so changes to that list show up after notifyDataSetChanged. Focus and click handlers
	 * are attached to every card on every getView call.
	 */
	public class AlbumListAdapter extends BaseAdapter {
		private Context context;
		private List<AlbumDetailResponse> videoList;
		private Locale systemLocale;// 系统语言

		private ImageLoader imageLoader;
		private DisplayImageOptions options;
		/**
		 * Channel name from DataUtils; the value "soniq" selects the smaller cover images in
		 * getView.
		 */
		private String chinnelName = "";

		public AlbumListAdapter(Context context, List<AlbumDetailResponse> videoList) {
			this.context = context;
			this.videoList = videoList;

			Resources res = context.getResources();
			Configuration config = res.getConfiguration();
			systemLocale = config.locale;

			imageLoader = ImageLoader.getInstance();
			// Covers are cached in memory and on disk and decoded as RGB_565. They fade in over
			// 1000 ms, and the default background is shown when loading fails.
			options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
					.showImageOnFail(R.drawable.bg_video_default).bitmapConfig(Bitmap.Config.RGB_565)
					.displayer(new FadeInBitmapDisplayer(1000, true, false, false)).build();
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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			Resources res = context.getResources();
			// A new card gets a fixed size of d_169dp by d_260dp and caches its child views in a
			// ViewHolder stored as the tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.collect_history_itme, null);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						res.getDimensionPixelSize(R.dimen.d_169dp), res.getDimensionPixelSize(R.dimen.d_260dp));
				convertView.setLayoutParams(params);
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
				// A recycled card may still have a cover load pending for its previous album.
				// Cancelling it and clearing the bitmap stops the old image from appearing on the
				// new item. The marquee from the old title is also stopped.
				imageLoader.cancelDisplayTask(viewHolder.iv);
				viewHolder.iv.setImageBitmap(null);
				viewHolder.tvTitle.stopScroll();
			}
			final AlbumDetailResponse album = videoList.get(position);

			// 图片
			String imgUrl = album.ystandardPic;
			// The cover URL is resized by replacing "original" with a size token. An empty URL is
			// passed to displayImage unchanged.
			if (!TextUtils.isEmpty(album.ystandardPic)) {
				if ("soniq".equals(chinnelName)) {// 该渠道使用小尺寸图片
					imgUrl = album.ystandardPic.replace("original", "128x164");
				} else {
					imgUrl = album.ystandardPic.replace("original", "360x480");
				}
			}
			imageLoader.displayImage(imgUrl, viewHolder.iv, options);

			// tvTitle
			final String nameStrtext = album.name;
			viewHolder.tvName.setText(album.name);
			Paint p = viewHolder.tvName.getPaint();
			// Compares the measured width of the name with the current width of the text view and
			// records the result in album.startScroll. Before layout, getWidth returns 0, so any
			// name with a measurable width is flagged.
			int nameFloat = (int) p.measureText(nameStrtext);
			int tvNameWidth = viewHolder.tvName.getWidth();
			if (nameFloat > tvNameWidth) {
				album.startScroll = true;
			} else {
				album.startScroll = false;
			}

			viewHolder.tvTitle.setText(album.name);
			viewHolder.tvTitle.setViewWidth(res.getDimensionPixelSize(R.dimen.d_169dp));

			showChannelFields(album, viewHolder.tvStarting, viewHolder.tvType, viewHolder.tvTime);
			// 评分
			if (TextUtils.isEmpty(album.score) || "0.0".equals(album.score)) {
				float dScroe = (float) (6 * Math.random());
				if (dScroe < 3) {
					dScroe = dScroe + 3;
				}
				DecimalFormat myformat = new DecimalFormat("#.0");
				String p1 = myformat.format(dScroe);
				AbsoluteSizeSpan ass = new AbsoluteSizeSpan(res.getDimensionPixelSize(R.dimen.d_30sp));
				SpannableString spanText = new SpannableString(String.valueOf(p1));
				spanText.setSpan(ass, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				viewHolder.tvScore.setText(spanText);
				if (viewHolder.reLayoutScore.getVisibility() != View.GONE) {
					viewHolder.reLayoutScore.setVisibility(View.GONE);
				}
			} else {
				// A parsed score of 10 is written as "10" with the large-size span over both
				// digits. Any other value keeps its original text with the span over the first
				// character only, so "8.5" shows a large 8.
				Float aFloat = Float.parseFloat(album.score);
				if (aFloat != 0f) {
					AbsoluteSizeSpan ass = new AbsoluteSizeSpan(res.getDimensionPixelSize(R.dimen.d_30sp));
					SpannableString spanText = null;
					if (aFloat == 10f) {
						spanText = new SpannableString("10");
						spanText.setSpan(ass, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						spanText = new SpannableString(album.score);
						spanText.setSpan(ass, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					viewHolder.tvScore.setText(spanText);
					if (viewHolder.reLayoutScore.getVisibility() != View.VISIBLE) {
						viewHolder.reLayoutScore.setVisibility(View.VISIBLE);
					}
				} else {
					viewHolder.tvScore.setText("");
					if (viewHolder.reLayoutScore.getVisibility() != View.GONE) {
						viewHolder.reLayoutScore.setVisibility(View.GONE);
					}
				}
			}

			// 设置集数
			int currentPrlgram = 1;
			if (!TextUtils.isEmpty(album.newVideoInstallments)) {
				album.newVideoInstallments = album.newVideoInstallments.replaceAll("集", "");
				album.newVideoInstallments = album.newVideoInstallments.replaceAll("\\?", "");
				try {
					currentPrlgram = Integer.parseInt(album.newVideoInstallments);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			// Cleared first, because a recycled card may still show the previous album's episode
			// label.
			viewHolder.tvAlbum.setText("");
			if (!TextUtils.isEmpty(album.serialType)) {
				switch (Integer.parseInt(album.serialType)) {
				// For episode-based series, an isend of "0" uses the tv_happienuts prefix, while
				// "1" and "2" use the tv_total prefix. Each prefix is followed by the episode
				// count and tv_gather.
				case 1:// 按集
					if ("0".equals(album.isend)) {
						viewHolder.tvAlbum.setText(getString(R.string.tv_happienuts) + album.newVideoInstallments
								+ getString(R.string.tv_gather));
					} else if ("1".equals(album.isend)) {
						viewHolder.tvAlbum.setText(getString(R.string.tv_total) + album.newVideoInstallments
								+ getString(R.string.tv_gather));
					} else if ("2".equals(album.isend)) {
						viewHolder.tvAlbum.setText(getString(R.string.tv_total) + album.newVideoInstallments
								+ getString(R.string.tv_gather));
					}
					break;
				// For date-based series, the count text is read as yyyyMMdd and shown as
				// zero-padded "MM-dd" followed by tv_expect. This is skipped when currentPrlgram
				// is 1, that is, when parsing failed or the value really was 1.
				case 2:// 按天
					if (currentPrlgram != 1) {
						SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", systemLocale);
						Date date;
						try {
							date = format.parse(album.newVideoInstallments);
							if (date != null) {
								Calendar cal = Calendar.getInstance();
								cal.setTime(date);
								int month = cal.get(Calendar.MONTH) + 1;
								String strMonth = month < 10 ? String.valueOf("0" + month) : String.valueOf(month);
								int day = cal.get(Calendar.DATE);
								String strDay = cal.get(Calendar.DATE) < 10 ? String.valueOf("0" + day) : String
										.valueOf(day);
								viewHolder.tvAlbum.setText(strMonth + "-" + strDay
										+ getString(R.string.tv_expect));
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
					break;
				case 3:
					viewHolder.tvAlbum.setText("");
					break;
				}
			}
			// 焦点与点击
			convertView.setOnFocusChangeListener(new OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					RelativeLayout rlFocus = (RelativeLayout) v.findViewById(R.id.relative_album_focus);
					MarqueeTextView tvName = (MarqueeTextView) v.findViewById(R.id.tv_video_title);
					if (hasFocus) {
						if (rlFocus.getVisibility() != View.VISIBLE) {
							rlFocus.setVisibility(View.VISIBLE);
						}

						if (!TextUtils.isEmpty(nameStrtext)) {
							tvName.startScroll();

							// contains uses equals, so the album is matched to a section by value.
							// The matching section's dot gets the selected drawable and the other
							// two get their normal drawables. This is skipped when the name is
							// empty.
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
						if (tvName != null) {
							tvName.stopScroll();
						}
						if (rlFocus.getVisibility() != View.GONE) {
							rlFocus.setVisibility(View.GONE);
						}
					}
				}
			});
			// Records entrance ID "3" for the statistics helper before opening the album detail
			// screen by aid and logging the click event.
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 保存统计入口变量
					StatisticalAnalysisShare.getSharedPreferenceUtils(HistoryRActivity.this).saveDate("entranceID", "3");
					Intent intent = new Intent(HistoryRActivity.this, AlbumDetailActivity.class);
					intent.putExtra("aid", album.aid);
					startActivity(intent);
					MobclickAgent.onEvent(HistoryRActivity.this, getString(R.string.click_album_list));
				}
			});
			return convertView;
		}

		/**
		 * 根据频道切换显示的字段
		 * 
		 * @param album
		 *            专辑信息
		 * @param categoryNameTv
		 *            类型
		 * @param areaNameTv
		 *            地区
		 * @param ageTv
		 *            年代
		 */
		private void showChannelFields(AlbumDetailResponse album, TextView categoryNameTv, TextView areaNameTv,
				TextView ageTv) {
			// The first and third fields are made visible again on every call, because case 207
			// can hide them and cards are recycled. For a null album or an empty channelId the
			// method returns early, leaving the fields' current text unchanged.
			categoryNameTv.setVisibility(View.VISIBLE);
			ageTv.setVisibility(View.VISIBLE);
			if (album == null || TextUtils.isEmpty(album.channelId)) {
				return;
			}
			// Each channel ID chooses the three labels shown on the card. An empty value still
			// shows its label followed by a full-width colon.
			switch (Integer.parseInt(album.channelId)) {
			case 206:
				if (TextUtils.isEmpty(album.categoryName)) {
					categoryNameTv.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					categoryNameTv.setText(context.getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.destination)) {
					areaNameTv.setText(context.getString(R.string.tv_destination) + "：");
				} else {
					areaNameTv.setText(context.getString(R.string.tv_destination) + "：" + album.destination);
				}
				if (TextUtils.isEmpty(album.age)) {
					ageTv.setText(context.getString(R.string.tv_vintage) + "：");
				} else {
					ageTv.setText(context.getString(R.string.tv_vintage) + "：" + album.age);
				}
				break;
			case 205:
			case 204:
				if (TextUtils.isEmpty(album.categoryName)) {
					categoryNameTv.setText(getString(R.string.tv_categoryName) + "：");
				} else {
					categoryNameTv.setText(getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.areaName)) {
					areaNameTv.setText(getString(R.string.tv_areaName) + "：");
				} else {
					areaNameTv.setText(getString(R.string.tv_areaName) + "：" + album.areaName);
				}
				if (TextUtils.isEmpty(album.age)) {
					ageTv.setText(getString(R.string.tv_vintage) + "：");
				} else {
					ageTv.setText(getString(R.string.tv_vintage) + "：" + album.age);
				}
				break;
			case 203:
				if (TextUtils.isEmpty(album.directory)) {
					categoryNameTv.setText(getString(R.string.tv_director) + "：");
				} else {
					categoryNameTv.setText(getString(R.string.tv_director) + "：" + album.directory);
				}
				if (TextUtils.isEmpty(album.starring)) {
					areaNameTv.setText(getString(R.string.tv_actor) + "：");
				} else {
					// The starring text has hyphens and runs of digits removed, so "A-12 B" is
					// shown as "A B".
					String stringss = album.starring.trim();
					areaNameTv.setText(getString(R.string.tv_actor) + "：" + stringss.replace("-", "").replaceAll("\\d+", "") );
				}
				if (TextUtils.isEmpty(album.showtimes)) {
					ageTv.setText(getString(R.string.tv_showtimes) + "：");
				} else {
					ageTv.setText(getString(R.string.tv_showtimes) + "：" + album.showtimes);
				}
				break;
			case 202:
				if (TextUtils.isEmpty(album.host)) {
					categoryNameTv.setText(getString(R.string.tv_host) + "：");
				} else {
					categoryNameTv.setText(getString(R.string.tv_host) + "：" + album.host);
				}
				if (TextUtils.isEmpty(album.television)) {
					areaNameTv.setText(getString(R.string.tv_television) + "：");
				} else {
					areaNameTv.setText(getString(R.string.tv_television) + "：" + album.television);
				}
				if (TextUtils.isEmpty(album.age)) {
					ageTv.setText(getString(R.string.tv_vintage) + "：");
				} else {
					ageTv.setText(getString(R.string.tv_vintage) + "：" + album.age);
				}
				break;
			case 201:
				if (TextUtils.isEmpty(album.directory)) {
					categoryNameTv.setText(getString(R.string.tv_director) + "：");
				} else {
					categoryNameTv.setText(getString(R.string.tv_director) + "：" + album.directory);
				}
				if (TextUtils.isEmpty(album.starring)) {
					areaNameTv.setText(getString(R.string.tv_actor) + "：");
				} else {
					areaNameTv.setText(getString(R.string.tv_actor) + "：" + album.starring);
				}
				if (TextUtils.isEmpty(album.age)) {
					ageTv.setText(getString(R.string.tv_vintage) + "：");
				} else {
					ageTv.setText(getString(R.string.tv_vintage) + "：" + album.age);
				}
				break;
			case 200:
				if (TextUtils.isEmpty(album.categoryName)) {
					categoryNameTv.setText(getString(R.string.tv_categoryName) + "：");
				} else {
					categoryNameTv.setText(getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.guest)) {
					areaNameTv.setText(getString(R.string.tv_guest) + "：");
				} else {
					areaNameTv.setText(getString(R.string.tv_guest) + "：" + album.guest);
				}
				if (TextUtils.isEmpty(album.host)) {
					ageTv.setText(getString(R.string.tv_host) + "：");
				} else {
					ageTv.setText(getString(R.string.tv_host) + "：" + album.host);
				}
				break;
			case 212:
				if (TextUtils.isEmpty(album.updateFre)) {
					categoryNameTv.setText(context.getString(R.string.tv_focus) + "：");
				} else {
					categoryNameTv.setText(context.getString(R.string.tv_focus) + "：" + album.updateFre);
				}
				if (TextUtils.isEmpty(album.categoryName)) {
					areaNameTv.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					areaNameTv.setText(context.getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.ageLevelDesc)) {
					ageTv.setText(context.getString(R.string.tv_ageBracket) + "：");
				} else {
					ageTv.setText(context.getString(R.string.tv_ageBracket) + "：" + album.ageLevelDesc);
				}
				break;
			// Channel 207 hides the first field, shows the category in the second, and shows the
			// update frequency without a label in the third. The third field is hidden when the
			// update frequency is empty.
			case 207:
				categoryNameTv.setVisibility(View.GONE);
				if (TextUtils.isEmpty(album.categoryName)) {
					areaNameTv.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					areaNameTv.setText(context.getString(R.string.tv_categoryName) + "：" + album.categoryName);
				}
				if (TextUtils.isEmpty(album.updateFre)) {
					ageTv.setVisibility(View.GONE);
				} else {
					ageTv.setText(album.updateFre);
				}
				break;
			// Unknown channel IDs get the category, area and year labels with no values.
			default:
				categoryNameTv.setText(getString(R.string.tv_categoryName) + "：");
				areaNameTv.setText(getString(R.string.tv_areaName) + "：");
				ageTv.setText(getString(R.string.tv_vintage) + "：");
				break;
			}
		}

		/**
		 * Caches the child views of a card so that recycled cards skip the findViewById lookups.
		 */
		class ViewHolder {
			ImageView iv;
			TextView tvName;
			MarqueeTextView tvTitle;
			TextView tvStarting;
			TextView tvType;
			TextView tvTime;
			TextView tvScore;
			TextView tvAlbum;
			RelativeLayout reLayout;
			RelativeLayout reLayoutScore;
		}
	}
}
