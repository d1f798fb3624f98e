/*
 * Timer task that polls the selected alarm modes and posts what 1 or what 2 to the activity's
 * uiHandler, which alarms at once for 1 and after the buffer delay for 2. The earphone and power
 * modes send 1 only when something that was attached has gone. The distance, light and movement
 * modes send 2 when a reading crosses its threshold.
 */
package com.ym.mobileburglarexperts;

import java.util.TimerTask;

/**
 * 实时监测防盗模式线程
 * 
 */
class BurglarCheckTask extends TimerTask {
	final HomeActivity activity;

	BurglarCheckTask(final HomeActivity activity) {
		this.activity = activity;
	}

	public void run() {

		if (activity.earphoneToggle.isChecked() && activity.earphoneInserted == false) {
			if (activity.earphoneWasInserted == true) {
				activity.uiHandler.sendEmptyMessage(1);
			}
		}
		if (activity.distanceToggle.isChecked()) {
			// Needs alarmBinder, which is assigned only once HomeServiceConnection is connected.
			if (activity.alarmBinder.getDistance() > 5.0) {
				activity.uiHandler.sendEmptyMessage(2);
			}
		}
		if (activity.lightToggle.isChecked()) {
			// With the default light sensitivity of 50, the level must exceed 51 to trigger.
			if (activity.alarmBinder.getLightLevel() > activity.monitorSettings.getLightSensitivity() + 1) {
				activity.uiHandler.sendEmptyMessage(2);
			}
			System.out.println(activity.alarmBinder.getLightLevel());
		}

		if (activity.powerToggle.isChecked() && activity.powerConnected == false) {
			if (activity.powerWasConnected == true) {
				activity.uiHandler.sendEmptyMessage(1);
			}
		}
		if (activity.movementToggle.isChecked()) {
			activity.sensorReadings = activity.alarmBinder.getLastMotionValues();
			float[] sensorV = activity.alarmBinder.getCurrentMotionValues();
			// Each axis is checked on its own against gravity sensitivity plus 1.0; with
			// sensitivity 2, a change of 3.5 on any one axis triggers.
			if (Math.abs(activity.sensorReadings[0] - sensorV[0]) > activity.monitorSettings.getGravitySensitivity() + 1.0F
					|| (Math.abs(activity.sensorReadings[1] - sensorV[1]) > activity.monitorSettings.getGravitySensitivity() + 1.0F)
					|| (Math.abs(activity.sensorReadings[2] - sensorV[2]) > activity.monitorSettings.getGravitySensitivity() + 1.0F)) {
				activity.uiHandler.sendEmptyMessage(2);
			}
		}
	}
};
