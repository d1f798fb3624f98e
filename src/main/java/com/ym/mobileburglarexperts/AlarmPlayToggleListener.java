/*
 * Preview button handler on the alarm settings screen that starts or stops playback of the chosen
 * tone.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class AlarmPlayToggleListener implements View.OnClickListener {
	final SetAlarmActivity activity;

	AlarmPlayToggleListener(final SetAlarmActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// The player's current state picks the action, and the label is then set to the opposite
		// action.
		if (activity.player.isPlaying() == false) {
			activity.playAlarm();
			activity.pickButton.setText("停止");
		} else {
			activity.stopAlarm();
			activity.pickButton.setText("试听");
		}
	}
}
