/*
 * Base game activity that loads the native libraries once, when the class is first initialized. It
 * turns on hardware acceleration for its window and clears download notifications on each start.
 * It ends the whole process when destroyed.
 */
package net.syremex.app;

import android.os.Bundle;
import android.view.WindowManager;

import com.android.vending.billing.sgiap.IAPActivity;
import com.google.android.vending.expansion.downloader.impl.DownloadNotification;

public class haegemonia_baseActivity extends IAPActivity {

    static {
    	// These loads run in this order before any instance exists, and disableLogging runs only
    	// after all five.
    	System.loadLibrary("SDL2_image");

	    System.loadLibrary("SDL2_mixer");

	    System.loadLibrary("SDL2_net");

	    System.loadLibrary("SDL_ffmpeg");

	    System.loadLibrary("haegemonia_base");
	
        // disable native SDL logging:
        disableLogging();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// clear notification on startup
		DownloadNotification.clearNotifications();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Ends the process after teardown, so static and native state start fresh on the next
		// launch.
		System.exit(0);
	}
}
