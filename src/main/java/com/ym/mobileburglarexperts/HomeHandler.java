/*
 * Handler that turns BurglarCheckTask messages into alarms, but only while monitoring is on: what
 * 1 alarms at once and what 2 alarms after the buffer delay.
 */
package com.ym.mobileburglarexperts;

import android.os.Handler;
import android.os.Message;

/** * 接收监测到的非法操作Message，启动提示音，锁屏 */
class HomeHandler extends Handler {
	final HomeActivity activity;

	HomeHandler(final HomeActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if (activity.monitoring) {
			if (msg.what == 1) {
				activity.playAlarm();
				activity.lockIfNeeded();
				// 启动震动
				if (activity.monitorSettings.isVibratorEnabled()) {
					activity.vibrate(10000000);
				}
			}
			if (msg.what == 2) {

				// The default buffer time of 3 gives 3000 ms, and 0 becomes 10 ms; while a delayed
				// start is pending no second one is queued, but vibration still starts for each
				// message.
				int delay = activity.monitorSettings.getBufferTime() * 1000;
				if (delay == 0) {
					delay = 10;
				}

				if (activity.delayedStartPending == false) {
					activity.startDelayed(delay);
				}
				// 启动震动
				if (activity.monitorSettings.isVibratorEnabled()) {
					activity.vibrate(10000000);
				}
			}
		}
	}
}
