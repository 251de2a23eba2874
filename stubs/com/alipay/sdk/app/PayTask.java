// Stand-in for Alipay's PayTask: Alipay is a billing service and is not rebuilt here. It always answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	public PayTask(Activity activity) {
	}

	/** Answers in Alipay's result format with status 6001 (not paid), echoing the order it was given. */
	public String pay(String orderInfo, boolean isShowPayLoading) {
		return "resultStatus={6001};memo={not paid: stand-in};result={" + orderInfo + "&success=\"false\"}";
	}
}
