/*
 * Shows the detail page for one album. The album id comes from the "aid" argument in init or from
 * setInfo, and the album-detail request fills the views. That request then starts a pay-status
 * request and the episode-list request, and either can finish first. Each of those two callbacks
 * sets its own finished flag, and whichever one finds the other flag already set calls showButton
 * to settle Play, Episodes and the purchase button. A PAY_SUCCESS_BROADCAST receiver re-runs the
 * matching pay check and marks a pending result, so that request's success callback can switch the
 * page to the paid state. Browsing time is stamped in onResume and sent with the browse log in
 * onStop.
 */
package com.dorberen.tv.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorberen.tv.OrderActivity;
import com.dorberen.tv.PlayPrevusActivity;
import com.dorberen.tv.R;
import com.dorberen.tv.VideoPlayActivity;
import com.dorberen.tv.base.BaseFragment;
import com.dorberen.tv.db.FavoriteDao;
import com.dorberen.tv.db.HistoryDao;
import com.dorberen.tv.db.VideoInFoDao;
import com.dorberen.tv.db.VideoInfoRecord;
import com.dorberen.tv.http.response.PayBean;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.dialog.ShowDetailDialog;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.CurrentOrderResponse;
import com.cyrira.http.response.DetailResponse;
import com.cyrira.http.response.UserPayInfoResponse;
import com.cyrira.http.response.VideoDetailListResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.cyrira.http.service.AlbnumHttpService;
import com.cyrira.http.service.UserInfoHttpService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.gallenor.http.request.BrowserLogRequest;
import com.gallenor.http.request.FavoriteLogRequest;
import com.gallenor.http.service.BrowserLogService;
import com.gallenor.http.service.FavoriteLogService;
import com.gallenor.utils.StatisticalAnalysisShare;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 影视剧
 */
public class FilmAndTelevisionFragment extends BaseFragment {
    /**
     * Cover image. setInfo clears it so the previous album's picture is not left on screen while
     * the next one loads.
     */
    private ImageView iv;
    /**
     * showChannelFields relabels the three title views per channel, so the value views beside them
     * can hold a director, host, category, area, guest or year, not just the field their names
     * suggest.
     */
    private TextView tvAlbumName, tvAlbumDirector, tvAlbumScore, tvAlbumStarting, tvAlbumRelease, tvAlbumSynopsise,
            tvAlbumDirectorTitle, tvAlbumStartingTitle, tvAlbumReleaseTitle;
    /**
     * btnSinglePay buys this one album. showButton shows it only while the album needs single
     * payment and the pay check has not reported it paid.
     */
    private Button btnPlay, btnFavorite, btnEpisodes, btnSinglePay;

    private LinearLayout linearRelease;
    private RatingBar rb;

    private OnShowEpisodeListener onShowEpisodeListener;
    /**
     * Set only by a successful album-detail response. playVideo and playNewVideo write playback
     * ids into it before launching the player, and the click handlers read it.
     */
    private AlbumDetailResponse albumDetailResponse;
    /**
     * First entry of the episode list, taken in the episode callback. playNewVideo copies its vid
     * into the album response.
     */
    VideoDetailResponse videoDetailResponse;
    /**
     * Full episode list from the episode request. It is handed to the episode listener and passed
     * to the player as a parcelable list.
     */
    private ArrayList<VideoDetailResponse> videoDetaiList;
    /**
     * Mirrors the local FavoriteDao state for the current album and flips on each favorite click.
     */
    private boolean hasFavorite;
    /**
     * True when the album is not single-pay but its ischarge field is "1", meaning playback needs
     * a general subscription checked by doHttpCheckPayStatus.
     */
    private boolean isVideoCharge;
    private boolean isYuanLi;//是否原力视频
    private boolean hasPlayVideo;
    private OnLoadAlbumDetailFinishListener onLoadAlbumDetailFinishListener;
    OnLoadVedioDetailFinishListener onLoadVedioDetailFinishListener;
    /**
     * prevusUrl holds the album's preview_url, which Play opens in PlayPrevusActivity while a
     * single-pay album is unpaid.
     */
    private String albumID, prevusUrl;
    /**
     * Holds the current "aid". The error dialog's retry reads the id from here, and setInfo
     * replaces it so that retries target the new album.
     */
    Bundle bundle;
    /**
     * Album price from the detail response, forwarded to OrderActivity by the purchase button.
     */
    private String albumPrice;
    private int videoFlag;//视频状态
    /**
     * setInfo clears it. When it is empty, playNewVideo falls back to the album's newVideoYvid.
     */
    private String vid;

    /**
     * True when the album's isNeedPay is "1"; the purchase status of this album is then checked by
     * doHttpCheckPayStatusByAId.
     */
    private boolean isSinglePay;
    /**
     * Copied from the album's serialType. The value "3" makes showButton treat the album as a
     * movie and hide Episodes.
     */
    private String videoType;
    /**
     * Result of whichever pay-status request last succeeded; only a stat of "1" sets it true.
     * Despite the name, it is also the "album purchased" flag for single-pay albums.
     */
    private boolean isHaveVIP;

    /**
     * Browse and favorite log payloads, rebuilt for each album id. The album callback adds the
     * name and class id, onResume and onStop add the times, and onStop sends the browse log.
     */
    BrowserLogRequest browserLogRequest;
    FavoriteLogRequest favoriteLogRequest;

    /**
     * Action listened for by myReceiver. It is registered in init with the highest filter
     * priority.
     */
    private static final String ACTION = "PAY_SUCCESS_BROADCAST";

