/*
 * Timer task that, when it fires, plays the alarm and then calls lockIfNeeded() on the home
 * activity.
 */
package com.ym.mobileburglarexperts;

import java.util.TimerTask;

/**
 * 定时播放提示音并锁屏
 * 
 */
class DelayedAlarmTask extends TimerTask {
	final HomeActivity activity;

	DelayedAlarmTask(final HomeActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.playAlarm();
		activity.lockIfNeeded();
	}

}
