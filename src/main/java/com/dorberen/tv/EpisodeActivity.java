/*
 * Splits an album's episode list, passed in the "Episode" bundle, into pages of at most 20. Each
 * page is shown as an EpisodeItemFragment in a ViewPager, with one tab per page in a
 * CustomTabLayout inside a horizontal scroll view. getEpisode builds the tab labels, the per-page
 * lists and the fragments together, so index i in tabTexts, episode_tab_list, fragmentList and the
 * tab views all describe the same page. Tab clicks move the pager, and pager scrolling recolors
 * the tabs and scrolls the tab strip; a delayed handler message then focuses the first tab. An
 * empty list shows a one-button dialog instead of any pages.
 */
package com.dorberen.tv;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.dorberen.tv.base.BaseActivity;
import com.dorberen.tv.tools.LogCat;
import com.dorberen.tv.ui.dialog.DialogError;
import com.dorberen.tv.ui.dialog.DialogLoading;
import com.dorberen.tv.ui.dialog.DialogUtils;
import com.dorberen.tv.ui.fragment.EpisodeItemFragment;
import com.dorberen.tv.ui.widget.CustomTabLayout;
import com.dorberen.tv.ui.widget.ViewPagerScrollerView;
import com.cyrira.http.response.AlbumDetailResponse;
import com.cyrira.http.response.VideoDetailResponse;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EpisodeActivity extends BaseActivity {

    private DialogError errrorDialog;
    /**
     * Number of 20-episode pages. It starts at 1, is set by getEpisode, and bounds the refresh
     * loop in onRestart.
     */
    private int pageCount = 1;
    private AlbumDetailResponse albumDetailResponse;
    CustomTabLayout lay_h_tab;
    public ViewPagerScrollerView viewPager;
    List<String> tabTexts = new ArrayList<String>();
    /**
     * One episode list per page, in page order.
     */
    List<ArrayList<VideoDetailResponse>> episode_tab_list;
    LayoutInflater mLayoutInflater;
    ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
    HorizontalScrollView horizontalScrollView;
    /**
     * Message 1 is sent 500 ms after the pages are built and gives focus to the first tab; the
     * null checks cover a tab strip that has no children yet.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    if (lay_h_tab != null && lay_h_tab.getChildAt(0) != null) {
                        lay_h_tab.getChildAt(0).requestFocus();
                    }

                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragment_episode);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        albumDetailResponse = (AlbumDetailResponse) getIntent().getBundleExtra("Episode").getSerializable("albumDetailResponse");
        mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lay_h_tab = (CustomTabLayout) findViewById(R.id.lay_h_tab);
        viewPager = (ViewPagerScrollerView) findViewById(R.id.viewpager);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);


        episode_tab_list = new ArrayList<ArrayList<VideoDetailResponse>>();

        lay_h_tab.setOnChangedPageListener(new CustomTabLayout.OnChangedPageListener() {
            @Override
            public void OnChangedPage(View v) {
                // The clicked tab view's id is used as the page index, so the tab ids must match
                // their order (0, 1, 2 …).
                int tag = v.getId();
                if (!isFinishing()) {
                    viewPager.setCurrentItem(tag);
                }

            }
        });
        getEpisode();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing to refresh when the episode list was empty and no pages were built.
        if (fragmentList.isEmpty()) {
            return;
        }
        final int currentFragment = viewPager.getCurrentItem();
        LogCat.e("onRestart() currentFragment : " + currentFragment);
        final EpisodeItemFragment ifragment = (EpisodeItemFragment) fragmentList.get(currentFragment);
        // Pages other than the current one are refreshed right away; the current one is refreshed
        // inside the posted runnable, after its tab regains focus and the pager is set back to it.
        for (int i = 0; i < pageCount; i++) {
            if (i != currentFragment) {
                EpisodeItemFragment otherFragment = (EpisodeItemFragment) fragmentList.get(i);
                otherFragment.refrushAdapter();
            }
        }
        // Posting defers this work to a later pass of the UI thread's message queue, after
        // onRestart has returned.
        viewPager.post(new Runnable() {
            @Override
            public void run() {

                lay_h_tab.getChildAt(currentFragment).requestFocus();
                viewPager.setCurrentItem(currentFragment);
                ifragment.refrushAdapter();
                LogCat.e("post() currentFragment : " + currentFragment);
            }
        });
    }

    private ArrayList<VideoDetailResponse> videoDetaiList;

    private void getEpisode() {
        // Read again on every call, including a retry from the error dialog; the list is the one
        // AlbumDetailActivity put in the bundle.
        videoDetaiList = (ArrayList<VideoDetailResponse>) getIntent().getBundleExtra("Episode").getSerializable("videoDetaiList");

        // For an empty list no tabs, fragments or adapter are created, which is why onRestart
        // returns early when fragmentList is empty.
        if (videoDetaiList.size() == 0) {

            showEmptyDialog(getString(R.string.string_no_video), getString(R.string.button_ok));

        } else {

            final int length = videoDetaiList.size();
            // 每页 20 集
            pageCount = length / 20 + (length % 20 == 0 ? 0 : 1);

            // A single page uses the whole list itself, not a copy, as its episode list, with one
            // tab labelled from 1 to length.
            if (pageCount == 1) {//不足20 条数据的 展示
                ArrayList<VideoDetailResponse> to_get_installments = new ArrayList<VideoDetailResponse>();
                String tabStr = ("1集" + " ~" + (length) + "集");
                to_get_installments.clear();
                to_get_installments = videoDetaiList;
                tabTexts.add(tabStr);
                lay_h_tab.loadData(tabTexts);
                episode_tab_list.add(to_get_installments);
                for (int index = 0; index < episode_tab_list.size(); index++) {//初始化fragment
                    final EpisodeItemFragment ifragment = new EpisodeItemFragment();
                    ifragment.setVideoDetaiList(episode_tab_list.get(index));
                    ifragment.setAllVideoDetaiList(videoDetaiList);
                    ifragment.setAlbumDetailResponse(albumDetailResponse);
                    fragmentList.add(ifragment);
                }
                FragPagerAdapter fragPagerAdapter = new FragPagerAdapter(getSupportFragmentManager(), fragmentList);
                viewPager.setAdapter(fragPagerAdapter);
                viewPager.setOnPageChangeListener(mOnPageChangeListener);
                handler.sendEmptyMessageDelayed(1, 500);
            } else {
                // Page i covers episodes (i-1)*20+1 to i*20, since ((i*2)-2)*10 equals (i-1)*20,
                // and the last page is cut at length. For 45 episodes: i=1 gives 1~20, i=2 gives
                // 21~40, and i=3 gives 41~45 from subList(40, 45).
                for (int i = 1; i <= pageCount; i++) {

                    ArrayList<VideoDetailResponse> to_get_installments = null;
                    String tabStr = "";
                    if (1 == i) {
                        tabStr = ("1集") + ("~" + i * 20 + "集");
                        // This branch is only reached with at least 21 episodes, so the first 20
                        // always exist; each page is copied into its own ArrayList rather than
                        // kept as a subList view.
                        to_get_installments = new ArrayList<VideoDetailResponse>(videoDetaiList.subList(0, 20));
                    } else if (i * 20 > length) {
                        tabStr = ((i * 2) - 2) * 10 + 1 + ("集") + ("~" + length + "集");
                        to_get_installments = new ArrayList<VideoDetailResponse>(videoDetaiList.subList(((i * 2) - 2) * 10, length));
                    } else {
                        tabStr = ((i * 2) - 2) * 10 + 1 + ("集") + ("~" + i * 20 + "集");
                        to_get_installments = new ArrayList<VideoDetailResponse>(videoDetaiList.subList(((i * 2) - 2) * 10, i * 20));

                    }

                    tabTexts.add(tabStr);
                    episode_tab_list.add(to_get_installments);
                }
                // The tabs are loaded once, after all labels are collected, so the tab strip and
                // the pages come from lists of the same length.
                lay_h_tab.loadData(tabTexts);
                for (int index = 0; index < episode_tab_list.size(); index++) {//初始化fragment

                    final EpisodeItemFragment ifragment = new EpisodeItemFragment();

                    ifragment.setVideoDetaiList(episode_tab_list.get(index));
                    // Each fragment gets its own page, the full list and the album detail.
                    ifragment.setAllVideoDetaiList(videoDetaiList);
                    ifragment.setAlbumDetailResponse(albumDetailResponse);
                    fragmentList.add(ifragment);
                }
                FragPagerAdapter fragPagerAdapter = new FragPagerAdapter(getSupportFragmentManager(), fragmentList);
                viewPager.setAdapter(fragPagerAdapter);
                viewPager.setOnPageChangeListener(mOnPageChangeListener);
                handler.sendEmptyMessageDelayed(1, 500);
            }
        }
    }

    private DialogError emptyDialog;

    /**
     * dialog 空来源展示
     *
     * @param msg
     */
    private void showEmptyDialog(String msg, String btnText) {
        // Created on first use, with a button that just hides it; later calls reuse it and only
        // update its message and button label.
        if (emptyDialog == null) {
            emptyDialog = DialogUtils.showMsgSimpleDialog(this, msg, btnText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideEmptyDialog();
                }
            });
        } else {
            emptyDialog.mTextTip.setText(msg);
            emptyDialog.mYes.setText(btnText);
            emptyDialog.show();
        }
    }

    /**
     * 隐藏空类型的dialog
     */
    @Override
    public void hideEmptyDialog() {
        if (emptyDialog != null && emptyDialog.isShowing()) {
            emptyDialog.dismiss();
        }
    }

    DialogError errorDialog;

    /**
     * 数据请求失败
     *
     * @param msg
     */
    private void showErrorDialog(String msg) {
        // Built once. Its first button retries by reading the episodes again, and its second
        // closes the dialog and any loading dialog; later calls refresh the message only when the
        // dialog is not already showing.
        if (errorDialog == null) {
            errorDialog = DialogUtils.showMsgDialog(this, msg,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getEpisode();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            errorDialog.dismiss();
                            hideLoading();
                        }
                    });
        } else {
            if (!errorDialog.isShowing()) {
                errorDialog.mTextTip.setText(msg);
                errorDialog.show();
            }
        }
    }

    protected DialogLoading loadingDialog;

    @Override
    public void showLoading() {
        // Created on first use, then only shown again on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.showLoading(this);
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Serves fragments by position from the list it is given; the activity passes its own
     * fragmentList, so the page count is that list's size.
     */
    public class FragPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragArr;

        public FragPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragArr) {
            super(fm);
            this.fragArr = fragArr;
        }

        @Override
        public Fragment getItem(int position) {
            return fragArr.get(position);
        }

        @Override
        public int getCount() {
            return fragArr.size();
        }
    }

    /**
     * Page whose tab currently has the highlight color; it is updated only in onPageScrolled.
     */
    int lastPosition = 0;
    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            // The tab view at the same index as the page is used both for scrolling the strip and
            // for coloring.
            float scrollX = lay_h_tab.getChildAt(position).getX();

            // The strip scrolls to the tab when the tab's x position lies past the visible width,
            // or whenever the pager moves to a lower page, so paging left brings the tab back into
            // view.
            if (scrollX > horizontalScrollView.getWidth()) {
                horizontalScrollView.smoothScrollTo((int) scrollX, 0);
            }
            if (lastPosition > position) {
                horizontalScrollView.smoothScrollTo((int) scrollX, 0);
            }
            // On a page change the new tab gets the highlight color and the previous one returns
            // to white before lastPosition moves; otherwise the current tab is recolored, which
            // also marks tab 0 on the first scroll.
            if (position != lastPosition) {
                TextView txtCurrent = (TextView) (lay_h_tab.getChildAt(position).findViewById(R.id.episode_tab_txt));
                txtCurrent.setTextColor(Color.parseColor("#91c632"));
                TextView txtLast = (TextView) (lay_h_tab.getChildAt(lastPosition).findViewById(R.id.episode_tab_txt));
                txtLast.setTextColor(Color.parseColor("#FFFFFF"));
                lastPosition = position;
            } else {
                TextView txtCurrent = (TextView) (lay_h_tab.getChildAt(position).findViewById(R.id.episode_tab_txt));
                txtCurrent.setTextColor(Color.parseColor("#91c632"));
            }
        }

        // Selection is not handled here; all tab updates happen during scrolling.
        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
