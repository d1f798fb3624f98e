/*
 * When the first sound radio is clicked, unchecks the other five sound radios, so getSelectedAlarm
 * sees at most one checked button.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SelectAlarm1Listener implements View.OnClickListener {

	final SetAlarmActivity alarmActivity;
	
	SelectAlarm1Listener(SetAlarmActivity parent) {
		this.alarmActivity = parent;
	}
	
	@Override
	public void onClick(View v) {		
		alarmActivity.sound2Radio.setChecked(false);
		alarmActivity.sound3Radio.setChecked(false);
		alarmActivity.sound4Radio.setChecked(false);
		alarmActivity.sound5Radio.setChecked(false);
		alarmActivity.customSoundRadio.setChecked(false);
	}

}
