/*
 * Turns battery-change broadcasts into the app's own power broadcast, sent through the owning
 * service, which HomeReceiver reads.
 */
package com.ym.mobileburglarexperts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class PowerConnectionReceiver extends BroadcastReceiver {
	final PowerConnectionService service;

	public PowerConnectionReceiver(final PowerConnectionService service) {
		this.service = service;
	}

	/**
	 * Broadcasts whether a charger is plugged in, on every battery event.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent it = new Intent("com.ym.mobileburglarexperts.action.Power_ACTION");
		// EXTRA_PLUGGED is 0 on battery and nonzero for any charger type; a missing extra counts
		// as unplugged.
		it.putExtra("PowerConnected", intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
		this.service.sendBroadcast(it);
	}
}
