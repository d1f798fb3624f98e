/*
 * Tracks headset plug state from the broadcast's "state" extra, starts StartMainActivityService on
 * insertion when that setting is on, and then rebroadcasts the current state under a custom
 * action.
 */
package com.ym.mobileburglarexperts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EarphoneReceiver extends BroadcastReceiver {
	final EarphoneService service;
	public boolean earphoneInserted = false;

	public EarphoneReceiver(final EarphoneService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.hasExtra("state")) {
			// Only 0 and 1 change the flag; a missing extra or any other value keeps the previous
			// state, which is still rebroadcast.
			if (intent.getIntExtra("state", 0) == 0) {
				earphoneInserted = false;
			} else if (intent.getIntExtra("state", 0) == 1) {
				earphoneInserted = true;
			}
		}
		// 插入耳机时启动
		if (service.monitorSettings.isEarphoneBootEnabled()) {
			if (earphoneInserted == true) {
				Intent intent2 = new Intent(context, StartMainActivityService.class);
				this.service.startService(intent2);
			}
		}
		Intent it = new Intent("com.ym.mobileburglarexperts.action.Earphone_ACTION");
		it.putExtra("InsertEarphones", this.earphoneInserted);
		this.service.sendBroadcast(it);

	}

}
