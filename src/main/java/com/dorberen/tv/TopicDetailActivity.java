/*
 * Shows a topic as a horizontal grid, one row of five items per page, over a background image, and
 * opens an album screen when an item is clicked. The item list is chosen by the intent's "from"
 * extra: it either comes ready-made in the launching intent or is fetched over the network using
 * the intent's url. Both paths compute the page count, attach a TopicDetailAdapter and move focus
 * to the first cell after layout. A browse-log request is filled across the lifecycle: start time
 * in init and onRestart, then end time and identifiers in onStop, where it is sent.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.dorberen.tv.adapter.TopicDetailAdapter;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.interfaces.OnDialogOperation;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.widget.GridScrollView;
import com.dorberen.tv.ui.widget.VideoListView;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.FocusItemDetail;
import com.cyrira.http.response.FocusListResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.gallenor.http.request.BrowserLogRequest;
import com.gallenor.http.service.BrowserLogService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 专题详情
 */
public class TopicDetailActivity extends BaseActivity {

	/**
	 * Set in onCreate and used as the context for the adapter, the click intent, the analytics
	 * event and the request call.
	 */
	private Context context;
	/*专题列表*/
	private VideoListView topicDetailListView;
	/*背景*/
	private ImageView bgImageView;
	/*专题节目播放列表*/
	private ArrayList<FocusItemDetail> topicList;
	/*专题详情*/
	private TopicDetailAdapter adapter;
	/*行数*/
	private final int ROW_NUMBER = 1;
	/*列数*/
	private final int COLUMN_NUMBER = 5;
	/*更新图片*/
	private ImageLoader imageLoader;
	/*参数设置*/
	private DisplayImageOptions options;
	
	/*判断是否需要更新*/
	private boolean isUpdate;
	/*用于判断是否需要网络请求*/
	private boolean isNeedNet;
	/*用于判断是否是向上键还是向下键*/
	private boolean isSearchAllData;
	
	/*接口错误码*/
	private final int FLAG_FAIL_REQUEST = 404;
	
	/*提示性dialog*/
	private DialogError errrorDialog;
	/**
	 * Kept as a field so the start time, topic name and ID gathered earlier are still present when
	 * onStop sends it.
	 */
	BrowserLogRequest browserLogRequest = new BrowserLogRequest();


	

