package com.ym.mobileburglarexperts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Opens the main screen when an earphone is plugged in, then stops itself.
 */
public class StartMainActivityService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Intent intent_launch = new Intent(this, MainTabHost.class);
		// Required when starting an activity from a non-activity context.
		intent_launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent_launch);
		// Nothing else is kept here, so the service stops as soon as the activity is launched.
		stopSelf();
	}
}
