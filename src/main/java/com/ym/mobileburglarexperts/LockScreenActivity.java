/*
 * Password screen that HomeActivity opens in safe mode. LockButtonListener handles the unlock
 * button and gets this activity, giving it passwordInput and monitorSettings. onBackPressed is
 * empty, so back cannot dismiss it.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

public class LockScreenActivity extends Activity {
	EditText passwordInput = null;
	AppSettings monitorSettings;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lockscreen);
		monitorSettings = new AppSettings(this);
		passwordInput = (EditText) findViewById(R.id.passwordInput);
		Button unlockButton = (Button) findViewById(R.id.unlockButton);
		unlockButton.setOnClickListener(new LockButtonListener(this));

	}
	@Override
	public void onBackPressed() {

	}

}
