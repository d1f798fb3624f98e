/*
 * Click handler that opens the instructions screen, starting it through the about activity's
 * parent activity rather than the about activity itself.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;
import android.view.View;

class InstructionsClickListener implements View.OnClickListener {

	final AboutActivity aboutActivity;
	
	InstructionsClickListener(AboutActivity parent) {
		this.aboutActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(aboutActivity, InstructionsforuseActivity.class);		
		aboutActivity.getParent().startActivity(intent);
	}

}
