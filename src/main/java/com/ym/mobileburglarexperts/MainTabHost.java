/*
 * Top screen of the app: a TabActivity that holds HomeActivity, SetActivity and AboutActivity as
 * tabs. A RadioGroup switches tabs through MainTabRadioListener, and TabTitleListener reacts to
 * tab changes. onActivityResult forwards each result to the current tab's activity when it
 * implements ActivityResultCallback, then runs the default handling. onCreate also syncs the
 * feedback agent, checks for updates, starts ServiceStarter and initializes the ad manager.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;
import com.ym.jmi.download.ServiceStarter;

import net.youmi.android.AdManager;

@SuppressWarnings("deprecation")
public class MainTabHost extends TabActivity {
	TabHost tabHost;
	TextView titleText;
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Activity activity = getLocalActivityManager().getCurrentActivity();
		if(activity instanceof ActivityResultCallback){
			((ActivityResultCallback)activity).handleActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature has to be requested before setContentView and filled in after
		// it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.maintabhost);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlerecommend);
		titleText = (TextView) findViewById(R.id.titleText);
		titleText.setText("首页");
		RadioGroup tabs = (RadioGroup)findViewById(R.id.tabs);
		tabHost = getTabHost();
		// Each tab's content is an intent, so its activity runs inside this host and
		// getCurrentActivity returns it when its tab is selected.
		tabHost.addTab(tabHost.newTabSpec("tab_home").setIndicator("tab_home").setContent(new Intent(this, HomeActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("tab_set").setIndicator("tab_set").setContent(new Intent(this, SetActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("tab_about").setIndicator("tab_about").setContent(new Intent(this, AboutActivity.class)));
		
		((RadioButton)findViewById(R.id.radio_home)).setChecked(true);
		tabs.setOnCheckedChangeListener(new MainTabRadioListener(this));
		tabHost.setOnTabChangedListener(new TabTitleListener(this));
		
		FeedbackAgent agent = new FeedbackAgent(this);
		agent.sync();
		
		//检测更新
		UmengUpdateAgent.update(this);

        // 在启动应用时调用，第一个参数需要提供当前的Activity。
        new ServiceStarter().start(this,1);
		
		AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
		AdManager.getInstance(this).setUserDataCollect(true);
	}
	
}
