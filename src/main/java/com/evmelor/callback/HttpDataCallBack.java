package com.evmelor.callback;

/**
 * 服务器请求的回调（在主线程执行）
 */
public interface HttpDataCallBack {

	/** 服务器返回 200 时的内容 */
	public void HttpSuccess(String result);

	/** HTTP 状态码；连不上服务器时为负数 */
	public void HttpFail(int ErrCode);
}
