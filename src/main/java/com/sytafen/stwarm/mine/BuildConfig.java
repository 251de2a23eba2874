package com.sytafen.stwarm.mine;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
