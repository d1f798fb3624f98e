// Stand-in for the Youmi ad SDK, which can't be had here: there is no ad server, so online
// settings always fail.
package net.youmi.android;

import android.content.Context;

import net.youmi.android.dev.OnlineConfigCallBack;

public class AdManager {
	private static AdManager instance;

	public static synchronized AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void init(String appId, String appSecret, boolean testMode) {
	}

	public void setUserDataCollect(boolean collect) {
	}

	public void asyncGetOnlineConfig(String key, OnlineConfigCallBack callBack) {
		callBack.onGetOnlineConfigFailed(key);
	}
}
