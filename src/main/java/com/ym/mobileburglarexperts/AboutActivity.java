/*
 * Hosts the about tab: onCreate gives each of six row layouts its own click listener, each built
 * with this activity, and onKeyDown decides what the back key does. While AppSettings.initialized
 * is true, which HomeActivity sets when monitoring starts, back sends the user to the home screen
 * and the app keeps running. Otherwise back has to be pressed twice within backPressInterval to
 * leave.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Date;

public class AboutActivity extends Activity {
	private long lastBackPress = 0;//用于记录上次按后退按钮的时间
	private long backPressInterval = 2000;//两次按后退按钮即退出的时间间隔
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		LinearLayout orderViewInstructions = (LinearLayout) findViewById(R.id.orderViewInstructions);
		orderViewInstructions.setOnClickListener(new InstructionsClickListener(this));
		LinearLayout orderViewFeedback = (LinearLayout) findViewById(R.id.orderViewFeedback);
		orderViewFeedback.setOnClickListener(new AboutFeedbackListener(this));
		LinearLayout orderViewCheckForUpdates = (LinearLayout)findViewById(R.id.orderViewCheckForUpdates);
		orderViewCheckForUpdates.setOnClickListener(new AboutUpdateListener(this));
		LinearLayout orderViewAboutThisApp = (LinearLayout) findViewById(R.id.orderViewAboutThisApp);
		orderViewAboutThisApp.setOnClickListener(new AboutAppOpenListener(this));
		LinearLayout orderViewShareThisApp = (LinearLayout) findViewById(R.id.orderViewShareThisApp);
		orderViewShareThisApp.setOnClickListener(new ShareAppListener(this));
		LinearLayout orderViewRecommendTheWall = (LinearLayout) findViewById(R.id.orderViewRecommendTheWall);
		orderViewRecommendTheWall.setOnClickListener(new RecommendWallListener(this));
	
	}
	/**
	 * Both back branches consume the key except the quick second press. Example: a first press at
	 * 5000 ms with lastBackPress 0 gives 5000 ≥ 2000, so the time is stored and the hint shown; a
	 * second press at 6500 gives 1500 < 2000 and falls through to the default back handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(AppSettings.initialized == true){
				Toast.makeText(this, "监听已启动，程序将在后台保护你的手机", 2000).show();
				Intent home = new Intent(Intent.ACTION_MAIN); 
				home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				home.addCategory(Intent.CATEGORY_HOME); 
				startActivity(home);
			}else{
				long backPressTime = new Date().getTime();
				if (backPressTime - lastBackPress < backPressInterval){
					return super.onKeyDown(keyCode, event);
				} else {
					lastBackPress = backPressTime;
					Toast.makeText(this,
							"再按一次退出程序", 2000).show();
					return true;
				}
				
			}
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	
	}
}
