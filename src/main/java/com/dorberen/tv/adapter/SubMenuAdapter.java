/*
 * Supplies one RadioButton per menu child node. Each button is sized from dimension resources with
 * a right margin and labelled with text when DataUtils.isZH is true, or with englishName
 * otherwise.
 */
package com.dorberen.tv.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;
import com.cyrira.http.response.MenuListResponse;

import java.util.ArrayList;

public class SubMenuAdapter extends BaseAdapter{

	private Context context;
	
	private ArrayList<MenuListResponse.ChildNode> menuList;
	
	
	public SubMenuAdapter(Context context,ArrayList<MenuListResponse.ChildNode> menuList) {
		super();
		this.context = context;
		this.menuList = menuList;
	}



	@Override
	public int getCount() {
		return menuList.size();
	}

	@Override
	public Object getItem(int position) {
		return menuList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	/**
	 * A fresh RadioButton is inflated on every call and convertView is ignored. The annotation
	 * silences the lint warning about that.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_submenu_radiobutton,null);
		int widhtInt = context.getResources().getDimensionPixelSize(R.dimen.d_200dp);
		int heightInt = context.getResources().getDimensionPixelSize(R.dimen.d_70dp);
		// RadioGroup.LayoutParams give each button the d_200dp by d_70dp size and a d_30dp right
		// margin.
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(widhtInt, heightInt);
		params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.d_30dp);
		rb.setLayoutParams(params);
		// The view id equals the position, so a checked id read back from a RadioGroup is also the
		// index into menuList.
		rb.setId(position);
		MenuListResponse.ChildNode response = menuList.get(position);
		if(DataUtils.isZH(context)){
			rb.setText(response.text);
		}else{
			rb.setText(response.englishName);
		}
		return rb;
	}
	
	static class ViewHolder {
		TextView sub;
	}
}
