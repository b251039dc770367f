package com.zalrilin.game137;

public final class R {

	public static final class anim {
		public static final int rotate_down = 0x7f040000;
		public static final int rotate_up = 0x7f040001;
		public static final int scrollanimleft = 0x7f040002;
		public static final int scrollanimright = 0x7f040003;
	}

	public static final class attr {
	}

	public static final class drawable {
		public static final int public_sdk_self_ic_launcher = 0x7f020000;
		public static final int xml_seat_shape = 0x7f020001;
	}

	public static final class id {
		/** 进入游戏
		 */
		public static final int pb_bt_entergame = 0x7f070001;
		/**登入
		 */
		public static final int pb_bt_login = 0x7f070000;
		/**
		 * 登出
		 */
		public static final int pb_bt_logout = 0x7f070003;
		
		/**
		 * 支付按钮
		 */
		public static final int pb_bt_pay = 0x7f070002;
		
		/**
		 * 上报
		 */
		public static final int pb_bt_subrole = 0x7f070004;
		
		/**
		 * 切换渠道非官方渠道
		 */
		public static final int pb_bt_openchannel = 0x7f070005;
		
		/**
		 * 切换账号按钮
		 */
		public static final int pb_bt_switchacc = 0x7f070006;
		public static final int pb_bt_openbbs = 0x7f070007;
		public static final int tx_sdk_msg = 0x7f070008;
		public static final int tx_msg = 0x7f070009;
	}

	public static final class layout {
		public static final int public_sdk_self_test = 0x7f030000;
	}

	public static final class string {
		public static final int poolsdk_app_name = 0x7f050000;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
		public static final int MyTransparent = 0x7f060002;
	}
}
