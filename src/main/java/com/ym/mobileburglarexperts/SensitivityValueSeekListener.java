package com.ym.mobileburglarexperts;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Same as the level handler, but the progress goes into sensitivityValue.
 */
class SensitivityValueSeekListener implements SeekBar.OnSeekBarChangeListener {
	final SetSensitivityActivity activity;
	private final TextView valueLabel;

	SensitivityValueSeekListener(final SetSensitivityActivity activity,
			TextView valueLabel) {
		this.activity = activity;
		this.valueLabel = valueLabel;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		valueLabel.setText("当前值为:" + progress);
		activity.sensitivityValue = progress;
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
