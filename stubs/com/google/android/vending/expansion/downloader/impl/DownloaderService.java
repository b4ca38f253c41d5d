package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the Play APK expansion library's DownloaderService. */
public abstract class DownloaderService extends Service {
	public abstract String getPublicKey();

	public abstract byte[] getSALT();

	public abstract String getAlarmReceiverClassName();

	/** Stand-in for Google Play's licence server: refuses every check. */
	static boolean checkLicence(String publicKey, byte[] salt) {
		return false;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!checkLicence(getPublicKey(), getSALT())) DownloadNotification.post(this, "Download failed: app is not licensed");
		stopSelf();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
