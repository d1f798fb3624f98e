/*
 * Sends boot and headset-plug broadcasts through Robolectric and checks, from the shadow
 * application, which activity or service each one started. Each test writes its settings through
 * AppSettings on the same application. Every broadcast is followed by idling the main looper,
 * because delivery is posted there and nothing starts until it runs.
 */
package com.ym.mobileburglarexperts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The app's starts from outside: on boot, and when an earphone is plugged in. */
@RunWith(RobolectricTestRunner.class)
public class StartsTest {
	private Application app;
	private AppSettings settings;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		settings = new AppSettings(app);
	}

	/**
	 * Each call sends a fresh boot broadcast. Its starts are read off the shadow application's
	 * queues, where each getNext call removes the entry it returns.
	 */
	private void boot() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bootOpensTheAppOrStartsTheEarphoneServiceAsSet() {
		boot();
		// With neither setting enabled yet, boot must start neither an activity nor a service.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertNull(shadowOf(app).getNextStartedService());

		settings.setEarphoneBootEnabled(true);
		boot();
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(EarphoneService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// With both settings now on, boot must open MainTabHost and start no service, so the boot
		// setting wins over the earphone one.
		settings.setBootEnabled(true);
		boot();
		Intent main = shadowOf(app).getNextStartedActivity();
		assertEquals(MainTabHost.class.getName(), main.getComponent().getClassName());
		// The activity is started from a non-activity context, which Android allows only with
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void pluggingAnEarphoneInOpensTheAppWhenSet() {
		settings.setEarphoneBootEnabled(true);
		// The earphone service is created before the plug broadcast is sent, and the assertions
		// below expect that broadcast to request StartMainActivityService.
		Robolectric.buildService(EarphoneService.class).create();

		// A state extra of 1 on ACTION_HEADSET_PLUG means a headset was plugged in.
		app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
		shadowOf(Looper.getMainLooper()).idle();

		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(StartMainActivityService.class.getName(), start.getComponent().getClassName());
		ServiceController<StartMainActivityService> service =
				Robolectric.buildService(StartMainActivityService.class, start).create().startCommand(0, 1);
		Intent main = shadowOf(app).getNextStartedActivity();
		assertEquals(MainTabHost.class.getName(), main.getComponent().getClassName());
		assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// After opening the main activity, the service must stop itself.
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}
}
