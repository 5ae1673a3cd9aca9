/*
 * Provides the row of range tabs above an episode grid, each tab a button labeled with a string
 * from the list. When a tab's focus changes, and whenever getItem is called, its position is
 * reported to the TabSelectPositionListener, so that listener has to be set before either happens.
 * The D-pad is handled on each tab: down jumps into the first cell of the episode grid, while left
 * and right move focus between neighbouring children of the tab container. Each of these three
 * keys is consumed even when focus cannot move.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;

import com.dorberen.tv.R;

import java.util.List;

public class EpisodeNumTabAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> list = null;
    /**
     * Receives focus on D-pad down. Only the GridView constructor sets it; otherwise down is
     * consumed and nothing moves.
     */
    GridView episode_grid;
    ViewPager mpager;
    TabSelectPositionListener tabSelectPositionListener;
    LayoutInflater mLayoutInflater;

    /**
     * Leaves every field null. getCount then returns zero, so no tab is built.
     */
    public EpisodeNumTabAdapter() {
    }

    public EpisodeNumTabAdapter(Context cnt, List<String> list) {
        this.mContext = cnt;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(cnt);
    }

    public EpisodeNumTabAdapter(Context cnt, List<String> list,ViewPager mpager) {
        this.mContext = cnt;
        this.list = list;
        this.mpager = mpager;
        mLayoutInflater = LayoutInflater.from(cnt);
    }

    public EpisodeNumTabAdapter(Context cnt, List<String> list, GridView episode_grid) {
        this.mContext = cnt;
        this.list = list;
        this.episode_grid = episode_grid;
        // This is the same inflater that LayoutInflater.from returns for this context.
        mLayoutInflater = ((LayoutInflater) mContext
                .getSystemService(cnt.LAYOUT_INFLATER_SERVICE));

    }

    public void setOnTabSelectPositionListener(
            TabSelectPositionListener tabSelectPositionListener) {
        this.tabSelectPositionListener = tabSelectPositionListener;
    }

    public TabSelectPositionListener getTabSelectPositionListener() {
        return tabSelectPositionListener;
    }

    public int getCount() {
        return (list != null && list.size() != 0) ? list.size() : 0;
    }

    public Object getItem(int position) {
        if (list != null && list.size() != 0) {
            // This lookup also notifies the listener with the position, so calling getItem has a
            // side effect.
            getTabSelectPositionListener().onSelectPosition(position);
            return list.get(position);
        } else {
            // An empty or null list gives the Integer 0 instead of a label.
            return 0;
        }
    }

    public long getItemId(int arg0) {
        return 0;
    }

    public void setDataList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public View getView(final int positon, View convertView, final ViewGroup parent) {
        // Views are reused through the tag holder. The text and both listeners are set again on
        // every call, so a recycled tab reports its new position.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.gallery_item, null);
            holder.episode_tab_txt = (Button) convertView
                    .findViewById(R.id.episode_tab_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.episode_tab_txt.setText(list.get(positon));
        // hasFocus is not checked, so the listener hears this position both when the tab gains
        // focus and when it loses it.
        holder.episode_tab_txt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                getTabSelectPositionListener().onSelectPosition(positon);
            }
        });
        holder.episode_tab_txt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Only ACTION_DOWN is handled. Key releases and all other keys return false and
                // get default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    //按下DownKey直接跳到剧集首页
                    if (episode_grid != null && episode_grid.getChildAt(0) != null) {
                        episode_grid.getChildAt(0).requestFocus();
                    }
                    // This is consumed even when the grid is missing or empty, so focus never
                    // wanders out of the tab row by default search.
                    handled = true;
                } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    //按下左键，当前不是左边第一个tab时焦点左移
                    if (positon >= 1 && parent.getChildAt(positon - 1) != null) {
                        parent.getChildAt(positon - 1).requestFocus();
                    }
                    handled = true;
                } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    //按下右键，当前不是右边最后一个tab时焦点右移
                    if (positon != (list.size() - 1)) {
                        if (parent.getChildAt(positon + 1) != null) {
                            parent.getChildAt(positon + 1).requestFocus();
                        }
                    }
                    handled = true;
                }
                return handled;
            }
        });
        return convertView;
    }

    static class ViewHolder {
        Button episode_tab_txt;
    }

    public interface TabSelectPositionListener {
        /**
         * id receives the tab position.
         */
        public void onSelectPosition(int id);
    }
}
