/*
 * Seek bar handler for the light threshold: each move shows the raw progress in the label it was
 * given and stores it on SetSensitivityActivity.
 */
package com.ym.mobileburglarexperts;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Same as the gravity handler, but the progress goes into lightSensitivity.
 */
class LightSensitivitySeekListener implements SeekBar.OnSeekBarChangeListener {
	final SetSensitivityActivity activity;
	private final TextView valueLabel;

	LightSensitivitySeekListener(final SetSensitivityActivity activity,
			TextView valueLabel) {
		this.activity = activity;
		this.valueLabel = valueLabel;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		valueLabel.setText("当前值为:" + progress);
		// Stored unscaled; once saved, BurglarCheckTask alarms when the light level exceeds this
		// value plus 1, so 40 triggers above 41.
		activity.lightSensitivity = progress;
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
