/*
 * Pays with each method against PayServer and checks what the game and the player end up with. It
 * covers the web gateways and their callback URLs, the repeated result query, the WeChat plugin
 * result, coin payment, the transfer and notice pages, and failures. Helpers play the outside
 * pages by passing URLs to the WebViewClient or results to onActivityResult.
 */
package com.evmelor.view.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.evmelor.biz.control.PayActionControl;
import com.evmelor.biz.http.HttpBizBase;
import com.evmelor.core.SDKInstace;
import com.evmelor.entity.UserEntity;
import com.switfpass.pay.activity.PayPlugin;

/** 各支付方式对着替身服务器走到结果 */
public class PaymentTest extends PayTestBase {

	/** 充值中心下单后打开的网页支付界面 */
	private YiBaoPayActivity gateway(int payTypeId, Class<? extends YiBaoPayActivity> page, String payPage)
			throws Exception {
		open(0);
		confirm(payTypeId);
		// Web-pay screens start from the game's Context, so their intent is read from the
		// Application.
		Intent intent = waitForStart(true);
		assertEquals(page.getName(), intent.getComponent().getClassName());
		YiBaoPayActivity web = Robolectric.buildActivity(page, intent).setup().get();
		assertEquals("https://" + server.getBasepath() + payPage + "?OrderNo=" + orderNo() + "&SDKVersion=1.3",
				shadowOf(web.payWeb).getLastLoadedUrl());
		return web;
	}

	/** 网关页跳到 url */
	private static void go(YiBaoPayActivity web, String url) {
		// Calls shouldOverrideUrlLoading directly, as if the gateway page had navigated to url.
		shadowOf(web.payWeb).getWebViewClient().shouldOverrideUrlLoading(web.payWeb, url);
	}

	private String orderNo() {
		return PayActionControl.pEntity.getOrderNo();
	}

