/*
 * Sets the main tab host's title text when the current tab changes, choosing the label by tab tag;
 * any other tag leaves the title as it was.
 */
package com.ym.mobileburglarexperts;

import android.widget.TabHost;

class TabTitleListener implements TabHost.OnTabChangeListener {

	final MainTabHost mainTabHost;
	
	TabTitleListener(MainTabHost parent) {
		this.mainTabHost = parent;
	}
	
	@Override
	public void onTabChanged(String tabName) {
		if (tabName == "tab_home")
			mainTabHost.titleText.setText("首页");
		else if (tabName == "tab_set")
			mainTabHost.titleText.setText("设置");
		else if (tabName == "tab_about")
			mainTabHost.titleText.setText("关于");
	}

}
