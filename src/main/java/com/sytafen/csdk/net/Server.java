/*
 * Static entry point for sending a ServerCommand to the server, answering with an Object array.
 */
package com.sytafen.csdk.net;

/**
 * 封装服务器交互
 */
public class Server {
	static public Object[] SendCommand(ServerCommand cmd)
	{
		return null;
	}
}
