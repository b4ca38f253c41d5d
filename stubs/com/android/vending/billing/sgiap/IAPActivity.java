package com.android.vending.billing.sgiap;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the billing activity and the SDL activity beneath it (the game's engine). */
public class IAPActivity extends Activity {
	/** Stands in for the native switch that turns SDL's logging off. */
	public static void disableLogging() {
	}

	/** Creates a plain Activity, without starting the game. */
	protected void onCreateSuper(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
