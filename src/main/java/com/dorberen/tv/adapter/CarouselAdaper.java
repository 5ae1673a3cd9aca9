/*
 * Shows live channel names in a RecyclerView, with each row's text scaled up while it holds focus.
 * Clicks pass the bound position to an optional OnItemCLickedListener. A row whose channel has
 * selectedStatus 1 gets a highlight colour and asks for focus.
 */
package com.dorberen.tv.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.LogCat;
import com.cyrira.http.response.LiveChannelResponse;

import java.util.ArrayList;

public class CarouselAdaper extends RecyclerView.Adapter<CarouselAdaper.ViewHolder>{
	private ArrayList<LiveChannelResponse.ChannelResponse> channelList;
	public int selectedPosition;
	/**
	 * This can be left null, in which case clicks are ignored.
	 */
	public OnItemCLickedListener onItemCLickedListener;

	public CarouselAdaper(ArrayList<LiveChannelResponse.ChannelResponse> channelList) {
		this.channelList = channelList;
	}

	@Override
	public int getItemCount() {
		return channelList.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, int position) {
		
		LiveChannelResponse.ChannelResponse channelResponse = channelList.get(position);
		viewHolder.tv.setText(channelResponse.liveName);
		// The click listener is rebuilt on every bind, so it reports the position the row was last
		// bound to.
		viewHolder.relativeLayout.setOnClickListener(new OnLiveItemClickedListener(position));
		if(1 == channelResponse.selectedStatus){
			LogCat.e("onBindViewHolder arg1: "+position);
			viewHolder.tv.setTextColor(viewHolder.tv.getContext().getResources().getColor(R.color.blueviolet));
			// The focus request is posted so that it runs after the current layout pass, when the
			// row can take focus.
			viewHolder.tv.post(new Runnable() {
				public void run() {
					viewHolder.relativeLayout.requestFocus();
				}
			});
		}else{
			// Unselected rows use a colour state list, so their colour follows the row's pressed
			// and focused states.
			viewHolder.tv.setTextColor(viewHolder.tv.getContext().getResources().getColorStateList(R.drawable.selector_amenu_text_color));
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyleview, null);
		// The focus listener is attached once per created view and reused across binds.
		view.setOnFocusChangeListener(new OnItemFocuseAnimListener());
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		private View relativeLayout;
		private TextView tv;

		public ViewHolder(View itemView) {
			super(itemView);
			this.relativeLayout = itemView;
			tv = (TextView) itemView.findViewById(R.id.tv);
		}
	}
	
	private class OnItemFocuseAnimListener implements  View.OnFocusChangeListener{
		@Override
		public void onFocusChange(final View v, boolean hasFocus) {
			final TextView tv = (TextView) v.findViewById(R.id.tv);
			
			if (hasFocus) {
				// Scaling starts 200 ms after focus is gained and only if the row still has focus,
				// so rows passed over quickly do not animate. Losing focus animates the text back
				// to scale 1 over 350 ms.
				v.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if(v.hasFocus()){
							tv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(350);
						}
					}
				}, 200);
			} else {
				tv.animate().scaleX(1).scaleY(1).setDuration(350);
			}
		}
	} 
	
	private class OnLiveItemClickedListener implements View.OnClickListener{
		private int position;
		
		public  OnLiveItemClickedListener(int position){
			this.position=position;
		}
		@Override
		public void onClick(View v) {
			if (onItemCLickedListener!=null) {
				onItemCLickedListener.OnItemCLicked(v, position);
			}
		}
	}
	public static interface OnItemCLickedListener{
		public void OnItemCLicked(View view , int position);
	}
	public void setOnItemCLickedListener(OnItemCLickedListener onItemCLickedListener) {
		this.onItemCLickedListener = onItemCLickedListener;
	}
}
