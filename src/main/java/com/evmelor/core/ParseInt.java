/*
 * Parses an integer, returning def for null or non-numeric text.
 */
package com.evmelor.core;

public class ParseInt {

	/**
	 * 字符串转整数，不是数字时返回 def
	 */
	public static int ConvertInt(String value, int def) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return def;
		}
	}
}
