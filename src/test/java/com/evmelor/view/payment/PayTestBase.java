/*
 * Shared fixture: before each test a fresh PayServer holds player tester, and HttpBizBase and
 * SDKInstace point at it. Afterwards the server stops and PayPlugin's result goes back to fail.
 * Robolectric runs the main looper only when idled, so waitFor idles it to handle replies that
 * HttpGet's threads post. Static SDK state carries over between tests, so each test sets whatever
 * it relies on.
 */
package com.evmelor.view.payment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.evmelor.biz.control.PayActionControl;
import com.evmelor.biz.http.HttpBizBase;
import com.evmelor.callback.SQ_PayCallBack;
import com.evmelor.core.SDKInstace;
import com.evmelor.entity.PayEntity;
import com.evmelor.entity.UserEntity;
import com.evmelor.stub.PayServer;
import com.evmelor.view.common.NeedChangeValue;
import com.switfpass.pay.activity.PayPlugin;

/**
 * 游戏的一方：替身服务器上有玩家 tester（U币 50，平台币 30），游戏为 10 元（比例 10，元宝）发起支付。
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PayTestBase {
	/**
	 * The Application plays the game's Context; intents that Pay starts are read back from its
	 * shadow.
	 */
	protected final Application game = RuntimeEnvironment.getApplication();
	protected PayServer server;
	protected NewPayCenterActivity center;
	/** 游戏的 PaySuccess 收到的订单 */
	protected PayEntity paid;

	@Before
	public void startServer() throws Exception {
		server = new PayServer();
		server.setPlayer("tester", 50, 30);
		HttpBizBase.Basepath = server.getBasepath();
		SDKInstace.uEntity = new UserEntity("tester", 50);
	}

	@After
	public void stopServer() {
		server.stop();
		// Otherwise a test that sets success would pass that result on to the next test.
		PayPlugin.setResultCode("fail");
	}

	/** 游戏调 Pay 打开充值中心，等它取完余额 */
	protected NewPayCenterActivity open(int platformNumber) throws Exception {
		// Set before the center is built so that it picks this layout.
		NeedChangeValue.SDK_platformNumber = platformNumber;
		// 10 yuan at scale 10; the game callback only records the order in paid.
		PayActionControl.Pay(game, new PayEntity("G1001", "S1", 10, 10, "元宝", true), new SQ_PayCallBack() {
			@Override
			public void PaySuccess(PayEntity pEntity) {
				paid = pEntity;
			}
		});
		center = Robolectric.buildActivity(NewPayCenterActivity.class, shadowOf(game).getNextStartedActivity())
				.setup().get();
		// Done when a box is showing (a failed fetch) or a text ending in 个 appears, which the
		// tests see once the balances are displayed.
		waitFor(() -> dialog() != null || texts(center).stream().anyMatch(t -> t.endsWith("个")));
		return center;
	}

	/** 选支付方式，点"立即支付" */
	protected void confirm(int payTypeId) {
		center.findViewById(payTypeId).performClick();
		center.comfirmBtn.performClick();
	}

	/** 服务器回答并由主线程处理之前一直等 */
	protected static void waitFor(Callable<Boolean> done) throws Exception {
		// Runs up to 500 rounds of a 10 ms sleep plus a looper idle, then fails with "timed out".
		for (int i = 0; !done.call(); i++) {
			assertTrue("timed out", i < 500);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** 等服务器回答充值中心发起的界面（从 SDKInstace.Context 或充值中心本身） */
	protected Intent waitForStart(final boolean fromGame) throws Exception {
		// A one-element array lets the lambda store the intent it found.
		final Intent[] started = new Intent[1];
		// The tests pass true for the web gateways and false for the WeChat plugin screen.
		waitFor(() -> (started[0] = fromGame ? shadowOf(game).getNextStartedActivity()
				: shadowOf(center).getNextStartedActivity()) != null);
		return started[0];
	}

	/** 显示中的提示框："标题|内容"，没有时为 null */
	protected static String dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// ProgressDialog extends AlertDialog, so it is excluded to keep the spinner from counting
		// as a result box.
		if (d == null || d instanceof ProgressDialog || !d.isShowing()) {
			return null;
		}
		return shadowOf(d).getTitle() + "|" + shadowOf(d).getMessage();
	}

	/** 点提示框的按钮 */
	protected static void closeDialog() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static List<String> texts(NewPayCenterActivity activity) {
		List<String> texts = new ArrayList<String>();
		collect(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		// Collects hidden views too, unlike PayExample's print.
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
