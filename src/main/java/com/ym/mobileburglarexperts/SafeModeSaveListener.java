/*
 * Save button handler that calls saveAndFinish() on the safe mode screen, which holds the choice
 * recorded by SafeModeSwitchListener.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class SafeModeSaveListener implements View.OnClickListener{
	final SetSafeModeActivity activity;
	
	SafeModeSaveListener(final SetSafeModeActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.saveAndFinish();
	}
}
