package com.evmelor.view.payment;

import android.app.Activity;

/**
 * 手机卡支付（各布局都隐藏了这一项）
 */
public class PhoneCardPayActivity extends Activity {
}
