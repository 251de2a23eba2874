package com.sytafen.csdk;

import com.sytafen.csdk.pay.Payment;

/**
 * 游戏发起的充值请求: the fields of a Payment, copied into one by the channel.
 */
public class PaymentItem extends Payment {
}
