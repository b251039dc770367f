/*
 * Started with request code 1, it replies RESULT_OK carrying resultCode and finishes in onCreate.
 */
package com.switfpass.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.switfpass.pay.bean.RequestMsg;

/**
 * 替身（stand-in）：SwiftPass 微信支付插件。不连微信，它的支付界面马上结束，
 * 把 resultCode 交回发起支付的界面：默认为未支付，只有测试自己调用 setResultCode 才会是 "success"。
 */
public class PayPlugin extends Activity {

	private static String resultCode = "fail";

	public static void setResultCode(String code) {
		resultCode = code;
	}

	/**
	 * 打开支付界面，结果回到 activity 的 onActivityResult
	 */
	public static void unifiedH5Pay(Activity activity, RequestMsg msg) {
		Intent intent = new Intent(activity, PayPlugin.class);
		intent.putExtra("token_id", msg.getTokenId());
		intent.putExtra("trade_type", msg.getTradeType());
		activity.startActivityForResult(intent, 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("resultCode", resultCode));
		finish();
	}
}
