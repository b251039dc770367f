/*
 * Runs each GET on a new thread and delivers the outcome to an HttpDataCallBack on the main
 * thread. A 200 gives HttpSuccess with the UTF-8 body, any other status gives HttpFail with that
 * status, and an IOException gives HttpFail(-1).
 */
package com.evmelor.biz.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import android.os.Handler;
import android.os.Looper;

import com.evmelor.callback.HttpDataCallBack;

public class HttpBizBase {

	/** SDK 服务器的 host[:port] */
	public static String Basepath = "mapi.paysdk.example";

	/**
	 * 在子线程 GET 服务器页面，结果回到主线程
	 * @param page 页面，如 /Api/UserPay.ashx
	 * @param params 参数名与参数值交替
	 */
	protected static void HttpGet(final String page, final HttpDataCallBack callBack, final Object... params) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				int code;
				String result = null;
				try {
					StringBuilder url = new StringBuilder("http://" + Basepath + page);
					// params must alternate name and value. Names go in as they are and values are
					// URL-encoded, so ("OrderNo", "SO1", "Money", 10) becomes
					// ?OrderNo=SO1&Money=10. An odd count reads past the end of the array.
					for (int i = 0; i < params.length; i += 2) {
						url.append(i == 0 ? "?" : "&").append(params[i]).append("=")
								.append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
					}
					HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					code = conn.getResponseCode();
					// For any other status the body is not read, result stays null, and only the
					// code is reported.
					if (code == HttpURLConnection.HTTP_OK) {
						InputStream in = conn.getInputStream();
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						byte[] buffer = new byte[1024];
						for (int n; (n = in.read(buffer)) > 0;) {
							out.write(buffer, 0, n);
						}
						in.close();
						result = out.toString("UTF-8");
					}
					conn.disconnect();
				} catch (IOException e) {
					code = -1;
				}
				final int ErrCode = code;
				final String body = result;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (ErrCode == HttpURLConnection.HTTP_OK) {
							callBack.HttpSuccess(body);
						} else {
							callBack.HttpFail(ErrCode);
						}
					}
				});
			}
		}).start();
	}
}
