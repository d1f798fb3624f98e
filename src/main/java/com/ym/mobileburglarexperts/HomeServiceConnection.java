/*
 * Stores the bound service's binder on HomeActivity so that the check task can read sensor values
 * through it.
 */
package com.ym.mobileburglarexperts;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class HomeServiceConnection implements ServiceConnection {

	final HomeActivity activity;

	HomeServiceConnection(final HomeActivity activity) {
		this.activity = activity;
	}

	public void onServiceConnected(ComponentName arg0, IBinder service) {
		// The cast expects the service to return a MonitorBinder, and disconnection leaves this
		// reference in place.
		this.activity.alarmBinder = (MonitorBinder) service;

	}

	public void onServiceDisconnected(ComponentName arg0) {

	}

}
