/*
 * Plays live TV channels on a remote-driven screen, choosing for each channel between a local P2P
 * stream and a resolved YouTube playlist. onCreate binds the views, restores the last type and
 * channel from SharedPreferences and requests the channel list; when the list arrives, it starts
 * the restored channel. Static indexes keep apart the type shown in the list, the type that plays
 * and the playing row. A pending change is recorded in SELECT_MODE and LIST_CLICK_POSITION, and
 * changeChannelSuccess commits it only once the new stream is under way. Keys toggle and auto-hide
 * the menu, page through types, step through channels and confirm exit, which saves the playing
 * position.
 */
package com.dorberen.tv;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.forcetech.android.ForceTV;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.http.HttpRequest;
import com.dorberen.tv.http.OnRequestListener;
import com.cyrira.http.response.LiveChannelResponse;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.loopj.android.http.RequestParams;
import com.velrevan.player.MeasureVideoView;
import com.velrevan.player.PlayListResponse;
import com.velrevan.player.YouTubeUtility;
import com.yl.task.P2PAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Selection indexes, SELECT_MODE and p2ptask are static, so they outlive one instance; init resets
 * the selection indexes and SELECT_MODE for each new one.
 */
public class LiveActivity extends BaseActivity {
    /**
     * Handler code that hides the menu; putMenuHideDelayed posts it 5 seconds after the last
     * navigation key while the menu is shown.
     */
    public static final int msg_menu_hide = 2;// 菜单隐藏
    /**
     * Handler code that hides the channel banner; each banner display removes the pending one and
     * posts a new one 2 seconds later, so only the latest display times out.
     */
    public static final int channel_info_GONE = 3;// 台标消失
    public static final int channel_change_success = 4;// 选台成功

    private RelativeLayout channel_info;// 台标
    private TextView channel_num, channel_name;// 台标

    /**
     * Replaced by openChannel on every P2P channel change and executed by the caller right after;
     * cancelled on confirmed exit.
     */
    static P2PAsyncTask p2ptask;// p2p asyncTask
    private ListView channels_listView;
    private LinearLayout menu_lay;// 菜单布局
    private RelativeLayout live_type;
    private TextView live_type_txt;// 直播台的节目类型
    private ChannelListAdatper adapter;
    private ImageView imgId_left_type, imgId_right_type;
    /**
     * One entry per channel type, each holding a name and its channel list; the selection fields
     * use its indexes as type numbers.
     */
    private List<LiveChannelResponse> livechannelResponse = new ArrayList<LiveChannelResponse>();// 整个直播列表
    /**
     * Points at one type's list inside livechannelResponse rather than a copy, so selected_status
     * written here is also seen when that type is shown again.
     */
    private List<LiveChannelResponse.ChannelResponse> channels = new ArrayList<LiveChannelResponse.ChannelResponse>();// 单个直播channel列表

    /**
     * Row that plays, within type channel_type_selected. Up, down and click only move it in
     * changeChannelSuccess, after the new channel has started.
     */
    private static int channel_selected = 0;// 选中的channel的位置
    /**
     * Type page the list shows; left and right change it without touching playback.
     */
    private static int channel_item_type_currentshow = 0;// 当前显示的频道类型
    /**
     * Type whose channel plays; it differs from channel_item_type_currentshow while the user pages
     * through other types.
     */
    private static int channel_type_selected = 0;
    /**
     * Kind of channel change waiting to be committed by changeChannelSuccess; 0 means none, so
     * that method then changes nothing.
     */
    private static final int SELECT_MODE_UP = 1;// 0:初始值，1：向上选择
    private static final int SELECT_MODE_DOWN = 2;
    private static final int SELECT_MODE_CLICK = 3;
    private static int SELECT_MODE = 0;
    /**
     * Row clicked on the shown page, committed as channel_selected in click mode.
     */
    private static int LIST_CLICK_POSITION = 0;// 选中的channel的位置
    /**
     * format and ip build the local playback URL for P2P channels; ip and serverInfo are also
     * handed to each P2PAsyncTask.
     */
    private String format = "avi";
    private String ip = "127.0.0.1";
    private String serverInfo = "p2p-live.tvservice.example:9906";
    /** p2p 直播源类型 */
    private static final String LIVE_PLAY_SOURCE_YL = "5";
    /**
     * Set by openChannel and read when handler code 15 builds the stream URL.
     */
    private String filmid;
    protected String mVideoId;

