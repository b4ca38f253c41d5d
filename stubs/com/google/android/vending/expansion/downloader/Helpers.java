package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Environment;

/** Stand-in for the Play APK expansion library's Helpers: Android's documented expansion file names. */
public class Helpers {
	public static String getExpansionAPKFileName(Context c, boolean mainFile, int versionCode) {
		return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
	}

	public static String generateSaveFileName(Context c, String fileName) {
		return Environment.getExternalStorageDirectory() + "/Android/obb/" + c.getPackageName() + "/" + fileName;
	}
}
