// Stand-in for Umeng's update SDK: the callback that receives an update check's status.
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
