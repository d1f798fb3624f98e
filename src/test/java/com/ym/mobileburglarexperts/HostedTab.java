package com.ym.mobileburglarexperts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Does the host's part that Robolectric's TabActivity leaves out: it starts the app from its
 * launcher intent and opens a tab activity with MainTabHost as its parent, as the current tab.
 */
final class HostedTab {

	/** Reports the tab that the test opened last as the host's current tab. */
	@Implements(LocalActivityManager.class)
	public static class ShadowTabManager {
		/**
		 * Static, so it keeps the last opened tab until the next open, even across tests.
		 */
		static Activity currentTab;

		@Implementation
		protected Activity getCurrentActivity() {
			return currentTab;
		}
	}

	static MainTabHost launch() throws ClassNotFoundException {
		// Starts from the manifest's launcher intent; the cast below fails unless that activity is
		// a MainTabHost.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ym.mobileburglarexperts");
		Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		return (MainTabHost) Robolectric.buildActivity(main, launcher).setup().get();
	}

	static <T extends Activity> ActivityController<T> open(MainTabHost host, Class<T> tab) {
		ActivityController<T> controller = Robolectric.buildActivity(tab, new Intent(host, tab));
		// The parent is set before setup, so the tab's onCreate already sees MainTabHost as its
		// parent.
		shadowOf(controller.get()).setParent(host);
		controller.setup();
		// Set after setup, so during its own creation the tab is not yet the current one.
		ShadowTabManager.currentTab = controller.get();
		return controller;
	}
}
