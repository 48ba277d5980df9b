/*
 * Stand-in for the fitpolo band SDK's LogModule (com.fitpolo.support.log), which no registry
 * serves: it writes the line to the Android log.
 */
package com.fitpolo.support.log;

import android.util.Log;

public class LogModule {
	private static final String TAG = "fitpolo";

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}
}
