package com.sytafen.csdk;

import android.util.Log;

/**
 * 平台日志: info lines under one tag, written while logging is on.
 * Logging is on until PlatformSDK.initSDK switches it with its debug argument.
 */
public class CLog {
	private static final String TAG = "csdk";
	static boolean enabled = true;

	public static void Info(String msg)
	{
		if (enabled) {
			Log.i(TAG, msg);
		}
	}
}
