/*
 * Cancel button handler that closes the buffer time screen without saving.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.view.View;

class BufferTimeCancelListener implements View.OnClickListener {

	final SetBufferTimeActivity activity;

	BufferTimeCancelListener(final SetBufferTimeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// RESULT_CANCELED is set before finish() so that the caller sees the screen was dismissed.
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();

	}
}
