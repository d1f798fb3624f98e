/*
 * Edits light and gravity sensitivity with two seek bars and saves the values directly to
 * AppSettings, so no result is sent to the opener. onCreate loads both values from settings, shows
 * them on the bars and labels, and attaches listeners that receive this activity and the value
 * labels. saveSettings writes back only the values that differ from what settings holds, and Back
 * saves and then finishes.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class SetSensitivityActivity extends Activity {

	/**
	 * Defaults that apply only until onCreate overwrites them from settings.
	 */
	int lightSensitivity = 50;
	float gravitySensitivity = 5.0F;
	AppSettings settings;

	/**
	 * Skips a setter when the value is unchanged; for example, with light 50 stored and 50 held,
	 * nothing is written for light.
	 */
	final void saveSettings() {
		if (lightSensitivity != settings.getLightSensitivity())
			settings.setLightSensitivity(lightSensitivity);
		// The floats are compared exactly, so any fractional difference triggers a write.
		if (gravitySensitivity != settings.getGravitySensitivity())
			settings.setGravitySensitivity(gravitySensitivity);
	}

	@Override
	public void onBackPressed() {
		saveSettings();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.setting_layout_sensitivity);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title);
		((TextView) findViewById(R.id.tv_title)).setText("告警灵敏度设置");
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_title_confirm);
		rl.setVisibility(View.VISIBLE);
		rl.setOnClickListener(new SensitivityFinishListener(this));
		Button okButton, cancelButton;
		settings = new AppSettings(this);
		SeekBar seekLightSensitivity, seekGravitySensitivity;
		TextView valueLight, valueGravity;
		seekLightSensitivity = (SeekBar) findViewById(R.id.sk_light_sensitivity);
		seekGravitySensitivity = (SeekBar) findViewById(R.id.sk_gravity_sensitivity);
		valueLight = (TextView) findViewById(R.id.tv_light_value);
		valueGravity = (TextView) findViewById(R.id.tv_gravity_value);
		okButton = (Button) findViewById(R.id.bt_ok);
		cancelButton = (Button) findViewById(R.id.bt_cancel);

		// Settings has to be created first, because both working values are read from it here.
		lightSensitivity = settings.getLightSensitivity();
		gravitySensitivity = settings.getGravitySensitivity();
		seekLightSensitivity.setProgress(lightSensitivity);
		// The gravity value is truncated to int for the bar and the label, so 5.7 shows as 5,
		// while the float field keeps the fraction.
		seekGravitySensitivity.setProgress((int) gravitySensitivity);
		valueLight.setText("当前值为:" + lightSensitivity);
		valueGravity.setText("当前值为:" + (int) gravitySensitivity);

		seekLightSensitivity.setOnSeekBarChangeListener(new LightSensitivitySeekListener(this, valueLight));
		seekGravitySensitivity.setOnSeekBarChangeListener(new GravitySensitivitySeekListener(this, valueGravity));
		okButton.setOnClickListener(new SensitivityConfirmListener(this));
		cancelButton.setOnClickListener(new SensitivityCloseListener(this));
	}

}
