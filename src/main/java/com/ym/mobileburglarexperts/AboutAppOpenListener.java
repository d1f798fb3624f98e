/*
 * Click handler that opens AboutAppActivity on top of the about screen.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;
import android.view.View;

class AboutAppOpenListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutAppOpenListener(final AboutActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 打开关于应用页面
		Intent intent = new Intent(activity, AboutAppActivity.class);
		// Started through the parent activity, so AboutActivity must be hosted inside one, since
		// getParent() is null otherwise.
		activity.getParent().startActivity(intent);
	}
}
