/*
 * Passes debug messages straight to Android's Log.d under the caller's tag.
 */
package org.cocos2dx.cpp;

import android.util.Log;

public class LogUtils {
	public static void logDebug(String tag, String msg) {
		Log.d(tag, msg);
	}
}
