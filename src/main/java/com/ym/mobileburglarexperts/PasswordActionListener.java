package com.ym.mobileburglarexperts;

import android.view.View;

/**
 * Title bar confirm handler; it does the same as the cancel handler.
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
