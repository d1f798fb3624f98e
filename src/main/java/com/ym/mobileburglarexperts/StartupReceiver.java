/*
 * On any broadcast it receives, opens the main tab screen if boot start is enabled. Otherwise it
 * starts EarphoneService if earphone start is enabled.
 */
package com.ym.mobileburglarexperts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StartupReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AppSettings settings = new AppSettings(context);
		if (settings.isBootEnabled()) {
			Intent intent_launch = new Intent(context, MainTabHost.class);
			// NEW_TASK is required when an activity is started from a receiver's non-activity
			// context.
			intent_launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent_launch);
		} else if (settings.isEarphoneBootEnabled()) {
			Intent intent_service = new Intent(context, EarphoneService.class);
			context.startService(intent_service);
		}
	}
}
