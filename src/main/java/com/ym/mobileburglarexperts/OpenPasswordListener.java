/*
 * Opens the password screen with no extras. It starts from the parent activity with request code
 * 1, so the parent receives the returned password.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;
import android.view.View;

class OpenPasswordListener implements View.OnClickListener {

	final SetActivity setActivity;
	
	OpenPasswordListener(SetActivity parent) {
		this.setActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(setActivity, SetPasswordActivity.class);
		setActivity.getParent().startActivityForResult(i, 1);
	}

}
