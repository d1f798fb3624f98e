/*
 * Confirm handler for the sensitivity screen.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SensitivityConfirmListener implements View.OnClickListener {
	final SetSensitivityActivity activity;

	SensitivityConfirmListener(final SetSensitivityActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Saving runs before finish(), so the values are stored before the screen closes.
		activity.saveSettings();
		activity.finish();
	}
}
