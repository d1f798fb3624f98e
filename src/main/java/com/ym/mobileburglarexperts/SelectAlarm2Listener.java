/*
 * Unchecks all sound radios but the second. SetAlarmActivity sets it on sound2Radio and then
 * replaces it with SelectAlarm2AltListener, which does the same.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SelectAlarm2Listener implements View.OnClickListener {

	final SetAlarmActivity alarmActivity;
	
	SelectAlarm2Listener(SetAlarmActivity parent) {
		this.alarmActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		alarmActivity.sound1Radio.setChecked(false);
		alarmActivity.sound3Radio.setChecked(false);
		alarmActivity.sound4Radio.setChecked(false);
		alarmActivity.sound5Radio.setChecked(false);
		alarmActivity.customSoundRadio.setChecked(false);
	}

}
