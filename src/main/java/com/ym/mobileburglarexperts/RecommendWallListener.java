/*
 * Click handler that opens the ad library's recommendation wall using the about activity's base
 * context.
 */
package com.ym.mobileburglarexperts;

import android.view.View;

import net.youmi.android.diy.DiyManager;

// 推荐墙按钮绑定的监听器
class RecommendWallListener implements View.OnClickListener {
	final AboutActivity activity;

	RecommendWallListener(final AboutActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		DiyManager.showRecommendWall(activity.getBaseContext());
	}
}
