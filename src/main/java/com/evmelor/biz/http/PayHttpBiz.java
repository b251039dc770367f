/*
 * Thin wrappers that name a server page and its query parameters; the callbacks must split the
 * pipe-separated replies themselves. GetUserMoney and CHMoneyPay read SDKInstace.uEntity, so a
 * player must be set first.
 */
package com.evmelor.biz.http;

import android.content.Context;

import com.evmelor.callback.HttpDataCallBack;
import com.evmelor.core.SDKInstace;
import com.evmelor.entity.PayEntity;

public class PayHttpBiz extends HttpBizBase {

	/**
	 * 玩家的 U币 与平台币：1|U币|平台币
	 */
	public static void GetUserMoney(HttpDataCallBack callBack) {
		HttpGet("/Api/GetUserMoney.ashx", callBack, "UserName", SDKInstace.uEntity.getUserName());
	}

	/**
	 * U币/平台币支付：1|订单号
	 */
	public static void CHMoneyPay(PayEntity pEntity, HttpDataCallBack callBack) {
		// Sends the order's own Money and PMoney, so PMoney must be kept in step with any setMoney
		// call.
		HttpGet("/Api/CHMoneyPay.ashx", callBack, "UserName", SDKInstace.uEntity.getUserName(),
				"OutPayNo", pEntity.getOutPayNo(), "ServerNo", pEntity.getServerNo(),
				"Money", pEntity.getMoney(), "PMoney", pEntity.getPMoney());
	}

	/**
	 * 微信支付的 token：1|token
	 */
	public static void WeiXinPay(Context context, String OrderNo, int Money, HttpDataCallBack callBack) {
		HttpGet("/Api/WeiXinPay.ashx", callBack, "OrderNo", OrderNo, "Money", Money);
	}

	/**
	 * 订单状态：1|订单号 已支付，0|原因 未支付
	 */
	public static void GetPayOrderResult(String OrderNo, HttpDataCallBack callBack) {
		HttpGet("/Api/PayResult.ashx", callBack, "OrderNo", OrderNo);
	}
}
