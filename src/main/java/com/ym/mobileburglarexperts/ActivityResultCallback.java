/*
 * Callback contract for passing on an activity result's request code, result code and returned
 * Intent.
 */
package com.ym.mobileburglarexperts;

import android.content.Intent;

public interface ActivityResultCallback {
	public void handleActivityResult(int requestCode, int resultCode, Intent intent);
}
