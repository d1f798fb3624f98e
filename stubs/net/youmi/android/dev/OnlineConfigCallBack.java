// Stand-in for the Youmi ad SDK: the callback that receives an online setting.
package net.youmi.android.dev;

public interface OnlineConfigCallBack {
	void onGetOnlineConfigSuccessful(String key, String value);

	void onGetOnlineConfigFailed(String key);
}
