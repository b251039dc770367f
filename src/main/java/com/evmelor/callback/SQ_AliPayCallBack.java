/*
 * Reports a web payment's outcome: Success with no data, or Fail with a code.
 */
package com.evmelor.callback;

/**
 * 网页支付（支付宝、易宝）的回调
 */
public interface SQ_AliPayCallBack {

	public void Success();

	public void Fail(String ErrorCode);
}
