package org.libsdl.app;

/** The expansion file paths that LaunchActivity hands to the native game. */
public class PlatformUtils {
	public static String mainExpansionFileName, patchExpansionFileName;
}
