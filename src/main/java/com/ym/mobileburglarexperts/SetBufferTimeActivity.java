/*
 * Shows and edits the buffer time in seconds with a seek bar. onCreate reads BufferTime from the
 * launching extras, sets the bar and label, and wires the confirm area, OK, cancel and seek
 * listeners. saveAndFinish returns bufferTime with result code 2, and Back takes the same path.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class SetBufferTimeActivity extends Activity {

	TextView bufferTimeText;
	RelativeLayout rootLayout;
	/**
	 * Working value that saveAndFinish returns; it is seeded from the extras.
	 */
	int bufferTime;

	final void saveAndFinish() {
		Intent i = new Intent();
		Bundle bu = new Bundle();
		bu.putInt("BufferTime", bufferTime);
		i.putExtras(bu);
		this.setResult(2, i);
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
		setContentView(R.layout.setting_layout_buffertime);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title);
		((TextView) findViewById(R.id.tv_title)).setText("缓冲时间设置");
		bufferTimeText = (TextView) findViewById(R.id.tv_buffertime);
		rootLayout = (RelativeLayout) findViewById(R.id.rl_title_confirm);
		rootLayout.setVisibility(View.VISIBLE);
		Button okButton = (Button) findViewById(R.id.bt_ok);
		Button cancelButton = (Button) findViewById(R.id.bt_cancel);
		Bundle bu = this.getIntent().getExtras();
		bufferTime = bu.getInt("BufferTime");
		SeekBar seekBar = (SeekBar) findViewById(R.id.sb_buffertime);
		// The bar's progress is the seconds value itself; for example, 30 puts the bar at 30 and
		// the label shows 30 seconds.
		seekBar.setProgress(bufferTime);
		bufferTimeText.setText("当前缓冲时间为:" + bufferTime + "秒");
		// The title confirm area, the OK button, the cancel button and the seek bar each get their
		// own listener, and each listener is handed this activity.
		rootLayout.setOnClickListener(new BufferTimeOkListener(this));
		okButton.setOnClickListener(new BufferTimeApplyListener(this));
		cancelButton.setOnClickListener(new BufferTimeCancelListener(this));
		seekBar.setOnSeekBarChangeListener(new BufferTimeSeekListener(this));
	}
}
