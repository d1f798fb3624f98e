/*
 * Click handler that closes the about-app screen by finishing the activity it was built with.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

class AboutAppCloseListener implements View.OnClickListener{
	final AboutAppActivity activity;
	
	AboutAppCloseListener(final AboutAppActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v){
		this.activity.finish();
	}

}
