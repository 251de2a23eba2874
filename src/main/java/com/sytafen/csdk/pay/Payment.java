/*
 * Plain data holder for a recharge request: amount, item name, extra parameters, order, role and
 * server zone.
 */
package com.sytafen.csdk.pay;

/**
 * 发起充值请求
 * CP需要向平台传的东西
 *
 */
public class Payment {
	public float Money;
	public String Name;
	public String ExtraPrms;
	public String OrderId;
	public int RoleId;
	public int ServerZoneId;
}
