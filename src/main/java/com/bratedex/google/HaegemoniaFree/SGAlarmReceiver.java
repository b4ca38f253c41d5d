/*
 * Hands an alarm broadcast to DownloaderClientMarshaller, which starts SGDownloaderService when an
 * expansion download is still needed.
 */
package com.bratedex.google.HaegemoniaFree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

/**
 * Starts the expansion file download service, if required, when the alarm fires.
 */
public class SGAlarmReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
		try {
			DownloaderClientMarshaller.startDownloadServiceIfRequired(context,
					intent, SGDownloaderService.class);
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package name is only logged, and the receiver returns without starting the
			// service.
			e.printStackTrace();
		}
    }
}
