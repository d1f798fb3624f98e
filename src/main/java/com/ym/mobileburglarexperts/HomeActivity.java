/*
 * Arms and disarms the phone's anti-theft monitoring from five mode toggles and plays the alarm.
 * startMonitoring takes one branch. Distance, light or movement binds MainService with the toggle
 * array and starts BurglarCheckTask after countdownSeconds; otherwise earphone or power mode
 * starts its own service with a 10 ms delay. The task runs every 100 ms on alarmTimer and reads
 * this activity's fields, among them the flags HomeReceiver writes. stopMonitoring undoes the
 * arming, and the toggle states are saved on destroy and restored in onCreate.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Display;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Timer;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

public class HomeActivity extends Activity {
	ToggleButton powerToggle, movementToggle;
	ImageButton startButton;
	TextView statusText;
	NotificationManager notificationManager;
	AudioManager audioManager;
	MonitorBinder alarmBinder;
	AppSettings monitorSettings;
	/**
	 * originalVolume holds the music volume that playAlarm found and stopAlarm restores; maxVolume
	 * is read once in onCreate.
	 */
	int originalVolume, maxVolume;
	Intent earphoneIntent, mainServiceIntent;
	HomeReceiver homeReceiver;
	AssetManager assetManager;
	Vibrator vibrator;
	MediaPlayer mediaPlayer;
	Timer alarmTimer, delayedTimer;
	Handler uiHandler;
	ToggleButton earphoneToggle, distanceToggle, lightToggle;
	/**
	 * monitoring is true from startMonitoring to stopMonitoring and picks the back-key behavior;
	 * delayedStartPending tells the stop paths that delayedTimer exists and must be cancelled.
	 */
	boolean monitoring = false,
			keepPlaying = false,
			delayedStartPending = false,//延迟启动监控
			lockShown = false,//锁定屏幕是否显示
			alarmRaised = false;
	float lightValue = 0, proximityValue = 0;
	boolean wasPlaying = false,
			alarmTriggered = false,
			sensingStarted = false;
	/**
	 * Set by HomeReceiver from the earphone and power broadcasts and read by BurglarCheckTask.
	 * skipModeExclusion lets the toggles change without the ModeExclusion listeners.
	 */
	boolean earphoneWasInserted = false,
			earphoneInserted = false,
			powerWasConnected = false,
			powerConnected = false,
			skipModeExclusion = false;

	float[] sensorReadings = {0, 0, 0};
	/**
	 * Countdown before the sensor modes start checking: 10 becomes a 10000 ms first delay in
	 * startTimer and also appears in the toasts.
	 */
	int countdownSeconds = 10;
	boolean startedByCountdown = false;
	/**
	 * Indexed by alarm number minus one, so alarm 3 plays alarmsound3.mp3.
	 */
	String[] alarmSounds = {
			"alarmsound1.ogg",
			"alarmsound2.ogg",
			"alarmsound3.mp3",
			"alarmsound4.mp3",
			"alarmsound5.mp3"};

	/**
	 * addAdBanner adds a banner for any value but "0", so the initial "-1" shows one.
	 */
	String adSetting = "-1";

	/**
	 * The same connection object has to be passed to unbindService as to bindService.
	 */
	private ServiceConnection serviceConnection = new HomeServiceConnection(this);
	
	/**
	 * Creates a new Timer on every call and runs BurglarCheckTask every 100 ms after delay ms. For
	 * example, delay 10000 gives the first check at 10 s and then ten checks a second. Only the
	 * newest timer is kept in alarmTimer for cancelling.
	 */
	private void startTimer(int delay){
		alarmTimer = new Timer();
		alarmTimer.scheduleAtFixedRate(new BurglarCheckTask(this), delay, 100);
	}
	
	/**
	 * The index order is earphone, distance, light, power, movement, and 1 means checked; null
	 * leaves the layout defaults. onCreate calls this before attaching the ModeExclusion
	 * listeners, so restoring the toggles does not trigger them.
	 */
	private void applySelections(int [] selectedToggles){
		if(selectedToggles != null){
			earphoneToggle.setChecked(selectedToggles[0] == 1);
			distanceToggle.setChecked(selectedToggles[1] == 1);
			lightToggle.setChecked(selectedToggles[2] == 1);
			powerToggle.setChecked(selectedToggles[3] == 1);
			movementToggle.setChecked(selectedToggles[4] == 1);
		}
	}
	
    /**
     * Runs DelayedAlarmTask once after delay ms; the pending flag lets stopMonitoring and
     * onDestroy know that delayedTimer has to be cancelled.
     */
    final void startDelayed(int delay){
		delayedStartPending = true;
		delayedTimer = new Timer();
		delayedTimer.schedule(new DelayedAlarmTask(this), delay);
	}
         
	/**
	 * Codes 1 to 5 name the earphone, distance, light, power and movement modes, and 6 the lock
	 * screen; any other code leaves title and text null. Every code posts under id 4370, so each
	 * call replaces the notification on show and cancelNotification removes it.
	 */
	private void showNotification(int modeCode){
		String title = null, text = null;
		if(modeCode == 1){
			title = "耳机监控防盗已启动";
			text = "正在耳机防盗监控模式";
		}else if(modeCode == 2){
			title = "距离防盗已启动";
			text = "正在口袋防盗模式（距离）";
		}else if(modeCode == 3){
			title = "光感防盗已启动";
			text = "正在口袋防盗模式（光感）";
		}else if(modeCode == 4){
			title = "设备充电防盗已启动";
			text = "正在设备充电模式";
		}else if(modeCode == 5){
			title  = "设备移动防盗已启动";
			text = "正在设备移动防盗模式";
		}else if(modeCode == 6){
			title = "已开启高级防盗模式";
			text = "请输入密码";
		}
		PendingIntent contentIntent;
		// Only mode 6 opens the lock screen; the rest open the tab host.
		if(modeCode == 6){
			contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, LockScreenActivity.class), 0);
		}else{
			contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainTabHost.class), 0);
		}
		Notification notification  = new Notification.Builder(this)
				.setSmallIcon(R.drawable.statusbarlogo)
				.setTicker(title)
				.setWhen(System.currentTimeMillis())
				.setContentTitle("手机防盗专家")
				.setContentText(text)
				.setContentIntent(contentIntent)
				.build();
		// FLAG_NO_CLEAR keeps the notification from being removed by the clear-all action.
		notification.flags = Notification.FLAG_NO_CLEAR;
		notificationManager.notify(4370, notification);
	}

	final void addAdBanner(){
		if(!adSetting.equals("0")){
			AdView adView = new AdView(this, AdSize.FIT_SCREEN);
			((LinearLayout)findViewById(R.id.lineLayoutParent)).addView(adView);

		}
	}
	
	final void vibrate(int delay){
		vibrator.vibrate(delay);
	}
	
	/**
	 * Acts only in safe mode 1: it opens LockScreenActivity through the parent tab host and swaps
	 * the notification for code 6. lockShown limits this to once per arming however often it is
	 * called, and stopMonitoring resets it.
	 */
	final void lockIfNeeded(){
		if(monitorSettings.getSafeMode() == 1){
			if(lockShown == false){
				Intent i = new Intent(this, LockScreenActivity.class);
				this.getParent().startActivity(i);
				cancelNotification();
				showNotification(6);
				lockShown = true;
			}
		}
	}
	
	/**
	 * Builds the five-slot array in applySelections' order, 1 for checked and 0 for unchecked; it
	 * is both saved to settings and sent to MainService as LastSelected.
	 */
	private int[] collectSelections(){
		int [] selections = new int [5];
		if(earphoneToggle.isChecked()) selections[0] = 1;
		if(distanceToggle.isChecked()) selections[1] = 1;
		if(lightToggle.isChecked()) selections[2] = 1;
		if(powerToggle.isChecked()) selections[3] = 1;
		if(movementToggle.isChecked()) selections[4] = 1;		
		return selections;
	}

	private void saveSelections(){
		monitorSettings.setSelectedValues(collectSelections());
	}


	

	private void cancelNotification(){
		notificationManager.cancel(4370);
	}

	

	/**
	 * Sets the static AppSettings.initialized that AboutActivity's back key reads. Sensor modes
	 * win over earphone, and earphone over power, so only one branch runs. With distance and
	 * movement both checked, both toasts show and the movement notification, posted last, is the
	 * one that stays. If no toggle is checked, no timer or service starts.
	 */
	final void startMonitoring(){
		startButton.setImageResource(R.drawable.armed);
		statusText.setText("防盗启动中");
		monitoring = true;
		AppSettings.initialized = true;
		if((distanceToggle.isChecked() && monitoring) || (lightToggle.isChecked() && monitoring) || (movementToggle.isChecked() && monitoring)){
			if(distanceToggle.isChecked() == true  || lightToggle.isChecked() == true){
				Toast.makeText(getBaseContext(), countdownSeconds + "秒后自动开始监听，请在此之前放入口袋或包中", 2000).show();
			}
			if(movementToggle.isChecked() == true){
				Toast.makeText(getBaseContext(), countdownSeconds + "秒后自动开始监听，请在此之前放在桌上或固定位置", 2000).show();
			}
			if(distanceToggle.isChecked()){
				showNotification(2);
			}
			if(lightToggle.isChecked()){
				showNotification(3);
			}
			if(movementToggle.isChecked()){
				showNotification(5);
			}
			Bundle bundle = new Bundle();
			bundle.putIntArray("LastSelected", collectSelections());
			mainServiceIntent.putExtras(bundle);
			// Bound on the application context; stopServices and onDestroy unbind on the same
			// context.
			getApplicationContext().bindService(mainServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
			startTimer(countdownSeconds * 1000);
		}else if(earphoneToggle.isChecked() && monitoring){
			Toast.makeText(getBaseContext(), "耳机监控已启动", 2000).show();
			showNotification(1);
			// Skips starting EarphoneService when it is already running, as stopServices leaves it
			// running when the earphone boot setting is on.
			if(monitorSettings.isServiceRunning(this.getBaseContext(), EarphoneService.class.getName())){
			}else{
				startService(earphoneIntent);
			}
			startTimer(10);
		}else if(powerToggle.isChecked() && monitoring){
			Toast.makeText(getBaseContext(), "电源监控已启动", 2000).show();
			showNotification(4);
			startService(new Intent(this, PowerConnectionService.class));
			startTimer(10);
		}
		vibrate(100);
		// Toggles stay disabled while armed, so their states still match what was started when
		// stopServices and onDestroy check them.
		earphoneToggle.setEnabled(false);
		distanceToggle.setEnabled(false);
		lightToggle.setEnabled(false);
		powerToggle.setEnabled(false);
		movementToggle.setEnabled(false);
	}
	
	
	/**
	 * Reads the toggles to decide what to stop, relying on them being unchanged since arming.
	 * EarphoneService keeps running when the earphone boot setting is enabled.
	 */
	private void stopServices(){
		if(distanceToggle.isChecked() || lightToggle.isChecked() || movementToggle.isChecked()){
			getApplicationContext().unbindService(serviceConnection);
		}
		if(earphoneToggle.isChecked()){
			if(monitorSettings.isEarphoneBootEnabled()){

			}else{
				stopService(earphoneIntent);
			}

		}
		if(powerToggle.isChecked()){
			stopService(new Intent(this, PowerConnectionService.class));
		}
	}

	private void cancelVibration(){
		vibrator.cancel();
	}

	/**
	 * Stops the alarm first so its saved volume is restored, cancels the timers, and resets the
	 * per-arming flags so the next arming starts fresh, including a new lock screen. alarmTimer
	 * has to exist, so this follows a startMonitoring that started a timer.
	 */
	public void stopMonitoring(){
		startButton.setImageResource(R.drawable.disarmed);
		stopAlarm();
		if(monitorSettings.isVibratorEnabled()){
			cancelVibration();
		}
		statusText.setText("防盗已暂停");
		alarmTimer.cancel();
		if(delayedStartPending){
			delayedTimer.cancel();
		}
		Toast.makeText(getBaseContext(), "已停止监听", 2000).show();
		monitoring = false;
		AppSettings.initialized = false;
		sensingStarted = false;
		delayedStartPending = false;
		alarmTriggered = false;
		lockShown = false;
		earphoneToggle.setEnabled(true);
		distanceToggle.setEnabled(true);
		lightToggle.setEnabled(true);
		powerToggle.setEnabled(true);
		movementToggle.setEnabled(true);
		cancelNotification();
		stopServices();
	}

	/**
	 * Does nothing while the player is playing, so repeated calls neither restart the sound nor
	 * overwrite the saved volume. reset returns the player to idle, which setDataSource needs
	 * after an earlier stop. An IOException is only printed, and the volume stays as it was
	 * because it is raised only after prepare.
	 */
	public void playAlarm(){
		if(mediaPlayer.isPlaying() == false){
			originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			try {
				mediaPlayer.reset();
				int alarmtype = monitorSettings.getAlarmNum();
				AssetFileDescriptor afd;
				String filename = monitorSettings.getAlarmFilePath();
				// Alarm 6 plays the user's file path, or falls back to the first asset when no
				// path is set or the file can't be read.
				if(alarmtype == 6){
					if(monitorSettings.getAlarmFilePath() != null && new File(filename).canRead()){
						mediaPlayer.setDataSource(filename);
					}else{
						afd = assetManager.openFd(alarmSounds[0]);
						mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
						afd.close();
					}
				}else{
					afd = assetManager.openFd(alarmSounds[alarmtype - 1]);
					mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
				}
				mediaPlayer.prepare();
				mediaPlayer.setLooping(true);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, maxVolume);
				mediaPlayer.start();
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}
	}

	public void stopAlarm(){
		// wasPlaying records whether an alarm was sounding when stopped. The volume is restored
		// only in that case, since originalVolume is set only when playing began.
		wasPlaying = mediaPlayer.isPlaying();
		if(wasPlaying){
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, originalVolume);
			mediaPlayer.stop();
		}

	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth(); // 获得屏幕宽度
		display.getHeight(); // 获得屏幕高度
		// Screens narrower than 650 px get the homewd layout: a width of 480 uses homewd and 720
		// uses home.
		if(width < 650){
			setContentView(R.layout.homewd);
		}else{
			setContentView(R.layout.home);
		}
		
		ActivityHolder.home = this;
		startButton = (ImageButton) findViewById(R.id.startButton);
		statusText = (TextView) findViewById(R.id.statusText);
		earphoneToggle = (ToggleButton) findViewById(R.id.earphoneModeButton);
		distanceToggle = (ToggleButton) findViewById(R.id.distanceModeButton);
		lightToggle = (ToggleButton) findViewById(R.id.lightModeButton);
		powerToggle = (ToggleButton) findViewById(R.id.powerModeButton);
		movementToggle = (ToggleButton) findViewById(R.id.movementModeButton);

		notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		vibrator = (Vibrator)getSystemService(Service.VIBRATOR_SERVICE);
		assetManager = getAssets();
		mediaPlayer = new MediaPlayer();
		monitorSettings = new AppSettings(this);
		monitorSettings.loadAll();
		applySelections(monitorSettings.getSelectedValues());
		mainServiceIntent = new Intent(this, MainService.class);
		homeReceiver = new HomeReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.ym.mobileburglarexperts.action.Earphone_ACTION");
		intentFilter.addAction("com.ym.mobileburglarexperts.action.Power_ACTION");
		// Receives the app's own earphone and power actions; the receiver is unregistered in
		// onDestroy.
		registerReceiver(homeReceiver, intentFilter);
		earphoneIntent = new Intent(this, EarphoneService.class);
		startButton.setOnClickListener(new HomeArmListener(this));
		earphoneToggle.setOnCheckedChangeListener(new EarphoneModeExclusionListener(this));
		powerToggle.setOnCheckedChangeListener(new PowerModeExclusionListener(this));
		distanceToggle.setOnCheckedChangeListener(new DistanceModeExclusionListener(this));
		lightToggle.setOnCheckedChangeListener(new LightModeExclusionListener(this));
		movementToggle.setOnCheckedChangeListener(new MovementModeExclusionListener(this));
		uiHandler = new HomeHandler(this);
		
		// Fetches the IsAd online setting asynchronously and hands it to OnlineConfigListener.
		AdManager.getInstance(this).asyncGetOnlineConfig("IsAd", new OnlineConfigListener(this));
	}

	/**
	 * Stops or unbinds only what the armed mode started, stops the timers, releases the player and
	 * the receiver, then saves the toggles so the next launch restores them.
	 */
	@Override
	public void onDestroy() {
		// The monitoring checks skip unbinding and stopping when nothing was armed.
		if((distanceToggle.isChecked() && monitoring) || (lightToggle.isChecked() && monitoring) || (movementToggle.isChecked() && monitoring)){
			getApplicationContext().unbindService(serviceConnection);
		}
		if(earphoneToggle.isChecked() && monitoring){
			if(monitorSettings.isEarphoneBootEnabled()){

			}else{
				stopService(earphoneIntent);
			}

		}
		if(powerToggle.isChecked() && monitoring){
			stopService(new Intent(this, PowerConnectionService.class));
		}
		if(alarmTimer != null){
			alarmTimer.cancel();
		}
		if(delayedStartPending){
			delayedTimer.cancel();
		}
		mediaPlayer.release();
		unregisterReceiver(homeReceiver);
		cancelNotification();
		saveSelections();
		super.onDestroy();
	}

	private long lastBackPress = 0;
	private long backPressInterval = 2000;
	/**
	 * Same back handling as AboutActivity, but keyed to this activity's monitoring flag: while
	 * armed, back opens the home screen and the activity stays alive.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(monitoring == true){
				Toast.makeText(this, "监听已启动，程序将在后台保护你的手机", 2000).show();
				Intent home = new Intent(Intent.ACTION_MAIN); 
				home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				home.addCategory(Intent.CATEGORY_HOME); 
				startActivity(home);
			}else{
				long backPressTime = new Date().getTime();
				if (backPressTime - lastBackPress < backPressInterval){
					return super.onKeyDown(keyCode, event);
				} else {
					lastBackPress = backPressTime;
					Toast.makeText(this,
							"再按一次退出程序", 2000).show();
					return true;
				}
			}
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
