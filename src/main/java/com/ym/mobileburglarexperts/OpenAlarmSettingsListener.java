/*
 * Opens the alarm-sound settings screen and passes the stored alarm number, vibrator flag and file
 * path as extras. The keys are the same ones SetAlarmActivity reads in onCreate and returns in
 * saveAndFinish.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenAlarmSettingsListener implements View.OnClickListener {

	final SetActivity setActivity;
	
	OpenAlarmSettingsListener(SetActivity parent) {
		this.setActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(setActivity, SetAlarmActivity.class);
		Bundle bu = new Bundle();
		bu.putInt("AlarmNum", setActivity.settings.getAlarmNum());
		bu.putBoolean("isVibrator", setActivity.settings.isVibratorEnabled());
		bu.putString("AlarmFilePath", setActivity.settings.getAlarmFilePath());
		i.putExtras(bu);
		System.out.println(setActivity.settings.getAlarmNum() + "||" + setActivity.settings.getAlarmFilePath());
		// The activity is started from the parent activity with request code 1, so the parent's
		// onActivityResult gets the chosen alarm back, not setActivity's.
		setActivity.getParent().startActivityForResult(i, 1);
	}

}
