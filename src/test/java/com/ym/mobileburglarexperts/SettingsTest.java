/*
 * Opens each Settings row through the hosted SetActivity, drives the screen it starts, then feeds
 * that screen's finishing result back through the host and reads the stored values with a separate
 * AppSettings. The sensitivity screen is the exception: SetActivity starts it itself and it saves
 * directly. Also covers handleActivityResult with partial or unmatched results, and turning a
 * chosen alarm file's URI into a path.
 */
package com.ym.mobileburglarexperts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The Settings tab: each row opens its screen through MainTabHost, and the screen's result comes
 * back through MainTabHost.onActivityResult to SetActivity.handleActivityResult.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostedTab.ShadowTabManager.class)
public class SettingsTest {
	private MainTabHost host;
	private SetActivity set;
	private AppSettings settings;
	private Intent request;

	@Before
	public void setUp() throws Exception {
		settings = new AppSettings(RuntimeEnvironment.getApplication());
		host = HostedTab.launch();
		set = HostedTab.open(host, SetActivity.class).get();
	}

	/** Clicks a row and starts the screen that it asks the host for. */
	private <T extends Activity> T openRow(int row, Class<T> screen) {
		set.findViewById(row).performClick();
		// Every row here is expected to start its screen for a result with request code 1.
		ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		// Kept so returnResult can pair the result with the request the host made.
		request = started.intent;
		assertEquals(screen.getName(), request.getComponent().getClassName());
		return Robolectric.buildActivity(screen, request).setup().get();
	}

	/** Hands the finished screen's result to the host, as Android does. */
	private void returnResult(Activity screen) {
		assertTrue(screen.isFinishing());
		// Robolectric does not deliver results on finish, so the screen's result code and intent
		// are passed to the host by hand.
		shadowOf(host).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	@Test
	public void alarmSoundScreenPlaysAndSavesTheChosenSoundAndVibration() {
		// Lets the preview player prepare any sound, each with a 1000 ms duration.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A stored alarm number of 2 selects the second sound radio on open, and vibration opens
		// checked.
		settings.setAlarmNum(2);
		SetAlarmActivity screen = openRow(R.id.lin_AlarmSet, SetAlarmActivity.class);
		assertTrue(screen.sound2Radio.isChecked());
		assertTrue(screen.vibratorCheck.isChecked());

		// The sound radios act as one group: picking 4 unchecks 2.
		screen.sound4Radio.performClick();
		assertFalse(screen.sound2Radio.isChecked());
		// pickButton toggles a preview: the first click plays and shows the stop label, and the
		// second stops it and restores the listen label.
		screen.pickButton.performClick();
		assertTrue(screen.player.isPlaying());
		assertEquals("停止", screen.pickButton.getText().toString());
		screen.pickButton.performClick();
		assertFalse(screen.player.isPlaying());
		assertEquals("试听", screen.pickButton.getText().toString());

		// The custom radio opens a chooser for a result; returning a file URI records its path and
		// makes the alarm number 6.
		screen.customSoundRadio.performClick();
		assertFalse(screen.sound4Radio.isChecked());
		ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("file:///sdcard/Music/siren.mp3")));
		// Unchecks vibration, which opened checked.
		screen.vibratorCheck.performClick();
		screen.findViewById(R.id.rl_title_confirm).performClick();
		returnResult(screen);

