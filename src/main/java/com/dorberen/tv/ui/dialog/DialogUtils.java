/*
 * Static helpers that build, fill and show the app's prompt dialogs. Each call creates a fresh
 * DialogError or ShowDetailDialog, sets its text and click handlers, and returns it so the caller
 * can dismiss it later. Most helpers show the dialog only when the owning activity is not
 * finishing, and they post the focus request on the first button so it runs after show() has
 * attached the window. The exit prompt also sends a start/off timing report before it finishes the
 * activity.
 */
package com.dorberen.tv.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dorberen.tv.R;
import com.dorberen.tv.interfaces.OnDialogOperation;
import com.gallenor.http.request.StartOffRequest;
import com.gallenor.http.service.StartOffService;
import com.gallenor.utils.StatisticalAnalysisShare;

/**
 * 对话框工具
 */

public class DialogUtils {

    /**
     * Returns null instead of a dialog when context is null, so callers must check the result
     * before dismissing it.
     */
    public static DialogLoading showLoading(Context context) {
        if (context == null) {
            return null;
        }
        DialogLoading dialogLoading = new DialogLoading(context);
        dialogLoading.show();
        return dialogLoading;
    }

    /**
     * Retry/cancel prompt: retry runs the callback and then dismisses, while cancel only
     * dismisses. The dialog is returned even when it is not shown because the activity is
     * finishing.
     */
    public static DialogError showMsgDialog(Activity activity, OnDialogOperation onDialogOperation, String msg) {
        final DialogError dialogError = new DialogError(activity);
        dialogError.mTextTip.setText(msg);
        dialogError.mYes.setText(R.string.button_retry);
        dialogError.mNo.setText(R.string.button_cancel);

        dialogError.mYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss is called.
                onDialogOperation.onPositiveClick();
                dialogError.dismiss();
            }
        });
        dialogError.mNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogError.dismiss();
            }
        });
        if (!activity.isFinishing())
        {
            dialogError.show();
            // Posting queues the focus request on the UI thread, so it runs after show() has set
            // up the window.
            dialogError.mYes.post(new Runnable() {
                @Override
                public void run() {
                    dialogError.mYes.requestFocus();
                }
            });
        }
        return dialogError;
    }

    /**
     * Both handlers come from the caller, and neither one dismisses the dialog by itself. This
     * variant shows without a finishing check and requests focus directly rather than through a
     * post.
     */
    public static DialogError showMsgDialog(Activity activity, String msg, View.OnClickListener postClickListener, View.OnClickListener netiveClickListener) {
        DialogError dialogError = new DialogError(activity);
        dialogError.mTextTip.setText(msg);
        dialogError.mYes.setText(R.string.button_retry);
        dialogError.mNo.setText(R.string.button_cancel);

        dialogError.mYes.setOnClickListener(postClickListener);
        dialogError.mNo.setOnClickListener(netiveClickListener);
        dialogError.show();
        dialogError.mYes.requestFocus();
        return dialogError;
    }

    /**
     * Single-button variant. The context is cast to Activity for the finishing check, so it must
     * be an Activity. The given handler is the only action and does not dismiss the dialog by
     * itself.
     */
    public static DialogError showMsgSimpleDialog(Context activity, String msg, String btnStr, View.OnClickListener onClickListener) {
        final DialogError dialogError = new DialogError(activity);
        dialogError.mTextTip.setText(msg);
        dialogError.mYes.setText(btnStr);
        dialogError.showOneButton();
        dialogError.mYes.setOnClickListener(onClickListener);
        if (!((Activity)activity).isFinishing())
        {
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

    /**
     * Sets only the message on a detail dialog; the context must be an Activity for the finishing
     * check.
     */
    public static ShowDetailDialog showDetailDialog(Context activity, String msg, String btnStr, View.OnClickListener onClickListener) {
        final ShowDetailDialog dialogError = new ShowDetailDialog(activity);
        dialogError.mTextTip.setText(msg);
        if (!((Activity)activity).isFinishing())
        {
            dialogError.show();
        }
        return dialogError;
    }


    /**
     * Fully custom labels and handlers, with the same finishing check and posted focus as the
     * retry prompt.
     */
    public static DialogError showMsgDialog(Activity activity, View.OnClickListener confirmListener, View.OnClickListener cancelListener, String msg, String btnConfirm, String btnCancel) {
        DialogError dialogError = new DialogError(activity);
        dialogError.mTextTip.setText(msg);
        dialogError.mYes.setText(btnConfirm);
        dialogError.mNo.setText(btnCancel);

        dialogError.mYes.setOnClickListener(confirmListener);
        dialogError.mNo.setOnClickListener(cancelListener);
        if (!activity.isFinishing())
        {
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

    /**
     * Like the retry prompt, except the second button finishes the activity before dismissing, so
     * declining leaves the screen.
     */
    public static DialogError showErrorMsgDialog(final Activity activity, final OnDialogOperation onDialogOperation, String msg) {
        final DialogError dialogError = new DialogError(activity);
        dialogError.mTextTip.setText(msg);
        dialogError.mYes.setText(R.string.button_retry);
        dialogError.mNo.setText(R.string.button_out);

        dialogError.mYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogOperation.onPositiveClick();
                dialogError.dismiss();
            }
        });
        dialogError.mNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                dialogError.dismiss();
            }
        });

        if (!activity.isFinishing())
        {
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

    /**
     * Exit confirmation. Confirming reads the stored start time, sends it with the current time as
     * the off time, and then finishes the activity; the second button only closes the prompt.
     */
    public static void exit(final Activity activity) {

        final DialogError dialogError = new DialogError(activity);
        dialogError.mTextTip.setText(R.string.tip_exit);
        dialogError.mYes.setText(R.string.button_dialog_confirm);

        dialogError.mNo.setText(R.string.button_dialog_cancel);

        dialogError.mYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                StartOffRequest request = new StartOffRequest();
                // Both times are sent as millisecond strings; a start time that was never stored
                // goes out as "0".
                long startTime = StatisticalAnalysisShare.getSharedPreferenceUtils(activity).getDate("APP_START_TIME", 0L);
                request.startTime = String.valueOf(startTime);
                request.offTime =  String.valueOf(System.currentTimeMillis());
                StartOffService.doHttpStartOffLog(activity, request);

                // The report call comes before finish, so the request is issued while the activity
                // is still alive.
                activity.finish();
                dialogError.dismiss();
            }
        });
        dialogError.mNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogError.dismiss();
            }
        });
        if (!activity.isFinishing())
        {
            dialogError.show();
            dialogError.mYes.post(new Runnable() {
                @Override
                public void run() {
                    dialogError.mYes.requestFocus();
                }
            });
        }

    }
}
