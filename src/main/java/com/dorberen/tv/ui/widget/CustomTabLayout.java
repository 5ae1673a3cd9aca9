/*
 * Fills a LinearLayout with one inflated gallery_item per string and tells one optional listener
 * when any tab gains focus. Tabs are appended and never cleared, so a second loadData adds a
 * second set. Each tab's container gets its list index as its view id, and that container is what
 * the listener receives.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.R;

import java.util.List;

public class CustomTabLayout extends LinearLayout{
	/**
	 * Holds only the most recently inflated tab after createList returns.
	 */
	View childView;
	Context mContext;
	LayoutInflater mLayoutInflater;
	 OnChangedPageListener onChangedPageListener;
	 
	 /**
	  * One listener instance is shared by every tab. Only focus gain is reported, and the view
	  * passed on is the container whose id equals its index.
	  */
	 private final View.OnFocusChangeListener mTabOnFocusChangeListener = new View.OnFocusChangeListener() {
	        public void onFocusChange(View v, boolean hasFocus) {
	            if (hasFocus) {
	                if (mContext == null ) {
	                    return;
	                }
	                
	                if(onChangedPageListener != null)
	                	onChangedPageListener.OnChangedPage(v);
	            }
	        }
	    };
	    
	public CustomTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public CustomTabLayout(Context context) {
		super(context);
		mContext = context;
		mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	
	public void loadData(List<String> dataList){
		createList(dataList);
	}
	
	 public void createList(List<String> dataList) {
		 	TextView btn_tab;
		 	RelativeLayout episode_tab_lay;
	        // A null list throws NullPointerException; an empty list adds nothing.
	        for (int i = 0; i < dataList.size(); i++) {
	            // Inflating with a null root drops the layout params of the item's root element,
	            // so addView gives it this layout's default params.
	            childView = mLayoutInflater.inflate(R.layout.gallery_item, null);
	            btn_tab = (TextView)childView.findViewById(R.id.episode_tab_txt);
	            episode_tab_lay = (RelativeLayout)childView.findViewById(R.id.episode_tab_lay);
	            btn_tab.setText(dataList.get(i));
	            // Overwrites the container's layout id with the tab index, 0 to n-1, so receivers
	            // can call getId to find the tab.
	            episode_tab_lay.setId(i);
	            
	            addView(childView);
	            episode_tab_lay.setOnFocusChangeListener(mTabOnFocusChangeListener);
	             
	        }
	}
	 
	public OnChangedPageListener getOnChangedPageListener() {
		return onChangedPageListener;
	}

	public void setOnChangedPageListener(
			OnChangedPageListener onChangedPageListener) {
		this.onChangedPageListener = onChangedPageListener;
	}

	public interface OnChangedPageListener{
		public void OnChangedPage(View v);	
	}
}
