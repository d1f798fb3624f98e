/*
 * Opens the buffer time screen with the stored value under "BufferTime". It starts from the parent
 * activity with request code 1, so the parent handles the value that comes back.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenBufferTimeListener implements View.OnClickListener {

	final SetActivity setActivity;
	
	OpenBufferTimeListener(SetActivity parent) {
		this.setActivity = parent;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(setActivity, SetBufferTimeActivity.class);
		Bundle bu = new Bundle();
		bu.putInt("BufferTime", setActivity.settings.getBufferTime());
		i.putExtras(bu);
		setActivity.getParent().startActivityForResult(i, 1);
	}

}
