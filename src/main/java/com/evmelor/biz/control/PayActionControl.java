/*
 * Starts a payment by storing the order and the game's callback in static fields, which the pay
 * screens read later, and then launching the pay center. Each call replaces the previous order and
 * callback.
 */
package com.evmelor.biz.control;

import android.content.Context;
import android.content.Intent;

import com.evmelor.callback.SQ_PayCallBack;
import com.evmelor.core.SDKInstace;
import com.evmelor.entity.PayEntity;
import com.evmelor.view.payment.NewPayCenterActivity;

public class PayActionControl {

	/** 正在支付的订单 */
	public static PayEntity pEntity = null;

	/** 游戏的支付回调 */
	public static SQ_PayCallBack callBack = null;

	/**
	 * 游戏发起支付：打开充值中心
	 */
	public static void Pay(Context context, PayEntity payEntity, SQ_PayCallBack payCallBack) {
		pEntity = payEntity;
		callBack = payCallBack;
		SDKInstace.Context = context;
		Intent intent = new Intent(context, NewPayCenterActivity.class);
		// This flag is required when context is not an Activity, such as the Application the tests
		// pass.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
