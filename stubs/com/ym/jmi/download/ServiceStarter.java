// Stand-in for the rest of the embedded push-ad SDK, which can't be had here: there is no push
// server, so starting its service does nothing.
package com.ym.jmi.download;

import android.content.Context;

public class ServiceStarter {
	public void start(Context context, int mode) {
	}
}
