package com.ym.mobileburglarexperts;

import android.widget.CompoundButton;

/**
 * 防盗模式互斥的监听器1
 * 
 */
class ModeExclusionOneListener implements
		CompoundButton.OnCheckedChangeListener {
	final HomeActivity activity;

	ModeExclusionOneListener(final HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Checking the earphone mode clears the other four; changes made during monitoring or while
	 * skipModeExclusion is set are left alone.
	 */
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		if (activity.skipModeExclusion == false && activity.monitoring == false) {
			if (arg1) {
				activity.distanceToggle.setChecked(false);
				activity.lightToggle.setChecked(false);
				activity.powerToggle.setChecked(false);
				activity.movementToggle.setChecked(false);
			}
		}
	}
}
