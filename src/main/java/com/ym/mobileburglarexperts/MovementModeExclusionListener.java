/*
 * Keeps the movement mode exclusive: checking it unchecks the other four mode toggles, unless
 * skipModeExclusion is set or monitoring is on.
 */
package com.ym.mobileburglarexperts;

import android.widget.CompoundButton;

/** * * 防盗模式互斥的监听器5 */
class MovementModeExclusionListener implements
		CompoundButton.OnCheckedChangeListener {
	final HomeActivity activity;

	MovementModeExclusionListener(final HomeActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (activity.skipModeExclusion == false && activity.monitoring == false) {
			if (isChecked) {
				// Unchecking fires the other listeners with isChecked false, and they do nothing,
				// so the changes do not cascade.
				activity.earphoneToggle.setChecked(false);
				activity.distanceToggle.setChecked(false);
				activity.lightToggle.setChecked(false);
				activity.powerToggle.setChecked(false);
			}
		}
	}

}
