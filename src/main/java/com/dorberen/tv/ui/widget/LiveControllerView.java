/*
 * Drives a TV live-channel overlay: a two-page ViewFlipper shows the category name, left and right
 * arrows show whether more categories exist, and a ListView lists the channels of the browsed
 * category. setDatas must run first with non-empty data, because it builds the category names, the
 * adapter's list and the adapter that every other path uses. D-pad left and right browse
 * categories without changing the playing channel, and a click makes the browsed category and
 * position the playing ones. A Handler delays and runs the hide and show animations. While the
 * overlay is fully hidden, up and down switch the playing channel directly.
 */
package com.dorberen.tv.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dorberen.tv.R;
import com.dorberen.tv.adapter.LiveCarouselAdapter;
import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.cyrira.http.response.LiveChannelResponse;

import java.util.ArrayList;

public class LiveControllerView extends RelativeLayout {

    private ViewFlipper viewFlipper;
    private Animation animationShow;
    private Animation animationHide;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvCategoryFirst;
    private TextView tvCategorySecond;
    private ListView listView;
    private Button btnFocus;
    /**
     * Delay in milliseconds before a scheduled hide runs; each hideControllerView call restarts
     * it, so the overlay hides 5 s after the last key press.
     */
    private int duration = 5000;
    private ArrayList<String> liveCategorys;
    private ArrayList<LiveChannelResponse> liveChannels;
    /**
     * Category index of the playing channel; it changes only when an item is clicked, while
     * currentCategoryPosition follows left and right browsing.
     */
    private int oldCategory;
    private LiveCarouselAdapter liveCarouselAdapter;
    private boolean isAnimFinish = true;
    /**
     * True while the overlay is shown; the key listeners and the item click listener do nothing
     * while it is false.
     */
    private boolean isDisplay = true;
    /**
     * Set true when the hide animation starts; dispatchKeyEvent takes over center, enter, up and
     * down only while it is true.
     */
    public boolean isControllerFullHide;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter created in setDatas keeps showing the current category's channels.
     */
    private ArrayList<LiveChannelResponse.ChannelResponse> channelList;

    private final int HANDLER_MESSAGE_HIDE = 0;
    private final int HANDLER_MESSAGE_SHOW = 1;
    /**
     * Index of the playing channel within the channel list of category oldCategory.
     */
    private int currentSelectedPosition;
    /**
     * Category index whose name and channels are on screen.
     */
    private int currentCategoryPosition;
    private ArrayList<LiveChannelResponse.ChannelResponse> channelClickedList;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The cast requires the view's context to be an Activity; messages arriving once the
            // Activity is finishing are dropped, so no animation starts on a closing screen.
            Activity activity = (Activity) getContext();
            if (activity.isFinishing()) {
                return;
            }

