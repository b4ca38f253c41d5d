/*
 * Robolectric tests that write fake expansion files at the path Helpers builds, launch
 * LaunchActivity and check either the published paths or the alert text, and that drive the alarm
 * receiver and downloader service. Calling write(false, …) also puts the patch version and length
 * into the package meta-data, so it must come before alertOnLaunch.
 */
package com.bratedex.google.HaegemoniaFree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;

import com.google.android.vending.expansion.downloader.Helpers;

import org.junit.*;
import org.junit.runner.RunWith;
import org.libsdl.app.PlatformUtils;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * getFileStatus reads these bytes as 0x504B0304.
	 */
	private static final byte[] ZIP = {'P', 'K', 3, 4};
	private final Application app = RuntimeEnvironment.getApplication();
	private LaunchActivity activity;

	private String write(boolean mainFile, long length, byte[] head) throws Exception {
		if (!mainFile) { // expect a patch of 8 bytes
			Bundle data = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
			data.putInt("patchExpansionVersionCode", 1);
			// The patch's expected length is set to 8, so write(false, 5, ZIP) gives a 5-byte
			// file, getFileStatus returns 2 and the alert says "File size mismatch".
			data.putLong("patchExpansionFileLength", 8);
		}
		// Both files use version 1, giving names such as main.1.<package>.obb under the obb folder
		// for the package.
		File file = new File(Helpers.generateSaveFileName(app, Helpers.getExpansionAPKFileName(app, mainFile, 1)));
		file.getParentFile().mkdirs();
		try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
			out.write(head);
			// setLength resizes the file after the header is written, so only the leading bytes
			// are set by the test and the length can match on its own.
			out.setLength(length);
		}
		return file.getPath();
	}

	private String alertOnLaunch() {
		// setup drives the activity through create, start and resume, so any launch check has
		// already run.
		activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return alert == null ? null : shadowOf(alert).getMessage().toString();
	}

	@Test
	public void validFilesStartTheGame() throws Exception {
		String main = write(true, 1024, ZIP);
		String patch = write(false, 8, ZIP);
		assertNull(alertOnLaunch());
		assertEquals(main, PlatformUtils.mainExpansionFileName);
		assertEquals(patch, PlatformUtils.patchExpansionFileName);
	}

	@Test
	public void missingMainFileAlertsUntilOkFinishes() {
		assertEquals("Main expansion package file: File not found", alertOnLaunch());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog delivers the click through the main looper, so idling lets the listener call
		// finish.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void patchOfWrongSizeIsNamed() throws Exception {
		write(true, 1024, ZIP);
		write(false, 5, ZIP);
		assertEquals("Patch expansion package file: File size mismatch", alertOnLaunch());
	}

	@Test
	public void mainFileWithoutZipHeaderIsNamed() throws Exception {
		// The file is padded to the expected 1024 bytes, so only the header check can fail.
		write(true, 1024, new byte[]{'X'});
		assertEquals("Main expansion package file: Invalid header", alertOnLaunch());
	}

	@Test
	public void alarmStartsDownloaderService() {
		new SGAlarmReceiver().onReceive(app, new Intent());
		assertEquals(SGDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void refusedLicenceIsNotifiedUntilGameStarts() {
		// startCommand runs onStartCommand, where the stub licence check always refuses.
		SGDownloaderService service = Robolectric.buildService(SGDownloaderService.class).create().startCommand(0, 1).get();
		NotificationManager notifications = app.getSystemService(NotificationManager.class);
		assertEquals("Download failed: app is not licensed", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
		assertTrue(shadowOf(service).isStoppedBySelf());
		alertOnLaunch();
		// After the launch the notification has been cleared.
		assertEquals(0, shadowOf(notifications).size());
	}
}
