/*
 * Loads retrieval criteria from a remote JSON endpoint and drives four wheel pickers (channel,
 * form, area, age) from them. After onCreate runs initView and init, MyTask fetches the data in
 * the background. Its onPostExecute fills channelList, channelMap and allDataMap, then calls
 * update to fill the three dependent wheels for the selected channel. onChanged keeps the
 * mCurrent* labels in step with the wheels and refills the dependent wheels when the channel
 * moves. Enter or D-pad center maps each current label back to its id through the matching map and
 * starts SearchResultActivity.
 */
package com.dorberen.tv;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dorberen.tv.adapter.wheelview.adapters.ArrayWheelAdapter;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.tools.AlertUtils;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.widget.wheelview.OnWheelChangedListener;
import com.dorberen.tv.ui.widget.wheelview.WheelView;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索
 * 
 */
public class SearchActivity extends BaseActivity implements OnWheelChangedListener{
	private WheelView channelWheelVeiw, areaWheelVeiw, ageWheelVeiw, formWheelVeiw;
	private String[] areaArray, ageArray, formArray;
	private LinearLayout linWheel;
	/**
	 * mCurrentChannel stays null until data loads; the old* values are only read by
	 * isSearchConditionChanged.
	 */
	private String mCurrentChannel = null , oldCurrentChannel = "";
	private List<String> channelList = new ArrayList<String>();
	/**
	 * Channel name to channel id, with 不限 mapped to 0 for the combined entry.
	 */
	private Map<String, Integer> channelMap = new HashMap<String, Integer>();
	private String mCurrentArea = "不限", oldCurrentArea = "";
	private Map<String, Integer> areaMap = new HashMap<String, Integer>();
	private String mCurrentAge = "不限", oldCurrentAge = "";
	private Map<String, Integer> ageMap = new HashMap<String, Integer>();;
	private String mCurrentForm = null, oldCurrentForm = "";
	private Map<String, Integer> formMap = new HashMap<String, Integer>();;
	/**
	 * Channel name to a list of label-to-id maps; update reads index 0 as form, 1 as area and 2 as
	 * age.
	 */
	Map<String, Object> allDataMap = new HashMap<String,Object>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// initView must run before init, because onPostExecute fills the wheel references it sets.
		initView();
		init();
		bindEvent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page and session tracking calls, paired with the end calls in onPause.
		MobclickAgent.onPageStart("SearchActivity"); 
		MobclickAgent.onResume(this);
	}

	@Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchActivity");
        MobclickAgent.onPause(this);
    }
	
	/**
	 * Registers this activity as the changing listener of every wheel, so each wheel movement
	 * reaches onChanged.
	 */
	public void initView() {
		linWheel=(LinearLayout)findViewById(R.id.lin_wheel);
		channelWheelVeiw=(WheelView)findViewById(R.id.wheelview_channel);
		channelWheelVeiw.setWheelBackground(0);
		channelWheelVeiw.addChangingListener(this);
		channelWheelVeiw.setVisibleItems(8);
		
		areaWheelVeiw=(WheelView)findViewById(R.id.wheelview_area);
		areaWheelVeiw.setWheelBackground(0);
		areaWheelVeiw.addChangingListener(this);
		areaWheelVeiw.setVisibleItems(8);
				
		ageWheelVeiw=(WheelView)findViewById(R.id.wheelview_age);
		ageWheelVeiw.setWheelBackground(0);
		ageWheelVeiw.addChangingListener(this);
		ageWheelVeiw.setVisibleItems(8);
		
		formWheelVeiw=(WheelView)findViewById(R.id.wheelview_form);
		formWheelVeiw.setWheelBackground(0);
		formWheelVeiw.addChangingListener(this);
		formWheelVeiw.setVisibleItems(8);		
	}
	
	private void init() {
		// When offline, only an alert is shown; no data is loaded and the wheels stay empty.
		if(!DataUtils.isNetworkConnected(this)){
			AlertUtils.alert(this, getString(R.string.string_connect_net));			
			return ;
		}
		showLoading();
		new MyTask().execute();
	}

	/**
	 * Raw AsyncTask: doInBackground returns the response body as a String, or null if any step
	 * throws.
	 */
	private class MyTask extends AsyncTask {

		@Override
		protected String doInBackground(Object... params) {
			String result = null;
			HttpURLConnection conn = null;
			InputStreamReader in = null;

			try {
				URL url;
				try {
					url = new URL("http://api.video-service.example/album_v1/getRetrieve");
				} catch (Exception e) {
					// Rethrowing here sends a malformed URL to the outer catch, which leaves
					// result null.
					throw e;
				}
				
				conn = (HttpURLConnection) url.openConnection();
				in = new InputStreamReader(conn.getInputStream());
				BufferedReader reader = new BufferedReader(in);
				StringBuffer strBuffer = new StringBuffer();
				String line = null;
				// readLine drops line breaks, so the body is rebuilt as one line; JSON parsing
				// does not need them.
				while ((line = reader.readLine()) != null) {
					strBuffer.append(line);
				}
				result = strBuffer.toString();

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// A null or empty body hides the loader and shows the no-result alert instead of
			// parsing.
			if(TextUtils.isEmpty((CharSequence) result)){
				hideLoading();
				AlertUtils.alert(SearchActivity.this, getString(R.string.string_no_search));
			}else{
				try {
					JSONObject object = new JSONObject((String) result);
					JSONArray array = object.getJSONArray("data");
					List<Object> firstList = new ArrayList<Object>();
					//不限的列表
					Map<String,Integer> firstFormMap = new LinkedHashMap<String,Integer>();
					firstFormMap.put("不限", 0);
					firstList.add(firstFormMap);
					Map<String,Integer> firstAreaMap = new LinkedHashMap<String,Integer>();
					// The area and age choices of the combined channel come from the second and
					// third groups of the first channel in data, and its form group holds only 不限.
					JSONObject firstAreaData = array.getJSONObject(0);
					JSONArray firstAreaarrayRes = firstAreaData.getJSONArray("res");
					JSONObject firstAreadataRes = firstAreaarrayRes.getJSONObject(1);
					JSONObject firstAreaobject = firstAreadataRes.getJSONObject("res");
					Iterator<String> firstAreakeys = firstAreaobject.keys();
					List<Integer> firstAreakeyList = new ArrayList<Integer>();
					while (firstAreakeys.hasNext()) {
						String firstAreakey =  firstAreakeys.next();
						firstAreakeyList.add(Integer.valueOf(firstAreakey));
					}
					// Ids are sorted ascending before insertion, so with keys "3","1","2" the map
					// order is 不限→0, then label(1)→1, label(2)→2, label(3)→3.
					Integer[] firstAreakeyArray = sortACS(firstAreakeyList);
					firstAreaMap.put("不限", 0);
					for(int m=0;m<firstAreakeyArray.length;m++){		
						firstAreaMap.put(firstAreaobject.getString(String.valueOf(firstAreakeyArray[m])), firstAreakeyArray[m]);
					}
					firstList.add(firstAreaMap);
					
					Map<String,Integer> firstAgeMap = new LinkedHashMap<String,Integer>();
					JSONObject firstAgedataRes = firstAreaarrayRes.getJSONObject(2);
					JSONObject firstAgeobject = firstAgedataRes.getJSONObject("res");
					if(firstAgeobject != null){
						Iterator<String> firstAgekeys = firstAgeobject.keys();
						List<Integer> firstAgekeyList = new ArrayList<Integer>();
						while (firstAgekeys.hasNext()) {
				            String firstAgekey =  firstAgekeys.next();
				            firstAgekeyList.add(Integer.valueOf(firstAgekey));
						}
						// Age ids go in descending order, so keys 5, 12 and 3 give 不限 first, then
						// 12, 5, 3.
						Integer[] firstAgekeyArray = sortDESC(firstAgekeyList);
						firstAgeMap.put("不限", 0);
						for(int m=0;m<firstAgekeyArray.length;m++){		
							firstAgeMap.put(firstAgeobject.getString(String.valueOf(firstAgekeyArray[m])), firstAgekeyArray[m]);
						}
						firstList.add(firstAgeMap);
					}else{
						firstList.add(firstAgeMap);
					}
					allDataMap.put("不限", firstList);
					channelList.add("不限");
					channelMap.put("不限", 0);
					// Every entry is visited, including index 0, so the first channel appears both
					// under 不限 and under its own name.
					for(int i=0;i<array.length();i++){
						JSONObject data = array.getJSONObject(i);
						int id = data.getInt("id");
						String name = data.getString("name");
						JSONArray arrayRes = data.getJSONArray("res");
						// Channels with no groups never get a wheel entry.
						if(arrayRes.length()==0) continue;
						List<Object> resList = new ArrayList<Object>();
						channelList.add(name);
						channelMap.put(name, id);
						for(int n=0;n<arrayRes.length();n++){
							JSONObject dataRes = arrayRes.getJSONObject(n);
							String nameRes = dataRes.getString("name");
							String type = dataRes.getString("type");
							JSONObject object2 = dataRes.getJSONObject("res");
							// One group with an empty res object removes the channel from the
							// wheel list and the id map and stops reading its later groups.
							if(object2 == null || object2.length()==0){
								channelList.remove(name);
								channelMap.remove(name);
								break;
							}
							Map<String,Integer> resMap = new LinkedHashMap<String,Integer>();
							Iterator<String> keys = object2.keys();
							List<Integer> keyList = new ArrayList<Integer>();
							while (keys.hasNext()) {
					            String key =  keys.next();
					            keyList.add(Integer.valueOf(key));
							}
							// Groups of type "4" list ids from high to low, and all other types
							// list them from low to high; every group starts with 不限→0.
							if("4".equals(type)){
								Integer[] keyArray = sortDESC(keyList);
								resMap.put("不限", 0);
								for(int m=0;m<keyArray.length;m++){		
									resMap.put(object2.getString(String.valueOf(keyArray[m])), keyArray[m]);
								}
							}else{
								Integer[] keyArray = sortACS(keyList);
								resMap.put("不限", 0);
								for(int m=0;m<keyArray.length;m++){		
									resMap.put(object2.getString(String.valueOf(keyArray[m])), keyArray[m]);
								}
							}
							
							resList.add(resMap);
							// The same list object is stored again after each group, so the map
							// holds all groups the loop reached for that channel.
							allDataMap.put(name, resList);
						}

					}
				} catch (JSONException e) {
					// Parsing stops at the first JSON error, but the channels already added stay
					// and are still shown below.
					e.printStackTrace();
				}
				hideLoading();
				if(!channelList.isEmpty()){
					// 0 is View.VISIBLE; the wheel container appears only when at least one
					// channel was read.
					linWheel.setVisibility(0);
					String[] channelArray = channelList.toArray(new String[channelList.size()]);
					ArrayWheelAdapter<String> channelWheelAdapter = new ArrayWheelAdapter<String>(
							SearchActivity.this, channelArray);
					channelWheelAdapter.setTextSize(getResources().getDimensionPixelSize(R.dimen.d_16sp));
					channelWheelVeiw.setViewAdapter(channelWheelAdapter);
					// Starts on the first entry, which is 不限 whenever parsing got past the
					// combined entry, then fills the dependent wheels for it.
					mCurrentChannel = channelArray[0];
					channelWheelVeiw.setCurrentItem(0);
					update(channelArray);
				}
			}
		}
	}

	/**
	 * The selected channel comes from the wheel position, which indexes channelArray because both
	 * are built from channelList in the same order.
	 */
	public void update(String [] channelArray) { 
		int index = channelWheelVeiw.getCurrentItem();
		String channelName = channelArray[index];
		List<Object> obList= (List<Object>) allDataMap.get(channelName);
		formMap=(Map<String, Integer>) obList.get(0);
		Set<String> formSet = formMap.keySet();
		// LinkedHashMap keeps insertion order, so the wheel shows 不限 first and then the ids in the
		// order sorted during parsing.
		formArray=formSet.toArray(new String[formSet.size()]);
		ArrayWheelAdapter<String> formWheelAdapter = new ArrayWheelAdapter<String>(
				SearchActivity.this, formArray);
		formWheelAdapter.setTextSize(getResources().getDimensionPixelSize(R.dimen.d_16sp));
		formWheelVeiw.setViewAdapter(formWheelAdapter);
		// Each dependent wheel is reset to its first entry, and its current label is reset to
		// match.
		mCurrentForm = formArray[0];
		formWheelVeiw.setCurrentItem(0);
		
		// A channel with fewer than three groups gets a single 不限 choice for each missing wheel.
		areaMap=groupAt(obList, 1);
		Set<String> areaSet = areaMap.keySet();
		areaArray=areaSet.toArray(new String[areaSet.size()]);
		ArrayWheelAdapter<String> areaWheelAdapter = new ArrayWheelAdapter<String>(
				SearchActivity.this, areaArray);
		areaWheelAdapter.setTextSize(getResources().getDimensionPixelSize(R.dimen.d_16sp));
		areaWheelVeiw.setViewAdapter(areaWheelAdapter);
		mCurrentArea = areaArray[0];
		areaWheelVeiw.setCurrentItem(0);
		
		ageMap=groupAt(obList, 2);
		Set<String> ageSet = ageMap.keySet();
		ageArray=ageSet.toArray(new String[ageSet.size()]);
		ArrayWheelAdapter<String> ageWheelAdapter = new ArrayWheelAdapter<String>(
				SearchActivity.this, ageArray);
		ageWheelAdapter.setTextSize(getResources().getDimensionPixelSize(R.dimen.d_16sp));
		ageWheelVeiw.setViewAdapter(ageWheelAdapter);
		mCurrentAge = ageArray[0];
		ageWheelVeiw.setCurrentItem(0);
	}

	/**
	 * Returns group i, or a fresh map holding only 不限→0 when the list is shorter; for a one-group
	 * list, indexes 1 and 2 both fall back.
	 */
	private Map<String, Integer> groupAt(List<Object> obList, int i) {
		if (i < obList.size()) {
			return (Map<String, Integer>) obList.get(i);
		}
		Map<String, Integer> map = new LinkedHashMap<String, Integer>();
		map.put("不限", 0);
		return map;
	}

	/**
	 * Focus changes swap each wheel's foreground between the focused and normal drawables.
	 */
	private void bindEvent() {
		channelWheelVeiw.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				wheelViewFoucsedState(channelWheelVeiw, hasFocus);
			}
		});
		
		formWheelVeiw.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				wheelViewFoucsedState(formWheelVeiw, hasFocus);
			}
		});
		
		areaWheelVeiw.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				wheelViewFoucsedState(areaWheelVeiw, hasFocus);
			}
		});
	
		ageWheelVeiw.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				wheelViewFoucsedState(ageWheelVeiw, hasFocus);
			}
		});

		// The channel wheel takes focus first so key navigation starts on it.
		channelWheelVeiw.requestFocus();
		channelWheelVeiw.setFocusableInTouchMode(true);
		channelWheelVeiw.requestFocus(0);
	}
	
	public void wheelViewFoucsedState(WheelView wheelView,boolean hasFocus){
		if (hasFocus) {
			wheelView.setWheelForeground(R.drawable.search_focus);
		}else {
			wheelView.setWheelForeground(R.drawable.search_normal);
		}
	}
	/**
	 * newValue indexes the label arrays that update built for the current channel, so labels and
	 * ids stay paired.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if(wheel == formWheelVeiw){
			mCurrentForm = formArray[newValue];
		}
		else if (wheel == areaWheelVeiw) {
			mCurrentArea = areaArray[newValue];
		}
		else if (wheel == ageWheelVeiw) {
			mCurrentAge = ageArray[newValue];
		}else if(wheel == channelWheelVeiw){
			// A channel move rebuilds the array from channelList and refills the form, area and
			// age wheels, discarding their previous picks.
			if(!channelList.isEmpty()){
				String[] channelArray = channelList.toArray(new String[channelList.size()]);
				mCurrentChannel = channelArray[newValue];
				update(channelArray);
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Each extra is the id found by looking up the current label in its map; a label missing
		// from its map gives null.
		if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			if(DataUtils.isNetworkConnected(this)){
				Intent i = new Intent(this,SearchResultActivity.class);
				i.putExtra("channelId", channelMap.get(mCurrentChannel));
				i.putExtra("areaId", areaMap.get(mCurrentArea));
				i.putExtra("ageId", ageMap.get(mCurrentAge));
				i.putExtra("formId", formMap.get(mCurrentForm));
				i.putExtra("ischarge", 1111);
				startActivity(i);
			}else{
				AlertUtils.alert(this, getString(R.string.string_connect_net));
			}
		}
		// The key is always passed on to the superclass, so this handler never consumes it.
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Returns true when any of the four current labels differs from its old value. Because
	 * old.equals(current) is used, a null current label counts as changed, and the initial "" old
	 * values against 不限 also count as changed.
	 */
	public boolean isSearchConditionChanged(){
		boolean firsttrue = false;
		if(oldCurrentChannel.equals(mCurrentChannel)){
			firsttrue = true;
		}
		
		boolean seconmdtrue = false;
		if(oldCurrentArea.equals(mCurrentArea)){
			seconmdtrue = true;
		}
		
		boolean thirdtrue = false;
		if(oldCurrentAge.equals(mCurrentAge)){
			thirdtrue = true;
		}
		
		boolean fourthtrue =false;
		if(oldCurrentForm.equals(mCurrentForm)){
			fourthtrue = true;
		}
		return !firsttrue || !seconmdtrue || !thirdtrue || !fourthtrue;
	}
	
	/**
	 * Bubble sort into ascending order on an array copy, leaving the list untouched; for example,
	 * [3,1,2] becomes [1,2,3]. Comparisons unbox each Integer.
	 */
	public Integer[] sortACS(List<Integer> list) {
        int i, j, temp;
        Integer[] tempArr = list.toArray(new Integer[list.size()]);
        for (i = 0; i < tempArr.length; i++) {
            for (j = 0; j < tempArr.length - i - 1; j++) {
                if (tempArr[j] > tempArr[j + 1]) {
                    temp = tempArr[j];
                    tempArr[j] = tempArr[j + 1];
                    tempArr[j + 1] = temp;
                }
            }
        }
        return tempArr;
    }
	
	/**
	 * Same pass structure as sortACS with the comparison reversed, so [3,1,2] becomes [3,2,1].
	 */
	public Integer[] sortDESC(List<Integer> list) {
        int i, j, temp;
        Integer[] tempArr = list.toArray(new Integer[list.size()]);
        for (i = 0; i < tempArr.length; i++) {
            for (j = 0; j < tempArr.length - i - 1; j++) {
                if (tempArr[j] < tempArr[j + 1]) {
                    temp = tempArr[j];
                    tempArr[j] = tempArr[j + 1];
                    tempArr[j + 1] = temp;
                }
            }
        }
        return tempArr;
    }
}
