package com.ym.mobileburglarexperts;

import android.view.View;

/**
 * Confirm button handler; saving is left entirely to the activity.
 */
class PasswordConfirmListener implements View.OnClickListener {

	final SetPasswordActivity activity;

	PasswordConfirmListener(final SetPasswordActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.saveAndFinish();
	}
}
