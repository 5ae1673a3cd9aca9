/*
 * Binds live channels to rows inflated from item_live_channels, caching the title view in a
 * ViewHolder on each recycled row.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.cyrira.http.response.LiveChannelResponse;

import java.util.ArrayList;

/**
 * 轮播直播的频道列表，选中的频道(selectedStatus 为 1)高亮显示
 */
public class LiveCarouselAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<LiveChannelResponse.ChannelResponse> dataList;

	public LiveCarouselAdapter(Context context, ArrayList<LiveChannelResponse.ChannelResponse> data) {
		this.dataList = data;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list shows as an empty list rather than failing.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only new rows inflate and look up the title; recycled rows reuse the holder stored in
		// their tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_live_channels, parent, false);
			holder = new ViewHolder();
			holder.channel_title = (TextView) convertView.findViewById(R.id.channel_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		LiveChannelResponse.ChannelResponse element = dataList.get(position);
		// 频道名称
		holder.channel_title.setText(element == null || element.liveName == null ? "" : element.liveName);
		// Both branches set colour and background because a recycled row keeps the styling of the
		// channel it showed before. A null element, or any selectedStatus other than 1 (such as 0
		// or 2), gets the normal grey look.
		if (element != null && 1 == element.selectedStatus) {
			holder.channel_title.setTextColor(Color.parseColor("#739b2b"));
			holder.channel_title.setBackgroundResource(R.drawable.live_item_select_);
		} else {
			holder.channel_title.setTextColor(Color.rgb(175, 175, 173));
			holder.channel_title.setBackgroundResource(R.drawable.live_item_normal);
		}
		return convertView;
	}

	static class ViewHolder {
		TextView channel_title; // 频道名字
	}
}
