package com.ym.mobileburglarexperts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收耳机和电源状态的广播
 * 
 */
class HomeReceiver extends BroadcastReceiver {
	final HomeActivity activity;

	HomeReceiver(final HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The alarm is handled while the earphone is in or the power is connected; it is triggered
	 * once either has been in or connected, so pulling it out afterwards raises the alarm.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.ym.mobileburglarexperts.action.Earphone_ACTION".equals(intent.getAction())) {
			activity.earphoneAlarmHandled = intent.getBooleanExtra("InsertEarphones", false);
			if (activity.earphoneAlarmHandled) {
				activity.earphoneTriggered = true;
			}
		} else if ("com.ym.mobileburglarexperts.action.Power_ACTION".equals(intent.getAction())) {
			activity.powerAlarmHandled = intent.getBooleanExtra("PowerConnected", false);
			if (activity.powerAlarmHandled) {
				activity.powerTriggered = true;
			}
		}
	}
}
