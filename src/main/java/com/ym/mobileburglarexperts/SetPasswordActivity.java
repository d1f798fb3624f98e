/*
 * Collects a new password in two text fields and returns it to the opener. onCreate binds the
 * submit, cancel and title-confirm listeners. saveAndFinish returns the password field with result
 * code 4; Back uses it too, so Back returns whatever password holds at that point.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class SetPasswordActivity extends Activity {

	Button okButton, cancelButton;
	RelativeLayout rootLayout;
	EditText passwordInput, confirmInput;
	/**
	 * Null until something sets it; saveAndFinish sends it under "Password" as it is, null
	 * included.
	 */
	String password = null;
	boolean passwordSet = false;

	final void saveAndFinish() {
		Intent i = new Intent();
		Bundle bu = new Bundle();
		bu.putString("Password", password);
		i.putExtras(bu);
		this.setResult(4, i);
		this.finish();
	}
	
	final void showToast(String s) {
		// 3000 is passed straight through as the toast's duration argument.
		Toast.makeText(this, s, 3000).show();
	}

	@Override
	public void onBackPressed() {
		saveAndFinish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.setting_layout_password);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title);
		((TextView) findViewById(R.id.tv_title)).setText("密码设置");
		rootLayout = (RelativeLayout) findViewById(R.id.rl_title_confirm);
		rootLayout.setVisibility(View.VISIBLE);
		okButton = (Button) findViewById(R.id.bt_ok);
		cancelButton = (Button) findViewById(R.id.bt_cancel);
		passwordInput = (EditText) findViewById(R.id.et_password);
		confirmInput = (EditText) findViewById(R.id.et_confirm);
		// The text fields are found before the listeners are created, so each listener can read
		// them through this activity.
		okButton.setOnClickListener(new PasswordSubmitListener(this));
		cancelButton.setOnClickListener(new PasswordCancelListener(this));

		rootLayout.setOnClickListener(new PasswordActionListener(this));

	}
}
