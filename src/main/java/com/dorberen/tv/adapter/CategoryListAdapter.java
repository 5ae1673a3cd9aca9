/*
 * Builds the tiles of the first channel page from a list of menu entries. Each tile is a
 * fixed-size card with a background color that cycles by position, an optional image loaded
 * through the shared Universal Image Loader instance, and a name chosen by locale. The constructor
 * fixes the list, the image options and the live flag, and getView reads them on every call. When
 * the live flag is set, the image of the entry at position 0 is stretched to fill its card.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;
import com.cyrira.http.response.MenuListResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

/*
 频道第一页适配器
 */
public class CategoryListAdapter extends BaseAdapter {
    private Context context;
    private ImageLoader imageLoader;
    /**
     * The constructor stores the caller's list itself, not a copy, so later changes to it show
     * after the caller refreshes the adapter.
     */
    private ArrayList<MenuListResponse> categoryList;
    private DisplayImageOptions options;
    /**
     * When true, position 0 is the live entry and its image gets a full-size layout in getView.
     */
    private boolean isHasLive;

    public CategoryListAdapter(Context context, ArrayList<MenuListResponse> videoList, boolean isHasLive) {
        this.context = context;
        this.categoryList = videoList;
        imageLoader = ImageLoader.getInstance();
        // Images are cached on disk but not in memory, decoded with power-of-two subsampling into
        // RGB_565, and replaced by bg_default if loading fails. The displayer fades them in over
        // 1000 ms only when they come from the network.
        options = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).showImageOnFail(R.drawable.bg_default).bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(1000, true, false, false)).build();
        this.isHasLive = isHasLive;
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return categoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new card is inflated on every call and convertView is ignored, so the image layout
        // override made for position 0 can never carry over to another row.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_home_category, null);
        RelativeLayout anView=(RelativeLayout)convertView.findViewById(R.id.root);

        Resources res = context.getResources();

        // Every card is forced to d_150dp by d_270dp in pixels, whatever size the layout file
        // gives it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(res.getDimensionPixelSize(R.dimen.d_150dp),
                res.getDimensionPixelSize(R.dimen.d_270dp));
        convertView.setLayoutParams(params);
        final ImageView iv = (ImageView)convertView.findViewById(R.id.iv_home_item);
        TextView tvName = (TextView)convertView.findViewById(R.id.tv_home_name);
        MenuListResponse focusItemDetail = categoryList.get(position);

        // Despite its name, this holds a resolved color value, which is passed to
        // setBackgroundColor below; it stays 0 only if no case matches.
        int backgroundResId = 0;
        // Ten colors repeat by position modulo 10. For example, position 13 gives 3 and the
        // c249FC5 color, the same as position 3.
        int curLooper = position % 10;
        switch (curLooper) {
            case 0:
                backgroundResId = res.getColor(android.R.color.holo_blue_bright);
                break;
            case 1:
                backgroundResId = res.getColor(R.color.c8146a1);
                break;
            case 2:
                backgroundResId = res.getColor(R.color.cFD9527);
                break;
            case 3:
                backgroundResId = res.getColor(R.color.c249FC5);
                break;
            case 4:
                backgroundResId = res.getColor(R.color.cC762C8);
                break;
            case 5:
                backgroundResId = res.getColor(R.color.c1EB1C0);
                break;
            case 6:
                backgroundResId = res.getColor(R.color.cF6B841);
                break;
            case 7:
                backgroundResId = res.getColor(R.color.cFA7C26);
                break;
            case 8:
                backgroundResId = res.getColor(R.color.c1F8CC6);
                break;
            case 9:
                backgroundResId = res.getColor(R.color.cF6CE35);
                break;
        }
        // Only the first tile of a list that has a live entry gets its image resized to fill the
        // card and centered; other tiles keep the size from the layout file.
        if (isHasLive && position == 0) {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params1.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv.setLayoutParams(params1);
        }
        anView.setBackgroundColor(backgroundResId);
        // A null or empty URL skips loading and leaves the image view as it was inflated.
        if(!TextUtils.isEmpty(focusItemDetail.imgUrl)){
            imageLoader.displayImage(focusItemDetail.imgUrl, iv, options);
        }
        // A Chinese locale shows the text field; every other locale shows englishName.
        if(DataUtils.isZH(context)){
            tvName.setText(focusItemDetail.text);
        }else{
            tvName.setText(focusItemDetail.englishName);
        }
        return convertView;
    }

    static class ViewHolder{
        ImageView iv;
        TextView tvName;
    }
}
