/*
 * Switches the main tab host's current tab by tag when a radio button in the watched group becomes
 * checked; any other checked id leaves the current tab unchanged.
 */
package com.ym.mobileburglarexperts;

import android.widget.RadioGroup;

class MainTabRadioListener implements RadioGroup.OnCheckedChangeListener {

	final MainTabHost mainTabHost;
	
	MainTabRadioListener(MainTabHost parent) {
		this.mainTabHost = parent;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.radio_home:
			mainTabHost.tabHost.setCurrentTabByTag("tab_home");
			break;
		case R.id.radio_set:
			mainTabHost.tabHost.setCurrentTabByTag("tab_set");
			break;
		case R.id.radio_about:
			mainTabHost.tabHost.setCurrentTabByTag("tab_about");
			break;
		}
	}

}
