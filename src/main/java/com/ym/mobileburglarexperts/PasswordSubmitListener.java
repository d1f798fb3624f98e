/*
 * Submit handler for the password screen: both fields must be exactly 4 characters long and equal
 * before the value is stored on the activity and saved.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class PasswordSubmitListener implements View.OnClickListener {
	final SetPasswordActivity activity;

	PasswordSubmitListener(final SetPasswordActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String pass = activity.passwordInput.getText().toString();
		String conf = activity.confirmInput.getText().toString();

		if (pass.length() != 4 || conf.length() != 4)
			activity.showToast("请输入4位数字");
		else if (pass.equals(conf) == false) {
			// On a mismatch both fields are cleared so the user starts over, whereas a wrong
			// length leaves the input as it was typed.
			activity.passwordInput.setText("");
			activity.confirmInput.setText("");
			activity.passwordInput.setFocusable(true);
			activity.showToast("请输入2次相同的密码");
		} else {
			activity.password = pass;
			activity.saveAndFinish();
		}
	}
}
