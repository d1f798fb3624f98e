/*
 * Close button handler that finishes the sensitivity screen without calling saveSettings().
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SensitivityCloseListener implements View.OnClickListener {
	final SetSensitivityActivity activity;

	SensitivityCloseListener(final SetSensitivityActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
