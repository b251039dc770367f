/*
 * Checks that a negative number parses, and that Chinese text or null falls back to the default.
 */
package com.evmelor.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParseIntTest {

	@Test
	public void convertIntFallsBackWhereThereIsNoNumber() {
		assertEquals(-12, ParseInt.ConvertInt("-12", 0));
		assertEquals(-1, ParseInt.ConvertInt("成功", -1));
		assertEquals(7, ParseInt.ConvertInt(null, 7));
	}
}
