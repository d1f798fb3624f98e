// Stand-in for a string decoder of the embedded push-ad SDK, which can't be had here. The SDK
// hides its strings and they stay hidden: the text is returned as it is given.
package com.ym.jmi.ui;

public class DSWV {
	public static String decodeString(int key, String text) {
		return text;
	}
}
