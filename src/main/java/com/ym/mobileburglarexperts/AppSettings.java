/*
 * Wraps the "config" shared preferences file. Every setter except setAlarmRunning updates its
 * cached field, writes the key and commits at once, and every getter re-reads its key with a
 * default and refreshes the cached field before returning it. Because the getters go back to the
 * stored value, a cached field only reflects what was last read or written through this object.
 * alarmState and alarmRunning live in memory only, and the static updateStatus is shared with the
 * update listeners rather than stored.
 */
package com.ym.mobileburglarexperts;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.List;

/**
 * 保存应用设置
 * 
 */
public class AppSettings implements Serializable {
	// 初始化的标志位
	public static boolean initialized = false;
	// 报警状态
	public int alarmState = 0;
	private int alarmNum = 0;
	// 点击警报后缓冲的时间
	private int bufferTime = 0;
	// 用户选择的提示音路径
	private String alarmFilePath = null;
	// 安全模式
	private int safeMode = 0;
	// 用户设置的密码
	private String password = null;
	// 是否启动开机启动
	public boolean bootEnabled = false;
	// 插入耳机时是否自动启动
	public boolean earphoneBootEnabled = false;
	// 模式选择信息
	private int[] selectedValues = new int[5];
	// 当前是否正在播放
	private boolean alarmRunning = false;
	// 当前是否开启震动
	private boolean vibratorEnabled = true;

	/**
	 * The editor is created once in the constructor and shared by all setters.
	 */
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;
	
	
	// 灵敏度值
	private float gravitySensitivity = 0;
	/**
	 * In-memory start value only; getLightSensitivity() overwrites it with the stored value,
	 * default 50.
	 */
	private int lightSensitivity = 50;
	


	public AppSettings(Context context) {
		// Every AppSettings instance opens the same private file, so a value committed by one
		// instance is seen by the getters of another.
		preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();
	}
	// 工具方法，将数字转成字符串拼接
	private String joinValues(int[] string) {
		// Every value is followed by a comma, so {1,0,0,0,0} becomes "1,0,0,0,0," and an empty
		// array gives an empty string.
		StringBuffer ret = new StringBuffer();

		for (int i : string) {
			ret.append(i);
			ret.append(",");
		}

		return ret.toString();
	}

	// 工具方法，将字符串按逗号分格、并按数字转换
	private int[] splitValues(String string) {

		// String.split drops trailing empty strings, so the trailing comma from joinValues adds no
		// element and "1,0,0,0,0," yields five parts. An empty string yields one empty part, and
		// Integer.parseInt then throws NumberFormatException, as it does for any non-numeric part.
		String[] parts = string.split(",");
		int[] ret = new int[parts.length];

		for (int i = 0; i < ret.length; i++) {
			ret[i] = Integer.parseInt(parts[i]);
		}

		return ret;
	}

	public int getAlarmNum() {
		// Defaults to 1 when nothing has been stored.
		this.alarmNum = this.preferences.getInt("AlarmNum", 1);
		return this.alarmNum;
	}

	public void setGravitySensitivity(float gravitySensitivity) {
		this.gravitySensitivity = gravitySensitivity;
		preferencesEditor.putFloat("gravitysensitivity", this.gravitySensitivity);
		// commit() writes synchronously on the calling thread, so the value is stored before the
		// setter returns.
		preferencesEditor.commit();
	}

	public void setAlarmNum(int alarmNum) {
		this.alarmNum = alarmNum;
		this.preferencesEditor.putInt("AlarmNum", this.alarmNum);
		this.preferencesEditor.commit();
	}

	public void setAlarmFilePath(String alarmFilePath) {
		this.alarmFilePath = alarmFilePath;
		this.preferencesEditor.putString("AlarmFilePath", this.alarmFilePath);
		this.preferencesEditor.commit();
	}

	public void setAlarmRunning(boolean alarmRunning) {
		// Only kept in memory; unlike the other setters, nothing is written to preferences.
		this.alarmRunning = alarmRunning;
	}

	public void setSelectedValues(int[] selectedValues) {
		// The caller's array reference is kept, so later changes to that array alter the cached
		// field but not the stored string until this setter runs again.
		this.selectedValues = selectedValues;
		this.preferencesEditor.putString("Selectedvalues", joinValues(this.selectedValues));
		this.preferencesEditor.commit();
	}
	//判断服务是否在运行
	public boolean isServiceRunning(Context context, String serviceName) {
		boolean isRunning = false;
        //得到activity管理者，即任务管理者   
        ActivityManager activityManager = (ActivityManager)   
                context.getSystemService(Context.ACTIVITY_SERVICE);   
        //得到运行的所有servicelist。限定最多100个.  
        List<ActivityManager.RunningServiceInfo> serviceList   
        = activityManager.getRunningServices(100);   
        if (!(serviceList.size()>0)) {   
            return isRunning;   
        }   
        // Compares the fully qualified class name of each running service that ActivityManager
        // returned (at most 100) with serviceName, and returns true at the first match.
        for (int i=0; i<serviceList.size(); i++) {   
            if (serviceList.get(i).service.getClassName().equals(serviceName) == true) {   
                isRunning = true;   
                return isRunning;   
            }   
        }   
        return isRunning;   
    }   
	

