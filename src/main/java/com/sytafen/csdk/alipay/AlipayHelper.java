package com.sytafen.csdk.alipay;

import java.util.Locale;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;
import com.sytafen.csdk.pay.Payment;

/**
 * 支付宝支付: sends the payment to Alipay and hands its result string to the handler.
 */
public class AlipayHelper {
	/** The handler's message for a pay result; obj is Alipay's result string. */
	public static final int PAY_RESULT = 0x3e8;

	public static void startPay(Payment p, final Activity activity, final Handler handler)
	{
		final String orderInfo = "out_trade_no=\"" + p.OrderId + "\""
				+ "&subject=\"" + p.Name + "\""
				+ "&body=\"" + p.ExtraPrms + "\""
				+ "&total_fee=\"" + String.format(Locale.US, "%.2f", p.Money) + "\"";

		// PayTask.pay blocks until Alipay answers, so it never runs on the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = new PayTask(activity).pay(orderInfo, true);
				handler.sendMessage(handler.obtainMessage(PAY_RESULT, result));
			}
		}).start();
	}
}
