/*
 * Builds a dialog-like payment info screen entirely in code: a sized root frame holding a rounded
 * dark box with an embedded WebView, a close image at its top-left and a header image carrying a
 * title. The integer extra "type" picks both the title text and the page loaded. With 1 it shows a
 * limits explanation from a fixed address, and with 2 a manual-transfer page on the host in
 * HttpBizBase.Basepath. Tapping the close image only finishes the activity.
 */
package com.evmelor.view.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmelor.biz.http.HttpBizBase;
import com.evmelor.view.base.NewPayBaseActivity;

public class RGZZPayActivity extends NewPayBaseActivity {

	/**
	 * Eight corner radius values handed to getButtonBg for the outer box background.
	 */
	float[] radius_bg = { 5, 5, 5, 5, 5, 5, 5, 5 };
	float[] radius_btn_bg = { 0, 0, 0, 0, 5, 5, 5, 5 };
	/**
	 * Passed to setTextSize, which reads a plain number as scaled pixels (sp).
	 */
	public int titleTextSize = 18;
	public int contentTextSize = 13;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent thisIntent = getIntent();
		// A missing extra gives 0, which matches neither branch below, so the title stays blank
		// and url stays "".
		int type = thisIntent.getIntExtra("type", 0);
		RelativeLayout pLayout = new RelativeLayout(this);
		// Root size by orientation: portrait is 96% of the width by half the height, landscape 3/5
		// by 3/4. Example on 1080x1920 portrait: 1080*96/100 truncates to 1036, and 1920/2 = 960.
		RelativeLayout.LayoutParams tbs = new RelativeLayout.LayoutParams(getScreenWidth() * 3 / 5,
				getScreenHeight() * 3 / 4);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			tbs = new RelativeLayout.LayoutParams(getScreenWidth() * 96 / 100,
					getScreenHeight() / 2);
		} else {
			tbs = new RelativeLayout.LayoutParams(getScreenWidth() * 3 / 5,
					getScreenHeight() * 3 / 4);
		}
		// Fixed ids are what the addRule calls below use to anchor the header and close image.
		pLayout.setId(101);
		pLayout.setGravity(Gravity.CENTER);
		RelativeLayout relative = new RelativeLayout(this);
		RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		relative.setId(102);
		relative.setGravity(Gravity.CENTER);
		relativeLayout.addRule(RelativeLayout.CENTER_IN_PARENT, pLayout.getId());
		// 头部布局
		LinearLayout title = new LinearLayout(this);
		// The header strip's height is dip2px(48), which the box and body margins below line up
		// with.
		RelativeLayout.LayoutParams tLayout = new RelativeLayout.LayoutParams(dip2px(195), dip2px(48));
		title.setBackgroundDrawable(getLogoDrawable("head.png"));
		tLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, relative.getId());
		title.setOrientation(LinearLayout.HORIZONTAL);
		title.setGravity(Gravity.CENTER);
		// 头部文字标题
		TextView titleTxt = new TextView(this);
		if (type == 1) {
			titleTxt.setText("限额说明");
		} else if (type == 2) {
			titleTxt.setText("人工转账");
		}
		titleTxt.setTextColor(Color.parseColor("#e9642f"));
		titleTxt.setTextSize(titleTextSize);
		LinearLayout.LayoutParams titleTxtLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(25));
		title.addView(titleTxt, titleTxtLayout);

		// 关闭按钮
		ImageView button = new ImageView(this);
		button.setId(103);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				RGZZPayActivity.this.finish();
			}
		});
		button
				.setBackgroundDrawable(getLogoDrawable("pay_back.png"));
		RelativeLayout.LayoutParams buttonLayout = new RelativeLayout.LayoutParams(dip2px(40),
				dip2px(40));
		buttonLayout.topMargin = dip2px(20);
		buttonLayout.leftMargin = dip2px(10);
		buttonLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT, relative.getId());
		// 大框布局
		RelativeLayout btnLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams btnRelative = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		btnLayout.setBackgroundDrawable(getButtonBg("#000000", true, radius_bg));
		// The box starts 18 below the top, so the header overlaps its upper edge; the body's extra
		// 30 (18 + 30 = 48) puts the web content just under the header's bottom.
		btnRelative.topMargin = dip2px(18);

		LinearLayout bodyLayout = new LinearLayout(this);
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams backLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		backLayout.topMargin = dip2px(30);

		WebView webView = new WebView(this);
		webView
				.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		webView.setBackgroundColor(Color.TRANSPARENT);
		
		// WebView设置
        webView.getSettings().setSupportZoom(true);      
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setSupportZoom(false);
        webView.clearCache(true);
        // JavaScript and DOM storage are enabled for the loaded page, while form data and
        // passwords are not saved and the cache is cleared on every open.
        webView.getSettings().setJavaScriptEnabled(true);  
        webView.getSettings().setBlockNetworkLoads(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDatabaseEnabled(true); 
        webView.getSettings().setDomStorageEnabled(true);
        // Chosen by the same type values as the title, so both always describe the same page.
        String url="";
        if (type == 1) {
			url = "https://mapi.paysdk.example/xesm.html";
		} else if (type == 2) {
			url = "https://" + HttpBizBase.Basepath + "/Rghk.html";
		}
		webView.loadUrl(url);

		// webView
		bodyLayout.addView(webView);

		btnLayout.addView(bodyLayout, backLayout);
		// RelativeLayout draws children in the order added, so adding the box first, then the
		// close image, then the header keeps the header and the button on top of the box.
		pLayout.addView(relative, relativeLayout);

		// 把各大布局装放各自的父布局
		relative.addView(btnLayout, btnRelative);
		relative.addView(button, buttonLayout);
		relative.addView(title, tLayout);

		// 最后把父布局放到主布局
		setContentView(pLayout, tbs);

	}

	/**
	 * Holds no cleanup of its own; the WebView is not released here.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();

	}
}
