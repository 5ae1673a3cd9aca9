/*
 * Binds a list of FocusItemDetail items to cells that show a remotely loaded picture and a title.
 * The constructor reads a manifest meta-data string, and getView compares it with "cik" to choose
 * a 340 dp or 240 dp cell height. The width comes from the d_200dp dimension. Cells are recycled
 * through a ViewHolder tag, and each bind cancels any pending load on the reused ImageView before
 * requesting the new picture.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;
import com.cyrira.http.response.FocusItemDetail;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Locale;

public class TopicDetailAdapter extends BaseAdapter {
    private ArrayList<FocusItemDetail> videoList;
    private Context context;
    private Locale systemLocale;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private String name = "mi";

    public TopicDetailAdapter(Context context, ArrayList<FocusItemDetail> videoList) {
        super();
        this.context = context;
        this.videoList = videoList;
        Configuration config = context.getResources().getConfiguration();
        systemLocale = config.locale;
        imageLoader = ImageLoader.getInstance();
        // These options keep decoded bitmaps in memory as well as on disk and set no downsampling
        // scale type. RGB_565 halves per-pixel memory, and the 1000 ms fade applies only to
        // network loads.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnFail(R.drawable.bg_video_default)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(1000, true, false, false))
                .build();
        // If the package lookup throws, name keeps its "mi" default, which falls into the 240 dp
        // branch.
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo("com.dorberen.tv", PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            name = metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        Resources res = context.getResources();
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.tiem_topic_detail, null);
            ViewGroup.LayoutParams params;
            int w;
            int h;
            // Both branches bind the same image and title views; only the height differs,
            // converted from dp to pixels through DataUtils.
            if ("cik".equals(name)) {
                w = res.getDimensionPixelSize(R.dimen.d_200dp);
                h = DataUtils.dpToPx(res, 340);

                params = new ViewGroup.LayoutParams(w, h);
                convertView.setLayoutParams(params);
                viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_video);
                viewHolder.tvNameN = (TextView) convertView.findViewById(R.id.tv_topic_title_n);
                convertView.setTag(viewHolder);
            } else {

                w = res.getDimensionPixelSize(R.dimen.d_200dp);
                h = DataUtils.dpToPx(res, 240);
                params = new ViewGroup.LayoutParams(w, h);
                convertView.setLayoutParams(params);
                viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_video);
                viewHolder.tvNameN = (TextView) convertView.findViewById(R.id.tv_topic_title_n);
                convertView.setTag(viewHolder);
            }

        } else {
            // Cancelling the pending load and clearing the bitmap keeps the previous item's
            // picture from landing on, or lingering on, the reused cell.
            viewHolder = (ViewHolder) convertView.getTag();
            imageLoader.cancelDisplayTask(viewHolder.iv);
            viewHolder.iv.setImageBitmap(null);
        }

        final FocusItemDetail albumDetailResponse = videoList.get(position);
        imageLoader.displayImage(albumDetailResponse.picUrl, viewHolder.iv, this.options);
        // The title is set as it is, with no measuring and no marquee handling.
        viewHolder.tvNameN.setText(albumDetailResponse.title);

        return convertView;
    }

    private Object getString() {
        return null;
    }

    static class ViewHolder {
        ImageView iv;
        TextView tvNameN;
    }
}
