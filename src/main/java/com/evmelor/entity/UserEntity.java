/*
 * Holds the player's name, fixed at construction, and a money value that can be changed later.
 */
package com.evmelor.entity;

/**
 * 登录的玩家
 */
public class UserEntity {
	private String userName;
	private int money;

	public UserEntity(String userName, int money) {
		this.userName = userName;
		this.money = money;
	}

	public String getUserName() {
		return userName;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}
}
