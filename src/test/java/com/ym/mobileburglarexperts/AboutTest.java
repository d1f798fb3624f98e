/*
 * Opens the About tab's rows in Robolectric and checks the pages, share chooser and update-check
 * toast that each leads to, plus the double-press Back rule that the Settings and About tabs
 * share. Each test launches the app fresh through HostedTab, with updateStatus reset first so
 * update checks start from the same value.
 */
package com.ym.mobileburglarexperts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The About tab's rows, and the Back key on the Settings and About tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostedTab.ShadowTabManager.class)
public class AboutTest {
	private MainTabHost host;
	private AboutActivity about;

	@Before
	public void setUp() throws Exception {
		// updateStatus is static, so it outlives each test; zeroing it keeps the update-check test
		// from inheriting an earlier value.
		AppSettings.updateStatus = 0;
		host = HostedTab.launch();
		about = HostedTab.open(host, AboutActivity.class).get();
	}

	/** Clicks a row and starts the page that it asks the host for. */
	private Activity openPage(int row, Class<? extends Activity> page, String title) {
		about.findViewById(row).performClick();
		// The row asks the host, not the About tab, to start the page, so the intent is read from
		// the host's shadow.
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(page.getName(), started.getComponent().getClassName());
		// Robolectric only records started activities, so the page is built from the captured
		// intent and set up before its title is checked.
		Activity opened = Robolectric.buildActivity(page, started).setup().get();
		assertEquals(title, ((TextView) opened.findViewById(R.id.titleText)).getText().toString());
		return opened;
	}

	@Test
	public void usageAndAboutPagesOpenAndCloseByTheTitleButtonOrBack() {
		Activity page = openPage(R.id.orderViewInstructions, InstructionsforuseActivity.class, "使用教程");
		page.findViewById(R.id.buttonParent).performClick();
		assertTrue(page.isFinishing());
		// A finishing page cannot be reused, so a fresh one is opened to try the Back key.
		page = openPage(R.id.orderViewInstructions, InstructionsforuseActivity.class, "使用教程");
		page.onBackPressed();
		assertTrue(page.isFinishing());

		page = openPage(R.id.orderViewAboutThisApp, AboutAppActivity.class, "关于我们");
		page.findViewById(R.id.buttonParent).performClick();
		assertTrue(page.isFinishing());
		page = openPage(R.id.orderViewAboutThisApp, AboutAppActivity.class, "关于我们");
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

	@Test
	public void shareSendsTheShareTextThroughAChooser() {
		about.findViewById(R.id.orderViewShareThisApp).performClick();

		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The real send intent travels inside the chooser as EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("嗨，我正在使用手机防盗专家"));
	}

	@Test
	public void aSecondUpdateCheckReportsTheTimeOut() {
		// The feedback and recommend rows are clicked too; after these three clicks no toast has
		// been shown, and only the second update check produces the time-out toast.
		about.findViewById(R.id.orderViewFeedback).performClick();
		about.findViewById(R.id.orderViewRecommendTheWall).performClick();
		about.findViewById(R.id.orderViewCheckForUpdates).performClick();
		assertEquals(3, AppSettings.updateStatus);
		assertNull(ShadowToast.getTextOfLatestToast());

		about.findViewById(R.id.orderViewCheckForUpdates).performClick();

		assertEquals("连接超时，请检查网络", ShadowToast.getTextOfLatestToast());
	}

	private static void pressBack(Activity tab) {
		tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backOnTheSettingsAndAboutTabsClosesTheAppOnASecondPress() {
		// The same double-press rule is checked on the Settings tab, then on the About tab.
		for (Activity tab : new Activity[] {HostedTab.open(host, SetActivity.class).get(), about}) {
			pressBack(tab);
			assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
			assertFalse(tab.isFinishing());
			pressBack(tab);
			assertTrue(tab.isFinishing());
		}
	}

	@Test
	public void backOnTheSettingsAndAboutTabsWhileArmedGoesToTheHomeScreen() {
		HomeActivity home = HostedTab.open(host, HomeActivity.class).get();
		// Clicking start arms monitoring; the activity it launches is drained so the later read
		// finds the home-screen intent.
		home.startButton.performClick();
		shadowOf(home).getNextStartedActivity();
		for (Activity tab : new Activity[] {HostedTab.open(host, SetActivity.class).get(), about}) {
			pressBack(tab);
			assertTrue(shadowOf(tab).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
			assertFalse(tab.isFinishing());
		}
		// Disarmed by hand so the services and timer that arming started do not carry into later
		// tests.
		home.stopMonitoring();
	}
}
