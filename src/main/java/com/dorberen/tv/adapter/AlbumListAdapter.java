/*
 * Binds a list of album records to poster tiles in a list or grid, recycling each tile's views
 * through a holder stored as the view's tag. For each position, getView loads a resized poster,
 * sets the title and a marquee copy of it, and fills three info lines through showChannelFields,
 * which chooses labels by channelId. It then renders a score and an episode or issue label.
 * Finally it attaches a focus listener that shows the tile's focus overlay and scrolls the title.
 * The adapter writes back into the records it shows: it sets startScroll and strips characters
 * from newVideoInstallments on every bind.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.ui.widget.MarqueeTextView;
import com.cyrira.http.response.AlbumDetailResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlbumListAdapter extends BaseAdapter {
	/**
	 * The list is held by reference, so count and items follow whatever the caller puts in it; the
	 * caller must call notifyDataSetChanged after changing it.
	 */
	private Context context;
	private ArrayList<AlbumDetailResponse> videoList;
	private Locale systemLocale;
	
	private DisplayImageOptions options;
    private ImageLoader imageLoader;
    /**
     * Read once in the constructor, it picks the poster size token in getView.
     */
    private String chinnelName = "";
	
	public AlbumListAdapter(Context context,ArrayList<AlbumDetailResponse> videoList){
		this.context = context;
		this.videoList = videoList;
		systemLocale = context.getResources().getConfiguration().locale;
		imageLoader = ImageLoader.getInstance();
		// Posters are cached on disc but not in memory and decoded as RGB_565. They fade in over
		// 1000 ms, and a failed load shows bg_video_default.
		options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnFail(R.drawable.bg_video_default)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(1000, true, false, false))
                .build();
		chinnelName = DataUtils.getUMENGChannelName(context);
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
		// The id is the position itself, so ids are not stable across changes to the list.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		
		// A fresh tile is inflated with a fixed size from two dimension resources, and its child
		// views are looked up once and cached in a ViewHolder.
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_home_focus_list, null);
			Resources re = context.getResources();
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(re
					.getDimensionPixelSize(R.dimen.d_169dp),
					re.getDimensionPixelSize(R.dimen.d_260dp));
			convertView.setLayoutParams(params);
			viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_video);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_video);
			viewHolder.tvTitle = (MarqueeTextView) convertView.findViewById(R.id.tv_video_title);
			viewHolder.tvStarting = (TextView) convertView.findViewById(R.id.tv_video_staring);
			viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_video_type);
			viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_video_time);
			viewHolder.tvScore = (TextView) convertView.findViewById(R.id.tv_album_score);
			viewHolder.tvAlbum = (TextView) convertView.findViewById(R.id.tv_album);
			viewHolder.reLayout = (RelativeLayout) convertView.findViewById(R.id.relative_album_focus);
			viewHolder.reLayoutScore = (RelativeLayout) convertView.findViewById(R.id.relative_score);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
			// A recycled tile may still have a poster request running for its old position.
			// Cancelling it and clearing the bitmap keeps the old poster from appearing on the new
			// item.
			imageLoader.cancelDisplayTask(viewHolder.iv);
			viewHolder.iv.setImageBitmap(null);
		}
		final AlbumDetailResponse albumDetailResponse = videoList.get(position);
		String pictureUrl ;
		// The poster URL gets a size token in place of "original": 128x164 for the "soniq" channel
		// and 360x480 otherwise. An empty or null URL is passed to the loader as is.
		if (!TextUtils.isEmpty(albumDetailResponse.ystandardPic)){
			if("soniq".equals(chinnelName)){
				pictureUrl = albumDetailResponse.ystandardPic.replace("original", "128x164");
			}else{
				pictureUrl = albumDetailResponse.ystandardPic.replace("original", "360x480");
			}
		}else{
			pictureUrl = albumDetailResponse.ystandardPic; 
		}
		imageLoader.displayImage(pictureUrl, viewHolder.iv, options);
		final String nameStrtext = albumDetailResponse.name;
		viewHolder.tvName.setText(albumDetailResponse.name);

		// startScroll is true only when the measured text is wider than tvName's current width.
		// The flag is stored on the record itself.
		Paint tp = viewHolder.tvName.getPaint();  
		int pxValue = (int) tp.measureText(nameStrtext);
		int width = viewHolder.tvName.getWidth(); 
		if(pxValue > width){
			albumDetailResponse.startScroll = true;
		}else{
			albumDetailResponse.startScroll = false;
		}
		
		viewHolder.tvTitle.setText(albumDetailResponse.name);
		// The marquee is given the tile width from d_169dp, the same dimension used for the tile's
		// layout width.
		viewHolder.tvTitle.setViewWidth(context.getResources().getDimensionPixelSize(R.dimen.d_169dp));
		showChannelFields(albumDetailResponse, viewHolder.tvStarting, viewHolder.tvType, viewHolder.tvTime);
		// A usable score is a non-empty string other than "0.0" that parses to a nonzero float; a
		// non-numeric string makes parseFloat throw. Only the first character gets the larger
		// d_30sp size, so "8.5" shows a large "8" followed by ".5". A score of exactly 10 is drawn
		// as "10" with both digits enlarged.
		if(!TextUtils.isEmpty(albumDetailResponse.score)&&!"0.0".equals(albumDetailResponse.score)){
			Float fScore = Float.parseFloat(albumDetailResponse.score);
			if(fScore != 0){
				SpannableString ss = null;
				AbsoluteSizeSpan ass = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.d_30sp)); 
				if(fScore==10){
				    ss = new SpannableString("10"); 
					ss.setSpan(ass,0,2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}else{
					ss = new SpannableString(albumDetailResponse.score); 
					ss.setSpan(ass,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				viewHolder.tvScore.setText(ss);
				if(viewHolder.reLayoutScore.getVisibility()!=View.VISIBLE){
					viewHolder.reLayoutScore.setVisibility(View.VISIBLE);
				}
			}else{
				viewHolder.tvScore.setText("");
				if(viewHolder.reLayoutScore.getVisibility()!=View.GONE){
					viewHolder.reLayoutScore.setVisibility(View.GONE);
				}
			}
		} else {
   			float scroe = (float)(6 * Math.random());
   			if(scroe < 3) scroe += 3;
   			DecimalFormat df = new DecimalFormat("#.0");
   			String strScore = df.format(scroe);
   			AbsoluteSizeSpan ass = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.d_30sp)); 
   			SpannableString ss = new SpannableString(String.valueOf(strScore)); 
   			ss.setSpan(ass,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
   			viewHolder.tvScore.setText(ss);
   			if(viewHolder.reLayoutScore.getVisibility()!=View.GONE){
   				viewHolder.reLayoutScore.setVisibility(View.GONE);
			}
		}
		// serial stays 1 unless newVideoInstallments is non-empty, shorter than 10 characters and
		// an integer once '集' and '?' are removed. For example, "12集" becomes "12" and serial
		// becomes 12. A parse failure is only logged.
		int serial = 1;
		if (!TextUtils.isEmpty(albumDetailResponse.newVideoInstallments)&&
				albumDetailResponse.newVideoInstallments.length()<10){
			// This overwrites the field on the record, so the stripped value is also what the
			// episode label below shows.
			albumDetailResponse.newVideoInstallments = albumDetailResponse.newVideoInstallments.replaceAll("集", "");
			albumDetailResponse.newVideoInstallments = albumDetailResponse.newVideoInstallments.replaceAll("\\?", "");
			try {
				serial = Integer.parseInt(albumDetailResponse.newVideoInstallments);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		// The label is cleared first so that a recycled tile never keeps the previous item's text;
		// serialType values other than 1, 2 and 3 leave it empty.
		viewHolder.tvAlbum.setText("");
		if (!TextUtils.isEmpty(albumDetailResponse.serialType)){
			// serialType must hold an integer, because parseInt throws on anything else.
			switch(Integer.parseInt(albumDetailResponse.serialType)){
			case 1:
				// isend "0" gives the tv_happienuts prefix, while "1" and "2" both give the
				// tv_total prefix, each followed by the count and tv_gather. Any other isend
				// leaves the label empty.
				if("0".equals(albumDetailResponse.isend)){
		 			viewHolder.tvAlbum.setText(context.getString(R.string.tv_happienuts)+albumDetailResponse.newVideoInstallments+context.getString(R.string.tv_gather));
	 			}else if("1".equals(albumDetailResponse.isend)){
					viewHolder.tvAlbum.setText(context.getString(R.string.tv_total) +albumDetailResponse.newVideoInstallments + context.getString(R.string.tv_gather) );
		 		}else if("2".equals(albumDetailResponse.isend)){
					viewHolder.tvAlbum.setText(context.getString(R.string.tv_total) +albumDetailResponse.newVideoInstallments + context.getString(R.string.tv_gather) );
		 		}
				break;
			case 2:
				// With serial at 1, either because parsing was skipped or failed or because the
				// value was literally 1, no date label is shown.
				if(serial==1){
				}else{
					try {
						// newVideoInstallments is read as yyyyMMdd, and only the month and day are
						// shown, zero-padded to two digits. Month 5 and day 7 become "05-07"
						// followed by tv_expect. A string that does not parse is only logged.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd",systemLocale);
						Date dataDate = sdf.parse(albumDetailResponse.newVideoInstallments);
						if(dataDate != null){
							Calendar calendar = Calendar.getInstance() ;
							calendar.setTime(dataDate);
					        String month = null;
					        // Calendar.MONTH counts from 0, hence the +1.
					        int m = calendar.get(Calendar.MONTH)+1;
					        if(m<10){
					        	month = String.valueOf("0"+m);
					        }else{
					        	month = String.valueOf(m);
					        }
			        		int d = calendar.get(Calendar.DAY_OF_MONTH);
			        		String day = null;
			        		if(calendar.get(Calendar.DAY_OF_MONTH)<10){
			        			day = String.valueOf("0"+d);
				        	}else{
				        		day = String.valueOf(d);
				        	}
			        		viewHolder.tvAlbum.setText(month+"-"+day+context.getString(R.string.tv_expect));
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				break;
			case 3:
				viewHolder.tvAlbum.setText("");
				break;
			}
		}
		
		
		
		
		// The listener is replaced on every bind, so it captures the title of the item currently
		// bound. The overlay and the title are looked up from the focused view, not from the
		// holder.
		convertView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				RelativeLayout relativeLayout = (RelativeLayout)v.findViewById(R.id.relative_album_focus);
				MarqueeTextView tvTitle = (MarqueeTextView) v.findViewById(R.id.tv_video_title);
				if(hasFocus){
					if(relativeLayout.getVisibility()!=View.VISIBLE){
						relativeLayout.setVisibility(View.VISIBLE);
					}
					// The marquee scrolls only for a non-empty title. Losing focus stops it and
					// hides the overlay again.
					if(!TextUtils.isEmpty(nameStrtext)){
						tvTitle.startScroll();
					}
				}else{
					if(tvTitle !=null){
						tvTitle.stopScroll();
					}
					if(relativeLayout.getVisibility()!=View.GONE){
						relativeLayout.setVisibility(View.GONE);
					}
				}
			}
		});
		return convertView;
	}
	/**
	 * The views are cached per tile to avoid repeated findViewById calls while scrolling.
	 */
	static class ViewHolder{
		ImageView iv;
		TextView tvName;
		MarqueeTextView tvTitle;
		TextView tvStarting;
		TextView tvType;
		TextView tvTime;
		TextView tvScore;
		TextView tvAlbum;
		RelativeLayout reLayout;
		RelativeLayout reLayoutScore;
	}
	private Object getString() {
		return null;
	}
	
	
	/** 
	* Fills the three info lines of an item according to the album's channel.
	 */
	private void showChannelFields(AlbumDetailResponse entity,TextView tvStarting,TextView tvType,TextView tvTime){
		// Both views are made visible first because channel 207 hides them, and a recycled tile
		// would otherwise stay hidden for later items. The three lines are not cleared, so a null
		// entity or empty channelId leaves the recycled text in place. Otherwise channelId must
		// hold an integer.
		tvStarting.setVisibility(View.VISIBLE);
		tvTime.setVisibility(View.VISIBLE);
		if(entity!=null&&!TextUtils.isEmpty(entity.channelId)){
		    // Each line is a label string, a full-width colon and the field value; an empty field
		    // leaves just the label and colon.
		    switch(Integer.parseInt(entity.channelId)){
		    case 200:
		    	if(TextUtils.isEmpty(entity.categoryName)){
					tvStarting.setText(context.getString(R.string.tv_categoryName)+"：");
		    	}else{
		    		tvStarting.setText(context.getString(R.string.tv_categoryName)+"："+entity.categoryName);
		    	}
		    	if(TextUtils.isEmpty(entity.guest)){
					tvType.setText(context.getString(R.string.tv_guest)+"：");
		    	}else{
		    		tvType.setText(context.getString(R.string.tv_guest)+"："+entity.guest);
		    	}
		    	if(TextUtils.isEmpty(entity.host)){
					tvTime.setText(context.getString(R.string.tv_host)+"：");
		    	}else{
		    		String str = entity.host;
		    		// Hyphens and every run of digits are removed from the host, so "Name-123"
		    		// becomes "Name".
		    		str = str.replace("-", "").replaceAll("\\d+", "");
	   				tvTime.setText(context.getString(R.string.tv_host)+"："+str);
		    	}
		    	break;
		    case 201:
		    	if(TextUtils.isEmpty(entity.directory)){
					tvStarting.setText(context.getString(R.string.tv_director)+"：");
		    	}else{
		    		tvStarting.setText(context.getString(R.string.tv_director)+"："+entity.directory);
		    	}
		    	if(TextUtils.isEmpty(entity.starring)){
					tvType.setText(context.getString(R.string.tv_actor)+"：");
		    	}else{
		    		tvType.setText(context.getString(R.string.tv_actor)+"："+entity.starring);
		    	}
		    	if(TextUtils.isEmpty(entity.age)){
					tvTime.setText(context.getString(R.string.tv_vintage)+"：");
		    	}else{
		    		tvTime.setText(context.getString(R.string.tv_vintage)+"："+entity.age);
		    	}
		    	break;
		    case 202:
		    	if(TextUtils.isEmpty(entity.host)){
					tvStarting.setText(context.getString(R.string.tv_host)+"：");
		    	}else{
		    		tvStarting.setText(context.getString(R.string.tv_host)+"："+entity.host);
		    	}
		    	if(TextUtils.isEmpty(entity.television)){
					tvType.setText(context.getString(R.string.tv_television)+"：");
		    	}else{
		    		tvType.setText(context.getString(R.string.tv_television)+"："+entity.television);
		    	}
		    	if(TextUtils.isEmpty(entity.age)){
					tvTime.setText(context.getString(R.string.tv_vintage)+"：");
		    	}else{
		    		tvTime.setText(context.getString(R.string.tv_vintage)+"："+entity.age);
		    	}
		    	break;
		    case 203:
		    	if(TextUtils.isEmpty(entity.directory)){
					tvStarting.setText(context.getString(R.string.tv_director)+"：");
		    	}else{
		    		tvStarting.setText(context.getString(R.string.tv_director)+"："+entity.directory);
		    	}
		    	if(TextUtils.isEmpty(entity.starring)){
					tvType.setText(context.getString(R.string.tv_actor)+"：");
		    	}else{
		    		// The starring text is trimmed and then loses hyphens and digit runs, as the
		    		// host does for channel 200.
		    		String str = entity.starring.trim();
			    	str = str.replace("-", "").replaceAll("\\d+", "");
		    		tvType.setText(context.getString(R.string.tv_actor)+"："+str);
		    	}
		    	if(TextUtils.isEmpty(entity.showtimes)){
					tvTime.setText(context.getString(R.string.tv_showtimes)+"：");
		    	}else{
		    		tvTime.setText(context.getString(R.string.tv_showtimes)+"："+entity.showtimes);
		    	}
		    	break;
		    case 204:
		    case 205:
		    	if(TextUtils.isEmpty(entity.categoryName)){
					tvStarting.setText(context.getString(R.string.tv_categoryName)+"：");
		    	}else{
		    		tvStarting.setText(context.getString(R.string.tv_categoryName)+"："+entity.categoryName);
		    	}
		    	if(TextUtils.isEmpty(entity.areaName)){
					tvType.setText(context.getString(R.string.tv_areaName)+"：");
		    	}else{
		    		tvType.setText(context.getString(R.string.tv_areaName)+"："+entity.areaName);
		    	}
		    	if(TextUtils.isEmpty(entity.age)){
					tvTime.setText(context.getString(R.string.tv_vintage)+"：");
		    	}else{
		    		tvTime.setText(context.getString(R.string.tv_vintage)+"："+entity.age);
		    	}
		    	break;
		    case 206:
		    	if(TextUtils.isEmpty(entity.categoryName)){
					tvStarting.setText(context.getString(R.string.tv_categoryName)+"：");
		    	}else{
		    		tvStarting.setText(context.getString(R.string.tv_categoryName)+"："+entity.categoryName);
		    	}
		    	if(TextUtils.isEmpty(entity.destination)){
					tvType.setText(context.getString(R.string.tv_destination)+"：");
		    	}else{
		    		tvType.setText(context.getString(R.string.tv_destination)+"："+entity.destination);
		    	}
		    	if(TextUtils.isEmpty(entity.age)){
					tvTime.setText(context.getString(R.string.tv_vintage)+"：");
		    	}else{
		    		tvTime.setText(context.getString(R.string.tv_vintage)+"："+entity.age);
		    	}
		    	break;
		    case 207:
		    	// Channel 207 hides the first line, and it hides the third as well when updateFre
		    	// is empty. When updateFre is present it is shown without a label.
		    	tvStarting.setVisibility(View.GONE);
		    	if(TextUtils.isEmpty(entity.categoryName)){
					tvType.setText(context.getString(R.string.tv_categoryName)+"："+"");
		    	}else{
		    		tvType.setText(context.getString(R.string.tv_categoryName)+"："+entity.categoryName);
		    	}
		    	if(TextUtils.isEmpty(entity.updateFre)){
					tvTime.setVisibility(View.GONE);
		    	}else{
		    		tvTime.setText(entity.updateFre);
		    	}
		    	break;
		    case 212:
		    	if(TextUtils.isEmpty(entity.updateFre)){
		    		tvStarting.setText(context.getString(R.string.tv_focus)+"：");
		    	}else{
		    		tvStarting.setText(context.getString(R.string.tv_focus)+"："+entity.updateFre);
		    	}
		    	if(TextUtils.isEmpty(entity.categoryName)){
					tvType.setText(context.getString(R.string.tv_categoryName)+"："+"");
		    	}else{
		    		tvType.setText(context.getString(R.string.tv_categoryName)+"："+entity.categoryName);
		    	}
		    	if(TextUtils.isEmpty(entity.ageLevelDesc)){
					tvTime.setText(context.getString(R.string.tv_ageBracket)+"：");
		    	}else{
		    		tvTime.setText(context.getString(R.string.tv_ageBracket)+"："+entity.ageLevelDesc);
		    	}
		    	break;
		    // An unknown channel id shows the category, area and vintage labels with no values.
		    default:
		    	tvStarting.setText(context.getString(R.string.tv_categoryName)+"：");
	    		tvType.setText(context.getString(R.string.tv_areaName)+"：");
	    		tvTime.setText(context.getString(R.string.tv_vintage)+"：");
		    }
	    }
	}
}
