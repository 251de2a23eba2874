/*
 * Checks that PayResult returns only the contents of the result braces, and an empty string for a
 * null answer or one without result={.
 */
package com.sytafen.csdk.alipay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PayResultTest {

	@Test
	public void resultIsWhatStandsInItsBraces() {
		assertEquals("out_trade_no=\"1\"&success=\"true\"",
				new PayResult("resultStatus={9000};memo={ok};result={out_trade_no=\"1\"&success=\"true\"}").getResult());
	}

	@Test
	public void noResultPartGivesEmpty() {
		assertEquals("", new PayResult("resultStatus={4000};memo={failed}").getResult());
		assertEquals("", new PayResult(null).getResult());
	}
}
