/*
 * Seek bar handler that shows the chosen buffer time and stores it on SetBufferTimeActivity.
 */
package com.ym.mobileburglarexperts;

import android.widget.SeekBar;

class BufferTimeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final SetBufferTimeActivity activity;

	BufferTimeSeekListener(final SetBufferTimeActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress is taken as whole seconds, so progress 5 shows 5 seconds and stores 5; touch
		// start and stop need no handling.
		activity.bufferTimeText.setText("当前缓冲时间为:" + progress + "秒");
		activity.bufferTime = progress;
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
