/*
 * Click handler for the update button: it registers UpdateResultListener as the update callback,
 * then acts on the status kept in AppSettings.updateStatus.
 */
package com.ym.mobileburglarexperts;

import android.view.View;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;

class AboutUpdateListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutUpdateListener(final AboutActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// umeng更新
		UmengUpdateAgent
				.setUpdateListener(new UpdateResultListener(this));
		// The status read here is the one stored by the last callback, not by this click; on the
		// first click the static field is still 0, so a forced update check starts.
		switch (AppSettings.updateStatus) {
		case 0:
			UmengUpdateAgent.forceUpdate(activity);
			break;
		case 1:
			Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(activity, "当前没有wifi连接， 只在wifi环境下更新", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(activity, "连接超时，请检查网络", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

}
