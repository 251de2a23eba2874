/*
 * Pulls the text inside result={...} from Alipay's answer, leaving it empty when the answer is
 * null or has no result part.
 */
package com.sytafen.csdk.alipay;

/**
 * 支付宝结果: reads Alipay's resultStatus={...};memo={...};result={...} string.
 */
public class PayResult {
	private static final String RESULT = "result={";
	private String result = "";

	public PayResult(String rawResult)
	{
		int start = rawResult == null ? -1 : rawResult.indexOf(RESULT);
		if (start < 0) {
			return;
		}
		start += RESULT.length();
		int end = rawResult.indexOf("};", start);
		if (end < 0) {
			// When result is the last part, its closing brace is the string's last one, as
			// "result={a}" gives "a".
			end = rawResult.lastIndexOf('}');
		}
		if (end >= start) {
			result = rawResult.substring(start, end);
		}
	}

	public String getResult()
	{
		return result;
	}
}
