/*
 * Serves a fixed list of prebuilt fragments to a ViewPager by index, and the page count equals the
 * list size.
 */
package com.dorberen.tv.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorberen.tv.base.BaseFragment;

import java.util.ArrayList;

//ViewPager的adapter
public class HomeListViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller creates these fragments and they are returned as they are. FragmentPagerAdapter
     * asks getItem only for positions it has no fragment for yet.
     */
    private ArrayList<BaseFragment> fragArr;

    public HomeListViewPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragArr) {
        super(fm);
        this.fragArr = fragArr;
    }

    @Override
    public Fragment getItem(int arg0) {
        return fragArr.get(arg0);
    }

    @Override
    public int getCount() {
        return fragArr.size();
    }

}
