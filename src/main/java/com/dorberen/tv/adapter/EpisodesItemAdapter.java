/*
 * Lists a video's episodes as buttons in the full-screen episode picker. Each button shows its
 * installment number, and the selected one gets its own text color. setSelectedItemPosition only
 * stores the index, so the new color appears the next time getView runs for the affected rows.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.dorberen.tv.R;
import com.cyrira.http.response.VideoDetailResponse;

import java.util.ArrayList;
import java.util.List;

//剧集全屏集数详情列表adapter
public class EpisodesItemAdapter extends BaseAdapter {

    private Context context;
    private List<VideoDetailResponse> videoDetaiList;
    /**
     * -1 means no episode is selected.
     */
    private int selectedPosition = -1;

    public EpisodesItemAdapter(Context context, ArrayList<VideoDetailResponse> videoDetaiList) {
        this.context = context;
        this.videoDetaiList = videoDetaiList;
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = position;
    }

    public int getCount() {
        return videoDetaiList.size();
    }

    public Object getItem(int position) {
        return videoDetaiList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // The root of the inflated layout is cast to Button below, so that layout must have a
            // Button at its root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_episodes_button,null);
        }

        Resources resource = context.getResources();
        // Every button is resized to d_200dp by d_67dp on each call, including recycled ones.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(resource.getDimensionPixelSize(R.dimen.d_200dp),
                resource.getDimensionPixelSize(R.dimen.d_67dp));
        convertView.setLayoutParams(params);
        // The selected row gets the fixed c91c632 color. The else branch puts the selector back,
        // so a recycled view that was once selected loses its highlight.
        if(selectedPosition != -1 && position == selectedPosition){
            ((Button)convertView).setTextColor(context.getResources().getColor(R.color.c91c632));
        }else{
            ColorStateList csl = resource.getColorStateList(R.drawable.selector_sections_text_color);
            if(csl != null){
                ((Button)convertView).setTextColor(csl);
            }
        }
        ((Button)convertView).setText(""+videoDetaiList.get(position).installments);
        return convertView;
    }
}
