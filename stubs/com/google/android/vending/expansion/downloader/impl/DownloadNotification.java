/*
 * Posts notification id 1; clearNotifications cancels it only after some post ran.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Stand-in for the Play APK expansion library's DownloadNotification. */
public class DownloadNotification {
	private static NotificationManager manager;

	static void post(Context context, String text) {
		manager = context.getSystemService(NotificationManager.class);
		manager.createNotificationChannel(new NotificationChannel("downloader", "Downloads", NotificationManager.IMPORTANCE_LOW));
		manager.notify(1, new Notification.Builder(context, "downloader")
				.setSmallIcon(android.R.drawable.stat_sys_download).setContentText(text).build());
	}

	public static void clearNotifications() {
		if (manager != null) manager.cancel(1);
	}
}
