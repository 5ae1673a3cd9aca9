/*
 * Shows one button per episode of an album and opens VideoPlayActivity for the episode that is
 * clicked. Each row looks up the album's local playback record and highlights the episode it
 * names. A click either resumes from that record when its episode matches, or fills the album's
 * video fields from the episode's first play source and deletes the record. The click changes the
 * shared albumDetailResponse before copying its fields into the intent, so clicks depend on the
 * album and the full episode list given to the four-argument constructor.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.dorberen.tv.R;
import com.dorberen.tv.VideoPlayActivity;
import com.dorberen.tv.db.HistoryDao;
import com.dorberen.tv.db.VideoInFoDao;
import com.dorberen.tv.db.VideoInfoRecord;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.PlayInfoResponse;
import com.cyrira.http.response.VideoDetailResponse;

import java.util.ArrayList;
import java.util.Iterator;

public class EpisodeAdapter extends BaseAdapter {
    /**
     * The episodes shown now, which can be one page. allList holds the whole series and is the
     * list sent to the player.
     */
    private ArrayList<VideoDetailResponse> list = null;
    private ArrayList<VideoDetailResponse> allList = null;
    private ArrayList<VideoDetailResponse> videoDetaiList;
    private Context mContext;
    AlbumDetailResponse albumDetailResponse;
    int page;

    public EpisodeAdapter(Context cnt, ArrayList<VideoDetailResponse> list) {
        this.mContext = cnt;
        this.list = list;
    }
    public EpisodeAdapter(Context ctx, ArrayList<VideoDetailResponse> list,AlbumDetailResponse albumDetailResponse,ArrayList<VideoDetailResponse> allList) {
        this.mContext = ctx;
        this.list = list;
        this.albumDetailResponse = albumDetailResponse;
        this.allList = allList;
    }

    public int getCount() {
        // A null list and an empty list both give zero rows.
        return (list != null && list.size() != 0) ? list.size() : 0;
    }

    public Object getItem(int position) {
        // When there are no episodes, this returns the Integer 0 rather than an episode.
        return (list != null && list.size() != 0) ? list.get(position) : 0;
    }

    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public void setDataList(ArrayList<VideoDetailResponse> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public void setDataList(ArrayList<VideoDetailResponse> list,int page) {
        this.list = list;
        this.page = page;
        notifyDataSetChanged();
    }
    public View getView(final int positon, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, so the background and click listener set for one
        // episode never stay on a reused view.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.episode_gallery_item, null);
        final VideoDetailResponse element = list.get(positon);
        Button txt = (Button)convertView.findViewById(R.id.episode_tab_txt);
        // The button is fixed at 200 by 56 dp, converted to pixels.
        AbsListView.LayoutParams ItemParams = new AbsListView.LayoutParams(
                DataUtils.dpToPx(mContext.getResources(), 200) ,DataUtils.dpToPx(mContext.getResources(),56));
        txt.setLayoutParams(ItemParams);
        final Button item = txt;
        item.setText(String.valueOf(element.installments));
        // The plain background is set first because the focused background below is applied only
        // when there is a match.
        item.setBackgroundResource(R.drawable.selector_bg_episode);
        HistoryDao historyDao = new HistoryDao(mContext);
        VideoInFoDao videoDao = new VideoInFoDao(mContext);
        // The record is looked up by the episode's album id. Its installment decides which single
        // button of the album looks focused.
        VideoInfoRecord lastRecord = videoDao.query(element.aid);
        //如果VideoInFoDao中的也显示聚焦状态
        if (lastRecord != null) {
            if (lastRecord.installment.equals(element.installments)) {
                item.setBackgroundResource(R.drawable.selector_bg_episode_focused);
            }
        }
        videoDao.close();
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryDao historyDao = new HistoryDao(mContext);
                // The album is added to the watch history before playback starts.
                historyDao.add(albumDetailResponse);
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                VideoInFoDao videoDao = new VideoInFoDao(mContext);
                // At most one playback record is read per album, keyed by the album id.
                VideoInfoRecord record = videoDao.query(albumDetailResponse.aid);
                LogCat.e("查询是否已经有播放记录");
                if (record != null) {
                    //此视频集数已经和当前播放视频集数一致则以本地数据为准播放
                    if (element.installments.equals(record.installment)) {
                        LogCat.e("有播放记录");
                        // Copying the stored ids, flag and duration into the album lets the player
                        // resume the recorded episode at the saved position.
                        albumDetailResponse.newVideoId = record.youtubeId;
                        albumDetailResponse.installment = record.installment;
                        albumDetailResponse.playDuration = record.duration;
                        albumDetailResponse.vid = record.videoId;
                        albumDetailResponse.videoFlag = record.videoFlag;
                        // The playDuration extra is added only on this resume path.
                        intent.putExtra("playDuration", record.duration);
                    } else {
                        //否则播放本集视频 并且删除原有数据库数据
                        playVideo(element, intent);
                        // The record belongs to another episode, so deleting it and clearing
                        // playDuration means the album carries no resume point into the new
                        // episode.
                        videoDao.delete(albumDetailResponse.aid);
                        albumDetailResponse.playDuration = null;
                    }
                } else {
                    playVideo(element, intent);
                }
                // These extras are read from the album after either branch, so videoId holds the
                // record's id or the clicked episode's id.
                intent.putParcelableArrayListExtra("videoDetailList", allList);
                intent.putExtra("videoId", albumDetailResponse.vid);
                intent.putExtra("serialType", albumDetailResponse.serialType);
                intent.putExtra("channelId", albumDetailResponse.channelId);
                mContext.startActivity(intent);
                videoDao.close();
                // Only the clicked button is marked. Buttons marked earlier keep their look until
                // the list is rebuilt.
                item.setBackgroundResource(R.drawable.selector_bg_episode_focused);
                LogCat.e(" 开始选集 videoId： " + albumDetailResponse.vid);
            }
            // Takes only the first play source, because the loop breaks after one pass. An empty
            // playInfo list leaves videoFlag at 0 and vid as null.
            private void playVideo(VideoDetailResponse element, Intent intent) {
                LogCat.e("尚无播放记录");
                int videoFlag = 0;
                String vid = null;
                ArrayList<PlayInfoResponse> plays = element.playInfo;
                for (PlayInfoResponse play : plays) {
                    videoFlag = play.siteId;
                    vid = play.remotevid;
                    break;
                }
                albumDetailResponse.newVideoId = vid;
                albumDetailResponse.vid = element.vid;
                albumDetailResponse.installment = element.installments;
                albumDetailResponse.videoFlag = String.valueOf(videoFlag);

                //按站点编号选择播放器的视频来源
                if (videoFlag == 1 || videoFlag == 3) {
                    // Site 1 or 3 maps to source 0, site 2 to 3, and site 5 to 1. Any other site,
                    // including the 0 left by an empty playInfo list, adds no VIDEO_SOURCE extra.
                    intent.putExtra("VIDEO_SOURCE", 0);
                } else if (videoFlag == 2) {
                    intent.putExtra("VIDEO_SOURCE", 3);
                } else if (videoFlag == 5) {
                    intent.putExtra("VIDEO_SOURCE", 1);
                }
            }
        });
        return convertView;
    }
}
