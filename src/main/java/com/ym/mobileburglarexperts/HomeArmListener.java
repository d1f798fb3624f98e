/*
 * Arm button handler that stops monitoring when it is running and otherwise starts it, provided at
 * least one of the five mode toggles is checked.
 */
package com.ym.mobileburglarexperts;

import android.view.View;
import android.widget.Toast;

/**
 * 启用防盗模式的监听器
 * 
 */
class HomeArmListener implements View.OnClickListener {

	final HomeActivity activity;

	HomeArmListener(final HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.monitoring) {
			activity.stopMonitoring();
		} else {
			if (activity.earphoneToggle.isChecked() == false
					&& activity.distanceToggle.isChecked() == false
					&& activity.lightToggle.isChecked() == false
					&& activity.powerToggle.isChecked() == false
					&& activity.movementToggle.isChecked() == false) {
				// With no mode checked, a toast asks the user to pick one and monitoring stays
				// off.
				Toast.makeText(activity.getBaseContext(), "请选择一个防盗模式",
						1000).show();
			} else {
				activity.startMonitoring();
			}
		}

	}

}
