package com.wd.common;

import android.content.Context;

import iogear.wd.activities.R;

public class UtilTools {
	/** Stands in string resources for the Wi-Fi disk's name. */
	public static final String WIFI_DISK_NAME="{wifidisk}";

	/**
	 * The string resId with its Wi-Fi disk name placeholder replaced by the app's name.
	 */
	public static String replaceWifiDiskName(int resId,Context context){
		return context.getString(resId).replace(WIFI_DISK_NAME, context.getString(R.string.app_name));
	}
}
