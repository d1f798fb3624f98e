package com.ym.mobileburglarexperts;

import android.view.View;
import android.widget.Toast;

/**
 * 锁屏解锁按钮的监听器
 * 
 */
class LockButtonListener implements View.OnClickListener {
	final LockScreenActivity activity;

	LockButtonListener(final LockScreenActivity activity) {
		this.activity = activity;
	}

	/**
	 * The stored password stops monitoring and closes the lock screen; anything else keeps it.
	 */
	public void onClick(View v) {
		// Exact string match against the stored password. With a password stored, empty or other
		// input keeps both the screen and monitoring.
		if (activity.passwordInput.getText().toString().equals(activity.monitorSettings.getPassword())) {
			// Monitoring is stopped before the lock screen closes.
			ActivityHolder.home.stopMonitoring();
			activity.finish();
		} else {
			Toast.makeText(activity, "密码错误，请重新输入", Toast.LENGTH_SHORT).show();
		}
	}
}
