package com.evmelor.view.common;

/**
 * 各渠道可改的值
 */
public class NeedChangeValue {

	/** 渠道号：11、17 与其他各用一套充值中心布局 */
	public static int SDK_platformNumber = 0;

	/** 充值中心标题 */
	public static String Title = "充值中心";

	/** 是否有悬浮标 */
	public static boolean ishaveBox = false;
}
