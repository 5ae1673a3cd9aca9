/*
 * Shows live-topic items, each with a background image and, when isLive is 1, a channel icon
 * loaded from imgFocus. Clicks post the row position to the given handler, and setIndexRefresh
 * moves the isPlay flag, which sets the icon's alpha.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorberen.tv.R;
import com.cyrira.http.response.LiveNewResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

/**
 * 直播专题的节目列表：点击某一项时把它的位置(msg.arg1)发给 handler；
 * 正在播放的一项(isPlay)不透明，其余半透明。
 */
public class LiveListViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<LiveNewResponse.LiveNewInfo> mDatas;
	private Handler handler;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public LiveListViewAdapter(Context context, ArrayList<LiveNewResponse.LiveNewInfo> mDatas, Handler handler) {
		this.context = context;
		this.mDatas = mDatas;
		this.handler = handler;
		imageLoader = ImageLoader.getInstance();
		// Images are cached in memory and on disk, decoded as RGB_565 for half the memory of
		// ARGB_8888 at the cost of transparency, drawn with 5-pixel rounded corners, and replaced
		// by bg_video_default on failure.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.showImageOnFail(R.drawable.bg_video_default)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(5))
				.build();
	}

	/** 播放项由 oldIndex 换成 index */
	public void setIndexRefresh(int oldIndex, int index) {
		if (mDatas != null) {
			// Clears the old index first, so when oldIndex equals index, say both 2, item 2 ends
			// up playing. Both indexes must lie within the list, and rows show the change only
			// once they are redrawn.
			mDatas.get(oldIndex).isPlay = false;
			mDatas.get(index).isPlay = true;
		}
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_live_topic_itme, parent, false);
		}
		ImageView imgTV = (ImageView) convertView.findViewById(R.id.iv_live_item_channel);
		ImageView imgBG = (ImageView) convertView.findViewById(R.id.iv_live_item_bg);
		LiveNewResponse.LiveNewInfo info = mDatas.get(position);
		// 直播中的节目显示电视图标
		imgTV.setVisibility("1".equals(info.isLive) ? View.VISIBLE : View.INVISIBLE);
		// Comparing against the constant keeps a null isLive safe from exceptions: such an item
		// hides the icon and loads no focus image.
		if ("1".equals(info.isLive)) {
			imageLoader.displayImage(info.imgFocus, imgTV, options);
		}
		imageLoader.displayImage(info.imgNormal, imgBG, options);
		// Only the channel icon fades; the playing item shows it fully opaque, the others at half
		// alpha.
		imgTV.setAlpha(info.isPlay ? 1f : 0.5f);
		// A new listener is set on each bind, so a recycled row reports its current position, not
		// the one it was first built for.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Message msg = handler.obtainMessage();
				msg.arg1 = position;
				handler.sendMessage(msg);
			}
		});
		return convertView;
	}
}
