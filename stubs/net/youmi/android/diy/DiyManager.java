// Stand-in for the Youmi ad SDK's recommendation wall: there is no ad server here, so it shows
// nothing.
package net.youmi.android.diy;

import android.content.Context;

public class DiyManager {
	public static void showRecommendWall(Context context) {
	}
}
