/*
 * Opens the safe mode screen with the stored mode under "Safe_mode". It starts from the parent
 * activity with request code 1, so the returned mode reaches the parent.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenSafeModeListener implements View.OnClickListener {

	final SetActivity setActivity;
	
	OpenSafeModeListener(SetActivity parent) {
		this.setActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(setActivity, SetSafeModeActivity.class);
		Bundle bu = new Bundle();
		bu.putInt("Safe_mode", setActivity.settings.getSafeMode());
		i.putExtras(bu);
		setActivity.getParent().startActivityForResult(i, 1);
	}

}
