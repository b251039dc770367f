/*
 * Plays the game's side against a local PayServer. It points Basepath and the player at the
 * server, calls Pay with the Application, builds the pay center from the recorded intent, waits
 * for the balances, and then prints every visible text.
 */
package com.evmelor.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evmelor.biz.control.PayActionControl;
import com.evmelor.biz.http.HttpBizBase;
import com.evmelor.callback.SQ_PayCallBack;
import com.evmelor.core.SDKInstace;
import com.evmelor.entity.PayEntity;
import com.evmelor.entity.UserEntity;
import com.evmelor.stub.PayServer;
import com.evmelor.view.payment.NewPayCenterActivity;

/**
 * 示例：游戏的一方。对着替身服务器打开充值中心，打印它显示的内容。
 * 运行：mvn -q test -Dtest=PayExample
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

	@Test
	public void payCenter() throws Exception {
		PayServer server = new PayServer();
		server.setPlayer("player01", 88, 120);
		HttpBizBase.Basepath = server.getBasepath();
		SDKInstace.uEntity = new UserEntity("player01", 88);

		Application game = RuntimeEnvironment.getApplication();
		// 30 yuan at scale 10, so the order's pMoney is 300.
		PayActionControl.Pay(game, new PayEntity("G20261217001", "S1", 30, 10, "元宝", true), new SQ_PayCallBack() {
			@Override
			public void PaySuccess(PayEntity pEntity) {
				System.out.println("支付成功：" + pEntity.getOrderNo());
			}
		});
		// Robolectric does not start activities itself: Pay's intent is read from the
		// Application's shadow, and setup() runs the activity through to resumed.
		Activity payCenter = Robolectric.buildActivity(NewPayCenterActivity.class,
				shadowOf(game).getNextStartedActivity()).setup().get();
		// Replies are posted to the main looper, which runs only when idled. The wait stops once
		// UserMoney is set, or after 300 rounds of 10 ms, and the screen is printed either way.
		for (int i = 0; i < 300 && NewPayCenterActivity.UserMoney == 0; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		StringBuilder screen = new StringBuilder();
		print(payCenter.getWindow().getDecorView(), screen);
		System.out.println(screen);
		server.stop();
	}

	private static void print(View view, StringBuilder screen) {
		if (view instanceof TextView && view.isShown()) {
			String text = ((TextView) view).getText().toString();
			// A space follows EditTexts and labels that end in a full-width or ASCII colon, so
			// each label shares a line with its value.
			screen.append(text).append(view instanceof EditText || text.endsWith("：") || text.endsWith(":") ? " " : "\n");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), screen);
			}
		}
	}
}
