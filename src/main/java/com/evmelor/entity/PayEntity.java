/*
 * Holds the game's order as it moves through the pay flow. pMoney is computed once in the
 * constructor as money × payScale, so setMoney alone does not change it and setPMoney must follow.
 * orderNo stays null until the server's order number is stored, and payType stays 0 until a method
 * is chosen.
 */
package com.evmelor.entity;

/**
 * 游戏订单
 */
public class PayEntity {
	/** 金额（元） */
	private int money;
	/** 商品数量：金额 x 兑换比例 */
	private int pMoney;
	/** 商品名 */
	private String mName;
	/** 兑换比例 */
	private int payScale;
	/** 金额可否修改 */
	private boolean input;
	private int payType;
	/** 游戏的订单号 */
	private String outPayNo;
	/** 游戏的区服号 */
	private String serverNo;
	/** SDK 服务器的订单号 */
	private String orderNo;

	public PayEntity(String outPayNo, String serverNo, int money, int payScale, String mName, boolean input) {
		this.outPayNo = outPayNo;
		this.serverNo = serverNo;
		this.money = money;
		this.payScale = payScale;
		// For example, 10 yuan at scale 10 gives 100.
		this.pMoney = money * payScale;
		this.mName = mName;
		this.input = input;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public int getPMoney() {
		return pMoney;
	}

	public void setPMoney(int pMoney) {
		this.pMoney = pMoney;
	}

	public String getMName() {
		return mName;
	}

	public int getPayScale() {
		return payScale;
	}

	public boolean isInput() {
		return input;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getOutPayNo() {
		return outPayNo;
	}

	public String getServerNo() {
		return serverNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
