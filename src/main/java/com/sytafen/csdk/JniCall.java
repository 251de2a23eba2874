package com.sytafen.csdk;

/**
 * Sends a command to the game's native side; the body is in the game's library (libgame.so).
 */
public class JniCall {
	public static native void invokeCommandToC(String cmd, String prms);
}
