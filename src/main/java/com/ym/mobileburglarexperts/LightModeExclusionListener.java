/*
 * Keeps the light mode exclusive: checking it unchecks the other four mode toggles, unless
 * skipModeExclusion is set or monitoring is on.
 */
package com.ym.mobileburglarexperts;

import android.widget.CompoundButton;

/** * * 防盗模式互斥的监听器4 */
class LightModeExclusionListener implements
		CompoundButton.OnCheckedChangeListener {
	final HomeActivity activity;

	LightModeExclusionListener(final HomeActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (activity.skipModeExclusion == false && activity.monitoring == false) {
			if (isChecked) {
				// The toggles unchecked here fire their own listeners with isChecked false, which
				// return without changes.
				activity.earphoneToggle.setChecked(false);
				activity.distanceToggle.setChecked(false);
				activity.movementToggle.setChecked(false);
				activity.powerToggle.setChecked(false);
			}
		}
	}
}
