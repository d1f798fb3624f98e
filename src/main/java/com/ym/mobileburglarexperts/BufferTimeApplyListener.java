/*
 * Apply button handler that calls SetBufferTimeActivity.saveAndFinish(), which acts on the buffer
 * time that the seek bar listener stored.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class BufferTimeApplyListener implements View.OnClickListener {
	final SetBufferTimeActivity activity;

	BufferTimeApplyListener(final SetBufferTimeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.saveAndFinish();
	}
}
