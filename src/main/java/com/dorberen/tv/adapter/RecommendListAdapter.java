/*
 * Binds a list of album detail responses to fixed-size grid cells. Each cell shows a poster, a
 * title, three channel-specific info lines, an optional score badge and an episode or date label.
 * getView reuses rows through the ViewHolder tag, cancels any pending image load on a recycled
 * row, then fills every field from the item at that position and hands the three info lines to
 * showChannelFields. Binding also writes back into the items: startScroll is recomputed and
 * newVideoInstallments is stripped of extra characters, so displaying a row changes the shared
 * list. Each bind installs a focus listener that shows the focus frame and scrolls the title.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.widget.MarqueeTextView;
import com.cyrira.http.response.AlbumDetailResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RecommendListAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Read once from the configuration in the constructor and used only to parse yyyyMMdd
	 * installment dates, so a later locale change is not picked up here.
	 */
	private Locale systemLocale;

	private ImageLoader imageLoader;

	private DisplayImageOptions options;

	/**
	 * Held by reference, not copied: getCount and getView read it live, so a caller that changes
	 * the list must call notifyDataSetChanged.
	 */
	private ArrayList<AlbumDetailResponse> videoList;

	/**
	 * Set in the constructor from DataUtils and only compared with "soniq" to choose the poster
	 * size.
	 */
	private String chinnelName = "";

	public RecommendListAdapter(Context context, ArrayList<AlbumDetailResponse> videoList) {
		this.context = context;
		this.videoList = videoList;
		Configuration configuration = context.getResources().getConfiguration();
		systemLocale = configuration.locale;
		// 异步加载图片
		imageLoader = ImageLoader.getInstance();
		// Posters are cached on disk but not in memory, decoded as RGB_565 at two bytes per pixel,
		// and subsampled by powers of two. A failed load shows bg_video_default, and the 1000 ms
		// fade-in runs only for images fetched from the network.
		options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnFail(R.drawable.bg_video_default).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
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
		// The position doubles as the id, so ids do not follow an item if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		Resources res = context.getResources();
		// A new row gets fixed pixel dimensions from d_169dp by d_260dp, and its child views are
		// cached in a ViewHolder tag so a recycled row can skip findViewById.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Inflating with a null parent drops the root's layout params, which is why explicit
			// params are set on the next lines.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_recommend_list, null);
			ViewGroup.LayoutParams gridViewParams = new ViewGroup.LayoutParams(res.getDimensionPixelSize(R.dimen.d_169dp), res.getDimensionPixelSize(R.dimen.d_260dp));
			convertView.setLayoutParams(gridViewParams);
			viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_video);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_video);
			viewHolder.tvTitle = (MarqueeTextView) convertView.findViewById(R.id.tv_video_title);
			viewHolder.tvStarting = (TextView) convertView.findViewById(R.id.tv_video_staring);
			viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_video_type);
			viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_video_time);
			viewHolder.tvScore = (TextView) convertView.findViewById(R.id.tv_album_score);
			viewHolder.tvAlbum = (TextView) convertView.findViewById(R.id.tv_album);
			viewHolder.reLayoutScore = (RelativeLayout) convertView.findViewById(R.id.relative_score);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			// A recycled row may still have a load pending for its previous item. Cancelling that
			// load and clearing the bitmap keeps the old poster from landing in this row.
			imageLoader.cancelDisplayTask(viewHolder.iv);
			viewHolder.iv.setImageBitmap(null);
		}
		String imageUrl = "";
		final AlbumDetailResponse albumDetailResponse = videoList.get(position);
		// The "original" segment of the poster URL is swapped for a size: 128x164 when the channel
		// name is "soniq", 360x480 otherwise. An empty or null ystandardPic is passed to the
		// loader unchanged.
		if (!TextUtils.isEmpty(albumDetailResponse.ystandardPic)) {
			if ("soniq".equals(chinnelName)) {
				imageUrl = albumDetailResponse.ystandardPic.replace("original", "128x164");
			} else {
				imageUrl = albumDetailResponse.ystandardPic.replace("original", "360x480");
			}
		} else {
			imageUrl = albumDetailResponse.ystandardPic;
		}
		imageLoader.displayImage(imageUrl, viewHolder.iv, options);

		viewHolder.tvName.setText(albumDetailResponse.name);

		final String nameStrtext = albumDetailResponse.name;
		viewHolder.tvName.setText(nameStrtext);
		Paint nameTxtpaint = viewHolder.tvName.getPaint();
		// startScroll is true only when the measured name is wider than the name view. On a new
		// row that has not been laid out yet, getWidth returns 0, so any non-empty name sets it.
		int textWidth = (int) nameTxtpaint.measureText(nameStrtext);
		int width = viewHolder.tvName.getWidth();
		if(textWidth>width){
			albumDetailResponse.startScroll = true;
		}else{
			albumDetailResponse.startScroll = false;
		}
		viewHolder.tvTitle.setText(albumDetailResponse.name);
		// 设置宽度
		viewHolder.tvTitle.setViewWidth(res.getDimensionPixelSize(R.dimen.d_169dp));
		// 根据视频属性设置 type
		showChannelFields(albumDetailResponse, viewHolder.tvStarting, viewHolder.tvType, viewHolder.tvTime);
		// 判断分数空字符或者0
		if (!TextUtils.isEmpty(albumDetailResponse.score)) {
			// A non-empty score must parse as a float. A score of zero hides the badge, just as an
			// empty score does.
			Float score = Float.parseFloat(albumDetailResponse.score);
			if (score != 0) {
				SpannableString spanString;
				// For scores other than 10 the enlarged span covers only the first character, so
				// for "8.5" only "8" is drawn at d_30sp. A score equal to 10, such as "10.0", is
				// replaced by "10" with both digits enlarged.
				AbsoluteSizeSpan span = new AbsoluteSizeSpan(res.getDimensionPixelSize(R.dimen.d_30sp));
				// 满分的特殊处理
				if (score == 10) {
					spanString = new SpannableString("10");
					spanString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					spanString = new SpannableString(albumDetailResponse.score);
					spanString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				viewHolder.tvScore.setText(spanString);
				// Both branches set the badge visibility explicitly because a recycled row may
				// still carry the state of an earlier item.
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
			if (viewHolder.reLayoutScore.getVisibility() != View.GONE) {
				viewHolder.reLayoutScore.setVisibility(View.GONE);
			}
		}
		// nset stays 1 unless newVideoInstallments parses as an integer once "集" and "?" are
		// removed. For example, "12集" becomes "12" and nset becomes 12. The stripped text is
		// stored back into the item and is also what the episode label shows.
		int nset = 1;
		if (!TextUtils.isEmpty(albumDetailResponse.newVideoInstallments)) {
			albumDetailResponse.newVideoInstallments = albumDetailResponse.newVideoInstallments.replaceAll("集", "");
			albumDetailResponse.newVideoInstallments = albumDetailResponse.newVideoInstallments.replaceAll("\\?", "");
			try {
				nset = Integer.parseInt(albumDetailResponse.newVideoInstallments);
			} catch (Exception e) {

			}
		}
		// Cleared first so that any serial type or isend value with no branch below leaves the
		// label empty instead of showing recycled text.
		viewHolder.tvAlbum.setText("");
		if (!TextUtils.isEmpty(albumDetailResponse.serialType)) {
			String month = "";
			String day = "";
			// A non-empty serialType must be an integer string, since this parse has no catch.
			// Type 1 builds an episode label: an isend of "0" wraps the count with tv_happienuts,
			// while "1" and "2" use tv_total.
			switch (Integer.parseInt(albumDetailResponse.serialType)) {
			case 1:
				if ("0".equals(albumDetailResponse.isend)) {
					viewHolder.tvAlbum.setText(context.getString(R.string.tv_happienuts) + albumDetailResponse.newVideoInstallments + context.getString(R.string.tv_gather));
				} else if ("1".equals(albumDetailResponse.isend)) {
					viewHolder.tvAlbum.setText(context.getString(R.string.tv_total) + albumDetailResponse.newVideoInstallments + context.getString(R.string.tv_gather));
				} else if ("2".equals(albumDetailResponse.isend)) {
					viewHolder.tvAlbum.setText(context.getString(R.string.tv_total) + albumDetailResponse.newVideoInstallments + context.getString(R.string.tv_gather));
				}
				break;
			case 2:
				// Type 2 reads the installment as a yyyyMMdd date, but only when nset is not 1, so
				// a missing or non-numeric value is skipped. A parse failure only logs and leaves
				// the label empty.
				if (nset != 1) {
					SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", systemLocale);
					try {
						Date date = format.parse(albumDetailResponse.newVideoInstallments);
						if (null != date) {
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(date);
							// Calendar.MONTH is zero-based, hence the +1. Month and day are
							// zero-padded to two digits, so month 3, day 7 gives "03-07", followed
							// by tv_expect.
							if ((calendar.get(Calendar.MONTH) + 1) < 10) {
								month = String.valueOf("0" + (calendar.get(Calendar.MONTH) + 1));
							} else {
								month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
							}
							if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
								day = String.valueOf("0" + calendar.get(Calendar.DAY_OF_MONTH));
							} else {
								day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
							}
							viewHolder.tvAlbum.setText(month + "-" + day + context.getString(R.string.tv_expect));
						}
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					break;
				}
			}
		}
		// 获得焦点时显示焦点框并滚动标题，失去焦点时停止滚动并隐藏焦点框
		convertView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The listener is replaced on every bind, so nameStrtext always belongs to the
				// row's current item. The focus frame and title are looked up from v rather than
				// from the holder.
				RelativeLayout relativeLayout = (RelativeLayout) v.findViewById(R.id.relative_album_focus);
				MarqueeTextView tvTitle = (MarqueeTextView) v.findViewById(R.id.tv_video_title);
				if (hasFocus) {
					if (relativeLayout.getVisibility() != View.VISIBLE) {
						relativeLayout.setVisibility(View.VISIBLE);
					}
					if (!TextUtils.isEmpty(nameStrtext)) {
						tvTitle.startScroll();
					}
				} else {
					if (tvTitle != null) {
						tvTitle.stopScroll();
					}
					if (relativeLayout.getVisibility() != View.GONE) {
						relativeLayout.setVisibility(View.GONE);
					}
				}
			}
		});
		return convertView;
	}

	/**
	 * 根据频道属性设置三行信息的展示
	 * @param albumDetailResponse
	 * @param tvFirst
	 * @param tvSecond
	 * @param tvThird
	 */
	private void showChannelFields(AlbumDetailResponse albumDetailResponse, TextView tvFirst, TextView tvSecond, TextView tvThird) {
		// The first and third lines are made visible again because channel 207 can hide them on a
		// row that is later recycled. The second line is never hidden.
		tvFirst.setVisibility(View.VISIBLE);
		tvThird.setVisibility(View.VISIBLE);
		// With a null item or an empty channelId no text is set, so the lines keep whatever they
		// showed before. A non-empty channelId must be an integer string.
		if (null != albumDetailResponse && !TextUtils.isEmpty(albumDetailResponse.channelId)) {
			int channelId = Integer.parseInt(albumDetailResponse.channelId);
			// In most cases each line is a label plus a full-width colon, with the value appended
			// only when it is non-empty.
			switch (channelId) {
			case 201:
				if (TextUtils.isEmpty(albumDetailResponse.directory)) {
					tvFirst.setText(context.getString(R.string.tv_director) + "：");
				} else {
					tvFirst.setText(context.getString(R.string.tv_director) + "：" + albumDetailResponse.directory);
				}
				if (TextUtils.isEmpty(albumDetailResponse.starring)) {
					tvSecond.setText(context.getString(R.string.tv_actor) + "：");
				} else {
					tvSecond.setText(context.getString(R.string.tv_actor) + "：" + albumDetailResponse.starring);
				}
				if (TextUtils.isEmpty(albumDetailResponse.age)) {
					tvThird.setText(context.getString(R.string.tv_vintage) + "：");
				} else {
					tvThird.setText(context.getString(R.string.tv_vintage) + "：" + albumDetailResponse.age);
				}
				break;
			case 200:
				if (TextUtils.isEmpty(albumDetailResponse.categoryName)) {
					tvFirst.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					tvFirst.setText(context.getString(R.string.tv_categoryName) + "：" + albumDetailResponse.categoryName);
				}
				if (TextUtils.isEmpty(albumDetailResponse.guest)) {
					tvSecond.setText(context.getString(R.string.tv_guest) + "：");
				} else {
					tvSecond.setText(context.getString(R.string.tv_guest) + "：" + albumDetailResponse.guest);
				}
				if (TextUtils.isEmpty(albumDetailResponse.host)) {
					tvThird.setText(context.getString(R.string.tv_host) + "：");
				} else {
					tvThird.setText(context.getString(R.string.tv_host) + "：" + albumDetailResponse.host);
				}
				break;
			case 202:
				if (TextUtils.isEmpty(albumDetailResponse.host)) {
					tvFirst.setText(context.getString(R.string.tv_host) + "：");
				} else {
					tvFirst.setText(context.getString(R.string.tv_host) + "：" + albumDetailResponse.host);
				}
				if (TextUtils.isEmpty(albumDetailResponse.television)) {
					tvSecond.setText(context.getString(R.string.tv_television) + "：");
				} else {
					tvSecond.setText(context.getString(R.string.tv_television) + "：" + albumDetailResponse.television);
				}
				if (TextUtils.isEmpty(albumDetailResponse.age)) {
					tvThird.setText(context.getString(R.string.tv_vintage) + "：");
				} else {
					tvThird.setText(context.getString(R.string.tv_vintage) + "：" + albumDetailResponse.age);
				}
				break;
			case 203:
				if (TextUtils.isEmpty(albumDetailResponse.directory)) {
					tvFirst.setText(context.getString(R.string.tv_director) + "：");
				} else {
					tvFirst.setText(context.getString(R.string.tv_director) + "：" + albumDetailResponse.directory);
				}
				if (TextUtils.isEmpty(albumDetailResponse.starring)) {
					tvSecond.setText(context.getString(R.string.tv_actor) + "：");
				} else {
					// Starring for channel 203 is trimmed, then hyphens and digit runs are
					// removed. For example, "A-12 B" becomes "A12 B" and then "A B".
					String actor = albumDetailResponse.starring.trim();// 去除空格;
					actor = actor.replace("-", "");
					actor = actor.replaceAll("\\d+", "");
					tvSecond.setText(context.getString(R.string.tv_actor) + "：" + actor);
				}
				if (TextUtils.isEmpty(albumDetailResponse.showtimes)) {
					tvThird.setText(context.getString(R.string.tv_showtimes) + "：");
				} else {
					tvThird.setText(context.getString(R.string.tv_showtimes) + "：" + albumDetailResponse.showtimes);
				}
				break;
			case 204:
			case 205:
				if (TextUtils.isEmpty(albumDetailResponse.categoryName)) {
					tvFirst.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					tvFirst.setText(context.getString(R.string.tv_categoryName) + "：" + albumDetailResponse.categoryName);
				}
				if (TextUtils.isEmpty(albumDetailResponse.areaName)) {
					tvSecond.setText(context.getString(R.string.tv_areaName) + "：");
				} else {
					tvSecond.setText(context.getString(R.string.tv_areaName) + "：" + albumDetailResponse.areaName);
				}
				if (TextUtils.isEmpty(albumDetailResponse.age)) {
					tvThird.setText(context.getString(R.string.tv_vintage) + "：");
				} else {
					tvThird.setText(context.getString(R.string.tv_vintage) + "：" + albumDetailResponse.age);
				}
				break;
			case 206:
				if (TextUtils.isEmpty(albumDetailResponse.categoryName)) {
					tvFirst.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					tvFirst.setText(context.getString(R.string.tv_categoryName) + "：" + albumDetailResponse.categoryName);
				}
				if (TextUtils.isEmpty(albumDetailResponse.destination)) {
					tvSecond.setText(context.getString(R.string.tv_destination) + "：");
				} else {
					tvSecond.setText(context.getString(R.string.tv_destination) + "：" + albumDetailResponse.destination);
				}
				if (TextUtils.isEmpty(albumDetailResponse.age)) {
					tvThird.setText(context.getString(R.string.tv_vintage) + "：");
				} else {
					tvThird.setText(context.getString(R.string.tv_vintage) + "：" + albumDetailResponse.age);
				}
				break;
			case 207:
				// Channel 207 hides the first line and shows updateFre on the third line with no
				// label, hiding the third line when updateFre is empty.
				tvFirst.setVisibility(View.GONE);
				if (TextUtils.isEmpty(albumDetailResponse.categoryName)) {
					tvSecond.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					tvSecond.setText(context.getString(R.string.tv_categoryName) + "：" + albumDetailResponse.categoryName);
				}
				// 更新频率为空时隐藏第三行
				if (TextUtils.isEmpty(albumDetailResponse.updateFre)) {
					tvThird.setVisibility(View.GONE);
				} else {
					tvThird.setText(albumDetailResponse.updateFre);
				}
				break;
			case 212:
				// Channel 212 puts updateFre on the first line under the tv_focus label.
				if (TextUtils.isEmpty(albumDetailResponse.updateFre)) {
					tvFirst.setText(context.getString(R.string.tv_focus) + "：");
				} else {
					tvFirst.setText(context.getString(R.string.tv_focus) + "：" + albumDetailResponse.updateFre);
				}
				if (TextUtils.isEmpty(albumDetailResponse.categoryName)) {
					tvSecond.setText(context.getString(R.string.tv_categoryName) + "：");
				} else {
					tvSecond.setText(context.getString(R.string.tv_categoryName) + "：" + albumDetailResponse.categoryName);
				}
				if (TextUtils.isEmpty(albumDetailResponse.ageLevelDesc)) {
					tvThird.setText(context.getString(R.string.tv_ageBracket) + "：");
				} else {
					tvThird.setText(context.getString(R.string.tv_ageBracket) + "：" + albumDetailResponse.ageLevelDesc);
				}
				break;
			default:
				// An unknown channel id shows the three labels with no values.
				tvFirst.setText(context.getString(R.string.tv_categoryName) + "：");
				tvSecond.setText(context.getString(R.string.tv_areaName) + "：");
				tvThird.setText(context.getString(R.string.tv_vintage) + "：");
				break;
			}
		}
	}

	/**
	 * Child views of one row, stored as that row's tag. tvStarting, tvType and tvTime receive the
	 * first, second and third info lines from showChannelFields.
	 */
	static class ViewHolder {
		TextView tvAlbum;
		RelativeLayout reLayoutScore;
		MarqueeTextView tvTitle;
		ImageView iv;
		TextView tvName;
		TextView tvStarting;
		TextView tvScore;
		TextView tvType;
		TextView tvTime;
	}
}
