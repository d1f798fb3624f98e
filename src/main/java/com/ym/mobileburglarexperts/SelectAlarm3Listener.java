/*
 * When the third sound radio is clicked, unchecks the other five sound radios, so getSelectedAlarm
 * finds only the third one checked.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SelectAlarm3Listener implements View.OnClickListener {

	final SetAlarmActivity alarmActivity;
	
	SelectAlarm3Listener(SetAlarmActivity parent) {
		this.alarmActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		alarmActivity.sound1Radio.setChecked(false);
		alarmActivity.sound2Radio.setChecked(false);
		alarmActivity.sound4Radio.setChecked(false);
		alarmActivity.sound5Radio.setChecked(false);
		alarmActivity.customSoundRadio.setChecked(false);
	}

}