		assertEquals(6, settings.getAlarmNum());
		assertEquals("/sdcard/Music/siren.mp3", settings.getAlarmFilePath());
		assertFalse(settings.isVibratorEnabled());
	}

	@Test
	public void alarmSoundScreenWithNoSoundCheckedPlaysNothingAndReleasesItsPlayerWhenClosed() {
		// Built without the host, with only isVibrator in the intent and no alarm number, so no
		// sound radio is checked.
		ActivityController<SetAlarmActivity> controller = Robolectric.buildActivity(SetAlarmActivity.class,
				new Intent().putExtra("isVibrator", true)).setup();
		SetAlarmActivity screen = controller.get();
		screen.pickButton.performClick();
		assertFalse(screen.player.isPlaying());

		controller.destroy();
		// Destroying the screen must release the preview player, leaving it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.player).getState());
	}

	@Test
	public void bufferTimeIsSavedByOkAndBackAndKeptByCancel() {
		SetBufferTimeActivity screen = openRow(R.id.set_buffert_time, SetBufferTimeActivity.class);
		SeekBar bar = (SeekBar) screen.findViewById(R.id.sb_buffertime);
		// The bar opens at the stored buffer time, 3 by default.
		assertEquals(3, bar.getProgress());
		bar.setProgress(7);
		screen.findViewById(R.id.bt_ok).performClick();
		returnResult(screen);
		assertEquals(7, settings.getBufferTime());

		screen = openRow(R.id.set_buffert_time, SetBufferTimeActivity.class);
		((SeekBar) screen.findViewById(R.id.sb_buffertime)).setProgress(1);
		// Cancel drops the bar's 1 and keeps the 7 saved before.
		screen.findViewById(R.id.bt_cancel).performClick();
		returnResult(screen);
		assertEquals(7, settings.getBufferTime());

		screen = openRow(R.id.set_buffert_time, SetBufferTimeActivity.class);
		((SeekBar) screen.findViewById(R.id.sb_buffertime)).setProgress(12);
		// Back saves like OK, so 12 is stored.
		screen.onBackPressed();
		returnResult(screen);
		assertEquals(12, settings.getBufferTime());
	}

	@Test
	public void advancedSafeModeNeedsAStoredPassword() {
		SetSafeModeActivity screen = openRow(R.id.set_safe_mode, SetSafeModeActivity.class);
		// safeModeOffRadio is the advanced choice and safeModeOnRadio the normal one, as the last
		// test confirms; with no stored password the advanced choice is refused and 0 is saved.
		screen.safeModeOffRadio.performClick();
		assertEquals("请先在密码设置中输入一个密码", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.safeModeOnRadio.isChecked());
		screen.findViewById(R.id.rl_title_confirm).performClick();
		returnResult(screen);
		assertEquals(0, settings.getSafeMode());

		// Once a password is stored, the advanced choice sticks and 1 is saved.
		settings.setPassword("1234");
		screen = openRow(R.id.set_safe_mode, SetSafeModeActivity.class);
		screen.safeModeOffRadio.performClick();
		screen.findViewById(R.id.rl_title_confirm).performClick();
		returnResult(screen);
		assertEquals(1, settings.getSafeMode());
	}

	@Test
	public void passwordIsSavedWhenBothEntriesAreTheSameFourDigits() {
		SetPasswordActivity screen = openRow(R.id.set_password, SetPasswordActivity.class);
		EditText password = (EditText) screen.findViewById(R.id.et_password);
		EditText confirm = (EditText) screen.findViewById(R.id.et_confirm);

		// Three digits fail the length check before the two entries are compared.
		password.setText("123");
		confirm.setText("123");
		screen.okButton.performClick();
		assertEquals("请输入4位数字", ShadowToast.getTextOfLatestToast());
		// Mismatched four-digit entries clear both fields and keep the screen open.
		password.setText("1234");
		confirm.setText("4321");
		screen.okButton.performClick();
		assertEquals("请输入2次相同的密码", ShadowToast.getTextOfLatestToast());
		assertEquals("", password.getText().toString());
		assertEquals("", confirm.getText().toString());
		assertFalse(screen.isFinishing());

		password.setText("1234");
		confirm.setText("1234");
		screen.okButton.performClick();
		returnResult(screen);
		assertEquals("1234", settings.getPassword());
	}

	@Test
	public void startOnBootAndOnEarphoneAreSaved() {
		SetBootActivity screen = openRow(R.id.set_bootset, SetBootActivity.class);
		// By default, start on boot is off and start on earphone is unchecked.
		assertTrue(screen.noBootRadio.isChecked());
		assertFalse(screen.earphoneBootCheck.isChecked());

		screen.bootRadio.performClick();
		screen.earphoneBootCheck.performClick();
		screen.findViewById(R.id.rl_title_confirm).performClick();
		returnResult(screen);

		assertTrue(settings.isBootEnabled());
		assertTrue(settings.isEarphoneBootEnabled());
	}

	private SetSensitivityActivity openSensitivity() {
		// This row starts its screen through SetActivity itself, not through the host, and not for
		// a result.
		set.findViewById(R.id.set_sensitivity).performClick();
		Intent started = shadowOf(set).getNextStartedActivity();
		return Robolectric.buildActivity(SetSensitivityActivity.class, started).setup().get();
	}

	@Test
	public void eachSensitivityBarSavesItsOwnSetting() {
		SetSensitivityActivity screen = openSensitivity();
		((SeekBar) screen.findViewById(R.id.sk_light_sensitivity)).setProgress(30);
		((SeekBar) screen.findViewById(R.id.sk_gravity_sensitivity)).setProgress(4);
		// The sensitivity screen writes the settings itself on OK; nothing goes through
		// handleActivityResult.
		screen.findViewById(R.id.bt_ok).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(30, settings.getLightSensitivity());
		// Gravity sensitivity is read back as a float and compared exactly.
		assertEquals(4f, settings.getGravitySensitivity(), 0f);

		screen = openSensitivity();
		// The bar reopens at the saved 30.
		assertEquals(30, ((SeekBar) screen.findViewById(R.id.sk_light_sensitivity)).getProgress());
		((SeekBar) screen.findViewById(R.id.sk_light_sensitivity)).setProgress(80);
		// Cancel discards the 80.
		screen.findViewById(R.id.bt_cancel).performClick();
		assertEquals(30, settings.getLightSensitivity());

		screen = openSensitivity();
		((SeekBar) screen.findViewById(R.id.sk_gravity_sensitivity)).setProgress(9);
		// Back saves, so 9 is stored.
		screen.onBackPressed();
		assertEquals(9f, settings.getGravitySensitivity(), 0f);
	}

	@Test
	public void resultsChangeOnlyTheValuesTheyCarry() {
		settings.setAlarmFilePath("/sdcard/a.mp3");
		settings.setPassword("1234");
		Bundle alarm = new Bundle();
		alarm.putInt("AlarmNum", 3);
		// Result code 1 with only AlarmNum updates the alarm number and leaves the file path as it
		// was; vibration reads false because the bundle carries no vibration flag.
		set.handleActivityResult(1, 1, new Intent().putExtras(alarm));
		assertEquals(3, settings.getAlarmNum());
		assertEquals("/sdcard/a.mp3", settings.getAlarmFilePath());
		assertFalse(settings.isVibratorEnabled());

		// Result code 4 with an empty bundle keeps the stored password.
		set.handleActivityResult(1, 4, new Intent().putExtras(new Bundle()));
		assertEquals("1234", settings.getPassword());
		// A cancelled result and request code 2 with no data both leave the buffer time at its
		// default of 3.
		set.handleActivityResult(1, Activity.RESULT_CANCELED, null);
		set.handleActivityResult(2, 2, null);
		assertEquals(3, settings.getBufferTime());
	}

	@Test
	public void safeModeRadiosPairNormalWithZeroAndAdvancedWithOne() {
		settings.setSafeMode(1);
		settings.setPassword("1234");
		SetSafeModeActivity screen = openRow(R.id.set_safe_mode, SetSafeModeActivity.class);
		assertTrue(screen.safeModeOffRadio.isChecked());
		assertFalse(screen.safeModeOnRadio.isChecked());

		// Clicking the normal radio and then pressing Back saves 0.
		screen.safeModeOnRadio.performClick();
		screen.onBackPressed();
		returnResult(screen);
		assertEquals(0, settings.getSafeMode());
	}

	/** A media store with one audio file, at content://media.test/1. */
	public static class MediaStoreProvider extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The cursor takes the caller's projection, so its single column is whatever path
			// column getPathFromUri asked for.
			MatrixCursor cursor = new MatrixCursor(projection);
			// Only id 1 exists; any other id gives an empty cursor.
			if (uri.getLastPathSegment().equals("1")) {
				cursor.addRow(new Object[] {"/sdcard/Music/bell.ogg"});
			}
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void chosenFileUriBecomesAPathForContentAndFileSchemesOnly() {
		// Registers the fake store under the authority media.test for the content URIs in this
		// test.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media.test");
		SetAlarmActivity screen = openRow(R.id.lin_AlarmSet, SetAlarmActivity.class);

		// A content URI gives its row's path, or null when the row or the provider is missing; a
		// file URI gives its path whatever the scheme's case; any other scheme gives null.
		assertEquals("/sdcard/Music/bell.ogg", screen.getPathFromUri(screen, Uri.parse("content://media.test/1")));
		assertNull(screen.getPathFromUri(screen, Uri.parse("content://media.test/2")));
		assertNull(screen.getPathFromUri(screen, Uri.parse("content://no.such.provider/1")));
		assertEquals("/sdcard/a.mp3", screen.getPathFromUri(screen, Uri.parse("FILE:///sdcard/a.mp3")));
		assertNull(screen.getPathFromUri(screen, Uri.parse("http://example.com/a.mp3")));
	}
}
