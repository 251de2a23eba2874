/*
 * Collects a command name and an ordered parameter list, added one at a time, to be handed to
 * Server.SendCommand.
 */
package com.sytafen.csdk.net;

import java.util.ArrayList;

public class ServerCommand {
	private ArrayList<Object> _prms;
	private String _name;
	public ServerCommand(String name)
	{
		_name = name;
		_prms = new ArrayList<Object>();
	}
	
	public void AddItem(Object obj)
	{
		_prms.add(obj);
	}
	
	public String getName()
	{
		return _name;
	}
	
	public Object[] getParameters()
	{
		// ArrayList.toArray returns a fresh array on each call, so editing it leaves the stored
		// list unchanged.
		return _prms.toArray();
	}
}
