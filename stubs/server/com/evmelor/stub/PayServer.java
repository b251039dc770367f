package com.evmelor.stub;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * 替身（stand-in）：SDK 服务器的替身，JDK 的 HttpServer，只监听 127.0.0.1。
 * 保存玩家的 U币、平台币余额与订单，按 SDK 的协议回答 "code|value[|value]"（code >= 0 为成功）。
 * 新订单都是未支付的，只有测试自己调用 markPaid 才会变成已支付。
 */
public class PayServer {

	private static class Order {
		int money;
		boolean paid;
	}

	private final HttpServer server;
	/** 用户名 -> {U币, 平台币} */
	private final Map<String, int[]> players = new HashMap<String, int[]>();
	private final Map<String, Order> orders = new HashMap<String, Order>();
	private int lastOrder = 100000;

	public PayServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String body = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
				byte[] bytes = body == null ? new byte[0] : body.getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type",
						(body != null && body.startsWith("<") ? "text/html" : "text/plain") + "; charset=utf-8");
				exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
				OutputStream out = exchange.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		server.start();
	}

	/** 给 HttpBizBase.Basepath 的 host:port */
	public String getBasepath() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized void setPlayer(String userName, int uMoney, int pMoney) {
		players.put(userName, new int[] { uMoney, pMoney });
	}

	/** {U币, 平台币}，没有这个玩家时为 null */
	public synchronized int[] getPlayer(String userName) {
		int[] money = players.get(userName);
		return money == null ? null : money.clone();
	}

	/** 已创建的订单数 */
	public synchronized int orderCount() {
		return orders.size();
	}

	/** 只供测试：把订单标为已支付 */
	public synchronized void markPaid(String orderNo) {
		orders.get(orderNo).paid = true;
	}

	private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
				}
			}
		}
		return q;
	}

	private static int number(String value) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private String newOrder(int money, boolean paid) {
		Order order = new Order();
		order.money = money;
		order.paid = paid;
		// Order numbers run SO100001, SO100002 and on.
		String orderNo = "SO" + (++lastOrder);
		orders.put(orderNo, order);
		return orderNo;
	}

	private synchronized String answer(String path, Map<String, String> q) {
		int[] player = players.get(q.get("UserName"));
		Order order = orders.get(q.get("OrderNo"));
		int money = number(q.get("Money"));
		if (path.equals("/Api/GetUserMoney.ashx")) {
			return player == null ? "-1|用户不存在" : "1|" + player[0] + "|" + player[1];
		} else if (path.equals("/Api/UserPay.ashx")) {
			if (player == null) {
				return "-1|用户不存在";
			}
			return money <= 0 ? "-1|金额错误" : "1|" + newOrder(money, false);
		} else if (path.equals("/Api/CHMoneyPay.ashx")) {
			if (player == null) {
				return "-1|用户不存在";
			} else if (money <= 0 || money > player[0] + player[1]) {
				return "-1|平台币与U币余额不足";
			}
			// 先扣平台币，不够的再扣 U币
			int fromP = Math.min(money, player[1]);
			// With U 30, platform 20 and money 50, both balances end at 0.
			player[1] -= fromP;
			player[0] -= money - fromP;
			return "1|" + newOrder(money, true);
		} else if (path.equals("/Api/WeiXinPay.ashx")) {
			return order == null ? "-1|订单不存在" : "1|" + UUID.randomUUID().toString().replace("-", "");
		} else if (path.equals("/Api/PayResult.ashx")) {
			if (order == null) {
				return "-1|订单不存在";
			}
			// Orders from UserPay stay unpaid until markPaid, so PayResult answers 0 for them.
			return order.paid ? "1|" + q.get("OrderNo") : "0|订单未支付";
		} else if (path.equals("/Api/AliPay.ashx") || path.equals("/Api/YeePay.ashx")) {
			boolean ali = path.equals("/Api/AliPay.ashx");
			String host = "https://" + getBasepath();
			if (order == null) {
				return "<html><body><p>订单不存在</p><a href=\"" + host + "?Error\">返回</a></body></html>";
			}
			return "<html><body><h3>" + (ali ? "支付宝" : "银行卡") + "支付（替身网关）</h3><p>订单 " + q.get("OrderNo")
					+ "，金额 " + order.money + " 元</p><a href=\"" + host + (ali ? "/AliCallBack" : "/YeeCallBack")
					+ "?OrderNo=" + q.get("OrderNo") + "\">支付完成</a> <a href=\"" + host + "?Error\">取消</a></body></html>";
		} else if (path.equals("/Rghk.html")) {
			return "<html><body><h3>人工汇款</h3><p>户名：游戏支付（替身）<br>账号：6222 0000 0000 0000<br>汇款后请联系客服确认</p></body></html>";
		}
		return null;
	}
}
