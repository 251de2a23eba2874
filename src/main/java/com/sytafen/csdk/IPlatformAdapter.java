package com.sytafen.csdk;

/**
 * 渠道适配器: what the game asks of the channel, implemented by the channel's activity.
 */
public interface IPlatformAdapter {
	String getValue(String key);

	String GetPCode();

	void login();

	void logout();

	String getInitLoginData();

	void showFloatButton(boolean bShow);

	void exit();

	void showHome();

	void notifyRoleInfo(String prms);

	boolean canShowFloatButton();

	void startPay(PaymentItem payment);
}
