/*
 * Unchecks the five bundled sound radios, leaving the custom one selected, then opens the system
 * audio picker. The picked file's path arrives later in SetAlarmActivity.onActivityResult.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SelectCustomAlarmListener implements View.OnClickListener {

	final SetAlarmActivity alarmActivity;
	
	SelectCustomAlarmListener(SetAlarmActivity parent) {
		this.alarmActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		alarmActivity.sound1Radio.setChecked(false);
		alarmActivity.sound2Radio.setChecked(false);
		alarmActivity.sound3Radio.setChecked(false);
		alarmActivity.sound4Radio.setChecked(false);
		alarmActivity.sound5Radio.setChecked(false);
		alarmActivity.openFileChooser();
	}

}
