/*
 * Opens the sensitivity screen with a plain startActivity and no extras; that screen saves to
 * AppSettings itself, so no result comes back.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;
import android.view.View;

class OpenSensitivityListener implements View.OnClickListener {

	final SetActivity setActivity;
	
	OpenSensitivityListener(SetActivity parent) {
		this.setActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(setActivity, SetSensitivityActivity.class);
		setActivity.startActivity(i);
	}

}
