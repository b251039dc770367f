/*
 * Shows the payment web page for the current order and turns its navigation into a result on the
 * static callback. It loads the pay page on Basepath with the order number from
 * PayActionControl.pEntity and shows a progress dialog until the page reports full progress. Each
 * navigation is checked: the callback page reports Success, a host URL followed by "?Error"
 * reports Fail("9999"), and both close the dialog and finish. Other URLs load in the same view,
 * and load errors report their code.
 */
package com.evmelor.view.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.evmelor.biz.control.PayActionControl;
import com.evmelor.biz.http.HttpBizBase;
import com.evmelor.callback.SQ_AliPayCallBack;

public class YiBaoPayActivity extends Activity {

	/**
	 * Static, so it must be assigned before this activity starts; when it is null, results are
	 * silently dropped.
	 */
	public static SQ_AliPayCallBack callBack = null;

	public WebView payWeb = null;

	/** 支付页与支付完成的回调页，AliPayActivity 换成支付宝的 */
	protected String payPage = "/Api/YeePay.ashx";
	protected String callBackPage = "/YeeCallBack";

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		this.setContentView(linearLayout);
		payWeb = new WebView(this);
		payWeb
				.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		payWeb.getSettings().setSupportZoom(true);
		
		payWeb.getSettings().setSaveFormData(false);
		payWeb.getSettings().setSavePassword(false);
		payWeb.getSettings().setUseWideViewPort(false);
		payWeb.getSettings().setSupportZoom(false);
		payWeb.clearCache(true);
		payWeb.getSettings().setJavaScriptEnabled(true);  
		payWeb.getSettings().setBlockNetworkLoads(false);
		payWeb.getSettings().setLoadWithOverviewMode(true);
		payWeb.getSettings().setDatabaseEnabled(true); 
        payWeb.getSettings().setDomStorageEnabled(true);
		
		payWeb.loadUrl("https://" + HttpBizBase.Basepath + payPage + "?OrderNo=" + PayActionControl.pEntity.getOrderNo() + "&SDKVersion=1.3");
		// Final so the anonymous clients below can close it.
		final Dialog progWindow = ProgressDialog.show(YiBaoPayActivity.this,
				"提示", "正在加载中...");

		payWeb.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				System.out.println("AliPay Url:" + url);
				System.out.println("Alipay Succues Num:"
						+ url.indexOf("http:/" + HttpBizBase.Basepath
								+ callBackPage));
				// indexOf(...) == 0 works as a startsWith test, so the callback page matches with
				// any query string.
				if (url
						.indexOf("https://" + HttpBizBase.Basepath
								+ callBackPage) == 0) {
					if (callBack != null) {
						callBack.Success();
					}
					progWindow.dismiss();
					YiBaoPayActivity.this.finish();
					// Returning false leaves the load to the WebView, though the activity is
					// already finishing.
					return false;
				} else if ((url.indexOf("https://" + HttpBizBase.Basepath + "?Error")) == 0) {
					if (callBack != null) {
						callBack.Fail("9999");
					}
					progWindow.dismiss();
					YiBaoPayActivity.this.finish();
					return false;
				} else {
					// Loading other URLs explicitly and returning true keeps every step of the
					// payment flow inside this WebView.
					view.loadUrl(url);
					return true;
				}

			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Unlike the URL branches, this neither closes the dialog nor finishes the
				// activity.
				if (callBack != null) {
					callBack.Fail(String.valueOf(errorCode));
				}
			}
		});
		payWeb.setWebChromeClient(new WebChromeClient() {
			// 页面加载完成后关闭进度框
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// Fires for each page that completes, and cancelling an already closed dialog does
				// nothing.
				if (progress == 100) {
					progWindow.cancel();
				}
				super.onProgressChanged(view, progress);
			}
		});

		// 添加控件
		linearLayout.addView(payWeb);
	}

}
