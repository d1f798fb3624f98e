/*
 * Edits two start-up options: whether the app starts at boot, set with a pair of radios, and
 * whether inserting earphones starts it, set with a checkbox. onCreate loads both flags from the
 * launching extras and sets the widgets. saveAndFinish runs from the confirm area's
 * BootConfirmListener or from Back; it reads the widgets back and returns both flags with result
 * code 5.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SetBootActivity extends Activity {

	RadioButton bootRadio, noBootRadio;
	CheckBox earphoneBootCheck;
	/**
	 * Initial flags from the extras; the returned values come from the widgets, not from these
	 * fields.
	 */
	boolean bootEnabled, earphoneBootEnabled;

	final void saveAndFinish() {
		Intent i = new Intent();
		Bundle bu = new Bundle();
		bu.putBoolean("isBoot", bootRadio.isChecked());
		bu.putBoolean("insertEarphoneIsBoot", earphoneBootCheck.isChecked());
		i.putExtras(bu);
		this.setResult(5, i);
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
		setContentView(R.layout.setting_layout_reboot);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title);
		((TextView) findViewById(R.id.tv_title)).setText("随机启动设置");
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_title_confirm);
		rl.setVisibility(View.VISIBLE);
		rl.setOnClickListener(new BootConfirmListener(this));
		bootRadio = (RadioButton) findViewById(R.id.rb_boot);
		noBootRadio = (RadioButton) findViewById(R.id.rb_noboot);
		earphoneBootCheck = (CheckBox) findViewById(R.id.cb_earphone_boot);
		Bundle bu = this.getIntent().getExtras();
		bootEnabled = bu.getBoolean("isBoot");
		earphoneBootEnabled = bu.getBoolean("insertEarphoneIsBoot");
		// One of the two radios is checked either way, so the screen never opens with neither
		// selected.
		if (bootEnabled)
			bootRadio.setChecked(true);
		else
			noBootRadio.setChecked(true);
		earphoneBootCheck.setChecked(earphoneBootEnabled);
	}
}
