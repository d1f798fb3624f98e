/*
 * Opens the boot settings screen with the stored start-at-boot and earphone-start flags as extras,
 * under the keys SetBootActivity reads and returns.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenBootListener implements View.OnClickListener {

	final SetActivity setActivity;
	
	OpenBootListener(SetActivity parent) {
		this.setActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(setActivity, SetBootActivity.class);
		Bundle bu = new Bundle();
		boolean bootEnabled = setActivity.settings.isBootEnabled();
		boolean earphoneBootEnabled = setActivity.settings.isEarphoneBootEnabled();
		bu.putBoolean("isBoot", bootEnabled);
		bu.putBoolean("insertEarphoneIsBoot", earphoneBootEnabled);
		i.putExtras(bu);
		// The activity is started from the parent activity with request code 1, so the parent
		// receives the edited flags.
		setActivity.getParent().startActivityForResult(i, 1);
	}

}
