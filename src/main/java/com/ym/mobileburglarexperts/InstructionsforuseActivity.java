/*
 * Shows the usage guide page under a custom title bar set to its heading. The custom title feature
 * is requested before setContentView and filled in after it. Clicks on the visible buttonParent
 * layout go to InstructionsBackListener, and back finishes the activity.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InstructionsforuseActivity extends Activity {
	RelativeLayout contentLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.instructionsforuse);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlerecommend);
		TextView titleText  = (TextView) findViewById(R.id.titleText);
		titleText.setText("使用教程");
		contentLayout = (RelativeLayout) findViewById(R.id.buttonParent);
		contentLayout.setVisibility(View.VISIBLE);
		contentLayout.setOnClickListener(new InstructionsBackListener(this));
		
		
	}
	
	@Override
	public void onBackPressed() {
		this.finish();
	}
	
	
}
