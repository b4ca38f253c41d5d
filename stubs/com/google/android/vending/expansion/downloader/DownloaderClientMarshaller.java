package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Stand-in for the Play APK expansion library's DownloaderClientMarshaller. */
public class DownloaderClientMarshaller {
	/** Nothing can be downloaded here, so a download is always required. */
	public static void startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass)
			throws PackageManager.NameNotFoundException {
		context.startService(new Intent(context, serviceClass));
	}
}
