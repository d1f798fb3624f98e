package com.ym.mobileburglarexperts;

import android.view.View;

/**
 * Another save button handler; it does the same as the confirm handler.
 */
class PasswordActionListener implements View.OnClickListener {
    final SetPasswordActivity activity;

    PasswordActionListener(final SetPasswordActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
    	this.activity.saveAndFinish();
    }
}
