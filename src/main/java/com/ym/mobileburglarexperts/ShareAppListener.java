/*
 * Share button handler that sends a plain-text recommendation with a download link through the
 * system app chooser.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;
import android.view.View;

class ShareAppListener implements View.OnClickListener{
	final AboutActivity activity;
	
	ShareAppListener(final AboutActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v){
		// 分享给好友
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "好友分享");
		intent.putExtra(Intent.EXTRA_TEXT,
				"嗨，我正在使用手机防盗专家，一款很好用的防盗软件，你也来试试哈！"
						+ "下载地址：http://app.xiaomi.com/detail/63606");
		// FLAG_ACTIVITY_NEW_TASK is set on the inner intent, and the chooser is titled with the
		// about activity's title.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
	}
}
