// Stand-in for Umeng's feedback SDK, which can't be had here: there is no feedback server, so
// both calls do nothing.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {
	public FeedbackAgent(Context context) {
	}

	public void sync() {
	}

	public void startFeedbackActivity() {
	}
}
