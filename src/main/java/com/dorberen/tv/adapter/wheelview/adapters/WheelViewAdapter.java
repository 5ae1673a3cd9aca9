package com.dorberen.tv.adapter.wheelview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface
 */
public interface WheelViewAdapter {
    /**
     * Gets items count
     */
    public int getItemsCount();

    /**
     * Gets a wheel item view
     *
     * @return the wheel item view
     */
    public View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Gets a wheel empty item view to fill default space that aren't filled with views
     *
     * @param convertView cached view
     * @param parent      Parent view
     */
    public View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Registers an observer
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregisters an observer
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