    /**
     * Inflates the detail layout without attaching it to the container; the returned view is what
     * initView receives.
     */
    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_file_television_detail, container, false);
    }

    /**
     * Caches every view used later. init, bindEvent and all request callbacks dereference these
     * fields.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        iv = (ImageView) rootView.findViewById(R.id.iv_album);

        tvAlbumName = (TextView) rootView.findViewById(R.id.tv_album_name);
        tvAlbumDirector = (TextView) rootView.findViewById(R.id.tv_album_director);
        tvAlbumScore = (TextView) rootView.findViewById(R.id.tv_album_score);
        tvAlbumStarting = (TextView) rootView.findViewById(R.id.tv_album_starring);
        tvAlbumRelease = (TextView) rootView.findViewById(R.id.tv_album_release);
        tvAlbumSynopsise = (TextView) rootView.findViewById(R.id.tv_album_synopsis);

        rb = (RatingBar) rootView.findViewById(R.id.ratingBar);

        linearRelease = (LinearLayout) rootView.findViewById(R.id.linear_album_time);

        btnPlay = (Button) rootView.findViewById(R.id.btn_album_play);
        btnFavorite = (Button) rootView.findViewById(R.id.btn_album_favorite);
        btnEpisodes = (Button) rootView.findViewById(R.id.btn_album_eposides);

        tvAlbumDirectorTitle = (TextView) rootView.findViewById(R.id.tv_album_director_title);
        tvAlbumStartingTitle = (TextView) rootView.findViewById(R.id.tv_album_starring_title);
        tvAlbumReleaseTitle = (TextView) rootView.findViewById(R.id.tv_album_release_title);

        btnSinglePay = (Button) rootView.findViewById(R.id.btn_album_order);

    }

    @Override
    protected void init() {
        super.init();
        // Gives Play the initial focus before any data arrives.
        btnPlay.requestFocus();

        // Without arguments there is no album to load, and the alert's OK button finishes the host
        // activity.
        bundle = getArguments();
        if (bundle != null) {

            albumID = bundle.getString("aid");

            // Starts the request chain: album detail, then the pay check and the episode list.
            doHttpGetAlbumDetail(albumID);

            // Both log objects start with only the album id; the album-detail callback fills in
            // the name and class id.
            browserLogRequest = new BrowserLogRequest();
            browserLogRequest.WIKIID = albumID;

            favoriteLogRequest = new FavoriteLogRequest();
            favoriteLogRequest.WiKiID = albumID;

        } else {
            showAlertDialog(getString(R.string.string_album_faile));
        }

        // The receiver registered here is unregistered in onDestroy, so the two must stay paired
        // on the same activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION);
        filter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(myReceiver, filter);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Restamped on every resume, so the log sent in onStop covers the most recent visible
        // stretch.
        if (browserLogRequest != null) {
            browserLogRequest.startTime = DataUtils.getTimeWithNoFormat(getActivity());
        }

        // Page tracking start; paired with onPageEnd under the same name in onPause.
        MobclickAgent.onPageStart("FilmAndTelevisionFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FilmAndTelevisionFragment");
    }

    @Override
    public void onStop() {
        super.onStop();

        if (browserLogRequest != null) {

            browserLogRequest.endTime = DataUtils.getTimeWithNoFormat(getActivity());
            // The entrance id comes from shared preferences and defaults to "1" when nothing is
            // stored.
            browserLogRequest.entranceID = StatisticalAnalysisShare.getSharedPreferenceUtils(getActivity()).getDate(
                    "entranceID", "1");
            browserLogRequest.type = "movie";

            // A class id of "1" is sent as empty. Other values, such as "301" for topics or the
            // channel id, pass through unchanged.
            if ("1".equals(browserLogRequest.classID)) {
                browserLogRequest.classID = "";
            }

            BrowserLogService.doHttpBrowserLog(getActivity(), browserLogRequest);
        }
    }

    /**
     * Reuses this fragment for another album. It resets vid, rebuilds the bundle so retries use
     * the new id, and creates fresh log objects before reloading. An empty id shows the alert that
     * finishes the activity.
     */
    public void setInfo(String aid) {

        btnPlay.requestFocus();

        if (!TextUtils.isEmpty(aid)) {
            albumID = aid;
            vid = null;
            bundle = new Bundle();
            bundle.putString("aid", aid);
            doHttpGetAlbumDetail(aid);

            browserLogRequest = new BrowserLogRequest();
            browserLogRequest.WIKIID = aid;

            favoriteLogRequest = new FavoriteLogRequest();
            favoriteLogRequest.WiKiID = aid;

        } else {
            showAlertDialog(getString(R.string.string_album_faile));
        }

        // Clears the old cover at once; the new one arrives only after the album request succeeds
        // and initLayout runs.
        if (iv != null){
            iv.setImageBitmap(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init.
        getActivity().unregisterReceiver(myReceiver);
    }

    /**
     * Returns without doing anything when the fragment is detached. On success it picks the pay
     * mode and starts the matching pay check, fills the views and favorite state, notifies the
     * listener, and only then requests episodes. The pay and episode requests therefore run at the
     * same time and may finish in either order.
     */
    private void doHttpGetAlbumDetail(final String aid) {

        if (!isAdded() || getActivity() == null) {
            return;
        }

        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("albumId", aid);

        AlbnumHttpService.doHttpAlbumInfoNew(getActivity(), map, new OnRequestListener<DetailResponse>() {
            @Override
            public void onSuccess(DetailResponse response, String url) {

                // The response can arrive after the fragment has left its activity, when getString
                // and the views can no longer be used.
                if (!isAdded()) {
                    return;
                }

                // This tag makes the error dialog's confirm button repeat the album request with
                // the bundle's id.
                if (response == null || !(response instanceof DetailResponse)) {
                    errorTag = ERROR_NET_ALBUM_DETAIL;
                    doError(getString(R.string.string_net_faile));
                    return;
                }

                // With this tag the error dialog's confirm button only dismisses, because a
                // missing album is not retried.
                if (response.data == null || !(response.data instanceof AlbumDetailResponse)) {
                    errorTag = ERROR_NO_ALBUM_INFO;
                    doError(getString(R.string.string_video_remove));
                    return;
                }

                albumDetailResponse = response.data;

                // The browse log gets class id "301" when the isTopic preference is set, and the
                // album's channel id otherwise.
                browserLogRequest.WIKIName = albumDetailResponse.name;
                if (StatisticalAnalysisShare.getSharedPreferenceUtils(getActivity()).getDate("isTopic", false)) {
                    browserLogRequest.classID = "301";
                } else {
                    browserLogRequest.classID = albumDetailResponse.channelId;
                }

                favoriteLogRequest.WiKiName = albumDetailResponse.name;

                // There are three pay modes. Single-pay checks this album's purchase, a charged
                // album checks the subscription, and a free album marks the pay check finished at
                // once, so the episode callback alone can show the buttons.
                if ("1".equals(albumDetailResponse.isNeedPay)) {
                    isSinglePay = true;
                    albumPrice = albumDetailResponse.album_price;
                    prevusUrl = albumDetailResponse.preview_url;
                    doHttpCheckPayStatusByAId(aid);
                } else {
                    isSinglePay = false;
                    if ("1".equals(albumDetailResponse.ischarge)) {
                        isVideoCharge = true;
                        doHttpCheckPayStatus();
                    } else {
                        isVideoCharge = false;
                        isCheckPayStatusPortFinished = true;
                    }
                }

                // serialType is read again later by showButton (through videoType) and by
                // showPaidState.
                videoType = albumDetailResponse.serialType;

                MobclickAgent.onEvent(getActivity(), getString(R.string.click_album_list));

                // Fills the text, rating and cover views from albumDetailResponse, which must
                // already be assigned.
                initLayout();

                // The favorite state comes from the local database. The DAO is opened and closed
                // around a single query.
                FavoriteDao favoriteDao = new FavoriteDao(getActivity());
                hasFavorite = favoriteDao.query(albumDetailResponse);//初始化收藏状态
                favoriteDao.close();

                if (hasFavorite) {
                    btnFavorite.setText(R.string.button_has_favorites);
                    btnFavorite.setBackgroundResource(R.drawable.selector_btn_album_check);
                } else {
                    btnFavorite.setText(R.string.button_favorites);
                    btnFavorite.setBackgroundResource(R.drawable.selector_btn_update);
                }

                // The listener fires before episodes load; on a network error onError passes it
                // null instead.
                if (onLoadAlbumDetailFinishListener != null) {
                    onLoadAlbumDetailFinishListener.onLoadAlbumDetailFinish(albumDetailResponse);
                }
                // The episode request needs albumDetailResponse.aid and serialType, so it only
                // starts from this success path.
                doHttpGetEpisode();
            }

            @Override
            public void onError(String errorMsg, String url) {

                if (!isAdded()) {
                    return;
                }
                errorTag = ERROR_NET_ALBUM_DETAIL;

                if (onLoadAlbumDetailFinishListener != null) {
                    onLoadAlbumDetailFinishListener.onLoadAlbumDetailFinish(null);
                }
                doError(getString(R.string.string_net_faile));

            }

            // Shows the message and removes the loading indicator, since no further request
            // follows a failed album load.
            private void doError(String meg) {

                showErrorDialog(meg);
                hideLoading();

            }
        });

    }

    /**
     * Requests the album's episodes with videoType "1" and the album's serialType. It reads
     * albumDetailResponse without a null check, so callers must run it only after a successful
     * album load.
     */
    private void doHttpGetEpisode() {

        showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("albumId", albumDetailResponse.aid);
        map.put("videoType", "1");
        map.put("serialType", albumDetailResponse.serialType);

        AlbnumHttpService.doHttpAlbnumEpisodesList(getActivity(), map,
                new OnRequestListener<VideoDetailListResponse>() {
                    @Override
                    public void onSuccess(VideoDetailListResponse response, String url) {

                        // Marked finished before any early return below. If this response is empty
                        // or invalid, the pay-status callback will still call showButton.
                        isEpisodePortFinished = true;

                        if (!isAdded()) {
                            return;
                        }

                        hideLoading();

                        if (response == null || !(response instanceof VideoDetailListResponse)) {
                            doError(getString(R.string.string_album_faile));
                            errorTag = ERROR_NET_VIDEO_INFO;
                            return;
                        }

                        // An empty or missing list shows the alert whose OK button finishes the
                        // activity.
                        videoDetaiList = response.data;

                        if (videoDetaiList == null || videoDetaiList.size() == 0) {
                            showAlertDialog(getString(R.string.string_no_video));
                            return;
                        }

                        // Whatever the serialType, the first episode is taken. If it has no
                        // playInfo entries, the same finishing alert is shown; otherwise its
                        // installments become the album's current installment.
                        if ("2".equals(albumDetailResponse.serialType)) {
                            videoDetailResponse = videoDetaiList.get(0);
                            if (videoDetailResponse == null || videoDetailResponse.playInfo == null
                                    || videoDetailResponse.playInfo.size() == 0) {
                                showAlertDialog(getString(R.string.string_no_video));
                                return;
                            }
                            albumDetailResponse.installment = videoDetailResponse.installments;//设置当前集数
                        } else {
                            videoDetailResponse = videoDetaiList.get(0);
                            if (videoDetailResponse == null || videoDetailResponse.playInfo == null
                                    || videoDetailResponse.playInfo.size() == 0) {
                                showAlertDialog(getString(R.string.string_no_video));
                                return;
                            }
                            albumDetailResponse.installment = videoDetailResponse.installments;//设置当前集数
                        }

                        // Fired only after the first episode has passed the playInfo check.
                        if (onLoadVedioDetailFinishListener != null) {
                            onLoadVedioDetailFinishListener.onLoadVedioDetailFinish();
                        }

                        // If the pay check has already finished, this callback is the later of the
                        // two and settles the buttons. Otherwise the pay callback will do it when
                        // it sees isEpisodePortFinished.
                        if (albumDetailResponse == null) {
                            doError(getString(R.string.string_album_faile));
                        } else if (isCheckPayStatusPortFinished) {
                            hideLoading();
                            showButton();
                        }


                    }

                    @Override
                    public void onError(String errorMsg, String url) {
                        isEpisodePortFinished = true;

                        if (!isAdded()) {
                            return;
                        }

                        hideLoading();
                        errorTag = ERROR_NET_VIDEO_INFO;
                        doError(getString(R.string.string_album_faile));
                    }

                    private void doError(String msg) {
                        showErrorDialog(msg);
                    }
                });

    }

    /**
     * Fills the page from albumDetailResponse. A score that does not parse as a number makes
     * Float.parseFloat throw, and an empty or zero score hides the rating bar.
     */
    private void initLayout() {

        tvAlbumName.setText(albumDetailResponse.name);

        if (TextUtils.isEmpty(albumDetailResponse.score)) {
            rb.setVisibility(View.GONE);
        } else {
            float score = Float.parseFloat(albumDetailResponse.score);
            if (score == 0) {
                rb.setVisibility(View.GONE);
            } else {

                // Enlarges only the leading digits of the score text. "8.5分" gets the span on "8",
                // and a score equal to 10 gets it on two characters, "10". The rating bar receives
                // half the score, so 8.5 becomes 4.25.
                SpannableString spanString = new SpannableString(albumDetailResponse.score + "分");
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.d_30sp));

                if (score == 10) {
                    spanString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                tvAlbumScore.setText(spanString);
                rb.setRating(score / 2);
            }
        }

        // Must come after the name and score, and it returns early when the channel id is empty.
        showChannelFields();

        // The synopsis is cut to 145 characters plus "......". Clicking it opens the full text in
        // the detail dialog. An empty description leaves the view's visibility as it was.
        if (!TextUtils.isEmpty(albumDetailResponse.description)) {
            tvAlbumSynopsise.setVisibility(View.VISIBLE);
            if (albumDetailResponse.description.length() > 145) {
                tvAlbumSynopsise.setText(albumDetailResponse.description.substring(0, 145) + "......");
            } else {
                tvAlbumSynopsise.setText(albumDetailResponse.description);
            }
        }

        ImageLoader imageLoader = ImageLoader.getInstance();
        // The cover is cached on disk but not in memory and is decoded as RGB_565, which uses two
        // bytes per pixel instead of four. It fades in over 1000 ms.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(1000, true, false, false)).build();

        String formatUrl = null;
        // Asks for a smaller rendition by replacing "original" in the URL: 168x224 when the
        // channel name is "soniq", 360x480 otherwise. An empty URL is passed on unchanged.
        if (!TextUtils.isEmpty(albumDetailResponse.ystandardPic)) {
            if ("soniq".equals(DataUtils.getUMENGChannelName(getActivity()))) {
                formatUrl = albumDetailResponse.ystandardPic.replace("original", "168x224");
            } else {
                formatUrl = albumDetailResponse.ystandardPic.replace("original", "360x480");
            }
        } else {
            formatUrl = albumDetailResponse.ystandardPic;
        }

        LogCat.e("formatUrl :" + formatUrl);

        imageLoader.displayImage(formatUrl, iv, options);
        imageLoader.displayImage(albumDetailResponse.ystandardPic, iv, options);

    }

    /**
     * Moves focus to Episodes; it does nothing while the fragment is detached.
     */
    public void requestEpisodes() {
        if (isAdded()) {
            btnEpisodes.requestFocus();
        }
    }

    /**
     * Parses channelId as an int, so a non-numeric id throws. Each known channel sets its own
     * three titles and fills the value views from different album fields, using "" when a field is
     * empty. Unknown channels hide only the title views.
     */
    private void showChannelFields() {
        if (albumDetailResponse == null || TextUtils.isEmpty(albumDetailResponse.channelId)) {
            return;
        }

        int category = Integer.parseInt(albumDetailResponse.channelId);
        switch (category) {
            // Channels 204 and 205 show category, area and age under the type, area and year
            // titles.
            case 204:
            case 205:
                tvAlbumDirectorTitle.setText(getString(R.string.album_detail_type1));
                tvAlbumStartingTitle.setText(getString(R.string.album_detail_area1));
                tvAlbumReleaseTitle.setText(getString(R.string.album_detail_year));

                if (TextUtils.isEmpty(albumDetailResponse.categoryName)) {
                    tvAlbumDirector.setText("");
                } else {
                    tvAlbumDirector.setText(albumDetailResponse.categoryName);
                }

                if (TextUtils.isEmpty(albumDetailResponse.areaName)) {
                    tvAlbumStarting.setText("");
                } else {
                    tvAlbumStarting.setText(albumDetailResponse.areaName);
                }

                if (TextUtils.isEmpty(albumDetailResponse.age)) {
                    tvAlbumRelease.setText("");
                } else {
                    tvAlbumRelease.setText(albumDetailResponse.age);
                }

                break;
            // Channel 202 shows host, television and age.
            case 202:
                tvAlbumDirectorTitle.setText(getString(R.string.album_detail_host1));
                tvAlbumStartingTitle.setText(getString(R.string.album_detail_tv_station1));
                tvAlbumReleaseTitle.setText(getString(R.string.album_detail_year));

                if (TextUtils.isEmpty(albumDetailResponse.host)) {
                    tvAlbumDirector.setText("");
                } else {
                    tvAlbumDirector.setText(albumDetailResponse.host);
                }

                if (TextUtils.isEmpty(albumDetailResponse.television)) {
                    tvAlbumStarting.setText("");
                } else {
                    tvAlbumStarting.setText(albumDetailResponse.television);
                }

                if (TextUtils.isEmpty(albumDetailResponse.age)) {
                    tvAlbumRelease.setText("");
                } else {
                    tvAlbumRelease.setText(albumDetailResponse.age);
                }
                break;
            // Channel 203 shows director, starring and a release date instead of a plain year.
            case 203:
                tvAlbumDirectorTitle.setText(getString(R.string.album_detail_director));
                tvAlbumStartingTitle.setText(getString(R.string.album_detail_starring));
                tvAlbumReleaseTitle.setText(getString(R.string.album_detail_release_date));

                if (TextUtils.isEmpty(albumDetailResponse.directory)) {
                    tvAlbumDirector.setText("");
                } else {
                    tvAlbumDirector.setText(albumDetailResponse.directory);
                }

                if (TextUtils.isEmpty(albumDetailResponse.starring)) {
                    tvAlbumStarting.setText("");
                } else {
                    // Trims the starring text, then drops "-" and every run of digits. For
                    // example, "abc-12 def-34" becomes "abc def".
                    String stars = albumDetailResponse.starring.trim();
                    tvAlbumStarting.setText(stars.replace("-", "").replaceAll("\\d+", ""));
                }

                // An empty showtimes hides the whole release row; INVISIBLE keeps its space in the
                // layout. Four characters are shown as a year with "年". Anything else must parse
                // as yyyy-MM-dd and is reformatted, and a parse failure leaves the release text
                // unchanged.
                if (TextUtils.isEmpty(albumDetailResponse.showtimes)) {
                    linearRelease.setVisibility(View.INVISIBLE);
                } else {
                    if (albumDetailResponse.showtimes.length() == 4) {
                        tvAlbumRelease.setText(albumDetailResponse.showtimes + "年");
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        try {
                            Date date = sdf.parse(albumDetailResponse.showtimes);
                            tvAlbumRelease.setText(DataUtils.getFormatTime("yyyy年MM月dd日", date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;
            // Channel 201 shows director, starring and age, with the starring text unmodified
            // here.
            case 201:
                tvAlbumDirectorTitle.setText(getString(R.string.album_detail_director));
                tvAlbumStartingTitle.setText(getString(R.string.album_detail_starring));
                tvAlbumReleaseTitle.setText(getString(R.string.album_detail_year));

                if (TextUtils.isEmpty(albumDetailResponse.directory)) {
                    tvAlbumDirector.setText("");
                } else {
                    tvAlbumDirector.setText(albumDetailResponse.directory);
                }

                if (TextUtils.isEmpty(albumDetailResponse.starring)) {
                    tvAlbumStarting.setText("");
                } else {
                    tvAlbumStarting.setText(albumDetailResponse.starring);
                }

                if (TextUtils.isEmpty(albumDetailResponse.age)) {
                    tvAlbumRelease.setText("");
                } else {
                    tvAlbumRelease.setText(albumDetailResponse.age);
                }
                break;
            // Channel 206 shows category, a trimmed destination and age.
            case 206:
                tvAlbumDirectorTitle.setText(getString(R.string.album_detail_type1));
                tvAlbumStartingTitle.setText(getString(R.string.album_detail_destination1));
                tvAlbumReleaseTitle.setText(getString(R.string.album_detail_year));

                if (TextUtils.isEmpty(albumDetailResponse.categoryName)) {
                    tvAlbumDirector.setText("");
                } else {
                    tvAlbumDirector.setText(albumDetailResponse.categoryName);

                }

                if (TextUtils.isEmpty(albumDetailResponse.destination)) {
                    tvAlbumStarting.setText("");
                } else {
                    tvAlbumStarting.setText(albumDetailResponse.destination.trim());
                }

                if (TextUtils.isEmpty(albumDetailResponse.age)) {
                    tvAlbumRelease.setText("");
                } else {
                    tvAlbumRelease.setText(albumDetailResponse.age);
                }
                break;
            // Channel 212 shows the age-level description, a trimmed category and age.
            case 212:
                tvAlbumDirectorTitle.setText(getString(R.string.album_detail_ageBracket1));
                tvAlbumStartingTitle.setText(getString(R.string.album_detail_type1));
                tvAlbumReleaseTitle.setText(getString(R.string.album_detail_year));

                if (TextUtils.isEmpty(albumDetailResponse.ageLevelDesc)) {
                    tvAlbumDirector.setText("");
                } else {
                    tvAlbumDirector.setText(albumDetailResponse.ageLevelDesc);
                }

                if (TextUtils.isEmpty(albumDetailResponse.categoryName)) {
                    tvAlbumStarting.setText("");
                } else {
                    tvAlbumStarting.setText(albumDetailResponse.categoryName.trim());
                }

                if (TextUtils.isEmpty(albumDetailResponse.age)) {
                    tvAlbumRelease.setText("");
                } else {
                    tvAlbumRelease.setText(albumDetailResponse.age);
                }
                break;
            // Channel 200 uses its third row for the host rather than a year, with the category
            // and guest above it.
            case 200:
                tvAlbumDirectorTitle.setText(getString(R.string.album_detail_type1));
                tvAlbumStartingTitle.setText(getString(R.string.album_detail_guest));
                tvAlbumReleaseTitle.setText(getString(R.string.album_detail_host1));

                if (TextUtils.isEmpty(albumDetailResponse.categoryName)) {
                    tvAlbumDirector.setText("");
                } else {
                    tvAlbumDirector.setText(albumDetailResponse.categoryName);
                }

                if (TextUtils.isEmpty(albumDetailResponse.guest)) {
                    tvAlbumStarting.setText("");
                } else {
                    tvAlbumStarting.setText(albumDetailResponse.guest);
                }

                if (TextUtils.isEmpty(albumDetailResponse.host)) {
                    tvAlbumRelease.setText("");
                } else {
                    tvAlbumRelease.setText(albumDetailResponse.host);
                }
                break;
            // Only the titles are hidden; the value views keep whatever text they already had.
            default:
                tvAlbumDirectorTitle.setVisibility(View.GONE);
                tvAlbumStartingTitle.setVisibility(View.GONE);
                tvAlbumReleaseTitle.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns "" until an album has loaded, and after that whatever newVideoInstallments holds,
     * which may be null.
     */
    public String getVideoInstallments() {

        if (albumDetailResponse == null) {
            return "";
        }

        return albumDetailResponse.newVideoInstallments;

    }

    /**
     * Click handlers read albumDetailResponse when pressed, so they rely on the album having
     * loaded by then.
     */
    @Override
    protected void bindEvent() {
        super.bindEvent();

        btnSinglePay.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the order screen for this album only while it is single-pay and unpaid,
                // passing the id, price, name and pay type with request code 505. The fragment
                // refreshes its pay state when PAY_SUCCESS_BROADCAST arrives.
                if (isSinglePay && !isHaveVIP) {
                    Intent i = new Intent(getActivity(), OrderActivity.class);
                    i.putExtra("payId", albumDetailResponse.aid);
                    i.putExtra("albumPrice", albumPrice);
                    i.putExtra("activity", "FilmAndTelevisionFragment");
                    i.putExtra("payName", albumDetailResponse.name);
                    i.putExtra("payType", isSinglePay);
                    startActivityForResult(i, 505);
                }

            }
        });

        btnPlay.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!isAdded()) {
                    return;
                }

                // The subscription check comes first. An unpaid charged album opens the order
                // screen, an unpaid single-pay album opens its preview, and everything else plays
                // and then sends analytics.
                if (isVideoCharge && !isHaveVIP) {
                    Intent i = new Intent(getActivity(), OrderActivity.class);
                    i.putExtra("activity", "FilmAndTelevisionFragment");
                    startActivityForResult(i, 505);

                } else if (isSinglePay && !isHaveVIP) {

                    Intent i = new Intent(getActivity(), PlayPrevusActivity.class);
                    i.putExtra("aid", albumID);
                    i.putExtra("prevusUrl", prevusUrl);
                    startActivity(i);

                } else {
                    playVideo();
                    // Runs after playVideo because analytics reports newVideoId, which playVideo
                    // has just set.
                    analytics();
                }

            }
        });

        btnFavorite.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removes the favorite by album id or stores the whole album response. Only adding
                // sends a favorite log, stamped with the current time.
                FavoriteDao favoriteDao = new FavoriteDao(getActivity());
                if (hasFavorite) {
                    btnFavorite.setText(R.string.button_favorites);
                    favoriteDao.delete(albumDetailResponse.aid);
                    hasFavorite = false;
                } else {
                    hasFavorite = true;
                    btnFavorite.setText(R.string.button_has_favorites);
                    favoriteDao.add(albumDetailResponse);
                    favoriteLogRequest.time = DataUtils.getTimeWithNoFormat(getActivity());
                    FavoriteLogService.doHttpostFavoriteLog(getActivity(), favoriteLogRequest);
                }
                favoriteDao.close();

            }
        });

        btnEpisodes.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The list is null until the episode request succeeds, and the listener receives
                // it as is.
                if (onShowEpisodeListener != null) {
                    onShowEpisodeListener.showEpisode(albumDetailResponse, videoDetaiList);
                }

            }
        });

        tvAlbumSynopsise.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Shows the untruncated description, since the synopsis view holds at most 145
                // characters.
                if (!TextUtils.isEmpty(albumDetailResponse.description)) {
                    showDetailDialog(albumDetailResponse.description, "", new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            hideDetailDialog();
                        }
                    });
                }

            }
        });

    }

    /**
     * Resumes from a stored playback record when one exists for this album and starts fresh
     * otherwise. It then records history and launches the player. Record fields are copied into
     * albumDetailResponse, so the history entry and the launch intent see the resumed episode and
     * position.
     */
    private void playVideo() {

        VideoInFoDao videoInFoDao = new VideoInFoDao(getActivity());
        VideoInfoRecord record = videoInFoDao.query(albumDetailResponse.aid);

        videoInFoDao.close();

        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);//跳转到视频播放页面

        LogCat.e("查询是否已经有播放记录");
        if (record != null) {
            LogCat.e("有播放记录");
            // videoFlag picks VIDEO_SOURCE: 1 or 3 map to 0, 2 maps to 3, and 5 maps to 1. Any
            // other value adds no VIDEO_SOURCE extra.
            if (videoFlag == 1 || videoFlag == 3) {
                intent.putExtra("VIDEO_SOURCE", 0);
            } else if (videoFlag == 2) {
                intent.putExtra("VIDEO_SOURCE", 3);
            } else if (videoFlag == 5) {
                intent.putExtra("VIDEO_SOURCE", 1);
            }

            albumDetailResponse.newVideoId = record.youtubeId;
            albumDetailResponse.installment = record.installment;
            albumDetailResponse.playDuration = record.duration;
            albumDetailResponse.vid = record.videoId;
            albumDetailResponse.videoFlag = String.valueOf(videoFlag);

            intent.putExtra("playDuration", record.duration);

        } else {
            playNewVideo(intent);
        }

        HistoryDao dao = new HistoryDao(getActivity());
        // History is written with the album response after it has been updated with the ids chosen
        // above.
        dao.add(albumDetailResponse);

        // 启动activity
        intent.putParcelableArrayListExtra("videoDetailList", videoDetaiList);
        // On the fresh path this vid is the first episode's vid; on the resume path it is the
        // record's videoId.
        intent.putExtra("videoId", albumDetailResponse.vid);
        intent.putExtra("channelId", albumDetailResponse.channelId);

        getActivity().startActivity(intent);
    }

    /**
     * Used when there is no stored record. The intent parameter is not touched. newVideoId takes
     * vid, or newVideoYvid when vid is empty, and the album's vid comes from the first episode, so
     * the episode request must have succeeded.
     */
    private void playNewVideo(Intent intent) {
        LogCat.e("尚无播放记录");
        if (TextUtils.isEmpty(vid)) {
            vid = albumDetailResponse.newVideoYvid;
        }

        albumDetailResponse.newVideoId = vid;
        albumDetailResponse.vid = videoDetailResponse.vid;
        albumDetailResponse.videoFlag = String.valueOf(videoFlag);
    }

    /**
     * Sends five Umeng click events, each with a single key: video name, video id, current
     * installments, album id and album name.
     */
    private void analytics() {
        HashMap<String, String> mapVideoName = new HashMap<String, String>();
        mapVideoName.put("videoName", albumDetailResponse.newVideoName);
        MobclickAgent.onEvent(getActivity(), getString(R.string.click_video_name), mapVideoName);

        HashMap<String, String> mapVideoId = new HashMap<String, String>();
        mapVideoId.put("videoId", albumDetailResponse.newVideoId);
        MobclickAgent.onEvent(getActivity(), getString(R.string.click_video_videoId), mapVideoId);

        HashMap<String, String> mapVideoNewVideoInstallments = new HashMap<String, String>();
        mapVideoNewVideoInstallments.put("currentVideoInstallments", albumDetailResponse.newVideoInstallments);
        MobclickAgent.onEvent(getActivity(), getString(R.string.click_video_newVideoInstallments),
                mapVideoNewVideoInstallments);

        HashMap<String, String> mapAlbumId = new HashMap<String, String>();
        mapAlbumId.put("albumId", albumDetailResponse.aid);
        MobclickAgent.onEvent(getActivity(), getString(R.string.click_video_album_id), mapAlbumId);

        HashMap<String, String> mapAlbumName = new HashMap<String, String>();
        mapAlbumName.put("albumName", albumDetailResponse.name);
        MobclickAgent.onEvent(getActivity(), getString(R.string.click_video_album_name), mapAlbumName);
    }

    /**
     * The listener receives the album and episode list when Episodes is clicked; it is not called
     * when unset.
     */
    public void setOnShowEpisodeListener(OnShowEpisodeListener onShowEpisodeListener) {
        this.onShowEpisodeListener = onShowEpisodeListener;
    }

    public void setOnLoadAlbumDetailFinishListener(OnLoadAlbumDetailFinishListener onLoadAlbumDetailFinishListener) {
        this.onLoadAlbumDetailFinishListener = onLoadAlbumDetailFinishListener;
    }

    public void setOnLoadVedioDetailFinishListener(OnLoadVedioDetailFinishListener onLoadVedioDetailFinishListener) {
        this.onLoadVedioDetailFinishListener = onLoadVedioDetailFinishListener;
    }

    /**
     * Receives the loaded album, or null when the album request fails on the network.
     */
    public interface OnLoadAlbumDetailFinishListener {

        void onLoadAlbumDetailFinish(AlbumDetailResponse albumDetailResponse);

    }

    /**
     * Called once the first episode of the list has been validated.
     */
    public interface OnLoadVedioDetailFinishListener {

        void onLoadVedioDetailFinish();
    }

    public interface OnShowEpisodeListener {
        /**
         * @param detailResponse 专辑详情
         * @param serious        剧集列表
         */
        void showEpisode(AlbumDetailResponse detailResponse, ArrayList<VideoDetailResponse> serious);
    }

    /**
     * errorTag records which request failed last. The error dialog's confirm button reads it at
     * click time to choose what to retry.
     */
    DialogError errorDialog;
    private DialogError alertDialog;
    private ShowDetailDialog detailDialog;

    private int errorTag;
    /**
     * ERROR_NO_USER_INFO has no case in the confirm handler, so that error is only dismissed.
     */
    private final int ERROR_NET_ALBUM_DETAIL = 0;
    private final int ERROR_NET_VIDEO_INFO = 1;
    private final int ERROR_NET_USER_INFO = 2;
    private final int ERROR_NO_ALBUM_INFO = 3;
    private final int ERROR_NO_USER_INFO = 4;
    private final int ERROR_NET_SINGLE_INFO = 5;

    /**
     * The dialog is built once. Later calls only change its text and show it again, keeping the
     * button text and listener from the first call.
     */
    private void showDetailDialog(String msg, String btnText, OnClickListener onClickListener) {
        if (detailDialog == null) {
            detailDialog = DialogUtils.showDetailDialog(getActivity(), msg, btnText, onClickListener);
        } else {
            detailDialog.mTextTip.setText(msg);
            detailDialog.show();
        }
    }

    private void hideDetailDialog() {
        if (detailDialog != null && detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
    }

    /**
     * The dialog is built once, with listeners that read errorTag when clicked. Later calls reuse
     * it only when it is hidden, so a message arriving while it is showing is dropped. Cancel
     * dismisses it and hides the loading indicator.
     */
    private void showErrorDialog(String msg) {
        if (errorDialog == null) {
            errorDialog = DialogUtils.showMsgDialog(getActivity(), msg, new OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (errorTag) {
                        case ERROR_NO_ALBUM_INFO:
                            break;
                        case ERROR_NET_ALBUM_DETAIL:
                            // Retries with the bundle's id; without a bundle there is no album to
                            // retry, so the finishing alert is shown.
                            if (bundle != null) {
                                doHttpGetAlbumDetail(bundle.getString("aid"));
                            } else {
                                showAlertDialog(getString(R.string.string_album_faile));
                            }
                            break;
                        case ERROR_NET_VIDEO_INFO:
                            // The episode request is retried only while the album is loaded and no
                            // video id has been chosen yet.
                            if (albumDetailResponse != null && TextUtils.isEmpty(albumDetailResponse.newVideoId)) {
                                doHttpGetEpisode();
                            }
                            break;
                        case ERROR_NET_USER_INFO:
                            doHttpCheckPayStatus();
                            break;
                        case ERROR_NET_SINGLE_INFO:
                            if (bundle != null) {
                                doHttpCheckPayStatusByAId(bundle.getString("aid"));
                            } else {
                                showAlertDialog(getString(R.string.string_album_faile));
                            }
                            break;

                    }

                    errorDialog.dismiss();

                }

            }, new OnClickListener() {

                @Override
                public void onClick(View v) {
                    errorDialog.dismiss();

                    hideLoading();
                }
            });
        } else if (!errorDialog.isShowing()) {
            errorDialog.mTextTip.setText(msg);
            errorDialog.show();
        }
    }

    /**
     * OK finishes the host activity, so this is used for errors that leave nothing to show. The
     * dialog is created once and its text is replaced on later calls.
     */
    private void showAlertDialog(String msg) {

        if (alertDialog == null) {
            alertDialog = DialogUtils.showMsgSimpleDialog(getActivity(), msg, getString(R.string.button_ok), new OnClickListener() {

                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    getActivity().finish();
                }

            });
        } else {
            alertDialog.mTextTip.setText(msg);
            alertDialog.show();
        }
    }

    private boolean isCheckPayStatusPortFinished;
    /**
     * Set by the episode-list callbacks in doHttpGetEpisode(), not
     * by the album-detail request. It is set before the isAdded() check, so the pay-status
     * callback still sees it after the fragment has been detached.
     */
    private boolean isEpisodePortFinished;

    /**
     * Checks the general subscription by posting a JSON body with the device model, the device id
     * and the software id "android_tv". The callbacks set isHaveVIP, settle the buttons if
     * episodes are done and apply any pending payment broadcast. An exception while building or
     * sending the request is only printed.
     */
    private void doHttpCheckPayStatus() {

        if (!isAdded()) {
            return;
        }

        showLoading();
        try {

            JSONObject json = new JSONObject();
            json.put("clienttype", Build.MODEL);
            json.put("did", DataUtils.getDID(getActivity()));
            json.put("softwareid", "android_tv");

            UserInfoHttpService.doHttpCurrentOrder(getActivity(), DataUtils.getPostHeaderMap(), json.toString(),
                    new OnRequestListener<CurrentOrderResponse>() {
                        @Override
                        public void onSuccess(CurrentOrderResponse response, String url) {

                            // This is set before the isAdded() check, so the pairing with
                            // isEpisodePortFinished holds even when the fragment is gone.
                            isCheckPayStatusPortFinished = true;

                            if (!isAdded()) {
                                return;
                            }

                            // An invalid response counts as no subscription and relabels Play as
                            // the order button. ERROR_NET_USER_INFO makes the dialog's confirm
                            // button rerun this check.
                            if (response == null || !(response instanceof CurrentOrderResponse)) {
                                isHaveVIP = false;

                                if (isVideoCharge) {
                                    btnPlay.setText(getString(R.string.tv_order_order));
                                }
                                errorTag = ERROR_NET_USER_INFO;
                                doError(getString(R.string.string_user_faile));
                                return;
                            }

                            // A missing order counts as no subscription, and ERROR_NO_USER_INFO
                            // offers no retry.
                            if (response.order == null || !(response.order instanceof UserPayInfoResponse)) {
                                isHaveVIP = false;
                                if (isVideoCharge) {
                                    btnPlay.setText(getString(R.string.tv_order_order));
                                }
                                errorTag = ERROR_NO_USER_INFO;
                                doError(getString(R.string.string_no_user_info));
                                return;
                            }

                            UserPayInfoResponse userPayInfoResponse = response.order;
                            // Only stat "1" grants access; an empty or any other stat clears it.
                            if (!TextUtils.isEmpty(userPayInfoResponse.stat)) {
                                if ("1".equals(userPayInfoResponse.stat)) {
                                    isHaveVIP = true;
                                } else {
                                    isHaveVIP = false;
                                }
                            } else {
                                isHaveVIP = false;
                            }

                            // If episodes are already done, this callback is the later one and
                            // settles the buttons.
                            if (isEpisodePortFinished) {
                                hideLoading();
                                showButton();
                            }

                            // Lets a payment broadcast that triggered this request switch the page
                            // to the paid state.
                            applyPendingPayResult();

                        }

                        @Override
                        public void onError(String errorMsg, String url) {
                            // The finished flag is set even on failure, so a later episode
                            // callback still calls showButton.
                            isCheckPayStatusPortFinished = true;
                            doError(getString(R.string.string_net_faile));
                        }

                        // Shows nothing when detached, because getString and the dialog need an
                        // attached fragment.
                        private void doError(String msg) {
                            if (isAdded()) {
                                hideLoading();
                                showErrorDialog(msg);
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks whether this album has been bought, posting a PayBean serialized to JSON with the
     * model, device id, "android_tv" and the album id. Stat "1" marks it paid. "0", "2" and an
     * empty stat mark it unpaid and relabel Play as the preview button. Any other non-empty stat
     * leaves isHaveVIP unchanged.
     */
    private void doHttpCheckPayStatusByAId(String aid) {

        if (!isAdded()) {
            return;
        }

        showLoading();

        PayBean payBean = new PayBean(Build.MODEL, DataUtils.getDID(getActivity()),
                "android_tv", aid);

        UserInfoHttpService.doHttpCheckStatus(getActivity(), DataUtils.getPostHeaderMap(),
                DataUtils.getJsonStringByEntity(payBean), new OnRequestListener<CurrentOrderResponse>() {
                    @Override
                    public void onSuccess(CurrentOrderResponse response, String url) {

                        isCheckPayStatusPortFinished = true;

                        if (!isAdded()) {
                            return;
                        }

                        // An invalid response is treated as unpaid, and ERROR_NET_SINGLE_INFO
                        // makes the confirm button rerun this check with the bundle's id.
                        if (response == null || !(response instanceof CurrentOrderResponse)) {
                            LogCat.e("请求失败 CurrentOrderResponse = null ");
                            isHaveVIP = false;
                            errorTag = ERROR_NET_SINGLE_INFO;
                            if (isSinglePay) {
                                btnPlay.setText(getString(R.string.string_tv_prevue));
                            }
                            doError(getString(R.string.string_user_faile));
                            return;
                        }

                        UserPayInfoResponse payInfoResponse = response.order;

                        if (payInfoResponse == null || !(payInfoResponse instanceof UserPayInfoResponse)) {
                            LogCat.e("请求失败 UserPayInfoResponse = null ");
                            isHaveVIP = false;
                            errorTag = ERROR_NET_SINGLE_INFO;
                            if (isSinglePay) {
                                btnPlay.setText(getString(R.string.string_tv_prevue));
                            }
                            doError(getString(R.string.string_user_faile));
                            return;
                        }

                        if (!TextUtils.isEmpty(payInfoResponse.stat)) {
                            if ("0".equals(payInfoResponse.stat)) {
                                LogCat.e("未支付 payInfoResponse.stat =  " + payInfoResponse.stat);
                                isHaveVIP = false;
                                errorTag = ERROR_NET_SINGLE_INFO;
                                if (isSinglePay) {
                                    btnPlay.setText(getString(R.string.string_tv_prevue));
                                }
                            } else if ("1".equals(payInfoResponse.stat)) {
                                isHaveVIP = true;
                                LogCat.e("支付成功 payInfoResponse.stat =  " + payInfoResponse.stat);
                            } else if ("2".equals(payInfoResponse.stat)) {
                                LogCat.e("未支付 payInfoResponse.stat =  " + payInfoResponse.stat);
                                isHaveVIP = false;
                                if (isSinglePay) {
                                    btnPlay.setText(getString(R.string.string_tv_prevue));
                                }
                            }
                        } else {
                            LogCat.e("未支付 payInfoResponse.stat = null ");
                            isHaveVIP = false;
                            if (isSinglePay) {
                                btnPlay.setText(getString(R.string.string_tv_prevue));
                            }
                        }

                        // As in doHttpCheckPayStatus, the later of the two callbacks calls
                        // showButton.
                        if (isEpisodePortFinished) {
                            hideLoading();
                            showButton();
                        }

                        applyPendingPayResult();

                    }

                    @Override
                    public void onError(String errorMsg, String url) {

                        // When detached, this returns before setting the finished flag, unlike the
                        // success path.
                        if (!isAdded()) {
                            return;
                        }

                        isCheckPayStatusPortFinished = true;
                        errorTag = ERROR_NET_SINGLE_INFO;
                        doError(getString(R.string.string_net_faile));

                        LogCat.e("请求失败 onError ");
                    }

                    private void doError(String msg) {
                        if (isAdded()) {
                            hideLoading();
                            showErrorDialog(msg);
                        }
                    }
                });

    }

    /**
     * Settles the button row from the pay flags. The purchase button appears only for an unpaid
     * single-pay album. Play stays visible but reads as the order button for an unpaid charged
     * album. For example, a charged album without subscription gets Episodes INVISIBLE, and a
     * movie (videoType "3") always gets Episodes INVISIBLE.
     */
    private void showButton() {
        boolean isMovie = "3".equals(videoType);
        if (isSinglePay && !isHaveVIP) {
            btnSinglePay.setVisibility(View.VISIBLE);
        } else {
            btnSinglePay.setVisibility(View.GONE);
        }

        int visible = View.VISIBLE;
        if (isVideoCharge) {
            if (isHaveVIP) {
                btnPlay.setText(getString(R.string.button_play));
            } else {
                btnPlay.setText(getString(R.string.tv_order_order));
                visible = View.INVISIBLE;
            }
        } else {
            // A single-pay album's Play text is not set here; an unpaid result from the pay check
            // already gave it the preview label.
            if (isSinglePay) {
                if (isHaveVIP) {
                    visible = View.VISIBLE;
                } else {
                    visible = View.INVISIBLE;
                }
            } else {
                btnPlay.setText(getString(R.string.button_play));
            }
        }

        btnPlay.setVisibility(View.VISIBLE);
        btnFavorite.setVisibility(View.VISIBLE);
        if (isMovie) {
            btnEpisodes.setVisibility(View.INVISIBLE);
        } else {
            btnEpisodes.setVisibility(visible);
        }

    }

    /**
     * Set by myReceiver and consumed by the next successful pay-status response from either
     * request.
     */
    private boolean isPayResultPending;

    /**
     * Clears the flag whether or not the check confirmed payment, so one broadcast is applied at
     * most once.
     */
    private void applyPendingPayResult() {
        if (isPayResultPending) {
            isPayResultPending = false;
            if (isHaveVIP) {
                showPaidState();
            }
        }
    }

    /**
     * Switches to the paid layout without waiting for showButton. Unlike showButton, it uses GONE
     * rather than INVISIBLE, and it shows Episodes only for videoType "1" or "2".
     */
    private void showPaidState() {
        btnPlay.setText(getString(R.string.button_play));
        btnPlay.requestFocus();
        if (isSinglePay) {
            btnSinglePay.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(videoType)) {
            if ("3".equals(videoType)) {
                btnEpisodes.setVisibility(View.GONE);
            } else if ("1".equals(videoType) || "2".equals(videoType)) {
                btnEpisodes.setVisibility(View.VISIBLE);
            } else {
                btnEpisodes.setVisibility(View.GONE);
            }
        } else {
            btnEpisodes.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores broadcasts while detached. Otherwise it marks a pending result and reruns the check
     * that matches the album's pay mode, using albumID when the album response has not loaded.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent mIntent) {

            if (!isAdded()) {
                return;
            }

            isPayResultPending = true;
            if (isSinglePay) {
                doHttpCheckPayStatusByAId(albumDetailResponse != null ? albumDetailResponse.aid : albumID);
            } else {
                doHttpCheckPayStatus();
            }

        }
    };

}
