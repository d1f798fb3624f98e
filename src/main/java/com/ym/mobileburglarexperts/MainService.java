/*
 * Bound service that keeps one sensor's latest readings in fields. onBind reads the LastSelected
 * array HomeActivity puts in the intent and registers for the proximity, light or accelerometer
 * sensor, and onSensorChanged stores each changed value. MonitorBinder wraps this service for the
 * binding client. onDestroy unregisters the listener, so readings stop when the service is
 * destroyed.
 */
package com.ym.mobileburglarexperts;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

public class MainService extends Service implements SensorEventListener{
	int [] selectedModes;
	private SensorManager sensorManager;
	/**
	 * Latest light and proximity values; they stay zero until a first differing sample arrives.
	 */
	float lightValue = 0, proximityValue = 0;
	/**
	 * An all-zero initialAcceleration means no baseline yet, so the next accelerometer sample
	 * becomes the baseline; onBind clears it for each movement arming.
	 */
	float[] lastAcceleration = { 0, 0, 0}, initialAcceleration = {0, 0, 0};
	private MonitorBinder binder = new MonitorBinder(this);
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		selectedModes = intent.getExtras().getIntArray("LastSelected");
		// The else-if chain gives a sensor only to the first selected mode in the order distance
		// (index 1), light (2), movement (4). For example, {0,1,1,0,0} registers proximity only.
		// Indices follow HomeActivity.collectSelections.
		if(selectedModes[1] == 1){
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);	
		}else if(selectedModes[2] == 1){
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
		}else if(selectedModes[4] == 1){
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
			initialAcceleration[0] = 0;
			initialAcceleration[1] = 0;
			initialAcceleration[2] = 0;
		}

		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		int sensorType = event.sensor.getType();
		float[] values = event.values;
		if (sensorType == Sensor.TYPE_LIGHT && lightValue != values[0] && selectedModes[2] == 1) {
			lightValue = values[0];
		}
		if (sensorType == Sensor.TYPE_PROXIMITY && proximityValue != values[0] && selectedModes[1] == 1) {
			proximityValue = values[0];
		} 
		if (sensorType == Sensor.TYPE_ACCELEROMETER && selectedModes[4] == 1){
			// equals on arrays compares references, not contents: once lastAcceleration is the
			// event's reused array, it always holds the newest sample.
			if (!lastAcceleration.equals(values)){
				if(initialAcceleration[0] == 0 && initialAcceleration[1] == 0 && initialAcceleration[2] == 0){
					// Keeps a copy: Android reuses the event and its values array for every sample.
					initialAcceleration = values.clone();
				}
				lastAcceleration = values;
			}
		}

	}
	
	/**
	 * Returning true asks the system to call onRebind rather than onBind when clients bind again.
	 */
	@Override
	public boolean onUnbind(Intent intent) {
		return true;
	}

}
