/*
 * Keeps the power mode exclusive: checking it unchecks the other four mode toggles, unless
 * skipModeExclusion is set or monitoring is on.
 */
package com.ym.mobileburglarexperts;

import android.widget.CompoundButton;

/**
 * 防盗模式互斥的监听器2
 * 
 */
class PowerModeExclusionListener implements
		CompoundButton.OnCheckedChangeListener {
	final HomeActivity activity;

	PowerModeExclusionListener(final HomeActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (activity.skipModeExclusion == false && activity.monitoring == false) {
			if (isChecked) {
				// The unchecked toggles fire their listeners with isChecked false, which make no
				// changes, so there is no loop.
				activity.distanceToggle.setChecked(false);
				activity.lightToggle.setChecked(false);
				activity.earphoneToggle.setChecked(false);
				activity.movementToggle.setChecked(false);
			}
		}
	}

}
