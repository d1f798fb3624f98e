/*
 * OK button handler; like the apply handler, it calls saveAndFinish() on the buffer time screen.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class BufferTimeOkListener implements View.OnClickListener {
	final SetBufferTimeActivity activity;

	BufferTimeOkListener(final SetBufferTimeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.saveAndFinish();
	}
}
