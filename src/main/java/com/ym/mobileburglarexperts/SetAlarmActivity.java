/*
 * Lets the user choose one of five bundled alarm sounds or a custom audio file, turn vibration on
 * or off, and preview the sound. onCreate reads the current choice from the launching extras,
 * checks the matching radio and wires the listeners. The Select listeners keep one radio checked,
 * and the custom one calls openFileChooser, whose result fills filePath. saveAndFinish runs from
 * the confirm area or from Back; it stops any preview and returns the choice. One MediaPlayer is
 * created in onCreate and released in onDestroy.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class SetAlarmActivity extends Activity {

	/**
	 * Shared preview player; playAlarm resets and reuses it, stopAlarm halts it and onDestroy
	 * releases it.
	 */
	MediaPlayer player;
	AssetManager assets;	
	RadioButton sound1Radio, sound2Radio, sound3Radio, sound4Radio,
			sound5Radio, customSoundRadio;
	RelativeLayout confirmLayout;
	Button pickButton;
	CheckBox vibratorCheck;
	/**
	 * Path of the custom sound, set first from the launch extras and then from the picker result;
	 * it may be null.
	 */
	String filePath = null;
	/**
	 * Indexed by alarm number minus one, so numbers 1 to 5 map to these asset names in order;
	 * number 6 means the custom file instead.
	 */
	String[] soundFiles = {"alarmsound1.ogg", "alarmsound2.ogg", 
			"alarmsound3.mp3", "alarmsound4.mp3", "alarmsound5.mp3"};
	/**
	 * Flag read from the launch extras and used only to set the checkbox; the returned flag comes
	 * from vibratorCheck.
	 */
	boolean vibratorEnabled;

	private void bindClickListeners() {
		sound1Radio.setOnClickListener(new SelectAlarm1Listener(this));
		sound2Radio.setOnClickListener(new SelectAlarm2Listener(this));
		// This call replaces the listener set on the line above, so SelectAlarm2AltListener
		// handles clicks on sound2Radio.
		sound2Radio.setOnClickListener(new SelectAlarm2AltListener(this));
		sound3Radio.setOnClickListener(new SelectAlarm3Listener(this));
		sound4Radio.setOnClickListener(new SelectAlarm4Listener(this));
		sound5Radio.setOnClickListener(new SelectAlarm5Listener(this));
		customSoundRadio.setOnClickListener(new SelectCustomAlarmListener(this));	
		confirmLayout.setOnClickListener(new SaveAlarmListener(this));
		pickButton.setOnClickListener(new AlarmPlayToggleListener(this));
	}

	/**
	 * Returns the choice under the same keys the opener sent. The number is -1 when no radio is
	 * checked, and the vibrator flag is read from the checkbox, not from vibratorEnabled.
	 */
	final void saveAndFinish() {
		Intent i = new Intent();
		Bundle bu = new Bundle();
		bu.putInt("AlarmNum", getSelectedAlarm());
		bu.putString("AlarmFilePath", filePath);
		bu.putBoolean("isVibrator", vibratorCheck.isChecked());
		i.putExtras(bu);
		// A preview that is still playing is stopped before the screen closes.
		if (player.isPlaying()) {
			stopAlarm();
		}
		// Result code 1 is passed as given, not RESULT_OK.
		this.setResult(1, i);
		this.finish();
	}

	/**
	 * Asks any app that handles ACTION_GET_CONTENT for an openable audio file; its answer comes
	 * back in onActivityResult with request code 1. If no app can handle the request, a short
	 * toast is shown instead.
	 */
	final void openFileChooser() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("audio/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		try {
			startActivityForResult(Intent.createChooser(intent, "请选择一个自定义警报"),
					1);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "请安装一个文件管理器", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Checks radios 1 to 5 and then the custom one, returning the first that is checked. For
	 * example, if only sound4Radio is checked it returns 4; if none is checked it returns -1.
	 */
	private int getSelectedAlarm() {
		if (sound1Radio.isChecked())
			return 1;
		else if (sound2Radio.isChecked())
			return 2;
		else if (sound3Radio.isChecked())
			return 3;
		else if (sound4Radio.isChecked())
			return 4;
		else if (sound5Radio.isChecked())
			return 5;
		else if (customSoundRadio.isChecked())
			return 6;
		else
			return -1;
	}

	/**
	 * For a content Uri, queries its "_data" column and returns the first row's value; a file Uri
	 * returns its path directly. Any other scheme, an empty cursor or any exception during the
	 * query gives null.
	 */
	public String getPathFromUri(final Context context, final Uri uri) {
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			try (Cursor cursor = context.getContentResolver().query(uri,
					new String[] { "_data" }, null, null, null)) {
				int column_index = cursor.getColumnIndexOrThrow("_data");
				if (cursor.moveToFirst())
					return cursor.getString(column_index);
			} catch (Exception e) {}
		} else if ("file".equalsIgnoreCase(uri.getScheme()))
			return uri.getPath();
		return null;
	}
	
	/**
	 * Plays the selected sound only when nothing is already playing. For numbers 1 to 5 it opens
	 * asset soundFiles[n-1], so 3 opens the third entry; for 6 it uses filePath and does nothing
	 * while that is null. IOExceptions are printed, not thrown.
	 */
	public void playAlarm() {
		try {
			if (!player.isPlaying()) {
				// Reset returns the player to idle, so a new data source can be set after an
				// earlier play or stop.
				player.reset();
				int alarm_num = getSelectedAlarm();
				// With no radio checked (-1), there is nothing to play.
				if (alarm_num == -1)
					return;
				// Alarms 1-5 are bundled assets; 6 is the user-picked file
				if (alarm_num != 6) {
					AssetFileDescriptor af = assets.openFd(soundFiles[alarm_num-1]);
					// The offset and length pick out this asset's bytes within the packaged file;
					// af can be closed once the data source is set.
					player.setDataSource(af.getFileDescriptor(), af.getStartOffset(),
							af.getLength());
					af.close();
				} else {
					if (alarm_num == 6) {
						if (filePath == null)
							return;
						player.setDataSource(filePath);
					}
				}
				// Synchronous prepare blocks until the source is ready, so start can follow at
				// once.
				player.prepare();
				player.start();
			}
		} catch (IOException e) { e.printStackTrace(); }
	}

	/**
	 * Stops only a playback that is active; the next playAlarm resets the player before reuse.
	 */
	public void stopAlarm() {
		if (player.isPlaying())
			player.stop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
		// Request code 1 here is the file picker from openFileChooser; a cancelled pick leaves
		// filePath as it was.
		case 1:
			if (resultCode == RESULT_OK) {
				Uri uri = intent.getData();
				// This can set filePath to null when the Uri cannot be resolved, and playAlarm
				// then skips custom playback.
				filePath = getPathFromUri(this, uri);
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
	@Override
	public void onBackPressed() {
		// Back saves rather than discards, so the opener gets a result either way.
		saveAndFinish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature has to be requested before setContentView, and the title layout
		// set after it.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.setting_layout_alarmsound);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title);
		((TextView) findViewById(R.id.tv_title)).setText("警报声选择");
		confirmLayout = (RelativeLayout) findViewById(R.id.rl_title_confirm);
		confirmLayout.setVisibility(View.VISIBLE);		
		sound1Radio = (RadioButton) findViewById(R.id.rb_alarmsound1);
		sound2Radio = (RadioButton) findViewById(R.id.rb_alarmsound2);
		sound3Radio = (RadioButton) findViewById(R.id.rb_alarmsound3);
		sound4Radio = (RadioButton) findViewById(R.id.rb_alarmsound4);
		sound5Radio = (RadioButton) findViewById(R.id.rb_alarmsound5);
		customSoundRadio = (RadioButton) findViewById(R.id.rb_alarmsound_custom);
		pickButton = (Button) findViewById(R.id.bt_pick);
		vibratorCheck = (CheckBox) findViewById(R.id.cb_vibrator);
		assets = this.getAssets();
		player = new MediaPlayer();
		// Listeners are bound before the saved choice is restored below. setChecked does not fire
		// click listeners, so restoring it neither unchecks other radios nor opens the picker.
		bindClickListeners();
		// Assumes the launching Intent carries extras; OpenAlarmSettingsListener supplies
		// AlarmNum, AlarmFilePath and isVibrator.
		Bundle bu = this.getIntent().getExtras();
		int num = bu.getInt("AlarmNum");
		filePath = bu.getString("AlarmFilePath");
		vibratorEnabled = bu.getBoolean("isVibrator");
		
		// A number outside 1 to 6 leaves every radio unchecked, so saving without a click returns
		// -1.
		switch (num) {
		case 1:
			sound1Radio.setChecked(true);
			break;
		case 2:
			sound2Radio.setChecked(true);
			break;
		case 3:
			sound3Radio.setChecked(true);
			break;
		case 4:
			sound4Radio.setChecked(true);
			break;
		case 5:
			sound5Radio.setChecked(true);
			break;
		case 6:
			customSoundRadio.setChecked(true);
			break;
		}
		if(vibratorEnabled)
			vibratorCheck.setChecked(true);
		else
			vibratorCheck.setChecked(false);
	}

	@Override
	public void onDestroy() {
		// Frees the player's resources; the player must not be used after this.
		player.release();
		super.onDestroy();
	}

}
