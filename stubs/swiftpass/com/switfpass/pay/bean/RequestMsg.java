/*
 * Keeps only a token id and trade type.
 */
package com.switfpass.pay.bean;

/**
 * 替身（stand-in）：SwiftPass 插件的支付请求。
 */
public class RequestMsg {
	private String tokenId;
	private String tradeType;

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}
}
