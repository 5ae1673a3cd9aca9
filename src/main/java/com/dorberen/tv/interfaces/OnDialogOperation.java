/*
 * Callback with one method per dialog button; implementers must provide both.
 */
package com.dorberen.tv.interfaces;

/**
 * 对话框按钮回调
 */
public interface OnDialogOperation {
	void onPositiveClick();

	void onNegativeClick();
}
