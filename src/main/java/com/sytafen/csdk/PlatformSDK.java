package com.sytafen.csdk;

/**
 * 平台SDK入口: keeps the channel's adapter for the game's side.
 */
public class PlatformSDK {
	private static final PlatformSDK instance = new PlatformSDK();
	private IPlatformAdapter _adapter;

	public static PlatformSDK getInstance()
	{
		return instance;
	}

	public void initSDK(IPlatformAdapter adapter, boolean debug)
	{
		_adapter = adapter;
		CLog.enabled = debug;
	}

	public IPlatformAdapter getAdapter()
	{
		return _adapter;
	}
}
