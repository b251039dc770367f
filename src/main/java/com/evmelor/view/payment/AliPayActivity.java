/*
 * Sets the inherited page fields in the constructor, which runs before any lifecycle method.
 */
package com.evmelor.view.payment;

/**
 * 支付宝网页支付：与易宝同一流程，只换支付页与回调页。
 * callBack 是继承来的同一个静态字段，每次发起支付前设置。
 */
public class AliPayActivity extends YiBaoPayActivity {

	public AliPayActivity() {
		payPage = "/Api/AliPay.ashx";
		callBackPage = "/AliCallBack";
	}
}
