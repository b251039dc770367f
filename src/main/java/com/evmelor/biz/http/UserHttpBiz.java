/*
 * Creates a server order for the current player. SDKInstace.uEntity must be set, and the new order
 * number comes back in the reply.
 */
package com.evmelor.biz.http;

import com.evmelor.callback.HttpDataCallBack;
import com.evmelor.core.SDKInstace;

public class UserHttpBiz extends HttpBizBase {

	/**
	 * 在服务器创建订单：1|订单号
	 */
	public static void UserPayAction(String OutPayNo, String ServerNo, int PayType, int Money, int PMoney,
			HttpDataCallBack callBack) {
		HttpGet("/Api/UserPay.ashx", callBack, "UserName", SDKInstace.uEntity.getUserName(),
				"OutPayNo", OutPayNo, "ServerNo", ServerNo, "PayType", PayType, "Money", Money, "PMoney", PMoney);
	}
}
