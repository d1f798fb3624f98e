/*
 * Update callback that copies the update library's result codes 0 to 3 into the static
 * AppSettings.updateStatus, which AboutUpdateListener reads on its next click.
 */
package com.ym.mobileburglarexperts;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResultListener implements UmengUpdateListener{
	final AboutUpdateListener owner;
	
	UpdateResultListener(final AboutUpdateListener owner){
		this.owner = owner;
	}

	@Override
	public void onUpdateReturned(int updateStatus,
			UpdateResponse updateInfo) {
		// Any code outside 0 to 3 leaves the previous status unchanged.
		switch (updateStatus) {
		case 0: // has update
			AppSettings.updateStatus = 0;
			break;
		case 1: // has no update
			AppSettings.updateStatus = 1;
			break;
		case 2: // none wifi
			AppSettings.updateStatus = 2;
			break;
		case 3: // time out
			AppSettings.updateStatus = 3;
			break;
		}

	}

}
