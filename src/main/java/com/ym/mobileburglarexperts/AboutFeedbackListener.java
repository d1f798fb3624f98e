/*
 * Click handler that opens the feedback library's feedback screen, creating a new FeedbackAgent
 * for the about activity on every click.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

import com.umeng.fb.FeedbackAgent;

class AboutFeedbackListener implements View.OnClickListener{
	final AboutActivity activity;

	AboutFeedbackListener(final AboutActivity activity) {
		this.activity = activity;
	} 
	
	public void onClick(View v) {
		new FeedbackAgent(activity).startFeedbackActivity();
	}
}
