/*
 * Arms each guard mode on a hosted HomeActivity and plays the system's role by hand: it creates
 * the started services, binds MainService, and sends headset, battery and sensor events.
 * BurglarCheckTask is run directly instead of waiting on alarmTimer, and the main looper is idled
 * after each step so posted messages and broadcasts land. Alarms that wait out the buffer time
 * start off the main looper, so those tests poll with real sleeps.
 */
package com.ym.mobileburglarexperts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ToggleButton;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The guard modes of the Home tab, run as the app joins them: the real services, receivers,
 * timer tasks and handler. The tests do the system's part (creating a started service, binding
 * MainService, delivering broadcasts and sensor events) and stop what they armed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostedTab.ShadowTabManager.class)
public class HomeGuardTest {
	private Application app;
	private MainTabHost host;
	private ActivityController<HomeActivity> homeTab;
	private HomeActivity home;
	private AppSettings settings;

	@Before
	public void setUp() throws Exception {
		// Gives every media source a 1000 ms duration with no preparation delay, so the shadow
		// player can prepare and play the alarm sounds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		app = RuntimeEnvironment.getApplication();
		settings = new AppSettings(app);
		host = HostedTab.launch();
		homeTab = HostedTab.open(host, HomeActivity.class);
		home = homeTab.get();
	}

