package com.ym.mobileburglarexperts;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Unbound service that keeps a battery receiver registered for as long as it runs.
 */
public class PowerConnectionService extends Service {
	private PowerConnectionReceiver powerReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		// Null means clients cannot bind; the service only runs when started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		powerReceiver = new PowerConnectionReceiver(this);
		// ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current power state right
		// after registering.
		registerReceiver(powerReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	public void onDestroy() {
		// Undoes the registration from onCreate. Without it, the receiver would outlive the
		// service and leak.
		unregisterReceiver(powerReceiver);
		super.onDestroy();
	}
}
