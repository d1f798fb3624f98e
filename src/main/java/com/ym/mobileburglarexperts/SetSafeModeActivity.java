/*
 * Lets the user choose between two safe modes with a pair of radios. onCreate reads Safe_mode from
 * the extras and checks the first radio for 0, the second for any other value. It binds one shared
 * switch listener to both radios and a save listener to the confirm area. saveAndFinish returns
 * safeMode with result code 3, also on Back.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SetSafeModeActivity extends Activity {

	RadioButton safeModeOnRadio, safeModeOffRadio;
	AppSettings settings;
	/**
	 * saveAndFinish returns this field, not the radio state; it starts as the value from the
	 * extras.
	 */
	int safeMode;
	RelativeLayout rootLayout;

	final void saveAndFinish() {
		Intent i = new Intent();
		Bundle bu = new Bundle();
		bu.putInt("Safe_mode", safeMode);
		i.putExtras(bu);
		this.setResult(3, i);
		this.finish();
	}

	@Override
	public void onBackPressed() {
		saveAndFinish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.setting_layout_safemode);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title);
		((TextView) findViewById(R.id.tv_title)).setText("安全模式设置");
		rootLayout = (RelativeLayout) findViewById(R.id.rl_title_confirm);
		rootLayout.setVisibility(View.VISIBLE);
		safeModeOnRadio = (RadioButton) findViewById(R.id.rb_mode1);
		safeModeOffRadio = (RadioButton) findViewById(R.id.rb_mode2);
		Bundle bu = this.getIntent().getExtras();
		safeMode = bu.getInt("Safe_mode");
		// Only 0 selects the first radio, so a value such as 1 or 2 checks the second.
		if (safeMode == 0)
			safeModeOnRadio.setChecked(true);
		else
			safeModeOffRadio.setChecked(true);
		settings = new AppSettings(this);

		rootLayout.setOnClickListener(new SafeModeSaveListener(this));

		// One listener instance serves both radios, so it handles clicks on either one.
		SafeModeSwitchListener safeModeSwitchListener = new SafeModeSwitchListener(
				this);
		safeModeOnRadio.setOnClickListener(safeModeSwitchListener);
		safeModeOffRadio.setOnClickListener(safeModeSwitchListener);
	}
}
