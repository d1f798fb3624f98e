package com.ym.mobileburglarexperts;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Seek bar handler that writes into gravitySensitivity and shows the raw progress in the label it
 * is given.
 */
class GravitySensitivitySeekListener implements SeekBar.OnSeekBarChangeListener {
	final SetSensitivityActivity activity;
	private final TextView valueLabel;

	GravitySensitivitySeekListener(final SetSensitivityActivity activity,
			TextView valueLabel) {
		this.activity = activity;
		this.valueLabel = valueLabel;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// fromUser is ignored, so progress set from code also updates the label and
		// gravitySensitivity, not only a drag by the user.
		valueLabel.setText("当前值为:" + progress);
		activity.gravitySensitivity = progress;
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