    /**
     * True only while the restored YouTube channel starts, so the first playlist result does not
     * run changeChannelSuccess.
     */
    private boolean isFirst_in = false;

    /**
     * Created with the no-argument constructor during construction on the main thread, so its
     * messages run on the UI thread; the same handler is passed to each P2PAsyncTask.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case msg_menu_hide:// 菜单隐藏
                menu_lay.setVisibility(View.GONE);
                menu_is_show = false;
                Animation animation = AnimationUtils.loadAnimation(LiveActivity.this, R.anim.out_righttoleft);
                menu_lay.setAnimation(animation);
                break;
            case channel_info_GONE:// 消失台标
                channel_info.setVisibility(View.GONE);
                break;
            case 15:// 选台成功
                vv.setVideoPath("http://" + ip + ":9906/" + filmid + "." + format);
                vv.start();
                changeChannelSuccess();
                break;

            }
        }
    };
    private MeasureVideoView vv;
    /**
     * Mirrors menu_lay visibility; every path that shows or hides the menu updates it, and key
     * handling and putMenuHideDelayed read it.
     */
    public boolean menu_is_show = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // Views must be bound first, because init sets the adapter on the list and bindEvent
        // registers listeners on the views and on the YouTube helper that init creates.
        initView();
        init();
        bindEvent();
    }

    public void initView() {
        channel_num = (TextView) findViewById(R.id.channel_num);
        channel_name = (TextView) findViewById(R.id.channel_name);
        channel_info = (RelativeLayout) findViewById(R.id.channel_info); // 台标
        live_type = (RelativeLayout) findViewById(R.id.live_type);
        imgId_left_type = (ImageView) findViewById(R.id.imgId_left_type);
        imgId_right_type = (ImageView) findViewById(R.id.imgId_right_type);
        live_type_txt = (TextView) findViewById(R.id.live_type_txt);
        vv = (MeasureVideoView) findViewById(R.id.vv);
        channels_listView = (ListView) findViewById(R.id.channels_listView);
        menu_lay = (LinearLayout) findViewById(R.id.menu_lay);
    }

    private void init() {
        // Created here so that bindEvent can attach its listeners before any query is issued.
        mYouTubeUtility = new YouTubeUtility();

        // The type and position are restored from the values saved on confirmed exit. Both are
        // indexes into the channel list fetched later. They are checked when that list arrives;
        // one beyond what the server now returns starts at 0.
        String type = readExitChannelType(this);
        if (type != null && !"".equals(type)) {
            channel_type_selected = Integer.parseInt(type);

        } else {
            channel_type_selected = 0;
        }
        // The list opens on the playing type.
        channel_item_type_currentshow = channel_type_selected;
        String position = readExitChannelPosition(this);
        if (position != null && !"".equals(position)) {
            channel_selected = Integer.parseInt(position);
        } else {
            channel_selected = 0;
        }
        System.out.println("init-----------:"+type+"*******"+position);
        // Reset because the static value may still hold a change left by an earlier instance.
        SELECT_MODE = 0;// 新界面尚未换台

        // Starts on the empty list; the HTTP response swaps in the real one.
        adapter = new ChannelListAdatper(this, channels);
        channels_listView.setAdapter(adapter);
        doHttpGetChannels();
        ForceTV.initForceClient();
        
    }

    private void bindEvent() {
        // Highlights the type pager while it holds focus, which is when left and right page
        // through types.
        live_type.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    live_type.setBackgroundResource(R.drawable.live_item_focus);
                } else {
                    live_type.setBackgroundResource(R.drawable.live_item_normal);
                }
            }
        });
        channels_listView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    handler.postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
        channels_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking the row that already plays, on the playing type's page, is ignored; the
                // same row on another type's page counts as a change.
                if (channel_type_selected == channel_item_type_currentshow && position == channel_selected) {
                    // 同一个频道，不处理
                } else {
                    // channels is the shown page, which may belong to a type other than the
                    // playing one; changeChannelSuccess handles that case.
                    LiveChannelResponse.ChannelResponse cr = channels.get(position);
                    if (LIVE_PLAY_SOURCE_YL.equals(cr.liveSource)) {
                        // 5：p2p直播源
                        String url = cr.sourceAddress;
                        // openChannel builds a new task, which must then be executed for the
                        // stream to start.
                        openChannel(getFilmId(url), serverInfo);
                        p2ptask.execute();
                    } else {
                        player_youtube(cr);
                    }
                    // Only records the click; channel_selected and the highlight change in
                    // changeChannelSuccess once playback starts.
                    SELECT_MODE = SELECT_MODE_CLICK;
                    LIST_CLICK_POSITION = position;
                    // Shows the banner for the clicked channel for 2 seconds.
                    if (cr != null) {
                        channel_num.setText(cr.liveNum);
                        channel_name.setText(cr.liveName);
                        channel_info.setVisibility(View.VISIBLE);
                        handler.removeMessages(channel_info_GONE);
                        handler.sendEmptyMessageDelayed(channel_info_GONE, 2000);
                    }
                }
            }
        });
        vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Hides the loading indicator shown by openChannel, playYoutubeList or the
                // next-video step once the stream is ready.
                dismissLoading_for_live();
            }
        });

        vv.setBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
            }
        });
        mYouTubeUtility.setOnQueryYoutubeErrorListener(new YouTubeUtility.OnQueryYoutubeErrorListener() {

            @Override
            public void onQueryYoutubeError(final String errorMsg) {
                // View.post runs the dialog on the UI thread, whichever thread reports the error.
                vv.post(new Runnable() {

                    @Override
                    public void run() {
                        showErrorDialog(errorMsg);
                    }
                });
            }
        });

        mYouTubeUtility.setOnQueryYoutubeSuccessListener(new YouTubeUtility.OnQueryYoutubeSuccessListener() {

            @Override
            public void onQueryYoutubeSuccess(final Uri pResult) {
                // Starts the resolved video on the UI thread.
                vv.post(new Runnable() {

                    @Override
                    public void run() {
                        vv.setVideoURI(pResult);
                        vv.start();
                    }
                });

            }
        });

        mYouTubeUtility.setOnQueryYoutubeListSuccessListener(new YouTubeUtility.OnQueryYoutubeListSuccessListener() {
            @Override
            public void onQueryYoutubeListSuccess(ArrayList<PlayListResponse> pResult) {
                // A null or empty playlist shows an error instead of playing.
                if ((pResult != null) && (pResult.size() > 0)) {
                    youtubeIdArray = pResult;
                    // playYoutubeList reset curVideoPosition to 0, so this plays the first video;
                    // its URI arrives through the success listener.
                    playYoutube(youtubeIdArray.get(curVideoPosition).videoId);
                    LogCat.e("已经解析出所有播放id" + pResult.size());

                    // The restored channel is already marked, so the first result only clears the
                    // flag; later results commit the pending up, down or click.
                    if (isFirst_in) {
                        isFirst_in = false;
                    } else {
                        changeChannelSuccess();
                    }
                } else {
                    showErrorDialog(getString(R.string.video_playlist_empty_msg));
                }
            }
        });
        vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Moves on to the next playlist video when one ends; skipped until a playlist has
                // been loaded.
                if (youtubeIdArray != null) {
                    playYoutubeVideoByIndex();
                }
            }
        });
    }

    /**
     * 网络获取直播频道列表
     *
     *
     */
    private void doHttpGetChannels() {

        RequestParams params = new RequestParams();
        // The request carries no parameters; the listener receives the parsed list of types.
        HttpRequest.get(this, com.dorberen.tv.http.HttpUrl.URL_LIVE_LIST, params, new OnRequestListener() {

            @Override
            public void onSuccess(Object obj, String requestPath) {
                // 直播频道json数据
                if ((obj != null) && (obj instanceof ArrayList<?>)) {
                    // Replaces the type list; the type and row restored in init are checked
                    // against it next.
                    livechannelResponse = (ArrayList<LiveChannelResponse>) obj;
                    if (livechannelResponse != null && livechannelResponse.size() != 0) {
                        if (channel_item_type_currentshow >= livechannelResponse.size()) {
                            // Example: a saved type 3 with only 2 types returned resets type and
                            // row to 0; a saved row 10 in a type with 4 channels resets only the
                            // row.
                            channel_item_type_currentshow = channel_type_selected = channel_selected = 0;
                        }
                        if (channel_selected >= livechannelResponse.get(channel_item_type_currentshow).list.size()) {
                            channel_selected = 0;
                        }
                        setLiveTypeTxt(livechannelResponse.get(channel_item_type_currentshow).name);// 设置直播台的节目类型
                        // channels now points at the playing type's list, and the adapter shows
                        // that list.
                        channels = livechannelResponse.get(channel_item_type_currentshow).list;
                        // Marks the restored row so the adapter highlights it.
                        channels.get(channel_selected).selected_status = 1;
                        System.out.println("request_HTTP_&&&===channel_selected = "+channel_selected);
                        // Set before player_youtube, so that the playlist callback sees it and
                        // skips the move step; a P2P channel starts without a playlist.
                        isFirst_in = !LIVE_PLAY_SOURCE_YL.equals(channels.get(channel_selected).liveSource);
                        adapter.setDataList(channels);
                        adapter.notifyDataSetChanged();
                        // Source "5" goes through the P2P task; any other source is passed on as a
                        // YouTube playlist id.
                        if (LIVE_PLAY_SOURCE_YL.equals(channels.get(channel_selected).liveSource)) {
                            openChannel(getFilmId(channels.get(channel_selected).sourceAddress), serverInfo);
                            p2ptask.execute();
                        } else {
                            player_youtube(channels.get(channel_selected));
                        }
                        channels_listView.setFocusable(true);
                        channels_listView.setFocusableInTouchMode(true);
                        channels_listView.requestFocus();// 先让列表项获得焦点
                        // Shows the banner for the restored channel for 2 seconds.
                        LiveChannelResponse.ChannelResponse cr = channels.get(channel_selected);
                        if (cr != null) {
                            channel_num.setText(cr.liveNum);
                            channel_name.setText(cr.liveName);
                            channel_info.setVisibility(View.VISIBLE);
                            handler.removeMessages(channel_info_GONE);
                            handler.sendEmptyMessageDelayed(channel_info_GONE, 2000);
                        }
                    }
                }
            }

            @Override
            public void onError(String errStr, String requestPath) {
                // 直播列表失败
            }
        });
    }

    /**
     * 根据连接URL获取直播所需要的的量子id
     *
     *
     * @param url
     * @return
     */
    private String getFilmId(String url) {
        // Collects every shortest run between "id=" and the next "&", joined in order. Example:
        // "x?id=abc&n=1" gives "abc", "id=a&id=b&" gives "ab", and an id with no "&" after it
        // gives "".
        String title = url;
        String videoIdPattern = "id=([\\s\\S]*?)&";
        Pattern pattern = Pattern.compile(videoIdPattern);
        Matcher matcher = pattern.matcher(title);

        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // group(1)方法返回第1 个分组匹配到的字符串
            sb.append(matcher.group(1));
        }
        String filmId = sb.toString();
        return filmId;
    }

    /**
     * Commits the change recorded by last_channel, next_channel or a click, moving the highlight
     * from the old row to the new one. Example: in up mode with channel_selected 5, it becomes 4,
     * row 5 is cleared and row 4 is marked. With SELECT_MODE 0 nothing happens.
     */
    private void changeChannelSuccess() {
        switch (SELECT_MODE) {
        case SELECT_MODE_UP:// 向上
            channel_selected--;
            channels.get(channel_selected + 1).selected_status = 0;
            channels.get(channel_selected).selected_status = 1;
            adapter.notifyDataSetChanged();
            break;

        case SELECT_MODE_DOWN:// 向下
            channel_selected++;
            channels.get(channel_selected - 1).selected_status = 0;
            channels.get(channel_selected).selected_status = 1;
            adapter.notifyDataSetChanged();
            break;

        case SELECT_MODE_CLICK:// 切换类型、列表点击
            if (channel_type_selected != channel_item_type_currentshow) {
                // The shown page is another type, so the old row is cleared in the playing type's
                // list through livechannelResponse before both type and row move to the clicked
                // one.
                livechannelResponse.get(channel_type_selected).list.get(channel_selected).selected_status = 0;
                channel_selected = LIST_CLICK_POSITION;
                channel_type_selected = channel_item_type_currentshow;
                channels.get(LIST_CLICK_POSITION).selected_status = 1;
                adapter.notifyDataSetChanged();
            } else {// 点击，因为类型可以切换
                // Same type, so the old row is cleared and the new one marked within the shown
                // list.
                channels.get(channel_selected).selected_status = 0;
                channel_selected = LIST_CLICK_POSITION;
                channels.get(LIST_CLICK_POSITION).selected_status = 1;
                adapter.notifyDataSetChanged();
            }
            break;

        }
    }

    // Up and down move within the type that plays, so the list goes back to it if another page is shown.
    private void showPlayingType() {
        // Afterwards channels is the playing list, so the bounds checks in onKeyDown against
        // channel_selected refer to the right list.
        if (channel_item_type_currentshow != channel_type_selected) {
            channel_item_type_currentshow = channel_type_selected;
            channels = livechannelResponse.get(channel_item_type_currentshow).list;
            adapter.setDataList(channels);
            adapter.notifyDataSetChanged();
            setLiveTypeTxt(livechannelResponse.get(channel_item_type_currentshow).name);
        }
    }

    private void setLiveTypeTxt(String typetxt) {
        live_type_txt.setText(typetxt);
    }

    /**
     * sourceAddress is passed as a playlist id.
     */
    private void player_youtube(LiveChannelResponse.ChannelResponse channelResponse) {
        playYoutubeList(channelResponse.sourceAddress);
    }

    /**
     * Last playlist id requested; the error dialog's retry queries it again.
     */
    private String youtubeId;
    /**
     * Videos of the current playlist, null until the first list arrives; curVideoPosition indexes
     * it.
     */
    private ArrayList<PlayListResponse> youtubeIdArray;
    private YouTubeUtility mYouTubeUtility;
    private int curVideoPosition;

    /**
     * Resets to the first video and shows loading; the list comes back through the list-success
     * listener.
     */
    private void playYoutubeList(String youtubeId) {
        curVideoPosition = 0;
        showLoading_for_live();
        this.youtubeId = youtubeId;
        if (mYouTubeUtility != null) {
            mYouTubeUtility.executeQueryYouTubeListTask(youtubeId);
        }
    }

    /**
     * Resolves one video id; the playable URI comes back through the success listener.
     */
    private void playYoutube(String youtubeId) {
        if (mYouTubeUtility != null) {
            mYouTubeUtility.executeQueryYouTubeTask("ytv://", youtubeId);
        }
    }

    // 上一个频道
    private void last_channel() {
        // The caller ensures channel_selected > 0. This plays the row above but leaves
        // channel_selected as it is, so a second press before the switch is committed aims at the
        // same row.
        if (LIVE_PLAY_SOURCE_YL.equals(channels.get(channel_selected - 1).liveSource)) {
            openChannel(getFilmId(channels.get(channel_selected - 1).sourceAddress), serverInfo);
            p2ptask.execute();
        } else {
            player_youtube(channels.get(channel_selected - 1));
        }
        // Tells changeChannelSuccess to move the selection up by one.
        SELECT_MODE = SELECT_MODE_UP;// 标记
        LiveChannelResponse.ChannelResponse cr = channels.get(channel_selected - 1);
        if (cr != null) {
            channel_num.setText(cr.liveNum);
            channel_name.setText(cr.liveName);
            channel_info.setVisibility(View.VISIBLE);
            handler.removeMessages(channel_info_GONE);
            handler.sendEmptyMessageDelayed(channel_info_GONE, 2000);
        }
    }

    // 下一个频道
    private void next_channel() {
        // The caller ensures channel_selected < channels.size() - 1; this mirrors last_channel for
        // the row below.
        if (LIVE_PLAY_SOURCE_YL.equals(channels.get(channel_selected + 1).liveSource)) {
            openChannel(getFilmId(channels.get(channel_selected + 1).sourceAddress), serverInfo);
            p2ptask.execute();
        } else {
            player_youtube(channels.get(channel_selected + 1));
        }
        SELECT_MODE = SELECT_MODE_DOWN;
        LiveChannelResponse.ChannelResponse cr = channels.get(channel_selected + 1);
        if (cr != null) {
            channel_num.setText(cr.liveNum);
            channel_name.setText(cr.liveName);
            channel_info.setVisibility(View.VISIBLE);
            handler.removeMessages(channel_info_GONE);
            handler.sendEmptyMessageDelayed(channel_info_GONE, 2000);
        }
    }

    /**
     * Advances with wrap-around, so with size 3 position 2 goes to 0, and skips null entries or
     * entries without a video id by calling itself.
     */
    private void playYoutubeVideoByIndex() {
        showLoading_for_live();
        curVideoPosition++;
        if (curVideoPosition >= youtubeIdArray.size()) {
            curVideoPosition = 0;
        }
        PlayListResponse response = youtubeIdArray.get(curVideoPosition);
        if (response == null || TextUtils.isEmpty(response.videoId)) {
            LogCat.e("数据内容为空，无法播放视频！,继续播放下一个");
            playYoutubeVideoByIndex();
            return;
        }
        playYoutube(response.videoId);
    }

    /**
     * Stores the id for handler code 15 and replaces the static task; the caller must execute it.
     */
    public void openChannel(String filmid, String serverInfo) {
        this.filmid = filmid;
        p2ptask = new P2PAsyncTask(LiveActivity.this, handler, filmid, serverInfo, "", "", ip);
        showLoading_for_live();
    }

    // 当视频退出此页面时停止视频播放
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vv != null) {
            // Stops the player when the activity is destroyed.
            vv.stopPlayback();
        }
    }

    /*******************************************************************************
     * ******* 控制菜单显示 *********
     * *****************************************************************************
     */
    public void controlMenuShow() {
        // Toggles the menu; showing it also moves focus to the channel list. When onKeyDown opens
        // the menu, menu_is_show is still false during that key-down's dispatchKeyEvent but true
        // on the matching key-up, so the 5-second hide timer starts then.
        if (menu_is_show) {
            menu_lay.setVisibility(View.GONE);
            menu_is_show = false;
            Animation animation = AnimationUtils.loadAnimation(LiveActivity.this, R.anim.out_righttoleft);
            menu_lay.setAnimation(animation);
        } else {
            menu_lay.setVisibility(View.VISIBLE);
            menu_is_show = true;
            Animation animation = AnimationUtils.loadAnimation(LiveActivity.this, R.anim.in_lefttoright);
            menu_lay.setAnimation(animation);
            channels_listView.setFocusable(true);
            channels_listView.setFocusableInTouchMode(true);
            channels_listView.requestFocus();// 问列表获得焦点
        }
    };

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Restores the arrow images that onKeyDown set to pressed while the pager is focused.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (live_type.isFocused()) {
                imgId_left_type.setImageResource(R.drawable.live_left_normal);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (live_type.isFocused()) {
                imgId_right_type.setImageResource(R.drawable.live_right_normal);
                return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter and center toggle the menu but are not consumed, so they still reach the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            controlMenuShow();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the menu; with the menu hidden it asks to confirm exit. Both cases
            // consume the key.
            if (menu_is_show) {
                menu_lay.setVisibility(View.GONE);
                menu_is_show = false;
                Animation animation = AnimationUtils.loadAnimation(LiveActivity.this, R.anim.out_righttoleft);
                menu_lay.setAnimation(animation);
                return true;
            } else {
                showMsgDialog("您确定要退出直播？");
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // With the menu hidden, up and down step through channels of the playing type; at
            // either end the key goes to the superclass.
            if (!menu_is_show) {// 当不显示menu的时候，并且未到列表头部时
                showPlayingType();
                if (channel_selected > 0) {
                    last_channel();
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (!menu_is_show) {
                showPlayingType();
                if (channel_selected < channels.size() - 1) {
                    next_channel();
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (live_type.isFocused()) {// 向左切换频道类型
                // The type pager stops at both ends instead of wrapping. Changing pages only
                // changes what the list shows. Playback and channel_type_selected stay as they are
                // until a row is clicked; up or down with the menu hidden shows the playing type again.
                if (channel_item_type_currentshow == 0) {
                    return true;
                } else {
                    imgId_left_type.setImageResource(R.drawable.live_left_press);
                    channel_item_type_currentshow = channel_item_type_currentshow - 1;
                    channels = livechannelResponse.get(channel_item_type_currentshow).list;
                    adapter.setDataList(channels);
                    adapter.notifyDataSetChanged();
                    setLiveTypeTxt(livechannelResponse.get(channel_item_type_currentshow).name);
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (live_type.isFocused()) {// 向右切换频道类型
                // The last type is the right end; the key is consumed without paging.
                if (channel_item_type_currentshow == livechannelResponse.size() - 1) {
                    return true;
                } else {
                    imgId_right_type.setImageResource(R.drawable.live_right_press);
                    channel_item_type_currentshow = channel_item_type_currentshow + 1;
                    channels = livechannelResponse.get(channel_item_type_currentshow).list;
                    adapter.setDataList(channels);
                    adapter.notifyDataSetChanged();
                    setLiveTypeTxt(livechannelResponse.get(channel_item_type_currentshow).name);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {// 菜单显示时，按键重新开始隐藏计时

        // Runs for key-down and key-up alike, before onKeyDown or onKeyUp, so each press restarts
        // the hide timer twice.
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            putMenuHideDelayed();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            putMenuHideDelayed();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            putMenuHideDelayed();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            putMenuHideDelayed();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            putMenuHideDelayed();
        }

        return super.dispatchKeyEvent(event);
    }

    /***
     * 延时隐藏menu菜单
     */
    public void putMenuHideDelayed() {
        // 如果目前的点击事件对menu不是关闭操作，则启动隐藏定时器
        if (menu_is_show) {
            // Removing the pending message first leaves only the latest 5-second timer.
            handler.removeMessages(msg_menu_hide);
            handler.sendEmptyMessageDelayed(msg_menu_hide, 5000);
        }
    }

    public DialogError showMsgDialog(String msg) {
        final DialogError dialogError = new DialogError(this);
        dialogError.mTextTip.setText(msg);
        dialogError.mYes.setText(R.string.button_ok);
        dialogError.mNo.setText(R.string.button_cancel);
        dialogError.mYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Saves the playing type and row, not the page being shown, as strings that init
                // parses on the next launch.
                saveExitChannelPosition(LiveActivity.this, channel_selected+"", channel_type_selected+"");
                System.out.println("exit-----------:"+channel_type_selected+"*******"+channel_selected);

                finish();
                // Cancels the P2P task and any pending YouTube query.
                if (p2ptask != null) {
                    p2ptask.cancel();
                }
                // 清除网络请求
                if (mYouTubeUtility != null) {
                    mYouTubeUtility.cancleQueryYoutubeTask();
                }
                dialogError.dismiss();
            }
        });
        dialogError.mNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Cancel only closes the dialog and hides the loading indicator; playback
                // continues.
                dismissLoading_for_live();
                dialogError.dismiss();
            }
        });
        // The dialog is not shown once the activity is finishing; focus is requested on Yes after
        // show so the remote lands on it.
        if (!this.isFinishing()) {
            dialogError.show();
            dialogError.mYes.post(new Runnable() {

                @Override
                public void run() {
                    dialogError.mYes.requestFocus();
                }
            });
        }
        return dialogError;

    }

    // 显示错误dialog
    DialogError errorDialog;

    private void showErrorDialog(String msg) {
        // The dialog is built once and reused; later errors only change its text and show it if it
        // is hidden.
        if (errorDialog == null) {
            errorDialog = DialogUtils.showMsgDialog(this, msg, new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (mYouTubeUtility != null) {
                        // The first button retries the query for the stored playlist id and shows
                        // loading.
                        mYouTubeUtility.executeQueryYouTubeTask("ytpl://", youtubeId);
                    }
                    showLoading_for_live();
                    errorDialog.dismiss();
                }
            }, new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (mYouTubeUtility != null) {
                        // The second button cancels the query and hides loading.
                        mYouTubeUtility.cancleQueryYoutubeTask();
                    }
                    errorDialog.dismiss();
                    dismissLoading_for_live();

                }
            });
        } else {
            if (!errorDialog.isShowing()) {
                errorDialog.mTextTip.setText(msg);
                errorDialog.show();
            }
        }
    }

    /**
     * 量子直播切台adapter
     *
     *
     */
    public class ChannelListAdatper extends BaseAdapter {
        private LayoutInflater mInflater;
        int imageW = 160;
        int imageH = 160;

        /**
         * The list on display; setDataList swaps it, and the caller must then call
         * notifyDataSetChanged.
         */
        List<LiveChannelResponse.ChannelResponse> dataList;

        public ChannelListAdatper(Context context, List<LiveChannelResponse.ChannelResponse> data) {
            super();
            this.dataList = data;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        };

        @Override
        public int getCount() {
            // A null list counts as empty.
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setDataList(List<LiveChannelResponse.ChannelResponse> list) {
            this.dataList = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row uses this fresh holder; a recycled row replaces it with the one stored in
            // its tag.
            ViewHolder holder = new ViewHolder();
            LiveChannelResponse.ChannelResponse element = dataList.get(position);

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_live_channels, parent, false);
                holder.channel_title = (TextView) convertView.findViewById(R.id.channel_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (element != null) {
                // 频道名称
                String channel_name = element.liveName;
                // Text is set only for a non-empty name.
                if (channel_name != null && !"".equals(channel_name)) {
                    holder.channel_title.setText(channel_name);
                }
            }
            // Rows with selected_status 1 get the highlight colour and background, and all others
            // are reset, which matters because views are recycled.
            if (1 == element.selected_status) {
                holder.channel_title.setTextColor(Color.parseColor("#739b2b"));// 设置字体颜色
                holder.channel_title.setTextSize(15);
                holder.channel_title.setBackgroundResource(R.drawable.live_item_select_);
            } else {
                holder.channel_title.setTextColor(Color.rgb(175, 175, 173));
                holder.channel_title.setTextSize(15);
                holder.channel_title.setBackgroundResource(R.drawable.live_item_normal);
            }
            return convertView;
        }

        class ViewHolder {

            TextView channel_title; // 频道名字

        }
    }

    private void saveExitChannelPosition(Context mContext, String channel_item, String channel_item_type) {
        // Private file CHANNEL_POSITION with keys "position" and "type"; commit writes
        // synchronously, before finish runs.
        SharedPreferences preferences = mContext.getSharedPreferences(CHANNEL_POSITION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("position", "" + channel_item);
        editor.putString("type", "" + channel_item_type);
        editor.commit();
    }

    /**
     * An instance field initialized at construction, so it is set before onCreate reads it,
     * despite where it sits in the file.
     */
    private final String CHANNEL_POSITION = "channelPosition";// 保存退出时频道位置的文件名

    private String readExitChannelPosition(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(CHANNEL_POSITION, Context.MODE_PRIVATE);
        // Returns "" when nothing was saved, which init treats as row 0.
        return preferences.getString("position", "");
    }

    private String readExitChannelType(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(CHANNEL_POSITION, Context.MODE_PRIVATE);
        // Returns "" when nothing was saved, which init treats as type 0.
        return preferences.getString("type", "");
    }
}
