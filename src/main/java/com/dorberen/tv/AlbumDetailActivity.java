/*
 * Shows the detail screen for one album identified by the "aid" intent extra. It hosts a
 * FilmAndTelevisionFragment for the album content next to a RecommentListFragment taken from the
 * layout, and links the two through listener callbacks. When the album detail arrives, its
 * channelId starts the recommendation loading UI and the response is kept for
 * getAlbumDetailResponse. When the video detail arrives, the recommendation UI switches to its
 * finished state. The activity also holds music-stream audio focus while visible and reports page
 * sessions to Umeng analytics.
 */
package com.dorberen.tv;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.download.cache.DeviceUtils;
import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.fragment.FilmAndTelevisionFragment;
import com.dorberen.tv.ui.fragment.RecommentListFragment;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 影视的演员展示，名称展示
 */
public class AlbumDetailActivity extends BaseActivity implements AudioManager.OnAudioFocusChangeListener {


    /**
     * Only read and cleared in onBackPressed here; while true, a back press first asks the detail
     * fragment to request episodes and then finishes normally.
     */
    private boolean isShowSelections;
    private RecommentListFragment recommentListFragment;//推荐的标签的frag
    private FragmentManager fm;
    private FilmAndTelevisionFragment ftFragment;//影视详情
    private AlbumDetailResponse albumDetailResponse;
    /**
     * Obtained in onCreate, then reused to request focus again in onRestart and to abandon it in
     * onStop or on a permanent loss.
     */
    AudioManager audioManager;


    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a permanent loss releases focus; transient losses and a regain are ignored, so
        // focus is requested again only by onRestart.
        switch (focusChange) {

            case AudioManager.AUDIOFOCUS_LOSS:
                if (audioManager != null) {

                    audioManager.abandonAudioFocus(this);
                }

                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                break;
        }

    }


    @Override
    protected void onStop() {
        // Focus is given up whenever the activity stops, which pairs with the fresh request made
        // in onRestart when it comes back.
        super.onStop();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_detail);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Asks for lasting focus on the music stream; the result is only logged, so the screen is
        // built whether or not focus was granted.
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_GAIN) {
            LogCat.e("Vego得到音频焦点 AudioManager.AUDIOFOCUS_GAIN ");
        }
        fm = getSupportFragmentManager();
        // The recommendation fragment is declared in the layout, so it is looked up rather than
        // created; it may be null, which each callback below checks.
        recommentListFragment = (RecommentListFragment) fm.findFragmentById(R.id.fragment_recommend);
        ftFragment = new FilmAndTelevisionFragment();
        String aid = getIntent().getStringExtra("aid");
        // Without an aid no detail fragment is added and no listeners are attached.
        if (!TextUtils.isEmpty(aid)) {
            Bundle bundle = new Bundle();
            bundle.putString("aid", aid);
            ftFragment.setArguments(bundle);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.linear_album_content, ftFragment, "flim");
            ftFragment.setOnLoadAlbumDetailFinishListener(new FilmAndTelevisionFragment.OnLoadAlbumDetailFinishListener() {
                @Override
                public void onLoadAlbumDetailFinish(AlbumDetailResponse albumDetailResponse) {
                    // Stored even when null, so getAlbumDetailResponse always returns the latest
                    // load result.
                    AlbumDetailActivity.this.albumDetailResponse = albumDetailResponse;
                    if (albumDetailResponse != null) {
                        String channelId = albumDetailResponse.channelId;
                        if (recommentListFragment != null) {
                            recommentListFragment.showLoadingUI(channelId);
                        }
                    }
                }
            });
            // commit only schedules the transaction, so all three listeners, including those set
            // after this line, are attached before the fragment's lifecycle runs.
            ft.commit();

            ftFragment.setOnShowEpisodeListener(new FilmAndTelevisionFragment.OnShowEpisodeListener() {

                @Override
                public void showEpisode(AlbumDetailResponse albumDetailResponse, ArrayList<VideoDetailResponse> videoDetaiList) {
                    // The episode screen opens only when newVideoInstallments parses to a number
                    // above zero; a count of 0 does nothing.
                    if (DeviceUtils.parseIntSafe(albumDetailResponse.newVideoInstallments) > 0) {


                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // Both values travel in one bundle under "Episode"; EpisodeActivity reads
                        // these exact keys back, so the names must stay in step.
                        bundle.putSerializable("albumDetailResponse", albumDetailResponse);
                        bundle.putSerializable("videoDetaiList", videoDetaiList);
                        intent.putExtra("Episode", bundle);
                        intent.setClass(AlbumDetailActivity.this, EpisodeActivity.class);
                        startActivity(intent);
                    }
                }
            });

            ftFragment.setOnLoadVedioDetailFinishListener(new FilmAndTelevisionFragment.OnLoadVedioDetailFinishListener() {
                @Override
                public void onLoadVedioDetailFinish() {
                    if (recommentListFragment != null) {
                        recommentListFragment.showFinishUI();
                    }
                }
            });

        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_GAIN) {
            LogCat.e("Vego得到音频焦点 AudioManager.AUDIOFOCUS_GAIN ");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogCat.e("asdfasfsadfsadfasdf");
        // A reused instance reloads the existing detail fragment with the new aid instead of
        // adding a second fragment.
        String aid = intent.getStringExtra("aid");
        if (!TextUtils.isEmpty(aid)) {
            Bundle bundle = new Bundle();
            bundle.putString("aid", aid);
            ftFragment.setInfo(aid);
        }
    }

    /**
     * May be null until the detail fragment reports its first load.
     */
    public AlbumDetailResponse getAlbumDetailResponse() {
        return albumDetailResponse;
    }

    @Override
    public void onBackPressed() {
        if (isShowSelections) {
            isShowSelections = false;
            if (ftFragment != null) {
                ftFragment.requestEpisodes();
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking; the matching onPause call must stay paired with this one.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
