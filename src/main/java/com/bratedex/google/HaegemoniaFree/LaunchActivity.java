/*
 * Checks the game's expansion package files at launch before normal startup runs. Download
 * settings are loaded first. The main file is checked next, then the patch file only if the main
 * one passed, and each file's path is stored in PlatformUtils before its check. The first failure
 * becomes a message shown through SGDownloaderActivity instead of the normal startup.
 */
package com.bratedex.google.HaegemoniaFree;

import android.os.Bundle;

import com.google.android.vending.expansion.downloader.Helpers;

import net.syremex.app.haegemonia_baseActivity;

import org.libsdl.app.PlatformUtils;

public class LaunchActivity extends haegemonia_baseActivity{
	/**
	 * Turns a getFileStatus code into text: 0 gives an empty string, and any code outside 0 to 4
	 * gives "Unknown error".
	 */
	String GetErrorMsg(int err)
	{
		switch (err) {
		case 0:
			return "";
		case 1:
			return "File not found";
		case 2:
			return "File size mismatch";
		case 3:
			return "IO Error";
		case 4:
			return "Invalid header";
		default:
			return "Unknown error";
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
		// Stays empty unless a check fails, and its length picks the startup branch at the end.
		String errormsg="";

		SGDownloaderActivity.getMetaData(this);

		// Test if expansion package files exists,
		// 1 check main
		if(SGDownloaderActivity.checkExpansionFiles>0 && SGDownloaderActivity.mainExpansionVersionCode>0)
		{
		        // The path is stored even when the check below then fails.
		        PlatformUtils.mainExpansionFileName = Helpers.generateSaveFileName(this,
				Helpers.getExpansionAPKFileName(this, true, SGDownloaderActivity.mainExpansionVersionCode));

			int err=SGDownloaderActivity.getFileStatus(this,Helpers.getExpansionAPKFileName(this, true, SGDownloaderActivity.mainExpansionVersionCode),SGDownloaderActivity.mainExpansionFileLength);

			// if error, remember the message to display
			if(err>0) errormsg="Main expansion package file: "+GetErrorMsg(err);
		}

		// Test if expansion package files exists
		//  2 check patch
		if(SGDownloaderActivity.checkExpansionFiles>0 && SGDownloaderActivity.patchExpansionVersionCode>0 && errormsg.length()==0)
		{
		        // Reached only when the main file passed or was not checked, so at most one error
		        // message is ever built.
		        PlatformUtils.patchExpansionFileName = Helpers.generateSaveFileName(this,
				Helpers.getExpansionAPKFileName(this, false, SGDownloaderActivity.patchExpansionVersionCode));

			int err=SGDownloaderActivity.getFileStatus(this,Helpers.getExpansionAPKFileName(this, false, SGDownloaderActivity.patchExpansionVersionCode),SGDownloaderActivity.patchExpansionFileLength);

			if(err>0)
			{
				// if error, remember the message to display
				errormsg="Patch expansion package file: "+GetErrorMsg(err);
			}
		}

		// On failure, onCreateSuper is called instead of super.onCreate, and then the alert is
		// shown.
		if(errormsg.length()>0)
		{
			onCreateSuper(savedInstanceState);

			SGDownloaderActivity.showAlertAndExit(this, errormsg);
		}else{
			super.onCreate(savedInstanceState);
		}
    }

}
