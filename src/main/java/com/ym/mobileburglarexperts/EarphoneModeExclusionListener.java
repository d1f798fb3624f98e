/*
 * Makes the earphone mode exclusive: checking its toggle clears the distance, light, power and
 * movement toggles, unless exclusion is being skipped or monitoring is on.
 */
package com.ym.mobileburglarexperts;

import android.widget.CompoundButton;

/**
 * 防盗模式互斥的监听器1
 * 
 */
class EarphoneModeExclusionListener implements
		CompoundButton.OnCheckedChangeListener {
	final HomeActivity activity;

	EarphoneModeExclusionListener(final HomeActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// While monitoring, the other toggles stay as they are.
		if (activity.skipModeExclusion == false && activity.monitoring == false) {
			if (isChecked) {
				activity.distanceToggle.setChecked(false);
				activity.lightToggle.setChecked(false);
				activity.powerToggle.setChecked(false);
				activity.movementToggle.setChecked(false);
			}
		}
	}
}