	public int getBufferTime() {
		// Default 3 seconds; HomeHandler multiplies it by 1000 to get the alarm delay in
		// milliseconds.
		bufferTime = this.preferences.getInt("BufferTime", 3);
		return bufferTime;
	}

	public void setBufferTime(int bufferTime) {
		this.bufferTime = bufferTime;
		this.preferencesEditor.putInt("BufferTime", bufferTime);
		this.preferencesEditor.commit();
	}

	public void setPassword(String password) {
		this.password = password;
		this.preferencesEditor.putString("Password", this.password);
		this.preferencesEditor.commit();
	}

	public void setBootEnabled(boolean bootEnabled) {
		this.bootEnabled = bootEnabled;
		this.preferencesEditor.putBoolean("isBoot", bootEnabled);
		this.preferencesEditor.commit();
	}

	public String getAlarmFilePath() {
		alarmFilePath = this.preferences.getString("AlarmFilePath", null);
		return alarmFilePath;
	}

	public void setSafeMode(int safeMode) {
		this.safeMode = safeMode;
		this.preferencesEditor.putInt("Safe_mode", this.safeMode);
		this.preferencesEditor.commit();
	}

	public void setEarphoneBootEnabled(boolean earphoneBootEnabled) {
		this.earphoneBootEnabled = earphoneBootEnabled;
		this.preferencesEditor.putBoolean("insertEarphoneIsBoot", this.earphoneBootEnabled);
		this.preferencesEditor.commit();
	}

	public int getSafeMode() {
		safeMode = this.preferences.getInt("Safe_mode", 0);
		return safeMode;
	}
	
	public void setLightSensitivity(int value){
		this.lightSensitivity = value;
		this.preferencesEditor.putInt("lightsensitivity", this.lightSensitivity);
		this.preferencesEditor.commit();
	}

	public void setVibratorEnabled(boolean vibratorEnabled) {
		this.vibratorEnabled = vibratorEnabled;
		this.preferencesEditor.putBoolean("isVibrator", this.vibratorEnabled);
		this.preferencesEditor.commit();
	}

	public String getPassword() {
		// null when no password has been stored; SafeModeSwitchListener relies on this null to
		// refuse switching safe mode off.
		password = this.preferences.getString("Password", null);
		return password;
	}

	public int[] getSelectedValues() {
		// With nothing stored, the default string gives {1,0,0,0,0}: the first entry 1 and the
		// other four 0.
		selectedValues = splitValues(this.preferences.getString("Selectedvalues",
				"1,0,0,0,0"));
		return selectedValues;
	}

	public boolean isBootEnabled() {
		this.bootEnabled = this.preferences.getBoolean("isBoot", false);
		return this.bootEnabled;
	}

	public boolean isEarphoneBootEnabled() {
		this.earphoneBootEnabled = this.preferences.getBoolean(
				"insertEarphoneIsBoot", false);
		return this.earphoneBootEnabled;
	}

	public boolean isVibratorEnabled() {
		// Vibration defaults to on when the key has never been written.
		this.vibratorEnabled = this.preferences.getBoolean("isVibrator", true);
		return vibratorEnabled;
	}

	public float getGravitySensitivity(){
		// Default 0; BurglarCheckTask adds 1.0 to it, so an unset value gives a per-axis motion
		// threshold of 1.0.
		this.gravitySensitivity = this.preferences.getFloat("gravitysensitivity", 0);
		return this.gravitySensitivity;
	}
	
	public int getLightSensitivity(){
		// Default 50; BurglarCheckTask treats a light level above this value plus 1 as a trigger.
		this.lightSensitivity = this.preferences.getInt("lightsensitivity", 50);
		return this.lightSensitivity;
	}
	
	/**
	 * Refreshes the cached fields by calling the getters; getSelectedValues() is not among them,
	 * so selectedValues keeps its last value until it is read.
	 */
	public void loadAll() {
		getAlarmNum();
		getAlarmFilePath();
		getBufferTime();
		getSafeMode();
		getPassword();
		isBootEnabled();
		isVibratorEnabled();
		isBootEnabled();
		isEarphoneBootEnabled();
		getGravitySensitivity();
		getLightSensitivity();
	}
	
	//0代表正在检查更新
	//1代表当前已是最新版本
	//2代表当前没有wifi连接， 只在wifi环境下更新
	//3代表连接超时，请检查网络
	public static int updateStatus;
}
