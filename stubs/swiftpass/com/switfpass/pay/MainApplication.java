package com.switfpass.pay;

/**
 * 替身（stand-in）：SwiftPass 微信支付插件的常量，真插件不在任何仓库中。
 */
public class MainApplication {

	/** 微信 H5 支付的交易类型 */
	public static final String PAY_WX_WAP = "wx.wap";
}
