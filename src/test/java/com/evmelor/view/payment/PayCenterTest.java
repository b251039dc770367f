/*
 * Checks the pay center in each of the three layouts, opened through PayTestBase.open. It covers
 * the initial texts taken from the order and the server balances, how method clicks change the pay
 * type and texts, the bounds on the amount field, and closing.
 */
package com.evmelor.view.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.evmelor.biz.control.PayActionControl;

/** 打开充值中心、选支付方式、改金额、关闭（三套布局） */
public class PayCenterTest extends PayTestBase {
	/**
	 * 11 and 17 each have their own layout; 0 selects the layout shared by every other channel
	 * number.
	 */
	private static final int[] LAYOUTS = { 11, 17, 0 };

	@Test
	public void opensWithOrderAndServerBalances() throws Exception {
		// Set before open so the balance fetch returns 57 and 31. The test expects 31 with 个, 57
		// with 元, and 100元宝 from 10 yuan × 10.
		server.setPlayer("tester", 57, 31);
		for (int layout : LAYOUTS) {
			List<String> texts = texts(open(layout));
			assertTrue(texts.contains("tester"));
			assertTrue(texts.contains("100元宝"));
			assertTrue(texts.contains("31个"));
			assertTrue(texts.contains("57元"));
			assertEquals("10", center.confirmPayValue.getText().toString());
			assertTrue(center.payText.getText().toString().startsWith("支付渠道"));
			// Opening selects pay type 1 before any click.
			assertEquals(1, PayActionControl.pEntity.getPayType());
		}
	}

	@Test
	public void choosingAMethodMarksItAndChangesTexts() throws Exception {
		for (int layout : LAYOUTS) {
			open(layout);
			center.findViewById(401).performClick();
			assertEquals(21, PayActionControl.pEntity.getPayType());
			assertTrue(center.payText.getText().toString().startsWith("未实名"));
			// Layout 17 marks the chosen method through its image's pixels. The other layouts give
			// the chosen row a background and leave the others without one.
			if (layout == 17) {
				assertEquals(0xFF07A115, ((BitmapDrawable) center.wxImg.getDrawable()).getBitmap().getPixel(20, 30));
			} else {
				assertNotNull(center.wxLayout.getBackground());
				assertNull(center.aliLayout.getBackground());
			}
			center.findViewById(901).performClick();
			assertEquals(3, PayActionControl.pEntity.getPayType());
			assertEquals("获取汇款账号", center.comfirmBtn.getText().toString());
			center.findViewById(501).performClick();
			assertEquals(2, PayActionControl.pEntity.getPayType());
			assertTrue(center.payText.getText().toString().contains("【点此】"));
			assertEquals("立即支付", center.comfirmBtn.getText().toString());
			center.findViewById(701).performClick();
			assertEquals(7, PayActionControl.pEntity.getPayType());
			assertTrue(center.payText.getText().toString().startsWith("U币支付"));
			// Ending on 301 shows that returning to the first method restores type 1 and its text.
			center.findViewById(301).performClick();
			assertEquals(1, PayActionControl.pEntity.getPayType());
			assertTrue(center.payText.getText().toString().startsWith("支付渠道"));
		}
	}

	@Test
	public void amountEditsFollowTheBounds() throws Exception {
		for (int layout : LAYOUTS) {
			open(layout);
			// Each setText fires the amount watcher at once. 20 gives 200, 3 gives 30 along with
			// the below-6 toast, and empty text counts as 0.
			center.confirmPayValue.setText("20");
			assertEquals("200元宝", center.productValue.getText().toString());
			center.confirmPayValue.setText("3");
			assertEquals("30元宝", center.productValue.getText().toString());
			assertEquals("充值不能小于6元", ShadowToast.getTextOfLatestToast());
			center.confirmPayValue.setText("");
			assertEquals("0元宝", center.productValue.getText().toString());
			ShadowToast.reset();
			center.confirmPayValue.setText("3");
			// The confirm click refuses the amount inside the app, so the server receives no
			// order.
			center.comfirmBtn.performClick();
			assertEquals("充值不能小于6元", ShadowToast.getTextOfLatestToast());
			assertEquals(0, server.orderCount());
		}
		// 渠道 17 最多输入 5 位，其他布局超过 100000 时改回 100000
		center.confirmPayValue.setText("200000");
		assertEquals("100000", center.confirmPayValue.getText().toString());
		assertEquals("1000000元宝", center.productValue.getText().toString());
		assertEquals("充值不能超过100000", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closeImageBackKeyAndTransferBackImage() throws Exception {
		for (int layout : LAYOUTS) {
			open(layout);
			center.findViewById(103).performClick();
			assertTrue(center.isFinishing());
		}
		open(0);
		confirm(901);
		RGZZPayActivity transfer = Robolectric.buildActivity(RGZZPayActivity.class,
				shadowOf(center).getNextStartedActivity()).setup().get();
		transfer.findViewById(103).performClick();
		assertTrue(transfer.isFinishing());

		confirm(301);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// Back is consumed: it closes the progress box but leaves the center open while the order
		// request is still in flight.
		assertTrue(center.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(progress.isShowing());
		assertFalse(center.isFinishing());
		// 订单请求走完再结束
		waitForStart(true);
	}
}
