/*
 * Base Activity for the pay screens. It provides layout helpers (screen size, dp conversion, asset
 * images, coloured backgrounds) and the order-result poll. GetPayOrderResult queries the server
 * for PayActionControl.pEntity's order number. A paid reply calls the game's callback and shows a
 * box that finishes the screen; otherwise the poll retries on the main thread until it gives up.
 */
package com.evmelor.view.base;

import java.io.IOException;
import java.io.InputStream;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;

import com.evmelor.biz.control.CommonControl;
import com.evmelor.biz.control.PayActionControl;
import com.evmelor.biz.http.PayHttpBiz;
import com.evmelor.callback.HttpDataCallBack;
import com.evmelor.core.ParseInt;

public class NewPayBaseActivity extends Activity {

	/** 屏幕宽度（像素） */
	public int getScreenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	/** 屏幕高度（像素） */
	public int getScreenHeight() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * True for large and xlarge screens: the size bits of screenLayout are compared against LARGE.
	 */
	public boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public int dip2px(float dpValue) {
		// Adding 0.5 before truncating rounds positive values to the nearest pixel; 3 dp at
		// density 1.5 is 4.5 + 0.5, which gives 5 px.
		return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * assets 中的图片
	 */
	public Drawable getLogoDrawable(String name) {
		try {
			// Returns null when the asset can't be opened.
			InputStream in = getAssets().open(name);
			Drawable drawable = Drawable.createFromStream(in, name);
			in.close();
			return drawable;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * 纯色背景
	 * @param isRadius 是否用 radius 的圆角
	 */
	public Drawable getButtonBg(String color, boolean isRadius, float[] radius) {
		GradientDrawable drawable = new GradientDrawable();
		// Color.parseColor throws IllegalArgumentException on an unknown format. radius takes
		// eight values, an x and a y for each corner.
		drawable.setColor(Color.parseColor(color));
		if (isRadius) {
			drawable.setCornerRadii(radius);
		}
		return drawable;
	}

	/**
	 * 带边框的输入框背景
	 */
	public Drawable getInputDrawable(String strokeColor, String fillColor, float[] radius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(fillColor));
		// The stroke width is 1 pixel and is not converted from dp.
		drawable.setStroke(1, Color.parseColor(strokeColor));
		drawable.setCornerRadii(radius);
		return drawable;
	}

	/**
	 * 向服务器查询订单是否已支付，未支付时稍后再查，最多查 3 次
	 */
	public void GetPayOrderResult(final int times) {
		PayHttpBiz.GetPayOrderResult(PayActionControl.pEntity.getOrderNo(), new HttpDataCallBack() {

			@Override
			public void HttpSuccess(String _result) {
				// Only the field before the first | is read; empty or non-numeric text gives -1.
				int errNum = ParseInt.ConvertInt(_result.split("\\|")[0], -1);
				if (errNum == 1) {
					// The game's callback runs before the box appears, so the game learns of
					// success even if the box is never confirmed.
					if (PayActionControl.callBack != null) {
						PayActionControl.callBack.PaySuccess(PayActionControl.pEntity);
					}
					CommonControl.MsgBoxShowFinish("成功", "支付成功，祝您游戏愉快!", NewPayBaseActivity.this);
				} else if (times < 3) {
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							GetPayOrderResult(times + 1);
						}
					}, 3000);
				} else {
					// The reason shown is the text after the first |, so "0|reason" shows
					// "reason"; a reply with no | is shown whole.
					CommonControl.MsgBoxShowFinish("失败", "原因：" + _result.substring(_result.indexOf('|') + 1),
							NewPayBaseActivity.this);
				}
			}

			@Override
			public void HttpFail(int ErrCode) {
				// A network or HTTP failure ends the poll without a retry and leaves the screen
				// open.
				CommonControl.ServerTranError(ErrCode, NewPayBaseActivity.this, false);
			}
		});
	}
}
