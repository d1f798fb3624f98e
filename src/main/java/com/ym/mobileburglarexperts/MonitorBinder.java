package com.ym.mobileburglarexperts;

import android.os.Binder;

/**
 * Binder that MainService hands to HomeActivity; it reads the service's latest sensor readings.
 */
class MonitorBinder extends Binder {
	final MainService service;

	MonitorBinder(final MainService service) {
		this.service = service;
	}

	float getDistance() {
		return service.proximityValue;
	}

	float getLightLevel() {
		return service.lightValue;
	}

	/**
	 * The service's own array is returned, not a copy made here; callers must not write into it.
	 */
	float[] getCurrentMotionValues() {
		return service.lastAcceleration;
	}

	float[] getLastMotionValues() {
		return service.initialAcceleration;
	}
}
