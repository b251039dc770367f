/*
 * Shows modal alert boxes over the given Activity. ServerTranError turns a result code into one of
 * two network messages and shows either the plain box or the one that finishes the Activity.
 */
package com.evmelor.biz.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class CommonControl {

	/**
	 * 提示框
	 */
	public static void MsgBoxShow(String title, String msg, Activity activity) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
				.setPositiveButton("确定", null).show();
	}

	/**
	 * 提示框，点确定后关闭当前界面
	 */
	public static void MsgBoxShowFinish(String title, String msg, final Activity activity) {
		// The box can't be cancelled, so the back key and outside taps can't dismiss it; OK, which
		// finishes the activity, is the only way out.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).show();
	}

	/**
	 * 与服务器通信失败
	 * @param ErrCode HTTP 状态码，连不上服务器时为负数
	 * @param isFinish 点确定后是否关闭当前界面
	 */
	public static void ServerTranError(int ErrCode, Activity activity, boolean isFinish) {
		// HttpBizBase reports -1 when no connection is made; 404, for example, gives the
		// server-error text ending in (404).
		String msg = ErrCode < 0 ? "无法连接服务器，请检查网络后重试"
				: "服务器出现错误(" + ErrCode + ")，请稍后重试";
		if (isFinish) {
			MsgBoxShowFinish("网络错误", msg, activity);
		} else {
			MsgBoxShow("网络错误", msg, activity);
		}
	}
}
