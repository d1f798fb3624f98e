// Stand-in for Umeng's update SDK, which can't be had here: there is no update server, so every
// check reports status 3 (time out) to the listener, when one is set.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	private static UmengUpdateListener listener;

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void update(Context context) {
		if (listener != null) {
			listener.onUpdateReturned(3, null);
		}
	}

	public static void forceUpdate(Context context) {
		update(context);
	}
}
