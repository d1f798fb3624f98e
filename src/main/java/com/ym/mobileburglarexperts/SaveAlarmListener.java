/*
 * Click handler for the alarm screen's confirm area; it saves the chosen sound and vibrator flag
 * and closes the screen.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SaveAlarmListener implements View.OnClickListener {

	final SetAlarmActivity alarmActivity;
	
	SaveAlarmListener(SetAlarmActivity parent) {
		this.alarmActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		alarmActivity.saveAndFinish();
	}

}
