/*
 * Binds a list of TopicDetailResponse items to inflated grid cells that show a remotely loaded
 * image and a title. The constructor reads a string from the app's manifest meta-data and builds
 * the display options for the ImageLoader singleton. getView compares that string with "cik" to
 * pick a 280 dp or 180 dp cell height, and recycles cells through ViewHolder tags. It measures
 * each title to choose between a plain TextView and a MarqueeTextView, writes a startScroll flag
 * back onto the item, and installs a focus listener that starts or stops the marquee. ImageLoader
 * must already be initialised before any image is displayed.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.widget.MarqueeTextView;
import com.cyrira.http.response.TopicDetailResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Locale;

public class TopicAdapter extends BaseAdapter {
    private ArrayList<TopicDetailResponse> videoList;
    private Context context;
    private Locale systemLocale;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Defaults to "mi" and keeps that value only if the package lookup below throws; otherwise it
     * becomes whatever the meta-data holds under that key.
     */
    private String name = "mi";

    public TopicAdapter(Context context, ArrayList<TopicDetailResponse> videoList) {
        super();
        this.context = context;
        this.videoList = videoList;
        Configuration config = context.getResources().getConfiguration();
        systemLocale = config.locale;
        imageLoader = ImageLoader.getInstance();
        // Memory caching is off, and images are decoded downsampled by a power of two in RGB_565
        // (2 bytes per pixel), which keeps bitmap memory low across many cells. The 1000 ms
        // fade-in runs only for images fetched from the network, not for those from disk or
        // memory.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .showImageOnFail(R.drawable.bg_video_default)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .displayer(new FadeInBitmapDisplayer(1000, true, false, false))
                .build();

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
        // A fresh cell is inflated and sized here. Both branches bind the same three views and
        // differ only in height: 280 dp for "cik" versus 180 dp otherwise. The width comes from
        // the d_326dp dimension.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itme_topic, null);
            ViewGroup.LayoutParams params;
            int w;
            int h;
            if ("cik".equals(name)) {
                w = res.getDimensionPixelSize(R.dimen.d_326dp);
                h = DataUtils.dpToPx(res, 280);
                params = new ViewGroup.LayoutParams(w, h);
                convertView.setLayoutParams(params);
                viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_video);
                viewHolder.tvNameN = (TextView) convertView.findViewById(R.id.tv_video_title_n);
                viewHolder.tvTitleP = (MarqueeTextView) convertView.findViewById(R.id.tv_video_title_p);
                convertView.setTag(viewHolder);
            } else {
                w = res.getDimensionPixelSize(R.dimen.d_326dp);
                h = DataUtils.dpToPx(res, 180);
                params = new ViewGroup.LayoutParams(w, h);
                convertView.setLayoutParams(params);
                viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_video);
                viewHolder.tvNameN = (TextView) convertView.findViewById(R.id.tv_video_title_n);
                viewHolder.tvTitleP = (MarqueeTextView) convertView.findViewById(R.id.tv_video_title_p);
                convertView.setTag(viewHolder);
            }

        } else {
            // A recycled cell may still have an image load or a marquee running for its previous
            // item. The pending load is cancelled and the bitmap cleared before the new image is
            // requested, so the old picture cannot appear at the new position.
            viewHolder = (ViewHolder) convertView.getTag();
            imageLoader.cancelDisplayTask(viewHolder.iv);
            viewHolder.iv.setImageBitmap(null);
            viewHolder.tvTitleP.stopScroll();
        }

        final TopicDetailResponse albumDetailResponse = videoList.get(position);
        imageLoader.displayImage(albumDetailResponse.image, viewHolder.iv, this.options);
        final String nameStrtext = albumDetailResponse.focusName;

        viewHolder.tvNameN.setText(albumDetailResponse.focusName);
        Paint tvPaint = viewHolder.tvNameN.getPaint();

        // Measures the title in pixels with the TextView's own paint. A null title counts as width
        // 0, so it never sets startScroll or selects the marquee view.
        int tvTitleWidth = nameStrtext == null ? 0 : (int) tvPaint.measureText(nameStrtext);
        int viewWidth = viewHolder.tvNameN.getWidth();

        // For example, a 400 px title in a 300 px view sets startScroll true. getWidth returns 0
        // until the view has been laid out, so on a freshly inflated cell any non-empty title sets
        // the flag.
        if (tvTitleWidth > viewWidth) {
            albumDetailResponse.startScroll = true;
        } else {
            albumDetailResponse.startScroll = false;
        }

        viewHolder.tvTitleP.setText(albumDetailResponse.focusName);
        viewHolder.tvTitleP.setViewWidth(res.getDimensionPixelSize(R.dimen.d_326dp));

        // The visible view is chosen against the fixed d_480dp dimension, not the TextView width.
        // A title wider than that dimension goes to the marquee view; anything narrower or equal
        // goes to the plain view.
        if (tvTitleWidth > res.getDimensionPixelSize(R.dimen.d_480dp)) {
            viewHolder.tvTitleP.setVisibility(View.VISIBLE);
            viewHolder.tvNameN.setVisibility(View.GONE);
        } else {
            viewHolder.tvNameN.setVisibility(View.VISIBLE);
            viewHolder.tvTitleP.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so it captures the current item's title. It
        // looks up the marquee by id under the focused cell, starts scrolling on focus only when
        // the title is non-empty, and stops scrolling when focus leaves.
        convertView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                MarqueeTextView tvTitle = (MarqueeTextView) v.findViewById(R.id.tv_video_title_p);
                if (hasFocus) {
                    if (!TextUtils.isEmpty(nameStrtext)) {
                        tvTitle.startScroll();
                    }
                } else {
                    if (tvTitle != null) {
                        tvTitle.stopScroll();
                    }
                }
            }
        });
        return convertView;
    }

    private Object getString() {
        return null;
    }

    /**
     * Caches the cell's child views in its tag, so recycled cells skip findViewById.
     */
    static class ViewHolder {
        ImageView iv;
        TextView tvNameN;
        MarqueeTextView tvTitleP;
    }
}
