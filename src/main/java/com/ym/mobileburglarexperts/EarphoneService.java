/*
 * Keeps an EarphoneReceiver registered for headset plug broadcasts as long as the service lives:
 * onCreate registers it and onDestroy unregisters that same instance. The service is started, not
 * bound, so onBind returns null; HomeActivity starts it for earphone mode.
 */
package com.ym.mobileburglarexperts;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class EarphoneService extends Service{
	AppSettings monitorSettings;
	private EarphoneReceiver headsetReceiver;
	private void registerHeadsetReceiver(){
		headsetReceiver = new EarphoneReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_HEADSET_PLUG); 
		registerReceiver(headsetReceiver, intentFilter);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		registerHeadsetReceiver();
		monitorSettings = new AppSettings(this.getBaseContext());
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(headsetReceiver);
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}




}
