/*
 * Confirm button handler for the boot settings screen; it hands saving and closing to
 * SetBootActivity.saveAndFinish().
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class BootConfirmListener implements View.OnClickListener {

	final SetBootActivity activity;

	BootConfirmListener(final SetBootActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.saveAndFinish();

	}
}