	@After
	public void tearDown() {
		// An armed guard is disarmed here so its services and timer do not outlive the test.
		if (home.monitoring) {
			home.stopMonitoring();
		}
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void arm(ToggleButton mode) {
		mode.setChecked(true);
		home.startButton.performClick();
		idle();
	}

	private Notification notice() {
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Looks up the notification posted under id 4370; it is null once monitoring stops, as the
		// disarming test expects.
		return shadowOf(manager).getNotification(4370);
	}

	private String noticeText() {
		return notice().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	private int musicVolume() {
		return ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	private void check() {
		// Runs one check pass synchronously on the test thread rather than waiting for alarmTimer
		// to schedule it.
		new BurglarCheckTask(home).run();
		idle();
	}

	private void headset(int state) {
		// ACTION_HEADSET_PLUG carries state 1 when plugged in and 0 when unplugged.
		app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
		idle();
	}

	/** Arms the earphone guard and pulls the earphone out after it was in. */
	private void raiseEarphoneAlarm() {
		arm(home.earphoneToggle);
		// Discards the recorded start request for EarphoneService, since Robolectric only records
		// it; the service is then built by hand.
		shadowOf(app).getNextStartedService();
		Robolectric.buildService(EarphoneService.class).create();
		// The alarm needs the earphone to have been in before it goes out, so it is plugged in
		// first, then pulled.
		headset(1);
		headset(0);
		check();
	}

	@Test
	public void earphoneGuardSoundsTheAlarmWhenTheEarphoneIsPulledOut() {
		settings.setVibratorEnabled(true);
		arm(home.earphoneToggle);
		// Arming disables every mode toggle, not only the chosen one; the power toggle stands in
		// for the others here.
		assertEquals(EarphoneService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals("正在耳机防盗监控模式", noticeText());
		assertFalse(home.earphoneToggle.isEnabled());
		assertFalse(home.powerToggle.isEnabled());
		Robolectric.buildService(EarphoneService.class).create();

		headset(1);
		// A check while the earphone is still in must stay silent.
		check();
		assertFalse(home.mediaPlayer.isPlaying());
		headset(0);
		check();

		assertTrue(home.mediaPlayer.isPlaying());
		assertTrue(home.mediaPlayer.isLooping());
		// The alarm forces the music stream to the volume HomeActivity holds as maxVolume;
		// disarming restores the earlier level.
		assertEquals(home.maxVolume, musicVolume());
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(10000000, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void powerGuardSoundsTheAlarmWhenTheChargerIsDisconnected() {
		arm(home.powerToggle);
		assertEquals(PowerConnectionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		Robolectric.buildService(PowerConnectionService.class).create();

		// As with the earphone, a charger that was connected and then reported with EXTRA_PLUGGED
		// 0 sounds the alarm.
		power(BatteryManager.BATTERY_PLUGGED_AC);
		check();
		assertFalse(home.mediaPlayer.isPlaying());
		power(0);
		check();

		assertTrue(home.mediaPlayer.isPlaying());
	}

	private void power(int plugged) {
		app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
		idle();
	}

	/**
	 * Does the system's part of binding MainService, with the intent HomeActivity bound it with,
	 * and gives it a sensor of the type.
	 */
	private ShadowSensorManager bindMainService(int sensorType) {
		// Robolectric records the bind intent among the started services, so it is read from that
		// queue.
		Intent bound = shadowOf(app).getNextStartedService();
		assertEquals(MainService.class.getName(), bound.getComponent().getClassName());
		MainService service = Robolectric.buildService(MainService.class, bound).create().get();
		ShadowSensorManager sensors = shadowOf((SensorManager) service.getSystemService(Context.SENSOR_SERVICE));
		sensors.addSensor(ShadowSensor.newInstance(sensorType));
		// Hands HomeActivity's connection the binder from MainService.onBind, as the system would
		// after bindService.
		shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(bound.getComponent(), service.onBind(bound));
		return sensors;
	}

	private void sense(ShadowSensorManager sensors, int sensorType, float... values) {
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(ShadowSensor.newInstance(sensorType)).setValues(values).build());
	}

	/** Waits up to the given tenths of a second for the buffer timer to start the alarm. */
	private boolean alarmPlaysWithin(int tenths) throws InterruptedException {
		// tenths * 10 polls of 10 ms each: 20 tenths gives 200 polls, about 2 s, ending early once
		// the player plays.
		for (int i = 0; i < tenths * 10 && !home.mediaPlayer.isPlaying(); i++) {
			Thread.sleep(10);
		}
		return home.mediaPlayer.isPlaying();
	}

	@Test
	public void distanceGuardSoundsTheAlarmAfterTheBufferTimeWhenTheReadingIsAboveFive() throws Exception {
		// A buffer time of 0 is treated as 10 ms, so the alarm follows almost at once after a
		// trip.
		settings.setBufferTime(0);
		arm(home.distanceToggle);
		assertEquals("正在口袋防盗模式（距离）", noticeText());
		ShadowSensorManager sensors = bindMainService(Sensor.TYPE_PROXIMITY);

		// A proximity reading of exactly 5.0 does not trip the guard; 5.5 is above five and does.
		sense(sensors, Sensor.TYPE_PROXIMITY, 5.0f);
		check();
		// delayedStartPending turns true once a trip has scheduled the buffered alarm start.
		assertFalse(home.delayedStartPending);
		sense(sensors, Sensor.TYPE_PROXIMITY, 5.5f);
		check();

		assertTrue(home.delayedStartPending);
		assertTrue(alarmPlaysWithin(20));
		home.startButton.performClick();
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
	}

	@Test
	public void lightGuardSoundsTheAlarmWhenTheLightRisesAboveTheSensitivityPlusOne() throws Exception {
		settings.setBufferTime(0);
		// With sensitivity 20 the threshold is 21: a reading of 21 is not above it, but 21.5 is.
		settings.setLightSensitivity(20);
		arm(home.lightToggle);
		ShadowSensorManager sensors = bindMainService(Sensor.TYPE_LIGHT);

		sense(sensors, Sensor.TYPE_LIGHT, 21f);
		check();
		assertFalse(home.delayedStartPending);
		sense(sensors, Sensor.TYPE_LIGHT, 21.5f);
		check();

		assertTrue(alarmPlaysWithin(20));
	}

	@Test
	public void movementGuardFiresWhenAndroidReusesTheSensorEvent() throws Exception {
		settings.setBufferTime(0);
		settings.setGravitySensitivity(2);
		arm(home.movementToggle);
		ShadowSensorManager sensors = bindMainService(Sensor.TYPE_ACCELEROMETER);
		// Android reuses one SensorEvent and overwrites its values, so a single event object is
		// sent repeatedly with y edited in place, starting from a resting reading of 9.8 on z.
		SensorEvent event = SensorEventBuilder.newBuilder()
				.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] {0f, 0f, 9.8f}).build();

		sensors.sendSensorEventToListeners(event);
		event.values[1] = 3f;
		sensors.sendSensorEventToListeners(event);
		check();
		// A sideways change of 3 stays silent at sensitivity 2; a swing to -3.5 trips the guard.
		assertFalse(home.delayedStartPending);
		event.values[1] = -3.5f;
		sensors.sendSensorEventToListeners(event);
		check();

		assertTrue(alarmPlaysWithin(20));
	}

	@Test
	public void disarmingStopsTheAlarmAndWhatTheModeStarted() {
		int volume = musicVolume();
		raiseEarphoneAlarm();
		assertTrue(home.mediaPlayer.isPlaying());

		home.startButton.performClick();

		assertFalse(home.monitoring);
		assertFalse(home.mediaPlayer.isPlaying());
		assertEquals(volume, musicVolume());
		assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertNull(notice());
		assertEquals(EarphoneService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertTrue(home.earphoneToggle.isEnabled());
		assertTrue(home.movementToggle.isEnabled());
		assertCancelled(home.alarmTimer);
	}

	/**
	 * A cancelled Timer rejects new tasks with IllegalStateException, which is what this helper
	 * relies on.
	 */
	private void assertCancelled(Timer timer) {
		try {
			timer.schedule(new BurglarCheckTask(home), 1000);
			throw new AssertionError("the check timer still runs");
		} catch (IllegalStateException cancelled) {
		}
	}

	@Test
	public void closingTheHomeTabWhileArmedStopsItsTimerAndReleasesThePlayer() {
		raiseEarphoneAlarm();

		// Destroying the tab while armed must cancel alarmTimer and release the player, moving it
		// to END.
		homeTab.destroy();

		assertCancelled(home.alarmTimer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(home.mediaPlayer).getState());
		// Cleared by hand so tearDown skips stopMonitoring on the destroyed activity.
		home.monitoring = false;
	}

	@Test
	public void disarmingWithinTheBufferTimeKeepsTheAlarmSilent() throws Exception {
		settings.setBufferTime(1);
		arm(home.distanceToggle);
		ShadowSensorManager sensors = bindMainService(Sensor.TYPE_PROXIMITY);
		// A reading of 8 trips the guard, but the one-second buffer leaves time to disarm first.
		sense(sensors, Sensor.TYPE_PROXIMITY, 8f);
		check();
		assertTrue(home.delayedStartPending);

		home.startButton.performClick();

		// Waiting about 2 s, well past the 1 s buffer, shows that disarming cancelled the pending
		// start.
		assertFalse(alarmPlaysWithin(20));
	}

	@Test
	public void safeModeLocksTheScreenUntilTheStoredPasswordIsEntered() {
		settings.setSafeMode(1);
		settings.setPassword("1234");
		raiseEarphoneAlarm();

		Intent lock = shadowOf(host).getNextStartedActivity();
		assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());
		assertEquals("请输入密码", noticeText());
		LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
		// The lock screen ignores Back, so it cannot be dismissed without the password.
		screen.onBackPressed();
		assertFalse(screen.isFinishing());
		// An empty entry and a wrong one are each rejected without disarming.
		for (String wrong : new String[] {"", "4321"}) {
			screen.passwordInput.setText(wrong);
			screen.findViewById(R.id.unlockButton).performClick();
			assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
			assertFalse(screen.isFinishing());
			assertTrue(home.monitoring);
		}

		screen.passwordInput.setText("1234");
		screen.findViewById(R.id.unlockButton).performClick();

		assertTrue(screen.isFinishing());
		assertFalse(home.monitoring);
		assertFalse(home.mediaPlayer.isPlaying());
	}

	@Test
	public void bufferTimeIsCountedInSecondsAndZeroBecomesTenMilliseconds() throws Exception {
		settings.setBufferTime(1);
		// Turns monitoring on without arming a mode and sends uiHandler message 2, which the test
		// expects to start the alarm after the buffer time.
		home.monitoring = true;
		home.uiHandler.sendEmptyMessage(2);
		idle();
		// With a 1 s buffer nothing plays within 0.5 s, but the alarm does play within the next 2
		// s.
		assertFalse(alarmPlaysWithin(5));
		assertTrue(alarmPlaysWithin(20));

		home.stopAlarm();
		// Reset by hand along with stopAlarm so the second message starts from the idle state.
		home.delayedStartPending = false;
		settings.setBufferTime(0);
		home.uiHandler.sendEmptyMessage(2);
		idle();
		// A buffer of 0 becomes 10 ms, so the alarm plays within 0.3 s.
		assertTrue(alarmPlaysWithin(3));
		home.monitoring = false;
	}

	private DataSource asset(String name) throws IOException {
		// Builds the DataSource an asset would give MediaPlayer, so it compares equal to what
		// playAlarm set.
		AssetFileDescriptor afd = app.getAssets().openFd(name);
		return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	}

	@Test
	public void alarmNumberPicksTheSoundAndSixPlaysTheChosenFileOrFallsBackToTheFirst() throws Exception {
		// Descriptors are keyed by their start offset so sources from different assets compare
		// unequal.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		settings.setAlarmNum(3);
		home.playAlarm();
		assertEquals(asset("alarmsound3.mp3"), shadowOf(home.mediaPlayer).getDataSource());
		home.stopAlarm();

		// Alarm number 6 means a user-chosen file; with no path set, the first sound is used.
		settings.setAlarmNum(6);
		home.playAlarm();
		assertEquals(asset("alarmsound1.ogg"), shadowOf(home.mediaPlayer).getDataSource());
		home.stopAlarm();

		settings.setAlarmFilePath("/sdcard/missing.mp3");
		// A path that fails to load makes playAlarm fall back to the first sound and still play.
		ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/missing.mp3"), new IOException("no such file"));
		home.playAlarm();
		assertEquals(asset("alarmsound1.ogg"), shadowOf(home.mediaPlayer).getDataSource());
		assertTrue(home.mediaPlayer.isPlaying());
		home.stopAlarm();

		File chosen = File.createTempFile("alarm", ".mp3");
		chosen.deleteOnExit();
		settings.setAlarmFilePath(chosen.getPath());
		home.playAlarm();
		assertEquals(DataSource.toDataSource(chosen.getPath()), shadowOf(home.mediaPlayer).getDataSource());
		assertTrue(home.mediaPlayer.isPlaying());
		home.stopAlarm();
	}
}
