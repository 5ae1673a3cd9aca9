/*
 * Binds a list of live-channel entries to RecyclerView items: each item shows a background image,
 * plus a channel image that only live entries show, and that image is brightened for the playing
 * entry. The adapter keeps the caller's list reference and reads the per-entry isPlay flag on
 * every bind, so setIndexRefresh changes which entry is playing by flipping those flags and
 * rebinding both rows. Clicks and long clicks are passed to an optional OnItemClickLitener with
 * the row's current layout position.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorberen.tv.R;
import com.cyrira.http.response.LiveNewResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

import lombok.Getter;

public class LiveRecyclerAdapter extends RecyclerView.Adapter<LiveRecyclerAdapter.RecyclerViewViewHolder> {

    /**
     * Position of the playing entry as last set through setIndexRefresh; it starts at 0 and
     * nothing else updates it.
     */
    @Getter
    private int index;

    /**
     * Moves the playing mark: for setIndexRefresh(2, 5), entry 2 gets isPlay false and entry 5
     * gets true, and both rows rebind so row 5 shows at full alpha and requests focus while row 2
     * dims to 0.5. If both indexes are equal, the entry ends with isPlay true.
     */
    public void setIndexRefresh(int oldIndex, int index) {
        this.index = index;
        if(mDatas!=null){
            mDatas.get(oldIndex).isPlay =false;
            mDatas.get(index).isPlay = true;
            notifyItemChanged(oldIndex);
            notifyItemChanged(index);
        }
    }

    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up after the
     * next notify call.
     */
    ArrayList<LiveNewResponse.LiveNewInfo> mDatas;
    private ImageLoader imageLoader;
    private DisplayImageOptions optionsTV;
    private DisplayImageOptions optionsBG;

    public LiveRecyclerAdapter(Context context, ArrayList<LiveNewResponse.LiveNewInfo> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
        imageLoader = ImageLoader.getInstance();
        // Channel-image options: no memory cache, disk cache, power-of-2 downsampling and a 1000
        // ms fade-in; a failed load shows bg_video_default.
        optionsTV = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnFail(R.drawable.bg_video_default)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(1000, true, false, false))
                .build();
        // Background options: cached in memory and on disk, drawn with rounded corners of radius
        // 5, with the same fallback drawable.
        optionsBG = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnFail(R.drawable.bg_video_default)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(5))
                .build();
    }

    @Override
    public RecyclerViewViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerViewViewHolder holder = new RecyclerViewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_recyclerview, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewViewHolder recyclerViewViewHolder, int position) {
        LiveNewResponse.LiveNewInfo channel = mDatas.get(position);
        // Only entries whose isLive is the string "1" load the channel image; others keep the view
        // INVISIBLE so the layout keeps its space.
        if("1".equals(channel.isLive)){
            recyclerViewViewHolder.imgTV.setVisibility(View.VISIBLE);
            imageLoader.displayImage(channel.imgFocus, recyclerViewViewHolder.imgTV, optionsTV);
        }else {
            recyclerViewViewHolder.imgTV.setVisibility(View.INVISIBLE);
        }
        imageLoader.displayImage(channel.imgNormal, recyclerViewViewHolder.imgBG, optionsBG);
        // Alpha is set on every bind because recycled holders may still carry the previous entry's
        // alpha.
        if(channel.isPlay){
            recyclerViewViewHolder.imgTV.setAlpha(1.0f);
            recyclerViewViewHolder.itemView.requestFocus();
        }else{
            recyclerViewViewHolder.imgTV.setAlpha(0.5f);
        }
        recyclerViewViewHolder.liveAnimContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        // Listeners are attached only while binding, so a listener set after rows are bound
        // reaches only rows bound later.
        if (mOnItemClickLitener != null) {
            recyclerViewViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time rather than captured from the bind
                    // argument, so it follows rows that moved after binding.
                    int pos = recyclerViewViewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(recyclerViewViewHolder.itemView, pos);
                }
            });
            recyclerViewViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = recyclerViewViewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(recyclerViewViewHolder.itemView, pos);
                    return false;
                }
            });
        }
        // Stores the bound entry on the item view so code holding only the view can reach its
        // data.
        recyclerViewViewHolder.itemView.setTag(channel);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout liveAnimContainer;
        ImageView imgTV;
        ImageView imgBG;

        public RecyclerViewViewHolder(View view) {
            super(view);
            liveAnimContainer = (RelativeLayout) view.findViewById(R.id.live_recyclerview_item_root);
            imgTV = (ImageView) view.findViewById(R.id.iv_live_item_channel);
            imgBG = (ImageView) view.findViewById(R.id.iv_live_item_bg);
        }

    }

    /**
     * Optional; when null, rows get no click or long-click handlers.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
