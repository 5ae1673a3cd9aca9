/*
 * Wraps an EpisodeScrollView and a down-arrow indicator inflated from view_episode_list. Grid
 * settings and the adapter are passed straight to the scroll view, and its page-change and
 * item-click events are passed on to this view's own listener interfaces. init must be called
 * before those events reach the listeners. The arrow's visibility is worked out from pageCount and
 * the current page number.
 */
package com.dorberen.tv.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorberen.tv.R;

@SuppressLint("HandlerLeak")
public class EpisodeGridView extends RelativeLayout {

	private ImageView ivDown;
	public EpisodeScrollView episodeScrollView;
	private int pageCount;

	public EpisodeGridView(Context context) {
		this(context, null);
	}

	public EpisodeGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Using this as the root attaches the inflated views as children, so initView can find
		// them with findViewById.
		inflater.inflate(R.layout.view_episode_list, this);
		initView();
	}

	private void initView() {
		ivDown = (ImageView) findViewById(R.id.iv_down);
		episodeScrollView = (EpisodeScrollView) findViewById(R.id.view_gridpagert);
	}
	
	public void startLoading(){
		// Sets the scroll view's isStartLoad flag; finishLoading clears it.
		episodeScrollView.isStartLoad = true;
	}
	
	public void finishLoading(){
		episodeScrollView.isStartLoad = false;
	}

	public void init() {
		initGridPage();
		// Hides the arrow until setPageCount or controllerIndicate works out its state again.
		ivDown.setVisibility(View.INVISIBLE);
	}
	
	public void setHasIndicate(boolean hasIndicate){
		if(!hasIndicate){
			// Only hides the arrow; passing true does not show it again, and GONE also gives up
			// its space, unlike INVISIBLE.
			ivDown.setVisibility(View.GONE);
		}
	}
	
	public void setGridOrientation(int type){
		// Any non-zero type is treated as 1.
		if(type==0){
			episodeScrollView.gridSetOrientation(0);
		}else{
			episodeScrollView.gridSetOrientation(1);
		}
	}
	
	public void setGridPadding(int childPadding){
		episodeScrollView.gridSetChildPadding(childPadding);
	}
	
	public void setGridSpace(int horizontalSpace,int verticalSpace){
		// horizontalSpace is passed as the row space and verticalSpace as the column space.
		episodeScrollView.gridSetColumnSpace(verticalSpace);
		episodeScrollView.gridSetRowSpace(horizontalSpace);
	}
	
	public void setGridLayout(int rows,int columns){
		episodeScrollView.gridSetLayout(rows, columns);
	}
	
	public void initGridView(){
		episodeScrollView.gridInitialize();
	}
	
	public void setPageCount(int pageCount){
		// Resets the arrow as if the grid were on page 1.
		this.pageCount=pageCount;
		controllerIndicate(1);
	}
	
	public int getGridViewIndex(View v){
		return episodeScrollView.gridGetViewIndex(v);
	}
	
	public void setGridItemOnFocusListener(OnFocusChangeListener listener){		
		episodeScrollView.gridSetOnItemFocusListener(listener);
	}

	private void initGridPage() {
		// Passes every page change on unchanged and always returns false to the scroll view,
		// whether or not a listener is set.
		episodeScrollView.setOnChagedPageListener(new EpisodeScrollView.OnChagedPageListener() {
			@Override
			public boolean onChagedPage(View view,
					boolean isNextChagedPage, int curPageNum,
					boolean isNeedLoadData) {
				if (onPageChangedListener != null) {
					onPageChangedListener.onPageChanged(view,
							isNextChagedPage, curPageNum, isNeedLoadData);
				}
				return false;
			}
		});
		
		episodeScrollView.setOnGridItemClickListener(new EpisodeScrollView.OnGridItemClickListener() {
			@Override
			public void onGridItemClick(View view, int position) {
				if(onGridItemClickedListener!=null){
					onGridItemClickedListener.onGridItemClicked(view,position);
				}
			}
		});
	}

	private OnGridItemClickedListener onGridItemClickedListener;
	public interface OnGridItemClickedListener {
		public void onGridItemClicked(View view, int position);
	}

	public void setOnGridItemClickedListener(OnGridItemClickedListener onGridItemClickedListener) {
		this.onGridItemClickedListener = onGridItemClickedListener;
	}

	private OnPageChangedListener onPageChangedListener;
	public interface OnPageChangedListener {
		public void onPageChanged(View view, boolean isNextChagedPage,
				int curPageNum, boolean isNeedLoadData);
	}

	public void setOnPageChangedListener(
			OnPageChangedListener onPageChangedListener) {
		this.onPageChangedListener = onPageChangedListener;
	}

	public void setAdapter(BaseAdapter adapter) {
		episodeScrollView.gridSetAdapter(adapter);
	}

	/**
	 * With pageCount 3, pages 1 and 2 show the arrow and page 3 hides it; a pageCount of 0 or 1
	 * always hides it.
	 */
	public void controllerIndicate(int curPageNum) {
		if (pageCount <= 1) {
			ivDown.setVisibility(View.INVISIBLE);
		} else if (curPageNum == 1 && pageCount > 1) {
			ivDown.setVisibility(View.VISIBLE);
		} else if (curPageNum >=pageCount) {
			ivDown.setVisibility(View.INVISIBLE);
		} else {
			ivDown.setVisibility(View.VISIBLE);
		}
	}
}
