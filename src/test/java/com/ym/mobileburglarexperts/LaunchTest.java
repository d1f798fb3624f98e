/*
 * Starts the app from its package's launcher intent and checks that MainTabHost comes up on the
 * home tab with three tab specs, then that the bottom radio buttons switch the tab and the title
 * together.
 */
package com.ym.mobileburglarexperts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherIntentStartsTheTabHostWithItsThreeTabs() throws Exception {
		MainTabHost host = HostedTab.launch();

		assertEquals("首页", host.titleText.getText().toString());
		assertTrue(((RadioButton) host.findViewById(R.id.radio_home)).isChecked());
		String[] tags = {"tab_home", "tab_set", "tab_about"};
		Class<?>[] tabs = {HomeActivity.class, SetActivity.class, AboutActivity.class};
		// Each tag must map to a spec whose content intent names the matching activity class.
		for (int i = 0; i < tags.length; i++) {
			TabHost.TabSpec spec = Shadows.shadowOf(host.tabHost).getSpecByTag(tags[i]);
			assertNotNull(tags[i], spec);
			Intent content = Shadows.shadowOf(spec).getContentAsIntent();
			assertEquals(tabs[i].getName(), content.getComponent().getClassName());
		}
	}

	@Test
	public void bottomRadioButtonsSwitchTheTabAndTheTitle() throws Exception {
		MainTabHost host = HostedTab.launch();
		// The radios are clicked in the order settings, about, home, so every click changes the
		// tab, including the return to the starting home tab.
		String[] titles = {"设置", "关于", "首页"};
		String[] tags = {"tab_set", "tab_about", "tab_home"};
		int[] radios = {R.id.radio_set, R.id.radio_about, R.id.radio_home};
		for (int i = 0; i < radios.length; i++) {
			host.findViewById(radios[i]).performClick();
			assertEquals(tags[i], host.tabHost.getCurrentTabTag());
			assertEquals(titles[i], host.titleText.getText().toString());
		}
	}
}
