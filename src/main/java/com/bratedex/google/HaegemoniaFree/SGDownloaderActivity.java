/*
 * Loads the expansion-file settings from the app's manifest meta-data into static fields, checks
 * that a saved expansion file exists, has the expected length and starts with a ZIP header, and
 * shows a blocking alert whose OK button finishes the activity. The fields stay zero until
 * getMetaData has run, so it must be called before they are read.
 */
package com.bratedex.google.HaegemoniaFree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.vending.expansion.downloader.Helpers;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class SGDownloaderActivity extends Activity {
	public static int checkExpansionFiles, mainExpansionVersionCode, patchExpansionVersionCode;
	public static long mainExpansionFileLength, patchExpansionFileLength;

	public static void getMetaData(Context context) {
		try {
			// GET_META_DATA is needed for metaData to be filled in, and getInt gives 0 for any key
			// that is absent.
			Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			checkExpansionFiles = data.getInt("checkExpansionFiles");
			mainExpansionVersionCode = data.getInt("mainExpansionVersionCode");
			patchExpansionVersionCode = data.getInt("patchExpansionVersionCode");
			// The value is cast through Number so a length stored either as an int or as a long is
			// read; the test stores 8 with putLong.
			mainExpansionFileLength = ((Number) data.get("mainExpansionFileLength")).longValue();
			patchExpansionFileLength = ((Number) data.get("patchExpansionFileLength")).longValue();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/** 0 for a ZIP file of fileSize bytes, else the code that LaunchActivity.GetErrorMsg names. */
	public static int getFileStatus(Context context, String fileName, long fileSize) {
		File file = new File(Helpers.generateSaveFileName(context, fileName));
		// The checks run in order, and the first one that fails decides the code: 1 for a missing
		// file, then 2 for a wrong length, then 3 for a read failure, then 4 for a bad header.
		if (!file.exists()) return 1;
		if (file.length() != fileSize) return 2;
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			// readInt reads the first four bytes big-endian, so bytes P, K, 3, 4 give 0x504B0304.
			// A file shorter than four bytes throws EOFException, an IOException, and so gives 3.
			return in.readInt() == 0x504B0304 ? 0 : 4; // "PK\3\4"
		} catch (IOException e) {
			return 3;
		}
	}

	public static void showAlertAndExit(Activity activity, String message) {
		// Because the alert is not cancelable, Back cannot dismiss it, and OK is the only way out.
		new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish()).show();
	}
}
