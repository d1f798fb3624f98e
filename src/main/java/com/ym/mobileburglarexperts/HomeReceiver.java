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
	 * Keeps whether the earphone is in and the power connected, and remembers once either has
	 * been, so pulling it out afterwards raises the alarm.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// The action strings and extra keys must match the senders exactly, for example
		// PowerConnectionReceiver's "Power_ACTION" with "PowerConnected".
		if ("com.ym.mobileburglarexperts.action.Earphone_ACTION".equals(intent.getAction())) {
			activity.earphoneInserted = intent.getBooleanExtra("InsertEarphones", false);
			if (activity.earphoneInserted) {
				// This receiver sets the latch but never clears it, so a later false reading still
				// tells "pulled out" apart from "never plugged in".
				activity.earphoneWasInserted = true;
			}
		} else if ("com.ym.mobileburglarexperts.action.Power_ACTION".equals(intent.getAction())) {
			activity.powerConnected = intent.getBooleanExtra("PowerConnected", false);
			if (activity.powerConnected) {
				activity.powerWasConnected = true;
			}
		}
	}
}