	/**
	 * Idles for a fixed 300 ms with no condition, for checks that nothing happened.
	 */
	private void settle() throws Exception {
		for (int i = 0; i < 30; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** 等到查询的回答排好了下一次查询 */
	private static void waitForRetry() throws Exception {
		// The retry is a 3000 ms postDelayed, so a future task time means the unpaid reply was
		// handled and the retry is waiting.
		waitFor(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
	}

	@Test
	public void alipayPaidOrderReachesTheGame() throws Exception {
		YiBaoPayActivity web = gateway(301, AliPayActivity.class, "/Api/AliPay.ashx");
		// Marked paid before the callback URL, so the first query already answers 1.
		server.markPaid(orderNo());
		go(web, "https://" + server.getBasepath() + "/AliCallBack?OrderNo=" + orderNo());
		assertTrue(web.isFinishing());
		waitFor(() -> dialog() != null);
		assertEquals("成功|支付成功，祝您游戏愉快!", dialog());
		assertEquals(orderNo(), paid.getOrderNo());
		closeDialog();
		assertTrue(center.isFinishing());
	}

	@Test
	public void resultQueryAsksAgainWhileUnpaidThenGivesUp() throws Exception {
		YiBaoPayActivity web = gateway(301, AliPayActivity.class, "/Api/AliPay.ashx");
		// A callback with no OrderNo still works, because the query reads the order number from
		// pEntity.
		go(web, "https://" + server.getBasepath() + "/AliCallBack");
		waitForRetry();
		assertNull(dialog());
		server.markPaid(orderNo());
		// Advancing the clock by 3 s runs the retry, which now finds the order paid.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		waitFor(() -> dialog() != null);
		assertEquals("成功|支付成功，祝您游戏愉快!", dialog());

		closeDialog();
		paid = null;
		web = gateway(301, AliPayActivity.class, "/Api/AliPay.ashx");
		go(web, "https://" + server.getBasepath() + "/AliCallBack");
		// The first two unpaid replies schedule retries, and the third shows the reason taken from
		// the text after the |.
		for (int times = 1; times < 3; times++) {
			waitForRetry();
			assertNull(dialog());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		}
		waitFor(() -> dialog() != null);
		assertEquals("失败|原因：订单未支付", dialog());
		assertNull(paid);
	}

	@Test
	public void bankCardPaysThroughYeePayAndItsErrorUrlFails() throws Exception {
		YiBaoPayActivity web = gateway(501, YiBaoPayActivity.class, "/Api/YeePay.ashx");
		server.markPaid(orderNo());
		go(web, "https://" + server.getBasepath() + "/YeeCallBack?OrderNo=" + orderNo());
		waitFor(() -> dialog() != null);
		assertEquals(orderNo(), paid.getOrderNo());
		closeDialog();

		paid = null;
		web = gateway(501, YiBaoPayActivity.class, "/Api/YeePay.ashx");
		// The error URL closes the gateway, and after settle there is no box and no game callback.
		go(web, "https://" + server.getBasepath() + "?Error");
		assertTrue(web.isFinishing());
		settle();
		assertNull(dialog());
		assertNull(paid);
	}

	@Test
	public void weChatPluginResultDecides() throws Exception {
		open(0);
		confirm(401);
		Intent intent = waitForStart(false);
		// The server's token is a UUID without its four dashes, which leaves 32 characters.
		assertEquals(32, intent.getStringExtra("token_id").length());
		server.markPaid(orderNo());
		PayPlugin.setResultCode("success");
		pluginAnswers(intent);
		waitFor(() -> dialog() != null);
		assertEquals("成功|支付成功，祝您游戏愉快!", dialog());
		assertEquals(orderNo(), paid.getOrderNo());
		closeDialog();

		paid = null;
		PayPlugin.setResultCode("fail");
		open(0);
		confirm(401);
		pluginAnswers(waitForStart(false));
		// Checked without waiting: the test expects a failed plugin result to show its box at
		// once.
		assertEquals("失败|微信未支付", dialog());
		assertNull(paid);
	}

	/** 插件的支付界面把结果交回充值中心 */
	private void pluginAnswers(Intent intent) {
		Activity plugin = Robolectric.buildActivity(PayPlugin.class, intent).setup().get();
		// Passes the plugin's setResult code and data to the center's onActivityResult.
		shadowOf(center).receiveResult(intent, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
	}

	@Test
	public void coinsPayDeductsOnTheServer() throws Exception {
		open(0);
		confirm(701);
		waitFor(() -> dialog() != null);
		assertEquals("成功|支付成功，祝您游戏愉快!", dialog());
		// The server deducts the platform balance first (30 to 20) and leaves U-coins at 50. The
		// local player's money is expected to go from 50 to 40.
		assertEquals(50, server.getPlayer("tester")[0]);
		assertEquals(20, server.getPlayer("tester")[1]);
		assertEquals(40, SDKInstace.uEntity.getMoney());
		assertEquals(orderNo(), paid.getOrderNo());
		closeDialog();
		assertTrue(center.isFinishing());
	}

	@Test
	public void coinsBeyondBothBalancesOrRefusedAreNotPaid() throws Exception {
		open(0);
		// 81 is more than 50 + 30 = 80, so the center refuses before sending any request.
		center.confirmPayValue.setText("81");
		confirm(701);
		assertEquals("亲,您的平台币或U币不足,不能进行此次支付!", ShadowToast.getTextOfLatestToast());
		settle();
		assertEquals(0, server.orderCount());

		// The center still has the balances fetched at open, so 80 passes its check. The server
		// then refuses, since 80 is more than 5 + 0.
		server.setPlayer("tester", 5, 0);
		center.confirmPayValue.setText("80");
		confirm(701);
		waitFor(() -> dialog() != null);
		assertEquals("失败|原因：平台币与U币余额不足", dialog());
		assertEquals(5, server.getPlayer("tester")[0]);
		assertEquals(50, SDKInstace.uEntity.getMoney());
		assertNull(PayActionControl.pEntity.getOrderNo());
		assertNull(paid);
	}

	@Test
	public void manualTransferOpensTheServersTransferPage() throws Exception {
		open(0);
		confirm(901);
		Intent intent = shadowOf(center).getNextStartedActivity();
		assertEquals(2, intent.getIntExtra("type", 0));
		RGZZPayActivity transfer = Robolectric.buildActivity(RGZZPayActivity.class, intent).setup().get();
		assertEquals("https://" + server.getBasepath() + "/Rghk.html",
				shadowOf(webView(transfer.getWindow().getDecorView())).getLastLoadedUrl());
	}

	/**
	 * Depth-first search for the first WebView in the view tree; returns null if there is none.
	 */
	private static WebView webView(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			WebView found = webView(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void noticeOpensLimitsOnlyForBankCard() throws Exception {
		open(0);
		center.findViewById(301).performClick();
		// With 301 selected, the notice view starts nothing; with 501 selected, it opens the
		// transfer page with type 1.
		center.findViewById(201).performClick();
		assertNull(shadowOf(center).getNextStartedActivity());
		center.findViewById(501).performClick();
		center.findViewById(201).performClick();
		Intent intent = shadowOf(center).getNextStartedActivity();
		assertEquals(RGZZPayActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("type", 0));
	}

	@Test
	public void serverTroubleShowsABox() throws Exception {
		SDKInstace.uEntity = new UserEntity("nobody", 0);
		open(0);
		assertEquals("失败|原因：用户不存在", dialog());

		SDKInstace.uEntity = new UserEntity("tester", 50);
		String basepath = server.getBasepath();
		// Basepath goes before each page path, so this prefix makes every page unknown and the
		// server answers 404.
		HttpBizBase.Basepath = basepath + "/none";
		open(0);
		assertEquals("网络错误|服务器出现错误(404)，请稍后重试", dialog());

		HttpBizBase.Basepath = basepath;
		open(0);
		// Stopped after the balances arrive, so the order request can't connect, HttpBizBase
		// reports -1, and the progress box must be hidden.
		server.stop();
		confirm(301);
		waitFor(() -> dialog() != null);
		assertEquals("网络错误|无法连接服务器，请检查网络后重试", dialog());
		assertFalse(center.progressDialog.isShowing());
	}
}
