package com.download.cache;

import android.os.Handler;
import android.os.Message;

final class CallbackHandler extends Handler {
	private DownloadManager owner;
	
	CallbackHandler(DownloadManager owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (owner.listener != null) {
			owner.listener.onResult(msg.obj);
		}
	}
}
