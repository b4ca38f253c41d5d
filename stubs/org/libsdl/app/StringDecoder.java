package org.libsdl.app;

/** Stand-in for the native game's string decoder: gives its input back as it stands. */
public class StringDecoder {
	public String decode(String text, long key) {
		return text;
	}
}
