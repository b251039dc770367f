/*
 * Process-wide static state shared by the SDK; both fields start out null.
 */
package com.evmelor.core;

import android.content.Context;

import com.evmelor.entity.UserEntity;

public class SDKInstace {

	/** 游戏传入的 Context */
	public static Context Context = null;

	/** 当前登录的玩家 */
	public static UserEntity uEntity = null;
}
