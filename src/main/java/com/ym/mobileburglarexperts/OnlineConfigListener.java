/*
 * Callback for the online configuration request: on success it keeps the returned value as the ad
 * setting and asks HomeActivity to add the banner.
 */
package com.ym.mobileburglarexperts;

import net.youmi.android.dev.OnlineConfigCallBack;

/**
 * 广告设置监听器
 * 
 */
class OnlineConfigListener implements OnlineConfigCallBack {
	final HomeActivity activity;

	OnlineConfigListener(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetOnlineConfigFailed(String arg0) {
	}

	@Override
	public void onGetOnlineConfigSuccessful(String key, String keyValue) {
		System.out.println("key=" + key + "keyvalue=" + keyValue);
		activity.adSetting = keyValue;
		activity.addAdBanner();

	}
}
