/*
 * Click handler bound to one InstructionsforuseActivity; any click finishes it, whichever view was
 * clicked.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

/**
 * Closes the usage instructions page.
 */
class InstructionsBackListener implements View.OnClickListener{
	final InstructionsforuseActivity activity;
	InstructionsBackListener(final InstructionsforuseActivity activity){
		this.activity = activity;
	}
	public void onClick(View v){
		this.activity.finish();
	}
}
