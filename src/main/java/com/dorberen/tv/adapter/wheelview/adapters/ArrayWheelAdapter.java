/*
 * Turns each array element into a single-line, centred, white TextView for a wheel. It reuses a
 * passed view when that view is already a TextView, and tells registered observers when the text
 * size changes.
 */
package com.dorberen.tv.adapter.wheelview.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 以数组为数据的滚轮适配器，每项显示为一行文字
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
	private final Context context;
	private final T[] items;
	/** 文字大小(像素) */
	private int textSize = 24;
	private final DataSetObservable observable = new DataSetObservable();

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
		// Observers are told so they can rebuild rows already built at the old size.
		observable.notifyChanged();
	}

	@Override
	public int getItemsCount() {
		return items == null ? 0 : items.length;
	}

	private TextView textView(View convertView) {
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setSingleLine(true);
		// Padding is a third of the text size by integer division: 24 gives 8 pixels above and
		// below, 20 gives 6.
		int pad = textSize / 3;
		view.setPadding(0, pad, 0, pad);
		return view;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// Indexes outside 0 to count minus one, and any index for a null array, return null
		// instead of a view.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		TextView view = textView(convertView);
		T item = items[index];
		view.setText(item == null ? "" : item.toString());
		return view;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		TextView view = textView(convertView);
		// Blank rows go through the same styling so their height matches real rows.
		view.setText("");
		return view;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
}
