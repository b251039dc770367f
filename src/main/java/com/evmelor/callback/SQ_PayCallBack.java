/*
 * Only success reaches the game, and it arrives with the order object.
 */
package com.evmelor.callback;

import com.evmelor.entity.PayEntity;

/**
 * 游戏的支付回调
 */
public interface SQ_PayCallBack {

	public void PaySuccess(PayEntity pEntity);
}