            if (msg.what == HANDLER_MESSAGE_HIDE) {
                isAnimFinish = false;
                isDisplay = false;
                setHideAnim();
            } else {

                // Showing resets the overlay to the playing channel: the list is refilled from
                // category oldCategory and scrolled to the playing position, and the visible
                // flipper page gets that category's name, so a category browsed before hiding is
                // discarded.
                isAnimFinish = false;
                setShowAnim();

                //切换频道 列表刷新
                channelList.clear();
                ArrayList<LiveChannelResponse.ChannelResponse> channelChangedList = liveChannels.get(oldCategory).list;
                channelList.addAll(channelChangedList);
                liveCarouselAdapter.notifyDataSetChanged();

                listView.setSelection(currentSelectedPosition);

                View currentView = viewFlipper.getCurrentView();
                String currentStr = liveCategorys.get(oldCategory);

                // Only the page now shown is retitled; the other page is retitled on the next flip
                // by doKeyLeft or doKeyRight.
                if (currentView == tvCategoryFirst) {
                    tvCategoryFirst.setText(currentStr);
                } else {
                    tvCategorySecond.setText(currentStr);
                }
                currentCategoryPosition = oldCategory;

                controllIndicate();
            }
        }
    };
    OnkeyListener onkeyListener;
    private OnItemClickedListener onItemClickedListener;

    public LiveControllerView(Context context) {
        this(context, null);
    }

    public LiveControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before initView, which looks up the child views of this layout.
        inflate(context, R.layout.view_live_carousel, this);
        initView();
        init();
        bindEvent();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        tvCategoryFirst = (TextView) findViewById(R.id.tv_live1);
        tvCategorySecond = (TextView) findViewById(R.id.tv_live2);
        btnFocus = (Button) findViewById(R.id.btn_live);
        ivLeft = (ImageView) findViewById(R.id.iv_live_left);
        ivRight = (ImageView) findViewById(R.id.iv_live_right);

        listView = (ListView) findViewById(R.id.listView);
    }

    /**
     * 初始化
     */
    private void init() {
    }

    /**
     * 绑定键盘事件
     */
    private void bindEvent() {
        // The category titles are highlighted while the focus button holds focus and dimmed
        // otherwise.
        btnFocus.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCategoryFirst.setTextColor(getResources().getColor(R.color.cADFF2F));
                    tvCategorySecond.setTextColor(getResources().getColor(R.color.cADFF2F));
                } else {
                    tvCategoryFirst.setTextColor(getResources().getColor(R.color.c8d8390));
                    tvCategorySecond.setTextColor(getResources().getColor(R.color.c8d8390));
                }
            }
        });
        btnFocus.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (isDisplay) {
                    // Action 1 is KeyEvent.ACTION_UP, so key-up events are skipped; every other
                    // event restarts the auto-hide timer before browsing left or right. Returning
                    // false lets the key still move focus normally.
                    if (1 != event.getAction()) {
                        LogCat.e("有按键操作  ");
                        hideControllerView();

                        if (liveCategorys.size() >= 1) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                doKeyLeft();
                            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                doKeyRight();
                            }
                        }
                    }
                }
                return false;
            }
        });

        listView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                // Unlike the button's listener, this one consumes left and right key-downs so the
                // list keeps focus while the category changes; other keys return false and scroll
                // the list as usual.
                if (isDisplay) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        hideControllerView();
                    }

                    if (liveCategorys.size() >= 1) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            doKeyLeft();
                            result = true;
                        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            doKeyRight();
                            result = true;
                        }
                    }
                }
                return result;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!isDisplay) {
                    return;
                }
                // There are three cases. A different channel in the playing category moves the
                // selected flag within channelList. Any channel in another browsed category clears
                // the flag in the playing category's list and sets it in the browsed one. The
                // playing channel itself sets no flags and calls no listener. Flags set through
                // channelList reach liveChannels because addAll copies references to the same
                // channel objects.
                LogCat.e("setOnItemClickListener position: " + position);
                // 判断当前分组,做不同的处理
                if (position != currentSelectedPosition && oldCategory == currentCategoryPosition) {

                    channelList.get(currentSelectedPosition).selectedStatus = 0;
                    channelList.get(position).selectedStatus = 1;

                    if (null != onItemClickedListener) {
                        onItemClickedListener.onItemClicked(view, position);
                    }

                } else if (oldCategory != getCurrentCategoryPosition()) {
                    LiveChannelResponse responseBefore = liveChannels.get(oldCategory);
                    responseBefore.list.get(currentSelectedPosition).selectedStatus = 0;

                    LiveChannelResponse response = liveChannels.get(currentCategoryPosition);
                    response.list.get(position).selectedStatus = 1;

                    if (null != onItemClickedListener) {
                        onItemClickedListener.onItemClicked(view, position);
                    }
                }

                // In every case the clicked position and browsed category become the playing ones,
                // so later up and down channel changes work within this category.
                channelClickedList = channelList;
                liveCarouselAdapter.notifyDataSetChanged();
                currentSelectedPosition = position;
                oldCategory = currentCategoryPosition;
            }
        });
    }

    /**
     * Stores the data. On non-empty input it names the two flipper pages after the first two
     * categories, sets the arrows and shows category 0's channels. On null or empty input it
     * returns right after storing the reference, so names, list and adapter keep their earlier
     * state.
     */
    public void setDatas(ArrayList<LiveChannelResponse> liveChannelArray) {

        this.liveChannels = liveChannelArray;

        if (liveChannels == null || liveChannels.size() == 0) {
            return;
        }

        // Names are taken in order, so index i here matches index i in liveChannels, which
        // doKeyLeft, doKeyRight and the show path rely on; for example, categories A, B, C put A
        // on the first page and B on the second.
        liveCategorys = new ArrayList<String>(liveChannels.size());
        for (LiveChannelResponse liveChannelResponse : liveChannels) {
            liveCategorys.add(liveChannelResponse.name);
        }

        if (liveCategorys != null && liveCategorys.size() != 0) {
            tvCategoryFirst.setText(liveCategorys.get(0));

            if (liveCategorys.size() > 1) {
                tvCategorySecond.setText(liveCategorys.get(1));
            }
        }

        // With currentCategoryPosition at 0, as on first use, only the right arrow shows when
        // there is more than one category.
        controllIndicate();


        // 展示直播列表
        channelList = new ArrayList<LiveChannelResponse.ChannelResponse>();
        channelList.addAll(liveChannels.get(0).list);
        channelClickedList = channelList;

        liveCarouselAdapter = new LiveCarouselAdapter(getContext(), channelList);
        listView.setAdapter(liveCarouselAdapter);

        // The list takes focus so key events reach its listener right away.
        listView.requestFocus();
        listView.requestFocusFromTouch();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Center, enter, up and down are taken and consumed here only when the overlay is fully
        // hidden; every other case goes through normal dispatch to the child listeners.
        if (isControllerFullHide) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    showControllerView();
                    return true;
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    // Up moves to the previous channel and down to the next.
                    changeChannel(false);
                    return true;
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    changeChannel(true);
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void setOnkeyListener(OnkeyListener onkeyListener) {
        this.onkeyListener = onkeyListener;
    }

    /***
     * 切换频道
     *
     * @param isNextChannel true 切换到下一个频道, false 切换到上一个频道
     */
    private void changeChannel(boolean isNextChannel) {
        // The listener hears of every press with the current time, a time string from DataUtils
        // and the position before the change, even when nothing changes. There is no wrap-around:
        // in a 3-channel category, down at index 2 or up at index 0 leaves the channel as it is.
        if (isControllerFullHide) {
            if (null != onkeyListener) {
                onkeyListener.OnKey(System.currentTimeMillis(), DataUtils.getTimeWithNoFormat(getContext()), currentSelectedPosition);
            }

            int changedPosition = 0;
            boolean isChangeChannel = false;
            if (isNextChannel) {
                if (currentSelectedPosition < liveChannels.get(oldCategory).list.size() - 1) {
                    changedPosition = currentSelectedPosition + 1;
                    isChangeChannel = true;
                }
            } else {
                if (currentSelectedPosition > 0) {
                    changedPosition = currentSelectedPosition - 1;
                    isChangeChannel = true;
                }
            }
            if (isChangeChannel) {
                // Flags change in the playing category's own list; the adapter is refreshed and
                // scrolled only when that category is on screen, since otherwise the list shows
                // another category.
                ArrayList<LiveChannelResponse.ChannelResponse> channelChangedList = liveChannels.get(oldCategory).list;
                channelChangedList.get(currentSelectedPosition).selectedStatus = 0;
                channelChangedList.get(changedPosition).selectedStatus = 1;

                if (oldCategory == currentCategoryPosition) {
                    liveCarouselAdapter.notifyDataSetChanged();
                    listView.setSelection(changedPosition);
                }
                currentSelectedPosition = changedPosition;

                if (null != onItemClickedListener) {
                    // getChildAt takes an index among visible rows, so the adapter position is
                    // offset by the first visible position; for a row out of view the listener
                    // receives null.
                    onItemClickedListener.onItemClicked(listView.getChildAt(changedPosition - listView.getFirstVisiblePosition()), changedPosition);
                }
            }
        }
    }

    /**
     * 隐藏View
     */
    public void hideControllerView() {
        LogCat.e("hideControllerView");
        // Does nothing when already hidden. Both pending messages are removed first so an earlier
        // show or hide cannot fire after this one, then the hide is rescheduled duration ms from
        // now.
        if (isDisplay) {
            handler.removeMessages(HANDLER_MESSAGE_HIDE);
            handler.removeMessages(HANDLER_MESSAGE_SHOW);
            handler.sendEmptyMessageDelayed(HANDLER_MESSAGE_HIDE, duration);
        }
    }

    /**
     * 立即隐藏View
     */
    public void hideControllerViewRightNow() {
        // Like hideControllerView, but the hide message is queued with no delay; it still runs on
        // a later pass of the message loop, not inside this call.
        if (isDisplay) {
            LogCat.e("hideControllerView");
            handler.removeMessages(HANDLER_MESSAGE_HIDE);
            handler.removeMessages(HANDLER_MESSAGE_SHOW);
            handler.sendEmptyMessage(HANDLER_MESSAGE_HIDE);
        }
    }

    /**
     * 显示View
     */
    public void showControllerView() {
        // Acts only when hidden; the queued show message resets list and title to the playing
        // channel before the slide-in.
        if (!isDisplay) {
            LogCat.e("showControllerView");
            handler.removeMessages(HANDLER_MESSAGE_HIDE);
            handler.removeMessages(HANDLER_MESSAGE_SHOW);
            handler.sendEmptyMessage(HANDLER_MESSAGE_SHOW);
        }
    }

    /**
     * 设定隐藏动画
     */
    private void setHideAnim() {
        // Built once and reused. The listener flips the display flags when the animation starts,
        // not when it ends, so keys are handled as hidden during the whole 1 s slide-out.
        if (animationHide == null) {
            animationHide = AnimationUtils.loadAnimation(getContext(), R.anim.out_rightleft);
            animationHide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isDisplay = false;
                    isControllerFullHide = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isAnimFinish = true;
                }
            });
            // This duration overrides the one in the animation resource; fill-after keeps the view
            // in its off-screen end state.
            animationHide.setDuration(1000);
            animationHide.setFillAfter(true);
        }

        startAnimation(animationHide);
    }

    /**
     * 设定显示View动画
     */
    private void setShowAnim() {
        // Built once; at the end of the slide-in it schedules the auto-hide, so a shown overlay
        // hides duration ms later unless a key press restarts the timer.
        if (animationShow == null) {
            animationShow = AnimationUtils.loadAnimation(getContext(), R.anim.in_leftright);
            animationShow.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isDisplay = true;
                    isControllerFullHide = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hideControllerView();
                    isAnimFinish = true;
                }
            });
            animationShow.setDuration(1000);
            animationShow.setFillAfter(true);
        }

        startAnimation(animationShow);
    }

    public int getCurrentCategoryPosition() {
        return currentCategoryPosition;
    }

    /**
     * Called by changeChannel before the channel moves, so position is the old index.
     */
    public static interface OnkeyListener {
        /**
         * @param time        按键时间
         * @param channelDesc 当前时间字符串
         * @param position    频道位置索引
         */
        public void OnKey(long time, String channelDesc, int position);
    }


    /**
     * 设置指示器
     */
    private void controllIndicate() {

        // Arrows mark the directions with more categories; with 3 categories, index 0 shows only
        // the right arrow, 1 shows both and 2 shows only the left, and with one category both are
        // hidden.
        if (liveCategorys.size() <= 1) {
            ivLeft.setVisibility(View.INVISIBLE);
            ivRight.setVisibility(View.INVISIBLE);
        } else if (currentCategoryPosition == 0) {
            ivLeft.setVisibility(View.INVISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        } else if (currentCategoryPosition > 0 && currentCategoryPosition < liveCategorys.size() - 1) {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 处理左边 按键
     */
    public void doKeyLeft() {
        // The flipper has two pages: the visible one gets the current name and the hidden one the
        // previous name, then showNext brings the hidden page in, so the two pages take turns.
        // Left-to-right animations make the title slide the same way as the key.
        if (currentCategoryPosition > 0) {

            viewFlipper.setInAnimation(getContext(), R.anim.in_leftright);
            viewFlipper.setOutAnimation(getContext(), R.anim.out_leftright);


            View currentView = viewFlipper.getCurrentView();
            String currentStr = liveCategorys.get(currentCategoryPosition);
            String previousStr = liveCategorys.get(currentCategoryPosition - 1);

            if (currentView == tvCategoryFirst) {
                tvCategoryFirst.setText(currentStr);
                tvCategorySecond.setText(previousStr);
            } else {
                tvCategoryFirst.setText(previousStr);
                tvCategorySecond.setText(currentStr);
            }

            viewFlipper.showNext();
            // Only the browsed category changes; oldCategory and the playing position stay, and
            // refilling channelList in place updates the adapter's rows to this category.
            currentCategoryPosition--;

            controllIndicate();

            //列表刷新
            channelList.clear();
            channelList.addAll(liveChannels.get(currentCategoryPosition).list);
            liveCarouselAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 处理右边按键
     */
    public void doKeyRight() {
        // Mirror of doKeyLeft with right-to-left animations; at the last category nothing happens.
        if (currentCategoryPosition < liveCategorys.size() - 1) {
            viewFlipper.setInAnimation(getContext(), R.anim.in_rightleft);
            viewFlipper.setOutAnimation(getContext(), R.anim.out_rightleft);

            View currentView = viewFlipper.getCurrentView();
            String currentStr = liveCategorys.get(currentCategoryPosition);
            String nextStr = liveCategorys.get(currentCategoryPosition + 1);

            if (currentView == tvCategoryFirst) {
                tvCategoryFirst.setText(currentStr);
                tvCategorySecond.setText(nextStr);
            } else {
                tvCategoryFirst.setText(nextStr);
                tvCategorySecond.setText(currentStr);
            }

            viewFlipper.showNext();
            currentCategoryPosition++;

            controllIndicate();

            channelList.clear();
            channelList.addAll(liveChannels.get(currentCategoryPosition).list);
            liveCarouselAdapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * Called with the row view and position when a channel is chosen by a click, or by up or down
     * while hidden; in the second case the view may be null.
     */
    public interface OnItemClickedListener {
        void onItemClicked(View view, int position);
    }
}
