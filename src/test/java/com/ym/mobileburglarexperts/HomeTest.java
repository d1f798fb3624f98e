/*
 * Opens HomeActivity as a hosted tab and checks that modes exclude one another, that the mode
 * choice is saved, that arming with nothing chosen is refused, the Back key, and the online ad
 * switch. Tests that arm stop monitoring themselves.
 */
package com.ym.mobileburglarexperts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Home tab's own jobs, with HomeActivity opened by MainTabHost as its tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostedTab.ShadowTabManager.class)
public class HomeTest {
	private MainTabHost host;
	private ActivityController<HomeActivity> controller;
	private HomeActivity home;

	@Before
	public void setUp() throws Exception {
		host = HostedTab.launch();
		controller = HostedTab.open(host, HomeActivity.class);
		home = controller.get();
	}

	@Test
	public void checkingAModeUnchecksTheOthersAndTheChoiceIsKeptForTheNextStart() {
		// Checking light after distance unchecks distance, and the earphone mode, which is checked
		// on a fresh start, is cleared too.
		home.distanceToggle.setChecked(true);
		home.lightToggle.setChecked(true);
		assertFalse(home.earphoneToggle.isChecked());
		assertFalse(home.distanceToggle.isChecked());

		// While monitoring, checking movement leaves light checked, because exclusion is skipped.
		home.monitoring = true;
		home.movementToggle.setChecked(true);
		assertTrue(home.lightToggle.isChecked());
		home.monitoring = false;
		home.movementToggle.setChecked(false);
		// The full pause-stop-destroy path saves the choice, and the next instance reads it back.
		controller.pause().stop().destroy();

		HomeActivity next = HostedTab.open(host, HomeActivity.class).get();
		assertTrue(next.lightToggle.isChecked());
		assertFalse(next.earphoneToggle.isChecked());
		assertFalse(next.movementToggle.isChecked());
	}

	@Test
	public void armingWithNoModeCheckedArmsNothing() {
		home.earphoneToggle.setChecked(false);

		// Earphone mode is checked by default, so it is cleared first to leave no mode chosen.
		home.startButton.performClick();

		assertEquals("请选择一个防盗模式", ShadowToast.getTextOfLatestToast());
		assertFalse(home.monitoring);
		assertTrue(home.earphoneToggle.isEnabled());
	}

	private boolean pressBack() {
		// Only the down event's result is returned; the up event completes the press.
		boolean handled = home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return handled;
	}

	@Test
	public void backWhileArmedGoesToTheHomeScreen() {
		home.startButton.performClick();
		// Drains the activity that arming started so the next read is the launcher intent.
		shadowOf(home).getNextStartedActivity();

		pressBack();

		Intent launcher = shadowOf(home).getNextStartedActivity();
		assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
		assertFalse(home.isFinishing());
		home.stopMonitoring();
	}

	@Test
	public void backTwiceWithinTwoSecondsClosesTheApp() {
		pressBack();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());

		// The second press comes within the 2 s window, so it finishes the activity.
		pressBack();

		assertTrue(home.isFinishing());
	}

	@Test
	public void adBannerIsAddedUnlessTheOnlineSettingIsZero() {
		LinearLayout banner = (LinearLayout) home.findViewById(R.id.lineLayoutParent);
		// An IsAd value of 0 leaves the banner layout empty; a value of 1 adds one child.
		new OnlineConfigListener(home).onGetOnlineConfigSuccessful("IsAd", "0");
		assertEquals(0, banner.getChildCount());

		new OnlineConfigListener(home).onGetOnlineConfigSuccessful("IsAd", "1");
		assertEquals(1, banner.getChildCount());
	}
}
