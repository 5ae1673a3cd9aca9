/*
 * Builds the home page focus tiles and the recommendation tiles below them from FocusItemDetail
 * entries. Entries of type "4" and "5" become fixed history and favorites tiles, each with its own
 * label, background color and icon. Every other entry loads its picture through Universal Image
 * Loader. Each tile gets a focus listener that shows the entry's title over the tile while it is
 * focused and hides it afterwards, except on the two fixed tile types.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.cyrira.http.response.FocusItemDetail;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

/*
 * 首页焦点及下方推荐广播的适配器
 */
public class FocusListAdapter extends BaseAdapter {
    private Context context;
    private ImageLoader imageLoader;
    private ArrayList<FocusItemDetail> videoList;
    private DisplayImageOptions options;

    public FocusListAdapter(Context context, ArrayList<FocusItemDetail> videoList) {
        this.context = context;
        this.videoList = videoList;
        imageLoader = ImageLoader.getInstance();
        // These are the same settings as CategoryListAdapter: disk cache only, subsampled RGB_565
        // decoding, a bg_default fallback, and a 1000 ms fade-in for images loaded from the
        // network.
        options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisc(true)
                                 .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).showImageOnFail(R.drawable.bg_default).bitmapConfig(Bitmap.Config.RGB_565)
                                 .displayer(new FadeInBitmapDisplayer(1000, true, false, false)).build();
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return videoList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so the visibility and background changes made for
        // a fixed tile never reach an ordinary tile.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_home_focus, null);
        final ImageView iv = (ImageView)convertView.findViewById(R.id.iv_home_item);
        TextView tvName = (TextView)convertView.findViewById(R.id.tv_home_name);
        ImageView ivInner=(ImageView)convertView.findViewById(R.id.iv_home_history_item);
        TextView tvTitle = (TextView)convertView.findViewById(R.id.tv_recommend_title);
        RelativeLayout relative=(RelativeLayout)convertView.findViewById(R.id.item);

        final FocusItemDetail focusItemDetail = videoList.get(position);
        // Type "4" is the history tile and "5" the favorites tile. They show only the inner icon
        // and the label, and no picture is loaded for them.
        if(focusItemDetail != null && ("4".equals(focusItemDetail.type) || "5".equals(focusItemDetail.type))){
            ivInner.setVisibility(View.VISIBLE);
            if("4".equals(focusItemDetail.type)){
                tvName.setText(R.string.rb_focus_history);
                relative.setBackgroundColor(context.getResources().getColor(R.color.c1acdcf));
                ivInner.setBackgroundResource(R.drawable.ic_home_history);
            }else if("5".equals(focusItemDetail.type)){
                tvName.setText(R.string.rb_focus_favorites);
                relative.setBackgroundColor(context.getResources().getColor(R.color.c1aabcf));
                ivInner.setBackgroundResource(R.drawable.ic_home_recommend);
            }
        } else {
             ivInner.setVisibility(View.GONE);
             // Only ordinary entries load picUrl into the main image view.
             imageLoader.displayImage(focusItemDetail.picUrl, iv, options);
        }
        // The listener keeps this tile's entry and title view, so focus events update only this
        // tile.
        convertView.setOnFocusChangeListener(new OnMyFocusedChangedListener(focusItemDetail, tvTitle));
        return convertView;
    }

    private class OnMyFocusedChangedListener implements View.OnFocusChangeListener {
        FocusItemDetail focusItemDetail;
        TextView tv;

        public OnMyFocusedChangedListener(FocusItemDetail focusItemDetail, TextView tv) {
            this.focusItemDetail = focusItemDetail;
            this.tv = tv;
        }

        public void onFocusChange(View view, boolean bool) {
            // The fixed history and favorites tiles ignore focus changes, so their title view
            // stays as inflated.
            if(!"4".equals(focusItemDetail.type) && !"5".equals(focusItemDetail.type)){
                if (bool) {
                    tv.setVisibility(View.VISIBLE);
                    // This cast requires the title's parent to be a RelativeLayout. The title is
                    // stretched to full width and centered before its text is set.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv.getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    tv.setLayoutParams(params);
                    tv.setText(focusItemDetail.title);
                } else {
                    // INVISIBLE rather than GONE keeps the title's space, so the tile layout does
                    // not shift when focus leaves.
                    tv.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
