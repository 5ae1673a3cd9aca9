/*
 * Records the current network state each time the broadcast arrives, storing it as a string under
 * VEGO_SHARE_NET_STATUS.
 */
package com.dorberen.tv.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.VegoSharedPreference;

/**
 * 网络状态变化：保存当前网络状态（0 无网络，1 有线，2 wifi），首页（MainActivity.onResume）据此显示网络图标
 */
public class NetStatusReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// checkNetStatus is only called when a connection is active, so a disconnected device
		// always stores 0 whatever that helper would return.
		int status = DataUtils.isNetworkConnected(context) ? DataUtils.checkNetStatus(context) : 0;
		VegoSharedPreference.getSharedPreferenceUtils(context).saveDate("VEGO_SHARE_NET_STATUS", String.valueOf(status));
	}
}
