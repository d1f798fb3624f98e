package com.ym.mobileburglarexperts;

import android.view.View;

/**
 * Cancel button handler; it returns through saveAndFinish, like back, with a null password, so
 * SetActivity keeps the stored one.
 */
class PasswordCancelListener implements View.OnClickListener {

	final SetPasswordActivity activity;

	PasswordCancelListener(final SetPasswordActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Uses saveAndFinish rather than finish, so the result SetActivity receives is the same as
		// for Back.
		activity.saveAndFinish();
	}
}
