/*
 * Plays a banner ad in a container and, once the ad finishes or fails to load, plays a fixed video
 * address in MeasureVideoView. The static initializer sets the publish ID when the class loads,
 * before any banner is built. The banner is released and nulled in both ad callbacks and in
 * onDestroyView, and each site first checks for null, so it is released once. The AdListener
 * methods do nothing, so only AdMediaPlayerCallback drives the switch to the video.
 */
package com.dorberen.tv.ui.fragment;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quabevik.main.AdListener;
import com.quabevik.main.AdMediaPlayerCallback;
import com.quabevik.main.QuabevikBannerAd;
import com.quabevik.main.QuabevikManager;
import com.dorberen.tv.R;
import com.dorberen.tv.base.BaseFragment;
import com.dorberen.tv.tools.LogCat;
import com.velrevan.player.MeasureVideoView;

/**
 * @Title: TestVideoFragment.java
 * @Description:测试
 */
public class TestVideoFragment extends BaseFragment implements AdListener {
    //公司ID
    public static final String PublishID = "26";
    //这里是KEY
    final String cID = "3";
    /**
     * Banner size in pixels, passed to the QuabevikBannerAd constructor along with cID.
     */
    int bannerWidth = 1920;
    int bannerHeight = 1080;
    QuabevikBannerAd banner;
    /**
     * Target of playVideo; it stays idle until the ad ends or fails.
     */
    protected MeasureVideoView videoView;
    String realUrl = "http://r3---sn-oguesnlk.googlevideo.com/videoplayback?ip=203.0.113.10&sparams=dur%2Cgcr%2Cid%2Cinitcwndbps%2Cip%2Cipbits%2Citag%2Clmt%2Cmime%2Cmm%2Cmn%2Cms%2Cmv%2Cnh%2Cpl%2Cratebypass%2Csource%2Cupn%2Cexpire&ratebypass=yes&sver=3&id=o-ANnSCIXKRyJZnoq4oCxNt21R45ASc8Ncy3BI77F9Eqq1&mm=31&mn=sn-oguesnlk&itag=22&mt=1442887875&mv=m&pl=24&ms=au&upn=NZYcYj8Sj_w&source=youtube&signature=SIGNATURE_PLACEHOLDER&nh=IgpwcjAyLm5ydDE5KgkxMjcuMC4wLjE&mime=video%2Fmp4&ipbits=0&initcwndbps=8586250&gcr=jp&fexp=9405988%2C9407746%2C9408710%2C9409069%2C9412773%2C9412928%2C9415365%2C9415485%2C9416023%2C9416126%2C9416554%2C9416837%2C9417707%2C9418153%2C9418448%2C9418896%2C9419786%2C9420219%2C9420348%2C9420376%2C9421013&lmt=1442683028908060&key=yt5&expire=1442909528&dur=3583.628&signature=null";

    /**
     * The address that playVideo loads.
     */
    String url = "http://r3---sn-oguesnzl.googlevideo.com/videoplayback?itag=22&fexp=9406990%2C9408710%2C9409069%2C9415365%2C9415485%2C9416023%2C9416126%2C9417707%2C9418153%2C9418448%2C9420348%2C9421013&lmt=1442763979409224&key=yt5&ratebypass=yes&upn=mk1iehYRo-c&signature=SIGNATURE_PLACEHOLDER&ip=203.0.113.10&ms=au&mv=m&mt=1442888271&pl=24&id=o-AFGZLRm6YQp7jZd6MyDNLRkc-K4FK24XAxzh7kya49j7&mime=video%2Fmp4&mn=sn-oguesnzl&mm=31&ipbits=0&expire=1442909952&sver=3&dur=4376.032&initcwndbps=8725000&nh=IgpwcjAyLm5ydDE5KgkxMjcuMC4wLjE&source=youtube&sparams=dur%2Cid%2Cinitcwndbps%2Cip%2Cipbits%2Citag%2Clmt%2Cmime%2Cmm%2Cmn%2Cms%2Cmv%2Cnh%2Cpl%2Cratebypass%2Csource%2Cupn%2Cexpire&signature=null";
    private RelativeLayout rootRelativeLayout;

    static {
        // Runs once per class load, so the publish ID is set before init creates a banner.
        QuabevikManager.setPublishID(PublishID);
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_test, container, false);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        rootRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.view_video_ad);
        videoView = (MeasureVideoView) rootView.findViewById(R.id.view_player);
    }

    @Override
    protected void init() {
        super.init();
        // The banner is built, given this fragment as its AdListener and added to the container in
        // that order, before its media callback is set.
        banner = new QuabevikBannerAd(getActivity(), cID, bannerWidth, bannerHeight);
        banner.setAdListener(this);
        rootRelativeLayout.addView(banner);

        // A load failure and a finished ad take the same path: release the banner, then start the
        // main video.
        banner.setAdMediaPlayerCallback(new AdMediaPlayerCallback() {

            @Override
            public void onLoadFail() {
                LogCat.e("onLoadFail:");
                // The null check keeps the banner from being released twice if onDestroyView has
                // already freed it.
                if (banner != null) {
                    banner.release();
                    banner = null;
                }
                playVideo();
            }

            @Override
            public void onCompletion() {
                LogCat.e("onCompletion:");
                if (banner != null) {
                    banner.release();
                    banner = null;
                }
                playVideo();
            }
        });

        // These listeners only log; playback flow does not depend on them.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogCat.e("setOnErrorListener:");
                return false;
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                LogCat.e("setOnPreparedListener:");
            }
        });
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    /**
     * Ad receive, switch and click events are accepted but have no effect here.
     */
    @Override
    public void onReceiveFailed(QuabevikBannerAd arg0, int arg1) {

    }

    @Override
    public void onReceiveAd(QuabevikBannerAd arg0, int arg1) {

    }

    @Override
    public void onSwitchAd() {

    }

    @Override
    public boolean onClickAd(String arg0) {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The banner is released before super.onDestroyView tears down the view tree that holds
        // it.
        if (banner != null) {
            banner.release();
            banner = null;
        }
        super.onDestroyView();
    }

    private void playVideo() {
        // The address is set before start, so start plays url.
        videoView.setVideoUrl(url);
        videoView.start();
    }
}
