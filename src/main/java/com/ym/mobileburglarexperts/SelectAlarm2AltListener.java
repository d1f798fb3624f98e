/*
 * Unchecks every sound radio except the second. It is bound to sound2Radio after
 * SelectAlarm2Listener, so this instance is the one that handles that radio's clicks.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SelectAlarm2AltListener implements View.OnClickListener {

	final SetAlarmActivity alarmActivity;
	
	SelectAlarm2AltListener(SetAlarmActivity parent) {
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
