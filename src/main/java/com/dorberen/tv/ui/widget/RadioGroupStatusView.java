/*
 * A RadioGroup that records which button is checked when focus leaves it (up for a horizontal
 * group, right for a vertical one) and can send focus back to that button. The index is the
 * checked id minus RADIOBUTTON_BASEID, so each child's id must be that base plus its index.
 */
package com.dorberen.tv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 频道分类按键 状态栏
 */
public class RadioGroupStatusView extends RadioGroup {

    /**
     * Read once from the orientation in the constructor (0 is horizontal); a later setOrientation
     * does not update it.
     */
    private int direction = 0;

    public final int RADIOBUTTON_BASEID = 273;

    /**
     * Index that requestCheckedChildFoucus restores focus to; set by setChildChecked and by the
     * leaving keys.
     */
    public int leavePosition;

    public RadioGroupStatusView(Context context) {
        this(context, null);
    }

    public RadioGroupStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 0水平方向,      1垂直方向
        direction = getOrientation() == 0 ? 0 : 1;
    }

    /**
     * Positions past the last child are ignored; the recorded index moves together with the
     * checked button.
     */
    public void setChildChecked(int position) {
        if (position < getChildCount()) {
            leavePosition = position;
            ((RadioButton) getChildAt(position)).setChecked(true);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        /****************************************************
         *                     记录   状态
         ****************************************************/
        // 如果是水平,向上离开时记录选中的索引
        if (direction == 0) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                // With no button checked the id is -1, which gives a negative index that is
                // clamped to 0.
                leavePosition = getCheckedRadioButtonId() - RADIOBUTTON_BASEID;
                if (leavePosition < 0) {
                    leavePosition = 0;
                }
            }
        }
        // 如果是垂直,向右离开时记录选中的索引
        else {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                leavePosition = getCheckedRadioButtonId() - RADIOBUTTON_BASEID;
                if (leavePosition < 0) {
                    leavePosition = 0;
                }
            }
        }

        // Recording never consumes the key, so normal dispatch still moves focus.
        return super.dispatchKeyEvent(event);
    }

    /**
     * 返回到 选择状态上去
     */
    public boolean requestCheckedChildFoucus(KeyEvent event) {

        boolean isChecked = false;

        // Only horizontal groups restore focus; for vertical ones this always returns false. Up or
        // down key-downs return true even when no child exists at the recorded index.
        if (direction == 0) {
            /**
             * direction == 0 向下焦点时,找到记录的{@link RadioButton} 请求焦点
             */
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                View view = getChildAt(leavePosition);
                if (view != null) view.requestFocus();
                isChecked = true;
            } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                /**
                 * direction == 0 向上焦点时,找到记录的{@link RadioButton} 请求焦点
                 */
                View view = getChildAt(leavePosition);
                if (view != null) view.requestFocus();
                isChecked = true;
            }
        }

        return isChecked;
    }

    public int getCheckedPosition() {
        return leavePosition;
    }
}
