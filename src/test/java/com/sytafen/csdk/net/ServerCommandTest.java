/*
 * Checks that a ServerCommand keeps its name and returns the parameters added to it, in order.
 */
package com.sytafen.csdk.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ServerCommandTest {

	@Test
	public void parametersComeBackInOrderAsACopy() {
		ServerCommand cmd = new ServerCommand("role.create");
		cmd.AddItem("tom");
		cmd.AddItem(3);
		Object[] prms = cmd.getParameters();
		assertArrayEquals(new Object[] {"tom", 3}, prms);
		// Writing into the returned array must leave the command's own parameters unchanged.
		prms[0] = "changed";
		assertArrayEquals(new Object[] {"tom", 3}, cmd.getParameters());
		assertEquals("role.create", cmd.getName());
	}
}