	/**列表总页数*/
	private int pageCount = 1;
	/**下次列表请求页号*/
	private int pageIndex = 1;
	/**当前页面*/
	private int curPageIndex = 1;
	//来源
	private String from="";
	//url
	private String url="";
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic_detail);
		context = this;
				
		// The order matters: init reads the views that initView finds, and bindEvent registers on
		// gridPageView after init has configured and initialized the grid.
		initView();
		init();
		bindEvent();
	}


	@Override
	protected void onResume() {
		super.onResume();
		
		MobclickAgent.onPageStart("TopicDetailActivity");
		MobclickAgent.onResume(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
		
		MobclickAgent.onPageEnd("TopicDetailActivity");
		MobclickAgent.onPause(this);
	}

	
	@Override
	protected void onRestart() {
		super.onRestart();
		
		//浏览日志
		browserLogRequest.startTime = DataUtils.getTimeWithNoFormat(this);
	}

	
	@Override
	protected void onStop() {
		super.onStop();
		
		//浏览日志
		browserLogRequest.endTime = DataUtils.getTimeWithNoFormat(this);
		// Falls back to "1" when no entrance ID is stored; the log is sent on every stop, and
		// onRestart resets the start time, so each visible span produces its own log.
		browserLogRequest.entranceID = StatisticalAnalysisShare.getSharedPreferenceUtils(this).getDate("entranceID",
				"1");
		//当前页面ID，参见常量表classID
		browserLogRequest.classID = "301";
		//浏览内容类型
		browserLogRequest.type = "movie";
		//发送浏览日志
		BrowserLogService.doHttpBrowserLog(this, browserLogRequest);
		
	}


	private void initView() {
		topicDetailListView = (VideoListView) findViewById(R.id.topic_detail_list);
		bgImageView = (ImageView) findViewById(R.id.topic_detail_img);
	}

	private void init() {
		
		//浏览日志
		browserLogRequest.startTime = DataUtils.getTimeWithNoFormat(this);

		//初始化背景图片下载方式
		imageLoader = ImageLoader.getInstance();
		// Failed loads show the default video background; RGB_565 uses two bytes per pixel instead
		// of four for the large background, and the one-second fade animates only images freshly
		// loaded from the network.
		options = new DisplayImageOptions.Builder()//
				.cacheInMemory(true)//
				.cacheOnDisc(true)//
				.showImageOnFail(R.drawable.bg_video_default)//
				.bitmapConfig(Bitmap.Config.RGB_565)//
				.displayer(new FadeInBitmapDisplayer(1000, true, false, false))//
				.build();
		
		// 获取当前分辨率
		DisplayMetrics dMetrics = new DisplayMetrics();  
		// These screen metrics are only written to the log; nothing below uses them.
		getWindowManager().getDefaultDisplay().getMetrics(dMetrics);  
		int width = dMetrics.widthPixels;
		int height = dMetrics.heightPixels;
		float density = dMetrics.density;
		int densityDpi = dMetrics.densityDpi;
		LogCat.e("wj", "width:"+String.valueOf(width));
		LogCat.e("wj", "height:"+String.valueOf(height));
		LogCat.e("wj", "density:"+String.valueOf(density));
		LogCat.e("wj", "densityDpi:"+String.valueOf(densityDpi));

		//专题列表
		topicDetailListView.setGridOrientation(GridScrollView.HORITATION);// 方向控制
		// Five columns by one row gives five cells per page, the same product the page count is
		// based on.
		topicDetailListView.setGridLayout(COLUMN_NUMBER, ROW_NUMBER);// 显示区域
		topicDetailListView.gridPageView.isContrallKeyDown = true;//控制区页键
		topicDetailListView.setGridSpace(getResources().getDimensionPixelSize(R.dimen.d_20dp),
				getResources().getDimensionPixelSize(R.dimen.d_20dp));
	
		topicDetailListView.init();
		from =  getIntent().getStringExtra("from");
		url =  getIntent().getStringExtra("url");
	
		//专题名称
		browserLogRequest.WIKIName = getIntent().getStringExtra("topicName");
		
		// The literal is compared exactly; if "from" is absent, null or any other value, neither
		// branch matches and the grid stays empty.
		if("TopicActivaity".equals(from)){
			//专题ID
			browserLogRequest.WIKIID = getIntent().getStringExtra("topicID");
			
			// On this path url holds the background image address, whereas on the recommend path
			// it is the focus ID sent to the server.
			topicList =(ArrayList<FocusItemDetail>) getIntent().getSerializableExtra("TopicResponse");
			if (topicList != null && topicList.size() > 0) {
				
				//专题背景图片
				imageLoader.displayImage(url, //
						bgImageView, //
						options);//
				
				// 显示页数
				int roomSize = topicList.size();
				int pageRoom = ROW_NUMBER*COLUMN_NUMBER;
				// Rounds up: 12 items over 5 per page gives 2 full pages plus 1 for the remaining
				// 2, so 3 pages; 10 items gives exactly 2.
				pageCount = (roomSize / pageRoom) + ((roomSize % pageRoom) == 0 ? 0 : 1);
				topicDetailListView.setPageCount(pageCount);
				
				//设置指示页码
				topicDetailListView.controllerIndicate(1);
				
				// 显示专题详情
				adapter = new TopicDetailAdapter(context, topicList);//
				topicDetailListView.setAdapter(adapter);
				
				// Posted so focus is requested on a later pass of the UI queue, after the adapter
				// has been attached and its first cell can be found.
				topicDetailListView.post(new Runnable() {
					@Override
					public void run() {
						// 获取焦点
						topicDetailListView.setFocusable(true);
						topicDetailListView.setFocusableInTouchMode(true);
						topicDetailListView.getChildAt(0).requestFocus();
					}
				});
			}
		}else 
			if("RecommendFragment".equals(from)){
			//专题ID
			browserLogRequest.WIKIID = url;
			// Resets the grid first, then starts the request that fills it asynchronously.
			showTopicResult();
		}
	}
	
	//事件绑定
	private void bindEvent() {
		
		//指示器控制
		topicDetailListView.gridPageView.setOnChagedPageListener(new GridScrollView.OnChagedPageListener() {
			
			@Override
			public boolean onChagedPage(View view, boolean isNextChanged, int index, boolean isNeedDate) {
				// Keeps the page indicator in step with the grid's page index after each page
				// change.
				topicDetailListView.controllerIndicate(index);
				return true;
			}
		});
		
		
		//专题节目点击
		topicDetailListView.setOnGridItemClickedListener(new VideoListView.OnGridItemClickedListener() {

			@Override
			public void onGridItemClicked(View v, int p) {
				
				// p is the clicked cell's position; the bound check ignores clicks while the list
				// is null or too short, for example after initVedioListView has cleared it for a
				// reload.
				if ((topicList != null) && (topicList.size() > p)) {
					// 跳转
					Intent intent = new Intent(context, AlbumDetailActivity.class);//
					intent.putExtra("aid", 
							topicList.get(p).redirectUrl);//
					startActivity(intent);//
					
					// 友盟
					MobclickAgent.onEvent(context, getString(R.string.click_album_list));// 集的列表点击
				}
			}
		});
	}
	
	
	/**
	 * 从推荐碎片跳转过来的
	 */
	private void showTopicResult() {
		// Reset must come before the request, because onSuccess only fills the grid while adapter
		// is null.
		initVedioListView();
		doHttpGetAlunmList();
	}
	
	private void initVedioListView() {
		if (topicDetailListView != null && topicDetailListView.gridPageView != null) {
			topicDetailListView.gridPageView.gridInitialize();
		}
		// Clearing adapter re-arms the fill branch in onSuccess, and clearing topicList empties
		// the list that the old adapter was built on.
		adapter = null;
		if (topicList != null) {
			topicList.clear();
		}

		topicDetailListView.setGridOrientation(GridScrollView.HORITATION);// 方向控制
		topicDetailListView.setGridLayout(COLUMN_NUMBER, ROW_NUMBER);// 显示区域
		topicDetailListView.gridPageView.isContrallKeyDown = true;//控制区页键
		// Spacing here is 30dp by 10dp, replacing the 20dp pair set earlier in init.
		topicDetailListView.setGridSpace(getResources().getDimensionPixelSize(R.dimen.d_30dp),
				getResources().getDimensionPixelSize(R.dimen.d_10dp));

		pageIndex = 1;
		pageCount = 1;
	}

	/**
	 * 请求网络获取专题首页的专题内容
	 */
	private void doHttpGetAlunmList() {
		// Called from the recommend path and again from the error dialog's retry button.
		isNeedNet = true;
		
		//显示加载框
		showLoading();
		
		//请求参数
		Map<String, String> map = new HashMap<String, String>();
		map.put("focusId", url);

		//网络请求
		AlbnumHttpService.doHttpTopicDetail(context, map, new OnRequestListener<FocusListResponse>() {
					
					@Override
					public void onSuccess(FocusListResponse result, String requestUrl) {
 						// Callbacks that arrive after the screen has started finishing are
 						// dropped, so no dialog opens on a closing activity.
 						if(!isFinishing()){

							//隐藏加载框
							hideLoading();

							if (result != null && result instanceof FocusListResponse) {
								// Fills the grid only once: a later success while an adapter
								// already exists only hides the loading view.
								if (adapter == null) {
									if (result == null || result.data == null) {
										// Null data shows the retryable error dialog, whose
										// positive button repeats this request.
										showNetErrorDialog(FLAG_FAIL_REQUEST, 
												getString(R.string.string_net_faile), //
												0, 0);//
										return;
									}
									//加载到空数据的时候，弹出提示框
									if (result.data.size() == 0) {
										// An empty list shows a notice whose button only closes
										// the notice and leaves the empty grid behind it.
										showEmptyDialog(//
												getString(R.string.string_no_live),//
												getString(R.string.button_ok),//
												new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														// 隐藏提示框
														hideEmptyDialog();
													}
												});//
										return;
									}

									//专题背景图片
									imageLoader.displayImage(result.backImage, bgImageView, options);
									
									//专题信息
									topicList = result.data;
									
									
									// 显示页数
									int roomSize = topicList.size();
									int pageRoom = ROW_NUMBER*COLUMN_NUMBER;
									pageCount = (roomSize / pageRoom) + ((roomSize % pageRoom) == 0 ? 0 : 1);
									topicDetailListView.setPageCount(pageCount);
									
									//设置指示页码
									topicDetailListView.controllerIndicate(1);

									// 显示节目列表
									adapter = new TopicDetailAdapter(context, topicList);//
									topicDetailListView.setAdapter(adapter);
									
								

									topicDetailListView.post(new Runnable() {
										@Override
										public void run() {
											// 获取焦点
											topicDetailListView.setFocusable(true);
											topicDetailListView.setFocusableInTouchMode(true);
											// Focus goes to the first child of gridPageView here,
											// whereas the intent path focuses the list view's own
											// first child.
											topicDetailListView.gridPageView.getChildAt(0).requestFocus();
										}
									});
									
								}
								hideLoading();
								
							} else {
								// A null result is handled the same way as a network failure.
								showNetErrorDialog(FLAG_FAIL_REQUEST, 
										getString(R.string.string_net_faile), //
										0, 0);//
								return;
							}
						}
					}
					
					private void doError() {
						if(!isFinishing()){
							//显示错误提示框
							showNetErrorDialog(FLAG_FAIL_REQUEST,//
									getString(R.string.string_net_faile),//
									0, 0);//
							//隐藏加载框
							hideLoading();
						}
					}
					
					@Override
					public void onError(String errorMsg, String requestUrl) {
						// Every error, whatever its message, shows the same retry dialog.
						doError();
					}
				});
	}
	
	
	/**>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>网络请求提示<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<*/

	private void showNetErrorDialog(final int flag, String strMsg, //
			final int index, final int channelIndex) {
		// The dialog is built once and then reused; its listener keeps the flag from that first
		// call, and later calls only swap in the new message and show the dialog again when it is
		// hidden.
		if (errrorDialog == null) {
			errrorDialog = DialogUtils.showMsgDialog(this, new OnDialogOperation() {

				@Override
				public void onPositiveClick() {
					switch (flag) {
					case FLAG_FAIL_REQUEST:
						// Retry sends the request again; adapter is still null after a failure, so
						// a success fills the grid.
						doHttpGetAlunmList();
						break;
					default:
						break;
					}
				}

				@Override
				public void onNegativeClick() {
					// Declining closes the whole screen, not just the dialog.
					TopicDetailActivity.this.finish();
				}
			}, strMsg);
		} else if (!errrorDialog.isShowing()) {
			errrorDialog.mTextTip.setText(strMsg);
			errrorDialog.show();
		}
	}

	
}
