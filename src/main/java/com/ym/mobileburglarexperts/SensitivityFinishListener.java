/*
 * A second close handler for the sensitivity screen; like the close listener, it finishes without
 * calling saveSettings().
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SensitivityFinishListener implements View.OnClickListener {
	final SetSensitivityActivity activity;

	SensitivityFinishListener(final SetSensitivityActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
