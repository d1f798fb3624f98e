/*
 * Click handler for the safe mode radio buttons that records the choice in safeMode: 0 for the on
 * option and 1 for the off option.
 */
package com.ym.mobileburglarexperts;

import android.view.View;
import android.widget.Toast;

class SafeModeSwitchListener implements View.OnClickListener{

	final SetSafeModeActivity activity;
	
	SafeModeSwitchListener(final SetSafeModeActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		// Choosing off needs a stored password; without one, a toast is shown and both the radios
		// and safeMode return to on.
		if(activity.safeModeOffRadio.isChecked() && this.activity.settings.getPassword()==null){
			Toast.makeText(activity.getBaseContext(), "请先在密码设置中输入一个密码", 2000).show();
			activity.safeMode=0;
			activity.safeModeOnRadio.setChecked(true);
			activity.safeModeOffRadio.setChecked(false);
		}else if(activity.safeModeOnRadio.isChecked()){
			activity.safeMode = 0;
		}else{
			activity.safeMode = 1;
		}
			
		
	}

	
	

}
