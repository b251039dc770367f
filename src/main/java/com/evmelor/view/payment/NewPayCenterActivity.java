/*
 * Builds and runs a recharge screen. onCreate assembles the whole view tree in code and picks one
 * of three layouts by NeedChangeValue.SDK_platformNumber: 11, 17, or any other value. It fills
 * that tree from the shared PayActionControl.pEntity and SDKInstace.uEntity, presets pay type 1
 * and asks the server for balances. The listener field routes taps by numeric view id: tile ids
 * store a pay-type code in pEntity and restyle the tiles, while id 801 copies the entered amount
 * into pEntity and dispatches on that code to PayOder, pTBOder or another activity. Server replies
 * are pipe-separated strings whose first field is a status number, and a TextWatcher keeps the
 * product line in step with amount times payScale.
 */
package com.evmelor.view.payment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.evmelor.biz.control.CommonControl;
import com.evmelor.biz.control.PayActionControl;
import com.evmelor.biz.http.PayHttpBiz;
import com.evmelor.biz.http.UserHttpBiz;
import com.evmelor.callback.HttpDataCallBack;
import com.evmelor.callback.SQ_AliPayCallBack;
import com.evmelor.core.ParseInt;
import com.evmelor.core.SDKInstace;
import com.evmelor.view.base.NewPayBaseActivity;
import com.evmelor.view.common.NeedChangeValue;

public class NewPayCenterActivity extends NewPayBaseActivity {
	/**
	 * Lowest amount accepted when the amount is editable; both the confirm case of the listener
	 * and the TextWatcher compare against it, and the toast texts hard-code the same 6 rather than
	 * reading this constant.
	 */
	protected static final int MIN_MARK = 6;
	/**
	 * Upper bound enforced only by the TextWatcher, which rewrites any larger entry to this value;
	 * in the platform-17 layout the five-character length filter already stops typing at 99999, so
	 * the clamp cannot be reached there.
	 */
	protected static final int MAX_MARK = 100000;
	/**
	 * Static balances filled by getUserMoney from the third and second reply fields respectively;
	 * being static they keep their last values across instances of this screen, and pTBOder
	 * compares the order amount against their sum before sending anything.
	 */
	public static float YLMoney=0;
	public static float UserMoney=0;
	/**
	 * The Ali, wx, YiBao, phone and PTb image fields are assigned only in the platform-17 branch,
	 * because the other branches build same-named local variables; changePayTypeImg reads all
	 * five, which is why each caller guards it with a platform-17 check.
	 */
	public ImageView AliImg;
	public ImageView PTbImg;
	public LinearLayout PTbLayout;
	public ImageView RGZZImg;
	public ImageView wxImg;
	public ImageView phoneImg;
	public LinearLayout phoneLayout;
	public ImageView YiBaoImg;
	public LinearLayout aliLayout;
	public LinearLayout wxLayout;
	public LinearLayout RGZZLayout;
	/**
	 * Product line: the TextWatcher rewrites it as amount times payScale followed by
	 * pEntity.getMName(), e.g. 50 with a payScale of 10 shows 500 before the name.
	 */
	public TextView productValue;
	/**
	 * Balance labels written only from getUserMoney's success callback; each branch of onCreate
	 * creates them before the shared tail calls getUserMoney, so the callback always has views to
	 * write into.
	 */
	private TextView PTbValue;
	private TextView qianbaoValue;
	/**
	 * Layout params for the amount field; changeInput replaces this object, so the field has to be
	 * added to its row after changeInput runs, as each branch does, or the 100dp width and margins
	 * for editable amounts would not apply.
	 */
	public LinearLayout.LayoutParams confirmPayValueParams;
	public EditText confirmPayValue;
	public LinearLayout YiBaoLayout;
	/**
	 * Tip line under the pay tiles; changePayTypeBg and changePayTypeImg overwrite it with a
	 * message for the selected type, and tapping it (id 201) opens RGZZPayActivity only while pay
	 * type 2 is selected.
	 */
	public TextView payText;
    String TAG="NewPayCenterActivity";
    /**
     * Read once when the instance is constructed, so PayActionControl.pEntity must already be set
     * before this activity starts; it converts the entered amount into PMoney, e.g. amount 6 with
     * scale 10 gives 60.
     */
    int payScale=PayActionControl.pEntity.getPayScale();
    /**
     * Current tip text; each restyling method rebuilds it from the selected type and then writes
     * it to payText, and a type with no matching branch leaves the previous text in place.
     */
    String payStr="";
    /**
     * Eight corner values handed to the base drawable helpers; radius_btn_bg keeps the first four
     * entries at 0 and the last four at 5, while radius_bg sets all eight to 5.
     */
    float [] radius_bg={5,5,5,5,5,5,5,5};
    float [] radius_btn_bg={0,0,0,0,5,5,5,5};
    /**
     * Default text sizes; the platform-11 branch raises them to 20 and 18, and the fallback branch
     * to 16 and 14, on landscape tablets. This works only because those assignments happen before
     * any label is built, since each TextView reads the field at creation time.
     */
    public int titleTextSize=14;
	public int contentTextSize=10;
	Button comfirmBtn;
	/**
	 * Copied from NeedChangeValue at the start of onCreate; the click handler and both restyling
	 * methods read it to choose image swapping (17) or background swapping (any other value).
	 */
	int SDK_platformNumber = 0;
	/**
	 * Trade type put into the RequestMsg for the wx payment in PayOder; it is initialised here and
	 * set to the same value again whenever the wx tile is tapped.
	 */
	private String TradeType = MainApplication.PAY_WX_WAP;
    /**
     * Builds one of three complete view trees, each rooted at a RelativeLayout whose size comes
     * from screen metrics, then runs a shared tail. The tail presets pay type 1, parses the amount
     * field into Money and PMoney, requests balances, highlights the first tile and attaches the
     * amount watcher. The watcher is attached last so the initial setText calls on the amount
     * field fire no toasts and do not rewrite the product line.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDK_platformNumber=NeedChangeValue.SDK_platformNumber;
		// Platform 11 layout: a light, mostly opaque panel holding a logo header row, an info row,
		// an amount row, a single row of five pay tiles and a confirm button, stacked by weights
		// inside one vertical LinearLayout.
		if (SDK_platformNumber==11) {
			RelativeLayout mainRelativeLayout = new RelativeLayout(this);
			// Default size for a landscape phone, computed with integer maths and the
			// multiplication first, so a 1920×1080 screen gives 1152×810 pixels.
			RelativeLayout.LayoutParams mainRelativeParams = new RelativeLayout.LayoutParams(
					getScreenWidth() * 3 / 5, getScreenHeight() * 3 / 4);
			System.out.println("高度：" + getScreenHeight());
			// Portrait takes 96% of the width and half the height, e.g. 1080×1920 gives 1036×960.
			// Landscape tablets keep 3/5 of the width and use 3/5 of the height above 1000 pixels,
			// e.g. 2560×1600 gives 1536×960; otherwise they use 3/4.
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				mainRelativeParams = new RelativeLayout.LayoutParams(
						getScreenWidth() * 96 / 100,
						getScreenHeight() / 2);
			} else if (isTablet(this)) {
				// Set before any TextView is created because every label below reads these fields
				// at creation time; later changes would not resize labels that already exist.
				titleTextSize=20;
				contentTextSize=18;
				if (getScreenHeight() > 1000) {
					mainRelativeParams = new RelativeLayout.LayoutParams(
							getScreenWidth() * 3 / 5,
							getScreenHeight() * 3 / 5);
				} else {
					mainRelativeParams = new RelativeLayout.LayoutParams(
							getScreenWidth() * 3 / 5,
							getScreenHeight() * 3 / 4);
				}
			}
			// Ids here are plain numbers; the listener switches on 103, 201, 301, 401, 501, 701,
			// 801 and 901, so any id set on a clickable view must match one of those cases to do
			// anything.
			mainRelativeLayout.setId(101);
			mainRelativeLayout.setGravity(Gravity.CENTER);

			RelativeLayout relativeLayout = new RelativeLayout(this);
			RelativeLayout.LayoutParams RelativeParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			relativeLayout.setId(102);
			relativeLayout.setGravity(Gravity.CENTER);
			RelativeParams.addRule(RelativeLayout.CENTER_IN_PARENT,
					mainRelativeLayout.getId());
			/**
			 * 头部布局
			 */
			// 头部与边框 所有
			LinearLayout headLinearLayout = new LinearLayout(this);
			// Zero height with weight 1 makes the body LinearLayout size this header from its
			// share of the leftover height rather than from its content.
			LinearLayout.LayoutParams headLinearLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, dip2px(0));
			headLinearLayoutParams.setMargins(dip2px(20), dip2px(10),
					dip2px(20), dip2px(0));
			headLinearLayoutParams.weight=1;
			// 头部
			RelativeLayout headLayout = new RelativeLayout(this);
			headLayout.setId(102);
			RelativeLayout.LayoutParams headLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, dip2px(61) / 2);

			// 头部Logo
			ImageView logoImageView = new ImageView(this);
			logoImageView.setId(1013);
			logoImageView.setBackgroundDrawable(this
					.getLogoDrawable("logo.png"));
			LinearLayout.LayoutParams logoImageViewParams = new LinearLayout.LayoutParams(
					dip2px(209) / 2, LinearLayout.LayoutParams.MATCH_PARENT);
			logoImageViewParams.rightMargin = dip2px(10);
			// 分割线
			View line = new View(this);
			line.setId(1014);
			line.setBackgroundColor(Color.BLACK);
			RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(
					dip2px(1), dip2px(20));
			lineParams.addRule(RelativeLayout.RIGHT_OF, logoImageView.getId());
			lineParams.addRule(RelativeLayout.CENTER_VERTICAL, headLayout
					.getId());
			lineParams.leftMargin = dip2px(10);
			// 标题
			TextView loginText = new TextView(this);
			loginText.setText("充值中心");
			loginText.setTextSize(18);
			loginText.setGravity(Gravity.CENTER_VERTICAL);
			loginText.setTextColor(Color.parseColor("#07A6FF"));
			RelativeLayout.LayoutParams loginTextParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			loginTextParams.addRule(RelativeLayout.RIGHT_OF, line.getId());
			loginTextParams.leftMargin = dip2px(10);
			// 关闭按钮
			ImageView closeImageView = new ImageView(this);
			closeImageView.setId(103);
			closeImageView.setBackgroundDrawable(this
					.getLogoDrawable("close_login.png"));
			// Close icon; its id 103 makes the listener call finish(), which is one of the ways
			// out of this screen, because onKeyDown consumes the back key.
			closeImageView.setOnClickListener(listener);
			RelativeLayout.LayoutParams closeImageViewParams = new RelativeLayout.LayoutParams(
					dip2px(15), dip2px(15));
			closeImageViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
					headLayout.getId());
			closeImageViewParams.addRule(
					RelativeLayout.CENTER_VERTICAL,
					headLayout.getId());

			// 添加到头部布局
			headLayout.addView(logoImageView, logoImageViewParams);
			headLayout.addView(line, lineParams);
			headLayout.addView(loginText, loginTextParams);
			headLayout.addView(closeImageView, closeImageViewParams);
			headLinearLayout.addView(headLayout, headLayoutParams);
			/**
			 * 中间布局 所有
			 */
			// 中间布局除去头部
			RelativeLayout mainLayout = new RelativeLayout(this);
			RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// mutate() gives this background its own drawable state, so setting alpha 220 (about
			// 86% opaque) does not change other drawables that share the same source.
			mainLayout.setBackgroundDrawable(getButtonBg("#ffffff", true,
					radius_bg));
			mainLayout.getBackground().mutate().setAlpha(220);
			mainLayoutParams.rightMargin = dip2px(10);
			mainLayoutParams.leftMargin = dip2px(10);
			
			// 整体布局
			LinearLayout bodyLayout = new LinearLayout(this);
			bodyLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams bodyLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			
			// 第一欄
			LinearLayout oneLayout = new LinearLayout(this);
			oneLayout.setOrientation(LinearLayout.HORIZONTAL);
			// Weight 1.5 in a body whose rows weigh 1, 1.5, 1, 2 and 1, a total of 6.5, so this
			// info row gets about 23% of the height left after margins.
			LinearLayout.LayoutParams oneLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			oneLayoutParams.setMargins(dip2px(20), dip2px(0), dip2px(20), dip2px(0));
			oneLayoutParams.weight=1.5f;
			// Grey-bordered white box around the account and balance row, drawn by the base
			// getInputDrawable helper with radius_bg for the corners.
			oneLayout.setBackgroundDrawable(getInputDrawable("#949494",
					"#ffffff",radius_bg));
			
			
			// 第一欄左侧
			LinearLayout oneLeftLayout = new LinearLayout(this);
			oneLeftLayout.setOrientation(LinearLayout.VERTICAL);
			// Left and right halves each have weight 1 and zero width, so they split the row
			// evenly: account and product on the left, the two balances on the right.
			LinearLayout.LayoutParams oneLeftLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			oneLeftLayoutParams.weight=1;
			// 第一欄左侧上半部分
			LinearLayout oneLeftUpLayout = new LinearLayout(this);
			oneLeftUpLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams oneLeftUpLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			oneLeftUpLayout.setGravity(Gravity.CENTER_VERTICAL);
			oneLeftUpLayoutParams.weight=1;
			// 帐号
			TextView accountText = new TextView(this);
			accountText.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout.LayoutParams accountTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			accountText.setText("账号：");
			accountText.setTextColor(Color.parseColor("#666666"));
			accountText.setTextSize(contentTextSize);
			accountTextParams.leftMargin = dip2px(10);
			// 帐号
			TextView accountValue = new TextView(this);
			accountValue.setTextSize(contentTextSize);
			accountValue.setGravity(Gravity.CENTER_VERTICAL);
			accountValue.setTextColor(Color.parseColor("#666666"));
			LinearLayout.LayoutParams accountValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// Account name comes from the shared SDKInstace.uEntity, which must be populated
			// before this screen opens.
			accountValue.setText(SDKInstace.uEntity.getUserName());
			accountValueParams.leftMargin = dip2px(5);
			// 添加到第一欄左侧
			oneLeftUpLayout.addView(accountText, accountTextParams);
			oneLeftUpLayout.addView(accountValue, accountValueParams);
			
			// 第一欄左侧下半部分
			LinearLayout oneLeftDownLayout = new LinearLayout(this);
			oneLeftDownLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams oneLeftDownLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			oneLeftDownLayoutParams.weight=1;
			oneLeftDownLayout.setGravity(Gravity.CENTER_VERTICAL);
			// 商品
			TextView productText = new TextView(this);
			LinearLayout.LayoutParams productTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			productText.setText("商品：");
			productText.setTextColor(Color.parseColor("#666666"));
			productText.setGravity(Gravity.CENTER_VERTICAL);
			productText.setTextSize(contentTextSize);
			productTextParams.leftMargin = dip2px(10);
			// 商品
			productValue = new TextView(this);
			productValue.setTextSize(contentTextSize);
			productValue.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout.LayoutParams productValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// When the amount is editable the line shows PMoney joined directly to the name, e.g.
			// PMoney 60 puts 60 before MName; a fixed amount shows only the name.
			if (PayActionControl.pEntity.isInput()) {
				productValue.setText(PayActionControl.pEntity.getPMoney()+PayActionControl.pEntity.getMName());
			}else{
				productValue.setText(PayActionControl.pEntity.getMName());
			}
			productValue.setTextColor(Color.parseColor("#666666"));
			productValueParams.leftMargin = dip2px(5);
			// 添加到左侧下半部分
			oneLeftDownLayout.addView(productText, productTextParams);
			oneLeftDownLayout.addView(productValue, productValueParams);

			// 添加左侧
			oneLeftLayout.addView(oneLeftUpLayout, oneLeftUpLayoutParams);
			oneLeftLayout.addView(oneLeftDownLayout, oneLeftDownLayoutParams);
			// 第一欄右侧
			LinearLayout onerightLayout = new LinearLayout(this);
			onerightLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams onerightLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			onerightLayoutParams.weight=1;
			// 右侧上半部分
			LinearLayout onerightUpLayout = new LinearLayout(this);
			onerightUpLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams onerightUpLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			onerightUpLayout.setGravity(Gravity.CENTER_VERTICAL);
			onerightUpLayoutParams.weight=1;
			// 平台币
			TextView PTbText = new TextView(this);
			PTbText.setTextSize(contentTextSize);
			LinearLayout.LayoutParams PTbTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbText.setText("平台币：");
			PTbText.setTextColor(Color.parseColor("#666666"));
			PTbText.setGravity(Gravity.CENTER_VERTICAL);
			// 平台币
			PTbValue = new TextView(this);
			PTbValue.setGravity(Gravity.CENTER_VERTICAL);
			PTbValue.setTextSize(contentTextSize);
			PTbValue.setTextColor(Color.parseColor("#666666"));
			LinearLayout.LayoutParams PTbValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbValueParams.leftMargin = dip2px(5);
			// 添加到第一欄右侧上半部分
			onerightUpLayout.addView(PTbText, PTbTextParams);
			onerightUpLayout.addView(PTbValue, PTbValueParams);
			// 右侧下半部分
			LinearLayout onerightDownLayout = new LinearLayout(this);
			onerightDownLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams onerightDownLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			onerightDownLayoutParams.weight=1;
			onerightDownLayout.setGravity(Gravity.CENTER_VERTICAL);
			// 钱包
			TextView qianbaoText = new TextView(this);
			LinearLayout.LayoutParams qianbaoTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			qianbaoText.setText("U      币：");
			qianbaoText.setTextColor(Color.parseColor("#666666"));
			qianbaoText.setGravity(Gravity.CENTER_VERTICAL);
			qianbaoText.setTextSize(contentTextSize);
			// 钱包
			qianbaoValue = new TextView(this);
			qianbaoValue.setTextSize(contentTextSize);
			qianbaoValue.setGravity(Gravity.CENTER_VERTICAL);
			qianbaoValue.setTextColor(Color.parseColor("#666666"));
			LinearLayout.LayoutParams qianbaoValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			qianbaoValueParams.leftMargin = dip2px(5);
			// 添加到第一欄右侧下半部分
			onerightDownLayout.addView(qianbaoText, qianbaoTextParams);
			onerightDownLayout.addView(qianbaoValue, qianbaoValueParams);
			// 添加到右侧
			onerightLayout.addView(onerightUpLayout, onerightUpLayoutParams);
			onerightLayout.addView(onerightDownLayout, onerightDownLayoutParams);
			// 添加到第一欄
			oneLayout.addView(oneLeftLayout, oneLeftLayoutParams);
			oneLayout.addView(onerightLayout, onerightLayoutParams);

			// 第二欄（充值）
			LinearLayout twoLayout = new LinearLayout(this);
			twoLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams twoLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			twoLayoutParams.weight=1;
			LinearLayout twoCenterLayout = new LinearLayout(this);
			twoCenterLayout.setGravity(Gravity.CENTER);
			twoCenterLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams twoCenterLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			TextView confirmPayText = new TextView(this);
			confirmPayText.setGravity(Gravity.CENTER_VERTICAL);
			confirmPayText.setTextColor(Color.parseColor("#666666"));
			confirmPayText.setText("应付金额：");
			confirmPayText.setGravity(Gravity.CENTER_VERTICAL);
			confirmPayText.setTextSize(contentTextSize);
			LinearLayout.LayoutParams confirmPayTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// Starts with pEntity's Money as text and accepts digits only; the shared tail of
			// onCreate parses this text with Integer.parseInt, so it has to hold an integer string
			// when the branch ends.
			this.confirmPayValue = new EditText(this);
			confirmPayValue.setTextSize(15);
			confirmPayValue.setTextColor(Color.parseColor("#07A6FF"));
			confirmPayValue.setInputType(InputType.TYPE_CLASS_NUMBER);
			confirmPayValue.setGravity(Gravity.CENTER);
			confirmPayValue.setText(PayActionControl.pEntity.getMoney()+"");
			confirmPayValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			confirmPayValue.setPadding(dip2px(0), dip2px(5), dip2px(0),	dip2px(5));
			// Must run before the field is added to its row because it swaps
			// confirmPayValueParams; it also needs the text already set, since the cursor index it
			// computes is the length of that text.
			changeInput(PayActionControl.pEntity.isInput());
			TextView confirmPayName = new TextView(this);
			confirmPayName.setGravity(Gravity.CENTER_VERTICAL);
			confirmPayName.setTextColor(Color.parseColor("#07A6FF"));
			confirmPayName.setText("元");
			confirmPayName.setTextSize(contentTextSize);
			confirmPayName.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout.LayoutParams confirmPayNameParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			twoCenterLayout.addView(confirmPayText, confirmPayTextParams);
			twoCenterLayout.addView(confirmPayValue, confirmPayValueParams);
			twoCenterLayout.addView(confirmPayName, confirmPayNameParams);
			twoLayout.addView(twoCenterLayout, twoCenterLayoutParams);

			// 第三欄
			LinearLayout threeLayout = new LinearLayout(this);
			threeLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams threeLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			// The pay area gets weight 2, the largest share of the body; inside it the tip row has
			// a fixed 20dp height and the tile row takes the rest through MATCH_PARENT.
			threeLayoutParams.weight=2;
			LinearLayout payTextLayout = new LinearLayout(this);
			payTextLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams payTextLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, dip2px(20));
			TextView promptText = new TextView(this);
			promptText.setTextSize(8);
			promptText.setTextColor(Color.RED);
			promptText.setText("提示:");
			LinearLayout.LayoutParams promptTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(20));
			promptTextParams.topMargin = dip2px(5);
			promptTextParams.leftMargin = dip2px(10);
			// Stored in the payText field with id 201 and the shared listener, so the restyling
			// methods can rewrite it and a tap can open the bank limits screen.
			payText = new TextView(this);
			payStr="支付渠道:支持余额 快捷支付 余额宝,限额:单笔500元单日2000元单月1万元";
			payText.setTextSize(8);
			payText.setId(201);
			payText.setTextColor(Color.parseColor("#ffa234"));
			payText.setGravity(Gravity.CENTER_VERTICAL);
			payText.setText(payStr);
			payText.setOnClickListener(this.listener);
			LinearLayout.LayoutParams payTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(20));
			payTextParams.topMargin = dip2px(5);
			payTextLayout.addView(promptText, promptTextParams);
			payTextLayout.addView(payText, payTextParams);

			LinearLayout payTypeLayout = new LinearLayout(this);
			payTypeLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams payTypeLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			payTypeLayout.setPadding(dip2px(15), dip2px(10), dip2px(15),
					dip2px(0));
			this.aliLayout = new LinearLayout(this);
			aliLayout.setId(301);
			aliLayout.setOrientation(LinearLayout.VERTICAL);
			aliLayout.setOnClickListener(listener);
			aliLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			LinearLayout.LayoutParams aliLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			aliLayoutParams.weight=1;
			// Local variable: the AliImg field stays unset in this branch, which is acceptable
			// only because changePayTypeImg is not called for platform 11.
			ImageView AliImg = new ImageView(this);
			AliImg.setImageDrawable(getLogoDrawable("ali_bg.png"));
			LinearLayout.LayoutParams AliImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			// Image weight 2 against caption weight 1 splits each tile vertically: the image takes
			// two thirds of the height left after the 10dp padding and the caption's 5dp top
			// margin.
			AliImgParams.weight=2;
			TextView AliText = new TextView(this);
			AliText.setTextColor(Color.parseColor("#07A6FF"));
			AliText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams AliTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			AliTextParams.topMargin = dip2px(5);
			AliText.setText("支付宝");
			AliText.setTextSize(contentTextSize);
			AliTextParams.weight=1;
			aliLayout.addView(AliImg, AliImgParams);
			aliLayout.addView(AliText, AliTextParams);

			wxLayout = new LinearLayout(this);
			wxLayout.setId(401);
			wxLayout.setOnClickListener(listener);
			wxLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams wxLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			wxLayoutParams.weight=1;
			wxLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			ImageView wxImg = new ImageView(this);
			wxImg.setImageDrawable(getLogoDrawable("wx_bg.png"));
			LinearLayout.LayoutParams wxImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			wxImgParams.weight=2;
			TextView wxText = new TextView(this);
			wxText.setTextColor(Color.parseColor("#07A6FF"));
			wxText.setGravity(Gravity.CENTER);
			wxText.setText("微信");
			wxText.setTextSize(contentTextSize);
			LinearLayout.LayoutParams wxTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			wxTextParams.topMargin = dip2px(5);
			wxTextParams.weight=1;
			wxLayout.addView(wxImg, wxImgParams);
			wxLayout.addView(wxText, wxTextParams);

			YiBaoLayout = new LinearLayout(this);
			YiBaoLayout.setId(501);
			YiBaoLayout.setOrientation(LinearLayout.VERTICAL);
			YiBaoLayout.setOnClickListener(listener);
			LinearLayout.LayoutParams YiBaoLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			YiBaoLayoutParams.weight=1;
			YiBaoLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			ImageView YiBaoImg = new ImageView(this);
			YiBaoImg.setImageDrawable(getLogoDrawable("bank_bg.png"));
			LinearLayout.LayoutParams YiBaoImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			YiBaoImgParams.weight=2;
			TextView YiBaoText = new TextView(this);
			YiBaoText.setTextColor(Color.parseColor("#07A6FF"));
			YiBaoText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams YiBaoTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			YiBaoText.setText("银行卡");
			YiBaoText.setTextSize(contentTextSize);
			YiBaoTextParams.weight=1;
			YiBaoTextParams.topMargin=dip2px(5);
			YiBaoLayout.addView(YiBaoImg, YiBaoImgParams);
			YiBaoLayout.addView(YiBaoText, YiBaoTextParams);
			
			
			// Built but not added to payTypeLayout in this branch; it still has to exist because
			// changePayTypeBg clears its background on each non-17 selection.
			phoneLayout = new LinearLayout(this);
			phoneLayout.setId(601);
			phoneLayout.setVisibility(View.INVISIBLE);
			phoneLayout.setOnClickListener(listener);
			phoneLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams phoneLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			phoneLayoutParams.weight=1;
			phoneLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			ImageView phoneImg = new ImageView(this);
			phoneImg.setImageDrawable(getLogoDrawable("phone_bg.png"));
			LinearLayout.LayoutParams phoneImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			phoneImgParams.weight=2;
			TextView phoneText = new TextView(this);
			phoneText.setTextColor(Color.parseColor("#07A6FF"));
			phoneText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams phoneTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			phoneText.setText("手机卡");
			phoneText.setTextSize(contentTextSize);
			phoneTextParams.weight=1;
			phoneTextParams.topMargin=dip2px(5);
			phoneLayout.addView(phoneImg, phoneImgParams);
			phoneLayout.addView(phoneText, phoneTextParams);

			this.PTbLayout = new LinearLayout(this);
			PTbLayout.setId(701);
			PTbLayout.setOnClickListener(listener);
			PTbLayout.setOrientation(LinearLayout.VERTICAL);
			PTbLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			LinearLayout.LayoutParams PTbLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbLayoutParams.weight=1;
			ImageView PTbImg = new ImageView(this);
			PTbImg.setImageDrawable(getLogoDrawable("ptb_bg.png"));
			LinearLayout.LayoutParams PTbImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			PTbImgParams.weight=2;
			TextView PTBText = new TextView(this);
			PTBText.setText("U币");
			PTBText.setTextSize(contentTextSize);
			PTBText.setTextColor(Color.parseColor("#07A6FF"));
			PTBText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams PTBTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			PTBTextParams.weight=1;
			PTBTextParams.topMargin=dip2px(5);
			PTbLayout.addView(PTbImg, PTbImgParams);
			PTbLayout.addView(PTBText, PTBTextParams);

			this.RGZZLayout = new LinearLayout(this);
			RGZZLayout.setId(901);
			// Platforms 4, 5, 6, 9 and 17 hide the manual-transfer tile with INVISIBLE, which
			// keeps its weight-1 slot so the other tiles keep their widths; changePayTypeBg uses
			// the same list to skip clearing its background.
			if (SDK_platformNumber == 4 || SDK_platformNumber == 5
					|| SDK_platformNumber == 6 || SDK_platformNumber == 9 || SDK_platformNumber == 17) {
				RGZZLayout.setVisibility(View.INVISIBLE);
			}
			RGZZLayout.setOnClickListener(listener);
			RGZZLayout.setOrientation(LinearLayout.VERTICAL);
			RGZZLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			LinearLayout.LayoutParams RGZZlayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			RGZZlayoutParams.weight=1;
			ImageView RGZZImg = new ImageView(this);
			RGZZImg.setImageDrawable(getLogoDrawable("rghk_bg.png"));
			LinearLayout.LayoutParams RGZZImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			RGZZImgParams.weight=2;
			TextView RGZZText = new TextView(this);
			RGZZText.setText("人工汇款");
			RGZZText.setTextSize(contentTextSize);
			RGZZText.setTextColor(Color.parseColor("#ffa234"));
			RGZZText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams RGZZTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			RGZZTextParams.weight=1;
			RGZZTextParams.topMargin=dip2px(5);
			RGZZLayout.addView(RGZZImg, RGZZImgParams);
			RGZZLayout.addView(RGZZText, RGZZTextParams);

			payTypeLayout.addView(aliLayout, aliLayoutParams);
			payTypeLayout.addView(wxLayout, wxLayoutParams);
			payTypeLayout.addView(YiBaoLayout, YiBaoLayoutParams);
			payTypeLayout.addView(PTbLayout, PTbLayoutParams);
			payTypeLayout.addView(RGZZLayout, RGZZlayoutParams);
			threeLayout.addView(payTextLayout, payTextLayoutParams);
			threeLayout.addView(payTypeLayout, payTypeLayoutParams);

			// 第四欄
			LinearLayout fourLayout = new LinearLayout(this);
			fourLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams fourLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			fourLayoutParams.weight=1;
			fourLayoutParams.topMargin = dip2px(10);
			// Confirm button with id 801; a tap copies the amount into pEntity and dispatches on
			// the selected pay type.
			comfirmBtn = new Button(this);
			comfirmBtn.setId(801);
			comfirmBtn.setOnClickListener(listener);
			comfirmBtn.setBackgroundDrawable(getButtonBg("#07A6FF", true,radius_btn_bg));
			comfirmBtn.setText("立即支付");
			comfirmBtn.setTextColor(Color.WHITE);
			comfirmBtn.setTextSize(contentTextSize);
			LinearLayout.LayoutParams comfirmBtnParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			fourLayout.addView(comfirmBtn, comfirmBtnParams);
			
			
			// Rows are added top to bottom; with zero heights and weights 1, 1.5, 1, 2 and 1, the
			// LinearLayout splits the height in those ratios.
			bodyLayout.addView(headLinearLayout, headLinearLayoutParams);
			bodyLayout.addView(oneLayout, oneLayoutParams);
			bodyLayout.addView(twoLayout, twoLayoutParams);
			bodyLayout.addView(threeLayout, threeLayoutParams);
			bodyLayout.addView(fourLayout, fourLayoutParams);
            

			mainLayout.addView(bodyLayout, bodyLayoutParams);

			relativeLayout.addView(mainLayout, mainLayoutParams);
			mainRelativeLayout.addView(relativeLayout, RelativeParams);
			// The root is attached with the computed size params, so the panel keeps its
			// screen-fraction size instead of filling the window.
			setContentView(mainRelativeLayout, mainRelativeParams);
		}else if (SDK_platformNumber == 17) {

			// Platform 17 layout: a panel with a login_bg.png background, a logo-and-title header
			// and close icon floated over the body, an info row, an amount row under a divider, a
			// two-row grid of pay tiles whose selection is shown by swapping images, and a confirm
			// button.
			RelativeLayout mainRelativeLayout = new RelativeLayout(this);
			RelativeLayout.LayoutParams mainRelativeParams = new RelativeLayout.LayoutParams(
					getScreenWidth() * 3 / 5, getScreenHeight() * 3 / 4);
			// Portrait again uses 96% of the width and half the height, while landscape tablets
			// get a fixed 480×300dp panel whichever height test passes. Text sizes are not raised
			// in this branch, so the 14 and 10 defaults apply.
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				mainRelativeParams = new RelativeLayout.LayoutParams(
						getScreenWidth() * 96 / 100,
						getScreenHeight() / 2);
			} else if (isTablet(this)) {
				if (getScreenHeight() > 1000) {
					mainRelativeParams = new RelativeLayout.LayoutParams(
							dip2px(480),
							dip2px(300));
				} else {
					mainRelativeParams = new RelativeLayout.LayoutParams(
							dip2px(480), dip2px(300));
				}
			}
			mainRelativeLayout.setBackgroundDrawable(getLogoDrawable("login_bg.png"));
			mainRelativeLayout.setId(101);
			mainRelativeLayout.setGravity(Gravity.CENTER);

			RelativeLayout relativeLayout = new RelativeLayout(this);
			RelativeLayout.LayoutParams RelativeParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			relativeLayout.setId(102);
			relativeLayout.setGravity(Gravity.CENTER);
			RelativeParams.addRule(RelativeLayout.CENTER_IN_PARENT,
					mainRelativeLayout.getId());
			/**
			 * 头部布局
			 */
			// 头部
			LinearLayout headLayout = new LinearLayout(this);
			// Header is a direct child of the RelativeLayout, centred horizontally and 15dp from
			// the top; because the body starts 18dp down and the header is 48dp tall, it overlaps
			// the body's top edge and is added after the body so it draws over it.
			RelativeLayout.LayoutParams headLayoutParams = new RelativeLayout.LayoutParams(
					dip2px(195), dip2px(48));
			headLayout.setBackgroundDrawable(null);
			headLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,relativeLayout.getId());
			headLayoutParams.topMargin=dip2px(15);

			headLayout.setOrientation(LinearLayout.HORIZONTAL);
			headLayout.setGravity(Gravity.CENTER);
			// 头部Logo
			ImageView logoImageView = new ImageView(this);
			LinearLayout.LayoutParams logoImageViewParams = new LinearLayout.LayoutParams(
					dip2px(72), dip2px(22));
			logoImageViewParams.rightMargin=dip2px(10);
			logoImageView.setBackgroundDrawable(getLogoDrawable("logo.png"));
			
			// 标题
			TextView textView = new TextView(this);
			// Title text comes from the shared NeedChangeValue.Title setting rather than a fixed
			// string.
			textView.setText(NeedChangeValue.Title);
			textView.setTextColor(Color.WHITE);
			textView.setTextSize(titleTextSize);
			LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(30));
			
			headLayout.addView(logoImageView,logoImageViewParams);
			headLayout.addView(textView,textViewParams);
			
			// 关闭按钮
			ImageView closeImg = new ImageView(this);
			closeImg.setId(103);
			closeImg.setOnClickListener(listener);
			closeImg.setBackgroundDrawable(getLogoDrawable("close.png"));
			RelativeLayout.LayoutParams closeImgParams = new RelativeLayout.LayoutParams(
					dip2px(24), dip2px(24));
			// Close icon pinned to the right edge, 24dp down and 40dp in; it is added after
			// mainLayout, so it draws on top and receives taps in that corner.
			closeImgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,relativeLayout.getId());
			closeImgParams.topMargin=dip2px(24);
			closeImgParams.rightMargin = dip2px(40);
			
			/**
			 * 中间布局 所有
			 */
			// 中间布局除去头部
			RelativeLayout mainLayout = new RelativeLayout(this);
			RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			mainLayout.setBackgroundDrawable(null);
			// Body starts 18dp below the top with 10dp side margins, leaving room for the header
			// and close icon that are laid over it.
			mainLayoutParams.setMargins(dip2px(10), dip2px(18), dip2px(10), dip2px(0));
			
			// 整体布局
			LinearLayout bodyLayout = new LinearLayout(this);
			bodyLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams bodyLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			
			// 第一欄
			LinearLayout oneLayout = new LinearLayout(this);
			oneLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams oneLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			oneLayout.setPadding(dip2px(20), dip2px(22), dip2px(20), dip2px(0));
			// Weights in this body are 3, 1, 3, 1 and 1 (the last an empty row), a total of 9, so
			// the info row and the pay area each get a third of the leftover height.
			oneLayoutParams.weight=3;
			oneLayoutParams.topMargin=dip2px(10);
			oneLayoutParams.leftMargin=dip2px(30);
			
			
			// 第一欄左侧
			LinearLayout oneLeftLayout = new LinearLayout(this);
			oneLeftLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams oneLeftLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			oneLeftLayoutParams.weight=1;
			// 第一欄左侧上半部分
			LinearLayout oneLeftUpLayout = new LinearLayout(this);
			oneLeftUpLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams oneLeftUpLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			oneLeftUpLayout.setGravity(Gravity.CENTER_VERTICAL);
			oneLeftUpLayoutParams.weight=1;
			// 帐号
			TextView accountText = new TextView(this);
			accountText.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout.LayoutParams accountTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			accountText.setText("账号：");
			accountText.setTextSize(contentTextSize);
			// 帐号
			TextView accountValue = new TextView(this);
			accountValue.setTextSize(contentTextSize);
			accountValue.setGravity(Gravity.CENTER_VERTICAL);
			accountValue.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams accountValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			accountValue.setText(SDKInstace.uEntity.getUserName());
			accountValueParams.leftMargin = dip2px(5);
			// 添加到第一欄左侧上半部分
			oneLeftUpLayout.addView(accountText, accountTextParams);
			oneLeftUpLayout.addView(accountValue, accountValueParams);
			
			// 第一欄左侧下半部分
			LinearLayout oneLeftDownLayout = new LinearLayout(this);
			oneLeftDownLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams oneLeftDownLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			oneLeftDownLayoutParams.weight=1;
			oneLeftDownLayout.setGravity(Gravity.CENTER_VERTICAL);
			// 商品
			TextView productText = new TextView(this);
			LinearLayout.LayoutParams productTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			productText.setText("商品：");
			productText.setGravity(Gravity.CENTER_VERTICAL);
			productText.setTextSize(contentTextSize);
			// 商品
			productValue = new TextView(this);
			productValue.setTextSize(contentTextSize);
			productValue.setGravity(Gravity.CENTER_VERTICAL);
			productValue.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams productValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			if (PayActionControl.pEntity.isInput()) {
				productValue.setText(PayActionControl.pEntity.getPMoney()+PayActionControl.pEntity.getMName());
			}else{
				productValue.setText(PayActionControl.pEntity.getMName());
			}
			productValueParams.leftMargin = dip2px(5);
			// 添加到左侧下半部分
			oneLeftDownLayout.addView(productText, productTextParams);
			oneLeftDownLayout.addView(productValue, productValueParams);

			// 添加左侧
			oneLeftLayout.addView(oneLeftUpLayout, oneLeftUpLayoutParams);
			oneLeftLayout.addView(oneLeftDownLayout, oneLeftDownLayoutParams);
			// 第一欄右侧
			LinearLayout onerightLayout = new LinearLayout(this);
			onerightLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams onerightLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			onerightLayoutParams.weight=1;
			// 右侧上半部分
			LinearLayout onerightUpLayout = new LinearLayout(this);
			onerightUpLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams onerightUpLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			onerightUpLayout.setGravity(Gravity.CENTER_VERTICAL);
			onerightUpLayoutParams.weight=1;
			// 平台币
			TextView PTbText = new TextView(this);
			PTbText.setTextSize(contentTextSize);
			LinearLayout.LayoutParams PTbTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbText.setText("平台币：");
			PTbText.setGravity(Gravity.CENTER_VERTICAL);
			// 平台币
			PTbValue = new TextView(this);
			PTbValue.setGravity(Gravity.CENTER_VERTICAL);
			PTbValue.setTextSize(contentTextSize);
			PTbValue.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams PTbValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbValueParams.leftMargin = dip2px(5);
			// 添加到第一欄右侧上半部分
			onerightUpLayout.addView(PTbText, PTbTextParams);
			onerightUpLayout.addView(PTbValue, PTbValueParams);
			// 右侧下半部分
			LinearLayout onerightDownLayout = new LinearLayout(this);
			onerightDownLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams onerightDownLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			onerightDownLayoutParams.weight=1;
			onerightDownLayout.setGravity(Gravity.CENTER_VERTICAL);
			// 钱包
			TextView qianbaoText = new TextView(this);
			LinearLayout.LayoutParams qianbaoTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			qianbaoText.setText("U      币：");
			qianbaoText.setGravity(Gravity.CENTER_VERTICAL);
			qianbaoText.setTextSize(contentTextSize);
			// 钱包
			qianbaoValue = new TextView(this);
			qianbaoValue.setTextSize(contentTextSize);
			qianbaoValue.setGravity(Gravity.CENTER_VERTICAL);
			qianbaoValue.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams qianbaoValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			qianbaoValueParams.leftMargin = dip2px(5);
			// 添加到第一欄右侧下半部分
			onerightDownLayout.addView(qianbaoText, qianbaoTextParams);
			onerightDownLayout.addView(qianbaoValue, qianbaoValueParams);
			// 添加到右侧
			onerightLayout.addView(onerightUpLayout, onerightUpLayoutParams);
			onerightLayout.addView(onerightDownLayout, onerightDownLayoutParams);
			// 添加到第一欄
			oneLayout.addView(oneLeftLayout, oneLeftLayoutParams);
			oneLayout.addView(onerightLayout, onerightLayoutParams);

			// 第二欄（充值）
			LinearLayout twoLayout = new LinearLayout(this);
			twoLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams twoLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			twoLayoutParams.weight=1;
			// A 0.5dp grey divider inset 40dp on each side separates the info row from the amount
			// row.
			View Line=new View(this);
			Line.setBackgroundColor(Color.parseColor("#949494"));
			LinearLayout.LayoutParams LineParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(0.5f));
			LineParams.setMargins(dip2px(40), 0, dip2px(40), 0);
			LinearLayout twoCenterLayout = new LinearLayout(this);
			twoCenterLayout.setGravity(Gravity.CENTER);
			twoCenterLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams twoCenterLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			TextView confirmPayText = new TextView(this);
			confirmPayText.setGravity(Gravity.CENTER_VERTICAL);
			confirmPayText.setTextColor(Color.parseColor("#949494"));
			confirmPayText.setText("应付金额：");
			confirmPayText.setGravity(Gravity.CENTER_VERTICAL);
			confirmPayText.setTextSize(contentTextSize);
			LinearLayout.LayoutParams confirmPayTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			this.confirmPayValue = new EditText(this);
			confirmPayValue.setTextSize(12);
			confirmPayValue.setTextColor(Color.WHITE);
			confirmPayValue.setInputType(InputType.TYPE_CLASS_NUMBER);
			confirmPayValue.setGravity(Gravity.CENTER);
			// Five characters at most, so typed amounts stop at 99999 and the MAX_MARK clamp in
			// the watcher cannot trigger in this layout.
			confirmPayValue.setFilters(new InputFilter[]{
			        new InputFilter.LengthFilter(5),  
			});//过滤器，最多输入5位数字 
			confirmPayValue.setText(PayActionControl.pEntity.getMoney()+"");
			// Puts the cursor after the preset digits so typing appends to the amount instead of
			// inserting before it.
			confirmPayValue.setSelection(confirmPayValue.getText().length());
			confirmPayValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			confirmPayValue.setPadding(dip2px(0), dip2px(5), dip2px(0),	dip2px(5));
			changeInput(PayActionControl.pEntity.isInput());
			TextView confirmPayName = new TextView(this);
			confirmPayName.setGravity(Gravity.CENTER_VERTICAL);
			confirmPayName.setTextColor(Color.WHITE);
			confirmPayName.setText("元");
			confirmPayName.setTextSize(contentTextSize);
			confirmPayName.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout.LayoutParams confirmPayNameParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			twoCenterLayout.addView(confirmPayText, confirmPayTextParams);
			twoCenterLayout.addView(confirmPayValue, confirmPayValueParams);
			twoCenterLayout.addView(confirmPayName, confirmPayNameParams);
			twoLayout.addView(Line, LineParams);
			twoLayout.addView(twoCenterLayout, twoCenterLayoutParams);

			// 第三欄
			LinearLayout threeLayout = new LinearLayout(this);
			threeLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams threeLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			// Weight 3, the same as the info row, with 30dp side margins; a grey-bordered dark
			// teal box sits behind both tile rows.
			threeLayoutParams.weight=3;
			threeLayoutParams.setMargins(dip2px(30), 0, dip2px(30), dip2px(10));
			threeLayout.setBackgroundDrawable(getInputDrawable("#949494", "#17484d",
					radius_bg));
			LinearLayout payTextLayout = new LinearLayout(this);
			payTextLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams payTextLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, dip2px(20));
			TextView promptText = new TextView(this);
			promptText.setTextSize(8);
			promptText.setTextColor(Color.RED);
			promptText.setText("提示:");
			LinearLayout.LayoutParams promptTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(20));
			promptTextParams.topMargin = dip2px(5);
			promptTextParams.leftMargin = dip2px(10);
			payText = new TextView(this);
			payStr="支付渠道:支持余额 快捷支付 余额宝,限额:单笔500元单日2000元单月1万元";
			payText.setTextSize(8);
			payText.setId(201);
			payText.setTextColor(Color.parseColor("#ffa234"));
			payText.setGravity(Gravity.CENTER_VERTICAL);
			payText.setText(payStr);
			payText.setOnClickListener(this.listener);
			LinearLayout.LayoutParams payTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(20));
			payTextParams.topMargin = dip2px(5);
			payTextLayout.addView(promptText, promptTextParams);
			payTextLayout.addView(payText, payTextParams);

			// Tiles are split over two rows of three: this row holds Ali, wx and YiBao, the next
			// holds PTb, the manual-transfer tile and an empty spacer.
			LinearLayout payTypeLayout1 = new LinearLayout(this);
			payTypeLayout1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams payTypeLayoutParams1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			payTypeLayoutParams1.weight=1;
			this.aliLayout = new LinearLayout(this);
			aliLayout.setId(301);
			aliLayout.setOrientation(LinearLayout.VERTICAL);
			aliLayout.setOnClickListener(listener);
			aliLayout.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			LinearLayout.LayoutParams aliLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			aliLayoutParams.weight=1;
			// Assigned to the field, because in this layout changePayTypeImg marks the selection
			// by swapping these images rather than tile backgrounds.
			AliImg = new ImageView(this);
			AliImg.setImageDrawable(getLogoDrawable("ali_bg.png"));
			LinearLayout.LayoutParams AliImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			AliImg.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			aliLayout.addView(AliImg, AliImgParams);

			wxLayout = new LinearLayout(this);
			wxLayout.setId(401);
			wxLayout.setOnClickListener(listener);
			wxLayout.setOrientation(LinearLayout.VERTICAL);
			wxLayout.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			LinearLayout.LayoutParams wxLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			wxLayoutParams.weight=1;
			wxImg = new ImageView(this);
			wxImg.setImageDrawable(getLogoDrawable("wx_bg.png"));
			LinearLayout.LayoutParams wxImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			wxImg.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			wxLayout.addView(wxImg, wxImgParams);

			YiBaoLayout = new LinearLayout(this);
			YiBaoLayout.setId(501);
			YiBaoLayout.setOrientation(LinearLayout.VERTICAL);
			YiBaoLayout.setOnClickListener(listener);
			YiBaoLayout.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			LinearLayout.LayoutParams YiBaoLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			YiBaoLayoutParams.weight=1;
			YiBaoImg = new ImageView(this);
			YiBaoImg.setImageDrawable(getLogoDrawable("bank_bg.png"));
			LinearLayout.LayoutParams YiBaoImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			YiBaoImg.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			YiBaoLayout.addView(YiBaoImg, YiBaoImgParams);
			
			LinearLayout payTypeLayout2 = new LinearLayout(this);
			payTypeLayout2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams payTypeLayoutParams2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			payTypeLayoutParams2.weight=1;			
			// Built and assigned but added to neither row; changePayTypeImg still resets phoneImg
			// on each selection, so the image has to be created here.
			phoneLayout = new LinearLayout(this);
			phoneLayout.setId(601);
			phoneLayout.setVisibility(View.INVISIBLE);
			phoneLayout.setOnClickListener(listener);
			phoneLayout.setOrientation(LinearLayout.VERTICAL);
			phoneLayout.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			LinearLayout.LayoutParams phoneLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			phoneLayoutParams.weight=1;
			phoneImg = new ImageView(this);
			phoneImg.setImageDrawable(getLogoDrawable("phone_bg.png"));
			LinearLayout.LayoutParams phoneImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			phoneImg.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			phoneLayout.addView(phoneImg, phoneImgParams);

			PTbLayout = new LinearLayout(this);
			PTbLayout.setId(701);
			PTbLayout.setOnClickListener(listener);
			PTbLayout.setOrientation(LinearLayout.VERTICAL);
			PTbLayout.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			LinearLayout.LayoutParams PTbLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbLayoutParams.weight=1;
			PTbImg = new ImageView(this);
			PTbImg.setImageDrawable(getLogoDrawable("ptb_bg.png"));
			LinearLayout.LayoutParams PTbImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbImg.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			PTbLayout.addView(PTbImg, PTbImgParams);

			// The condition includes 17 and this branch runs only for 17, so the manual-transfer
			// tile is always invisible here while still holding its grid slot.
			RGZZLayout = new LinearLayout(this);
			RGZZLayout.setId(901);
			if (SDK_platformNumber == 4 || SDK_platformNumber == 5
					|| SDK_platformNumber == 6 || SDK_platformNumber == 9 || SDK_platformNumber == 17) {
				RGZZLayout.setVisibility(View.INVISIBLE);
			}
			RGZZLayout.setOnClickListener(listener);
			RGZZLayout.setOrientation(LinearLayout.VERTICAL);
			RGZZLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			LinearLayout.LayoutParams RGZZlayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			RGZZlayoutParams.weight=1;
			this.RGZZImg = new ImageView(this);
			RGZZImg.setImageDrawable(getLogoDrawable("rghk_bg.png"));
			LinearLayout.LayoutParams RGZZImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			RGZZImgParams.weight=2;
			TextView RGZZText = new TextView(this);
			RGZZText.setText("人工汇款");
			RGZZText.setTextSize(contentTextSize);
			RGZZText.setTextColor(Color.parseColor("#ffa234"));
			RGZZText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams RGZZTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			RGZZTextParams.weight=1;
			RGZZTextParams.topMargin=dip2px(5);
			RGZZLayout.addView(RGZZImg, RGZZImgParams);
			RGZZLayout.addView(RGZZText, RGZZTextParams);
            
			// Empty spacer of weight 1 so the second row has three equal slots like the first,
			// keeping PTb under Ali and the hidden transfer tile under wx.
			LinearLayout nullLinearLayout = new LinearLayout(this);
			nullLinearLayout.setId(801);
			nullLinearLayout.setOrientation(LinearLayout.VERTICAL);
			PTbLayout.setPadding(dip2px(5), dip2px(5), dip2px(5),
					dip2px(5));
			LinearLayout.LayoutParams nullLinearLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			nullLinearLayoutParams.weight=1;
			payTypeLayout1.addView(aliLayout, aliLayoutParams);
			payTypeLayout1.addView(wxLayout, wxLayoutParams);
			payTypeLayout1.addView(YiBaoLayout, YiBaoLayoutParams);
			payTypeLayout2.addView(PTbLayout, PTbLayoutParams);
			payTypeLayout2.addView(RGZZLayout, RGZZlayoutParams);
			payTypeLayout2.addView(nullLinearLayout, nullLinearLayoutParams);
			
			threeLayout.addView(payTextLayout, payTextLayoutParams);
			threeLayout.addView(payTypeLayout1, payTypeLayoutParams1);
			threeLayout.addView(payTypeLayout2, payTypeLayoutParams2);
			

			// 第四欄
			LinearLayout fourLayout = new LinearLayout(this);
			fourLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams fourLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			fourLayoutParams.weight=1;
			comfirmBtn = new Button(this);
			comfirmBtn.setId(801);
			comfirmBtn.setOnClickListener(listener);
			// Uses radius_bg for all corners, unlike the other two layouts, whose confirm buttons
			// use radius_btn_bg.
			comfirmBtn.setBackgroundDrawable(getButtonBg("#00a1ef", true,radius_bg));
			comfirmBtn.setText("立即支付");
			comfirmBtn.setTextColor(Color.WHITE);
			comfirmBtn.setTextSize(contentTextSize);
			comfirmBtn.setPadding(0, 0, 0, 0);
			LinearLayout.LayoutParams comfirmBtnParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// The 30dp side margins match those of the pay area above, so the button lines up with
			// the tile box.
			comfirmBtnParams.setMargins(dip2px(30), 	dip2px(0),	dip2px(30),	dip2px(0));
			fourLayout.addView(comfirmBtn, comfirmBtnParams);
			
			// Empty row of weight 1 that leaves blank space under the confirm button.
			LinearLayout fivenullLayout = new LinearLayout(this);
			fivenullLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams fivenullLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			fivenullLayoutParams.weight=1;
			
			
			bodyLayout.addView(oneLayout, oneLayoutParams);
			bodyLayout.addView(twoLayout, twoLayoutParams);
			bodyLayout.addView(threeLayout, threeLayoutParams);
			bodyLayout.addView(fourLayout, fourLayoutParams);
			bodyLayout.addView(fivenullLayout, fivenullLayoutParams);
            

			mainLayout.addView(bodyLayout, bodyLayoutParams);

			// Adding order decides drawing order in a RelativeLayout: the body first, then the
			// close icon and the header on top of it.
			relativeLayout.addView(mainLayout, mainLayoutParams);
			relativeLayout.addView(closeImg, closeImgParams);
			relativeLayout.addView(headLayout, headLayoutParams);
			mainRelativeLayout.addView(relativeLayout, RelativeParams);
			setContentView(mainRelativeLayout, mainRelativeParams);
		}  else {
			// Fallback layout for any other platform number: a translucent dark panel with a
			// head.png title badge, rows separated by grey lines, a single row of up to six tiles
			// and a confirm button using radius_btn_bg.
			RelativeLayout mainRelativeLayout = new RelativeLayout(this);
			RelativeLayout.LayoutParams mainRelativeParams = new RelativeLayout.LayoutParams(
					getScreenWidth() * 3 / 5, getScreenHeight() * 3 / 4);
			System.out.println("高度：" + getScreenHeight());
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				mainRelativeParams = new RelativeLayout.LayoutParams(
						getScreenWidth() * 96 / 100,
						getScreenHeight() / 2);
			} else if (isTablet(this)) {
				// Landscape tablets get 16 and 14 here, set before any label is built so every
				// text size below picks them up.
				titleTextSize=16;
				contentTextSize=14;
				if (getScreenHeight() > 1000) {
					mainRelativeParams = new RelativeLayout.LayoutParams(
							getScreenWidth() * 3 / 5,
							getScreenHeight() * 3 / 5);
				} else {
					mainRelativeParams = new RelativeLayout.LayoutParams(
							getScreenWidth() * 3 / 5,
							getScreenHeight() * 3 / 4);
				}
			}
			mainRelativeLayout.setId(101);
			mainRelativeLayout.setGravity(Gravity.CENTER);

			RelativeLayout relativeLayout = new RelativeLayout(this);
			RelativeLayout.LayoutParams RelativeParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			relativeLayout.setId(102);
			relativeLayout.setGravity(Gravity.CENTER);
			RelativeParams.addRule(RelativeLayout.CENTER_IN_PARENT,
					mainRelativeLayout.getId());
			/**
			 * 头部布局
			 */
			// 头部
			LinearLayout headLayout = new LinearLayout(this);
			RelativeLayout.LayoutParams headLayoutParams = new RelativeLayout.LayoutParams(
					dip2px(195), dip2px(48));
			// Title badge drawn from head.png, 195×48dp and centred horizontally; because the
			// body's top margin is only 18dp, the badge overlaps the body's top edge and is added
			// last so it draws above it.
			headLayout.setBackgroundDrawable(getLogoDrawable("head.png"));
			headLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,relativeLayout.getId());

			headLayout.setOrientation(LinearLayout.HORIZONTAL);
			headLayout.setGravity(Gravity.CENTER);
			// 标题
			TextView textView = new TextView(this);
			textView.setText(NeedChangeValue.Title);
			textView.setTextColor(Color.parseColor("#e9642f"));
			textView.setTextSize(titleTextSize);
			LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(30));
			
			
			// 关闭按钮
			ImageView closeImg = new ImageView(this);
			closeImg.setId(103);
			closeImg.setOnClickListener(listener);
			closeImg.setBackgroundDrawable(getLogoDrawable("close.png"));
			RelativeLayout.LayoutParams closeImgParams = new RelativeLayout.LayoutParams(
					dip2px(30), dip2px(30));
			closeImgParams.rightMargin = dip2px(15);
			closeImgParams.topMargin=dip2px(25);
			// Close icon, 30dp square, 25dp from the top and 15dp from the right edge of the
			// RelativeLayout.
			closeImgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,relativeLayout.getId());
		
			// 添加到头部布局
			headLayout.addView(textView, textViewParams);
            
			
			/**
			 * 中间布局 所有
			 */
			// 中间布局除去头部
			RelativeLayout mainLayout = new RelativeLayout(this);
			RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// Black background at alpha 128, about half opaque; mutate() keeps the alpha change
			// local to this drawable.
			mainLayout.setBackgroundDrawable(getButtonBg("#000000", true, radius_bg));
			mainLayout.getBackground().mutate().setAlpha(128);
			mainLayoutParams.setMargins(dip2px(10), dip2px(18), dip2px(10), dip2px(0));
			
			// 整体布局
			LinearLayout bodyLayout = new LinearLayout(this);
			bodyLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams bodyLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			
			// 第一欄
			LinearLayout oneLayout = new LinearLayout(this);
			oneLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams oneLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			// 22dp top padding inside the row; with weight 2 the info row shares the weighted
			// height with the pay area (2.5) and the button row (1).
			oneLayout.setPadding(dip2px(20), dip2px(22), dip2px(20), dip2px(0));
			oneLayoutParams.weight=2;
			
			
			// 第一欄左侧
			LinearLayout oneLeftLayout = new LinearLayout(this);
			oneLeftLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams oneLeftLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			oneLeftLayoutParams.weight=1;
			// 第一欄左侧上半部分
			LinearLayout oneLeftUpLayout = new LinearLayout(this);
			oneLeftUpLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams oneLeftUpLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			oneLeftUpLayout.setGravity(Gravity.CENTER_VERTICAL);
			oneLeftUpLayoutParams.weight=1;
			// 帐号
			TextView accountText = new TextView(this);
			accountText.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout.LayoutParams accountTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			accountText.setText("账号：");
			accountText.setTextSize(contentTextSize);
			// 帐号
			TextView accountValue = new TextView(this);
			accountValue.setTextSize(contentTextSize);
			accountValue.setGravity(Gravity.CENTER_VERTICAL);
			accountValue.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams accountValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			accountValue.setText(SDKInstace.uEntity.getUserName());
			accountValueParams.leftMargin = dip2px(5);
			// 添加到第一欄左侧上半部分
			oneLeftUpLayout.addView(accountText, accountTextParams);
			oneLeftUpLayout.addView(accountValue, accountValueParams);
			
			// 第一欄左侧下半部分
			LinearLayout oneLeftDownLayout = new LinearLayout(this);
			oneLeftDownLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams oneLeftDownLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			oneLeftDownLayoutParams.weight=1;
			oneLeftDownLayout.setGravity(Gravity.CENTER_VERTICAL);
			// 商品
			TextView productText = new TextView(this);
			LinearLayout.LayoutParams productTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			productText.setText("商品：");
			productText.setGravity(Gravity.CENTER_VERTICAL);
			productText.setTextSize(contentTextSize);
			// 商品
			productValue = new TextView(this);
			productValue.setTextSize(contentTextSize);
			productValue.setGravity(Gravity.CENTER_VERTICAL);
			productValue.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams productValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			if (PayActionControl.pEntity.isInput()) {
				productValue.setText(PayActionControl.pEntity.getPMoney()+PayActionControl.pEntity.getMName());
			}else{
				productValue.setText(PayActionControl.pEntity.getMName());
			}
			productValueParams.leftMargin = dip2px(5);
			// 添加到左侧下半部分
			oneLeftDownLayout.addView(productText, productTextParams);
			oneLeftDownLayout.addView(productValue, productValueParams);

			// 添加左侧
			oneLeftLayout.addView(oneLeftUpLayout, oneLeftUpLayoutParams);
			oneLeftLayout.addView(oneLeftDownLayout, oneLeftDownLayoutParams);
			// 第一欄右侧
			LinearLayout onerightLayout = new LinearLayout(this);
			onerightLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams onerightLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			onerightLayoutParams.weight=1;
			// 右侧上半部分
			LinearLayout onerightUpLayout = new LinearLayout(this);
			onerightUpLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams onerightUpLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			onerightUpLayout.setGravity(Gravity.CENTER_VERTICAL);
			onerightUpLayoutParams.weight=1;
			// 平台币
			TextView PTbText = new TextView(this);
			PTbText.setTextSize(contentTextSize);
			LinearLayout.LayoutParams PTbTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbText.setText("平台币：");
			PTbText.setGravity(Gravity.CENTER_VERTICAL);
			// 平台币
			PTbValue = new TextView(this);
			PTbValue.setGravity(Gravity.CENTER_VERTICAL);
			PTbValue.setTextSize(contentTextSize);
			PTbValue.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams PTbValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbValueParams.leftMargin = dip2px(5);
			// 添加到第一欄右侧上半部分
			onerightUpLayout.addView(PTbText, PTbTextParams);
			onerightUpLayout.addView(PTbValue, PTbValueParams);
			// 右侧下半部分
			LinearLayout onerightDownLayout = new LinearLayout(this);
			onerightDownLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams onerightDownLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			onerightDownLayoutParams.weight=1;
			onerightDownLayout.setGravity(Gravity.CENTER_VERTICAL);
			// 钱包
			TextView qianbaoText = new TextView(this);
			LinearLayout.LayoutParams qianbaoTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			qianbaoText.setText("U      币：");
			qianbaoText.setGravity(Gravity.CENTER_VERTICAL);
			qianbaoText.setTextSize(contentTextSize);
			// 钱包
			qianbaoValue = new TextView(this);
			qianbaoValue.setTextSize(contentTextSize);
			qianbaoValue.setGravity(Gravity.CENTER_VERTICAL);
			qianbaoValue.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams qianbaoValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			qianbaoValueParams.leftMargin = dip2px(5);
			// 添加到第一欄右侧下半部分
			onerightDownLayout.addView(qianbaoText, qianbaoTextParams);
			onerightDownLayout.addView(qianbaoValue, qianbaoValueParams);
			// 添加到右侧
			onerightLayout.addView(onerightUpLayout, onerightUpLayoutParams);
			onerightLayout.addView(onerightDownLayout, onerightDownLayoutParams);
			// 添加到第一欄
			oneLayout.addView(oneLeftLayout, oneLeftLayoutParams);
			oneLayout.addView(onerightLayout, onerightLayoutParams);

			// 第二欄（充值）
			LinearLayout twoLayout = new LinearLayout(this);
			twoLayout.setOrientation(LinearLayout.VERTICAL);
			// This row uses WRAP_CONTENT with weight 0, so it takes its measured height first and
			// the weighted rows share what remains.
			LinearLayout.LayoutParams twoLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			twoLayoutParams.weight=0;
			View Line=new View(this);
			Line.setBackgroundColor(Color.parseColor("#949494"));
			LinearLayout.LayoutParams LineParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(0.5f));
			LinearLayout twoCenterLayout = new LinearLayout(this);
			twoCenterLayout.setGravity(Gravity.CENTER);
			twoCenterLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams twoCenterLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// 10dp above and below space the amount row away from the grey divider above it and
			// from the next row, since its height comes from its content.
			twoCenterLayoutParams.topMargin=dip2px(10);
			twoCenterLayoutParams.bottomMargin=dip2px(10);
			TextView confirmPayText = new TextView(this);
			confirmPayText.setGravity(Gravity.CENTER_VERTICAL);
			confirmPayText.setTextColor(Color.parseColor("#949494"));
			confirmPayText.setText("应付金额：");
			confirmPayText.setGravity(Gravity.CENTER_VERTICAL);
			confirmPayText.setTextSize(contentTextSize);
			LinearLayout.LayoutParams confirmPayTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			this.confirmPayValue = new EditText(this);
			confirmPayValue.setTextSize(contentTextSize);
			confirmPayValue.setTextColor(Color.WHITE);
			confirmPayValue.setInputType(InputType.TYPE_CLASS_NUMBER);
			confirmPayValue.setGravity(Gravity.CENTER);
			confirmPayValue.setText(PayActionControl.pEntity.getMoney()+"");
			confirmPayValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			confirmPayValue.setPadding(dip2px(0), dip2px(5), dip2px(0),	dip2px(5));
			changeInput(PayActionControl.pEntity.isInput());
			TextView confirmPayName = new TextView(this);
			confirmPayName.setGravity(Gravity.CENTER_VERTICAL);
			confirmPayName.setTextColor(Color.WHITE);
			confirmPayName.setText("元");
			confirmPayName.setTextSize(contentTextSize);
			confirmPayName.setGravity(Gravity.CENTER_VERTICAL);
			LinearLayout.LayoutParams confirmPayNameParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			twoCenterLayout.addView(confirmPayText, confirmPayTextParams);
			twoCenterLayout.addView(confirmPayValue, confirmPayValueParams);
			twoCenterLayout.addView(confirmPayName, confirmPayNameParams);
			twoLayout.addView(Line, LineParams);
			twoLayout.addView(twoCenterLayout, twoCenterLayoutParams);
			

			// 第三欄
			LinearLayout threeLayout = new LinearLayout(this);
			threeLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams threeLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			// Weight 2.5 out of 5.5, so the pay area gets about 45% of the height left after the
			// amount row.
			threeLayoutParams.weight=2.5f;
			View Line2=new View(this);
			Line2.setBackgroundColor(Color.parseColor("#949494"));
			// Grey 0.5dp divider between the amount row and the tip line.
			LinearLayout.LayoutParams LineParams2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(0.5f));
			LinearLayout payTextLayout = new LinearLayout(this);
			payTextLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams payTextLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, dip2px(20));
			TextView promptText = new TextView(this);
			promptText.setTextSize(8);
			promptText.setTextColor(Color.RED);
			promptText.setText("提示:");
			LinearLayout.LayoutParams promptTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(20));
			promptTextParams.topMargin = dip2px(5);
			promptTextParams.leftMargin = dip2px(10);
			payText = new TextView(this);
			payStr="支付渠道:支持余额 快捷支付 余额宝,限额:单笔500元单日2000元单月1万元";
			payText.setTextSize(8);
			payText.setId(201);
			payText.setTextColor(Color.parseColor("#ffa234"));
			payText.setGravity(Gravity.CENTER_VERTICAL);
			payText.setText(payStr);
			payText.setOnClickListener(this.listener);
			LinearLayout.LayoutParams payTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(20));
			payTextParams.topMargin = dip2px(5);
			payTextLayout.addView(promptText, promptTextParams);
			payTextLayout.addView(payText, payTextParams);

			LinearLayout payTypeLayout = new LinearLayout(this);
			payTypeLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams payTypeLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			payTypeLayout.setPadding(dip2px(15), dip2px(10), dip2px(15),
					dip2px(0));
			this.aliLayout = new LinearLayout(this);
			aliLayout.setId(301);
			aliLayout.setOrientation(LinearLayout.VERTICAL);
			aliLayout.setOnClickListener(listener);
			aliLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			LinearLayout.LayoutParams aliLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			aliLayoutParams.weight=1;
			ImageView AliImg = new ImageView(this);
			AliImg.setImageDrawable(getLogoDrawable("ali_bg.png"));
			LinearLayout.LayoutParams AliImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			AliImgParams.weight=2;
			TextView AliText = new TextView(this);
			// Tile captions in this layout use #ffa234, the same colour as the confirm button and
			// the tip line.
			AliText.setTextColor(Color.parseColor("#ffa234"));
			AliText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams AliTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			AliTextParams.topMargin = dip2px(5);
			AliText.setText("支付宝");
			AliText.setTextSize(contentTextSize);
			AliTextParams.weight=1;
			aliLayout.addView(AliImg, AliImgParams);
			aliLayout.addView(AliText, AliTextParams);

			wxLayout = new LinearLayout(this);
			wxLayout.setId(401);
			wxLayout.setOnClickListener(listener);
			wxLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams wxLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			wxLayoutParams.weight=1;
			wxLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			ImageView wxImg = new ImageView(this);
			wxImg.setImageDrawable(getLogoDrawable("wx_bg.png"));
			LinearLayout.LayoutParams wxImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			wxImgParams.weight=2;
			TextView wxText = new TextView(this);
			wxText.setTextColor(Color.parseColor("#ffa234"));
			wxText.setGravity(Gravity.CENTER);
			wxText.setText("微信");
			wxText.setTextSize(contentTextSize);
			LinearLayout.LayoutParams wxTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			wxTextParams.topMargin = dip2px(5);
			wxTextParams.weight=1;
			wxLayout.addView(wxImg, wxImgParams);
			wxLayout.addView(wxText, wxTextParams);

			YiBaoLayout = new LinearLayout(this);
			YiBaoLayout.setId(501);
			YiBaoLayout.setOrientation(LinearLayout.VERTICAL);
			YiBaoLayout.setOnClickListener(listener);
			LinearLayout.LayoutParams YiBaoLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			YiBaoLayoutParams.weight=1;
			YiBaoLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			ImageView YiBaoImg = new ImageView(this);
			YiBaoImg.setImageDrawable(getLogoDrawable("bank_bg.png"));
			LinearLayout.LayoutParams YiBaoImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			YiBaoImgParams.weight=2;
			TextView YiBaoText = new TextView(this);
			YiBaoText.setTextColor(Color.parseColor("#ffa234"));
			YiBaoText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams YiBaoTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			YiBaoText.setText("银行卡");
			YiBaoText.setTextSize(contentTextSize);
			YiBaoTextParams.weight=1;
			YiBaoTextParams.topMargin=dip2px(5);
			YiBaoLayout.addView(YiBaoImg, YiBaoImgParams);
			YiBaoLayout.addView(YiBaoText, YiBaoTextParams);
			
			
			phoneLayout = new LinearLayout(this);
			phoneLayout.setId(601);
			// GONE rather than INVISIBLE: the tile takes no space, so the other tiles in the row
			// share the width it would have used.
			phoneLayout.setVisibility(View.GONE);
			phoneLayout.setOnClickListener(listener);
			phoneLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams phoneLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			phoneLayoutParams.weight=1;
			phoneLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			ImageView phoneImg = new ImageView(this);
			phoneImg.setImageDrawable(getLogoDrawable("phone_bg.png"));
			LinearLayout.LayoutParams phoneImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			phoneImgParams.weight=2;
			TextView phoneText = new TextView(this);
			phoneText.setTextColor(Color.parseColor("#ffa234"));
			phoneText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams phoneTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			phoneText.setText("手机卡");
			phoneText.setTextSize(contentTextSize);
			phoneTextParams.weight=1;
			phoneTextParams.topMargin=dip2px(5);
			phoneLayout.addView(phoneImg, phoneImgParams);
			phoneLayout.addView(phoneText, phoneTextParams);

			this.PTbLayout = new LinearLayout(this);
			PTbLayout.setId(701);
			PTbLayout.setOnClickListener(listener);
			PTbLayout.setOrientation(LinearLayout.VERTICAL);
			PTbLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			LinearLayout.LayoutParams PTbLayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			PTbLayoutParams.weight=1;
			ImageView PTbImg = new ImageView(this);
			PTbImg.setImageDrawable(getLogoDrawable("ptb_bg.png"));
			LinearLayout.LayoutParams PTbImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			PTbImgParams.weight=2;
			TextView PTBText = new TextView(this);
			PTBText.setText("U币");
			PTBText.setTextSize(contentTextSize);
			PTBText.setTextColor(Color.parseColor("#ffa234"));
			PTBText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams PTBTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			PTBTextParams.weight=1;
			PTBTextParams.topMargin=dip2px(5);
			PTbLayout.addView(PTbImg, PTbImgParams);
			PTbLayout.addView(PTBText, PTBTextParams);

			payTypeLayout.addView(aliLayout, aliLayoutParams);
			payTypeLayout.addView(wxLayout, wxLayoutParams);
			payTypeLayout.addView(YiBaoLayout, YiBaoLayoutParams);
			payTypeLayout.addView(PTbLayout, PTbLayoutParams);
			payTypeLayout.addView(phoneLayout, phoneLayoutParams);
			
			RGZZLayout = new LinearLayout(this);
			RGZZLayout.setId(901);
			if (SDK_platformNumber == 4 || SDK_platformNumber == 5
					|| SDK_platformNumber == 6 || SDK_platformNumber == 9 || SDK_platformNumber == 17) {
				RGZZLayout.setVisibility(View.INVISIBLE);
			}
			RGZZLayout.setOnClickListener(listener);
			RGZZLayout.setOrientation(LinearLayout.VERTICAL);
			RGZZLayout.setPadding(dip2px(10), dip2px(10), dip2px(10),
					dip2px(10));
			LinearLayout.LayoutParams RGZZlayoutParams = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.MATCH_PARENT);
			RGZZlayoutParams.weight=1;
			this.RGZZImg = new ImageView(this);
			RGZZImg.setImageDrawable(getLogoDrawable("rghk_bg.png"));
			LinearLayout.LayoutParams RGZZImgParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			RGZZImgParams.weight=2;
			TextView RGZZText = new TextView(this);
			RGZZText.setText("人工汇款");
			RGZZText.setTextSize(contentTextSize);
			RGZZText.setTextColor(Color.parseColor("#ffa234"));
			RGZZText.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams RGZZTextParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			RGZZTextParams.weight=1;
			RGZZTextParams.topMargin=dip2px(5);
			RGZZLayout.addView(RGZZImg, RGZZImgParams);
			RGZZLayout.addView(RGZZText, RGZZTextParams);

			
			
			// Added last so it sits at the right end; on platforms 4, 5, 6 and 9 it stays
			// invisible yet keeps its slot.
			payTypeLayout.addView(RGZZLayout, RGZZlayoutParams);
			
			threeLayout.addView(Line2, LineParams2);
			threeLayout.addView(payTextLayout, payTextLayoutParams);
			threeLayout.addView(payTypeLayout, payTypeLayoutParams);
			

			// 第四欄
			LinearLayout fourLayout = new LinearLayout(this);
			fourLayout.setOrientation(LinearLayout.VERTICAL);
			fourLayout.setPadding(0, dip2px(5), 0, 0);
			LinearLayout.LayoutParams fourLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0);
			fourLayoutParams.weight=1;
			comfirmBtn = new Button(this);
			comfirmBtn.setId(801);
			comfirmBtn.setOnClickListener(listener);
			comfirmBtn.setBackgroundDrawable(getButtonBg("#ffa234", true, radius_btn_bg));
			comfirmBtn.setText("立即支付");
			comfirmBtn.setTextColor(Color.WHITE);
			comfirmBtn.setTextSize(contentTextSize);
			LinearLayout.LayoutParams comfirmBtnParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			fourLayout.addView(comfirmBtn, comfirmBtnParams);
			
			bodyLayout.addView(oneLayout, oneLayoutParams);
			bodyLayout.addView(twoLayout, twoLayoutParams);
			bodyLayout.addView(threeLayout, threeLayoutParams);
			bodyLayout.addView(fourLayout, fourLayoutParams);
            

			mainLayout.addView(bodyLayout, bodyLayoutParams);

			relativeLayout.addView(mainLayout, mainLayoutParams);
			relativeLayout.addView(closeImg, closeImgParams);
			relativeLayout.addView(headLayout, headLayoutParams);
			mainRelativeLayout.addView(relativeLayout, RelativeParams);
			setContentView(mainRelativeLayout, mainRelativeParams);
		} 
		// Shared tail for all three branches: pay type 1 matches the first tile highlighted below.
		// Money and PMoney are recomputed from the field text, e.g. text 6 with payScale 10 stores
		// 6 and 60.
		PayActionControl.pEntity.setPayType(1);
		PayActionControl.pEntity.setMoney(Integer.parseInt(""+confirmPayValue.getText()));
		PayActionControl.pEntity.setPMoney(Integer.parseInt(""+confirmPayValue.getText())*payScale);
		// Asynchronous: the balance labels fill in when the reply arrives, and pTBOder relies on
		// the static balances this call sets.
		getUserMoney();
		// Highlights the first tile to match the preset pay type, by image swap for platform 17
		// and by background swap otherwise.
		if (SDK_platformNumber == 17) {
			changePayTypeImg(AliImg, 1);
			}else{
				changePayTypeBg(aliLayout, 1);
			}
        // Attached after all setText calls in onCreate, so only user edits and the clamp below
        // reach it.
        confirmPayValue.addTextChangedListener(new TextWatcher() {
			@Override
			@SuppressLint("NewApi")
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Reacts to each change: empty text shows 0 before MName and warns, over MAX_MARK
				// the text is reset to 100000, 6 to 100000 just refreshes the product line, and
				// below 6 refreshes and warns.
				if (start>=0) {
					int num=0;
					if (!s.toString().isEmpty()) {
						// Integer.MAX_VALUE is passed to ConvertInt as its second argument; if
						// that value comes back it falls into the over-limit branch and the field
						// is reset.
						num=ParseInt.ConvertInt(s.toString(), Integer.MAX_VALUE);
					}else{
						// Empty text returns early before any parsing and leaves pEntity
						// untouched; the confirm case later treats an empty field as 0.
						productValue.setText("0"+PayActionControl.pEntity.getMName());
						Toast.makeText(NewPayCenterActivity.this, "充值不能小于6元",
								Toast.LENGTH_SHORT).show();
						return;
					}
					// Example: typing 123456 (possible outside platform 17) gives num 123456, the
					// field is reset to 100000, and with payScale 10 the product line shows
					// 1000000 before MName.
					if (num > MAX_MARK) {
						// setText re-enters onTextChanged with 100000, which takes the middle
						// branch; this outer call then reads the reset text, so the product line
						// is written twice with the same value.
						confirmPayValue.setText(String.valueOf(MAX_MARK));
						productValue.setText(Integer.parseInt(confirmPayValue
								.getText().toString())
								* payScale
								+ PayActionControl.pEntity.getMName());
						Toast.makeText(NewPayCenterActivity.this,
								"充值不能超过" + String.valueOf(MAX_MARK),
								Toast.LENGTH_SHORT).show();
					} else if (num <= MAX_MARK && num >= MIN_MARK) {
						// In range, e.g. 50 with payScale 10 shows 500 before MName; pEntity
						// itself is only updated when the confirm button is tapped.
						productValue.setText(Integer.parseInt(confirmPayValue
								.getText().toString())
								* payScale
								+ PayActionControl.pEntity.getMName());
					} else if (num < MIN_MARK) {
						// Amounts 0 to 5 still update the product line so it tracks the field, but
						// a toast warns about the 6 minimum, which the confirm case enforces.
						productValue.setText(Integer.parseInt(confirmPayValue
								.getText().toString())
								* payScale
								+ PayActionControl.pEntity.getMName());
						Toast.makeText(NewPayCenterActivity.this, "充值不能小于6元",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
	}
    /**
	 * 监听
	 */
	View.OnClickListener listener = new View.OnClickListener() {
		// Single handler for the clickable views, keyed by the numeric ids set in onCreate. It is
		// a field initialiser, so it exists before onCreate passes it to setOnClickListener. Tile
		// ids change only the selected pay type and styling, id 801 runs the payment step for that
		// type, and id 601 has no case, so taps on the phone tile change nothing.
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// 关闭
			case 103:
				finish();
				break;
			// 确认充值
			case 801:
				// Concatenation turns the Editable into a String; an empty field gives 0 here
				// instead of a parse attempt.
				String moneyText = ""+confirmPayValue.getText();
				int Money = moneyText.isEmpty() ? 0 : Integer.parseInt(moneyText);
				// The 6 minimum is checked only for editable amounts; a fixed amount is taken as
				// preset in pEntity.
				if (PayActionControl.pEntity.isInput()) {
					if(Money < MIN_MARK){
						Toast.makeText(NewPayCenterActivity.this,
								"充值不能小于6元", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				PayActionControl.pEntity.setMoney(Money);
				// PMoney is recomputed from the text, e.g. 20 with payScale 10 gives 200.
				PayActionControl.pEntity.setPMoney(Integer.parseInt(""+confirmPayValue.getText())*payScale);
				// Codes 1, 2 and 21 need a server order first (PayOder); 7 pays from balances
				// (pTBOder); 4 closes this screen and opens the phone-card screen; 3 opens
				// RGZZPayActivity with type 2. Any other code does nothing.
				if (PayActionControl.pEntity.getPayType()==1||PayActionControl.pEntity.getPayType()==2||PayActionControl.pEntity.getPayType() == 21) {
					PayOder();
				}else if (PayActionControl.pEntity.getPayType()==7) {
					pTBOder();
				}else if (PayActionControl.pEntity.getPayType()==4) {
					finish();
					// finish() only schedules closing, so the startActivity that follows still
					// runs and the phone-card screen replaces this one.
					startActivity(new Intent(NewPayCenterActivity.this, PhoneCardPayActivity.class));
				}else if (PayActionControl.pEntity.getPayType()==3) {
					Intent info = new Intent();
					// Sends type 2 here; the tip-line tap sends type 1 to the same activity.
					info.putExtra("type",
							2);
					info.setClass(NewPayCenterActivity.this,
							RGZZPayActivity.class);
					startActivity(info);
				}
				break;
			// 支付宝
			case 301:
				// Pay-type codes: 1 for this tile, 21 for wx, 2 for YiBao, 7 for PTb and 3 for
				// manual transfer; the confirm case and PayOder branch on the same numbers.
				PayActionControl.pEntity.setPayType(1);
				if (SDK_platformNumber == 17) {
					changePayTypeImg(AliImg, 1);
				}else{
					changePayTypeBg(aliLayout, 1);
				}
				break;
			// 微信
			case 401:
				PayActionControl.pEntity.setPayType(21);
				if (SDK_platformNumber == 17) {
					changePayTypeImg(wxImg, 21);
				}else{
					changePayTypeBg(wxLayout, 21);
				}
				// Sets the trade type that PayOder puts into the RequestMsg for code 21.
				TradeType = MainApplication.PAY_WX_WAP;
				break;
			// 易宝
			case 501:
				PayActionControl.pEntity.setPayType(2);
				if (SDK_platformNumber == 17) {
					changePayTypeImg(YiBaoImg, 2);
				}else{
					changePayTypeBg(YiBaoLayout, 2);
				}
				break;
			// 平台币
			case 701:
				PayActionControl.pEntity.setPayType(7);
				if (SDK_platformNumber == 17) {
					changePayTypeImg(PTbImg, 7);
				}else{
					changePayTypeBg(PTbLayout, 7);
				}
				break;
		    // 人工汇款
			case 901:
				PayActionControl.pEntity.setPayType(3);
				if (SDK_platformNumber == 17) {
					changePayTypeImg(RGZZImg, 3);
				}else{
					changePayTypeBg(RGZZLayout, 3);
				}
				break;

			// Tip-line tap: only with code 2 does it open RGZZPayActivity, passing type 1 rather
			// than the 2 sent by the confirm case for code 3.
			case 201:
				if(PayActionControl.pEntity.getPayType()==2){
				Intent info = new Intent();
				info.putExtra("type",
						1);
				info.setClass(NewPayCenterActivity.this,
						RGZZPayActivity.class);
				startActivity(info);
			    }
				break;
			}
		}
	};
	/**
	 * progressDialog and is_close are shared by PayOder and onKeyDown; is_close records whether
	 * the current order dialog has been dismissed, so the success, failure and back-key paths
	 * dismiss it at most once.
	 */
	Dialog progressDialog;
	private boolean is_close=false;
	/**
	 * 立即支付请求订单获取订单号
	 */
	private void PayOder() {
		// is_close is reset before a new dialog is shown so the callbacks below will dismiss it.
		// The order request sends outPayNo, serverNo, pay type, Money and PMoney; a reply like
		// 0|ABCD1234 passes both checks and stores ABCD1234 as the order number before branching
		// on the pay type.
		if (is_close) {
			is_close=false;
		}
		// Modal progress dialog kept in the field so the back key can dismiss it while the order
		// request is pending.
		progressDialog = ProgressDialog.show(this, "提示", "订单提交中...");
		UserHttpBiz.UserPayAction(
				PayActionControl.pEntity.getOutPayNo(),
				PayActionControl.pEntity.getServerNo(),
				PayActionControl.pEntity.getPayType(),
				PayActionControl.pEntity.getMoney(),
				PayActionControl.pEntity.getPMoney(),
				new HttpDataCallBack() {

					@Override
					public void HttpSuccess(String _result) {
						if (!is_close) {
							progressDialog.dismiss();
							is_close=true;
						}
						// indexOf > 0 treats a pipe at position 0 as no pipe, so a reply starting
						// with | reports the generic order error.
						if (_result.indexOf("|") > 0) {
							String[] ReturnInfo = _result.split("\\|");
							int errNum = ParseInt
									.ConvertInt(ReturnInfo[0], -1);
							// Any non-negative status counts as success; negative or unparsable
							// ones show the second field as the reason via MsgBoxShowFinish. Order
							// numbers of three characters or fewer are ignored without a message
							// once the dialog has closed.
							if (errNum >= 0) {
								String OrderNo = ReturnInfo[1];
								if (OrderNo.length() > 3) {
									PayActionControl.pEntity
											.setOrderNo(OrderNo);
									Intent info = new Intent();
									if (PayActionControl.pEntity.getPayType() == 1) {
										// The result comes back through a static callBack on the
										// target activity, so it is set before that activity
										// starts; Success asks GetPayOrderResult(1) to confirm the
										// order, and Fail does nothing.
										AliPayActivity.callBack = new SQ_AliPayCallBack() {

											@Override
											public void Success() {
												GetPayOrderResult(1);
											}

											@Override
											public void Fail(String ErrorCode) {
											
											}
											
										};
										info.setClass(
												SDKInstace.Context,
												AliPayActivity.class);
										// FLAG_ACTIVITY_NEW_TASK is set because the launch goes
										// through SDKInstace.Context, and Android requires it
										// whenever that context is not an Activity.
										info.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										SDKInstace.Context.startActivity(info);
									}
								    else if (PayActionControl.pEntity.getPayType() == 2) {

								    	YiBaoPayActivity.callBack = new SQ_AliPayCallBack() {
												
												@Override
												public void Success() {
													GetPayOrderResult(1);
												}
												
												@Override
												public void Fail(String ErrorCode) {
												 
												}
												
											};
											info.setClass(SDKInstace.Context, YiBaoPayActivity.class);
											info.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											SDKInstace.Context.startActivity(info);
									}
									else if (PayActionControl.pEntity.getPayType() == 21) {
										// Code 21 makes a second request with the order number and
										// Money; a reply with status 1 carries a token id in its
										// second field, which goes with TradeType into a
										// RequestMsg for PayPlugin.unifiedH5Pay, and the outcome
										// returns through onActivityResult.
										PayHttpBiz.WeiXinPay(SDKInstace.Context, PayActionControl.pEntity.getOrderNo(), PayActionControl.pEntity.getMoney(),new HttpDataCallBack() {
											
											@Override
											public void HttpSuccess(String result) {
												if (result.indexOf("|") > 0) {
													String[] ReturnInfo = result.split("\\|");
													int errNum = ParseInt
															.ConvertInt(ReturnInfo[0], -1);
													// Unlike the order reply, only a status of exactly 1
													// counts as success here.
													if (errNum == 1) {
														String token_id = ReturnInfo[1];
														RequestMsg msg = new RequestMsg();
														msg.setTokenId(token_id);
														msg.setTradeType(TradeType);
														PayPlugin.unifiedH5Pay(NewPayCenterActivity.this, msg);
													}else{
														// Any other status shows the second field as the
														// reason via MsgBoxShowFinish.
														CommonControl.MsgBoxShowFinish(
																"操作失败",
																ReturnInfo[1], NewPayCenterActivity.this);
													}
												}
												
											}
											
											@Override
											public void HttpFail(int ErrCode) {
												CommonControl.ServerTranError(ErrCode,
														NewPayCenterActivity.this, false);
											}
										});
									}
								}
							} else {
								CommonControl
										.MsgBoxShowFinish(
												"操作失败",
												ReturnInfo[1], NewPayCenterActivity.this);
							}
						} else {
							CommonControl.MsgBoxShowFinish("操作失败",
									"订单提交出现错误", NewPayCenterActivity.this);
						}
					}

					@Override
					public void HttpFail(int ErrCode) {
						// Network failure also dismisses the dialog at most once, then hands the
						// error code to CommonControl.ServerTranError.
						if (!is_close) {
							progressDialog.dismiss();
							is_close=true;
						}
						CommonControl.ServerTranError(ErrCode,
								NewPayCenterActivity.this, false);
					}
				});
	}
	/**
	 * Pays from stored balances. Example: Money 30 with platform coins 10 and U coins 15 gives 30
	 * > 25, so only a toast appears and nothing is sent, while Money 20 passes. The balances are
	 * the statics from getUserMoney, so until that reply arrives they are 0 or left over from an
	 * earlier instance.
	 */
	private void pTBOder() {
		if (PayActionControl.pEntity.getMoney()>(YLMoney+UserMoney)) {
			Toast.makeText(NewPayCenterActivity.this,
					"亲,您的平台币或U币不足,不能进行此次支付!",
					Toast.LENGTH_SHORT).show();
		}else {
			// Local dialog, separate from the progressDialog field, so the back-key handler does
			// not touch it; both callbacks cancel it.
			final Dialog progressDialog = ProgressDialog.show(this, "提示",
					"正在与服务器通信...");
			PayHttpBiz.CHMoneyPay(PayActionControl.pEntity, new HttpDataCallBack() {

				@Override
				public void HttpSuccess(String _result) {
					progressDialog.cancel();
					if (_result.indexOf('|') > 0) {
						String[] ReturnInfo = _result.split("\\|");
						int errNum = ParseInt.ConvertInt(ReturnInfo[0], -1);
						// On success the order number is stored, the local user balance drops by
						// Money (e.g. 100 - 30 = 70), and PayActionControl.callBack, if set,
						// receives the whole pEntity.
						if (errNum >= 0) {
							CommonControl.MsgBoxShowFinish("成功",
									"支付成功，祝您游戏愉快!",
									NewPayCenterActivity.this);
						PayActionControl.pEntity.setOrderNo(ReturnInfo[1]);
						SDKInstace.uEntity.setMoney(SDKInstace.uEntity.getMoney()
								- PayActionControl.pEntity.getMoney());
						if (PayActionControl.callBack != null) {
							PayActionControl.callBack.PaySuccess(PayActionControl.pEntity);
						}
						} else {
							CommonControl.MsgBoxShowFinish("失败", "原因："
									+ ReturnInfo[1], NewPayCenterActivity.this);
						}
					} else {
						CommonControl.MsgBoxShow("失败", "原因：信息提交失败",
								NewPayCenterActivity.this);
					}
				}

				@Override
				public void HttpFail(int ErrCode) {
					progressDialog.cancel();
					CommonControl.ServerTranError(ErrCode,
							NewPayCenterActivity.this, false);
				}
			});
		}
	}
	/**
	 * Expects status|U coins|platform coins. Values are parsed with Float.valueOf and shown with
	 * %.0f, which rounds half up, e.g. 12.5 becomes 13 and 12.4 becomes 12; the platform-coin
	 * count gets the suffix 个 and the U-coin amount 元.
	 */
	private void getUserMoney() {
		PayHttpBiz.GetUserMoney(new HttpDataCallBack() {

			@Override
			public void HttpSuccess(String _result) {
				if (_result.indexOf('|') > 0) {
					String[] ReturnInfo = _result.split("\\|");
					int errNum = ParseInt.ConvertInt(ReturnInfo[0], -1);
					if (errNum >= 0) {
						// These statics are what pTBOder later adds together to check whether the
						// balances cover the order.
						UserMoney = Float.valueOf(ReturnInfo[1]);
						YLMoney = Float.valueOf(ReturnInfo[2]);
						System.out.println("U币："+UserMoney);
						System.out.println("平台币："+YLMoney);
						PTbValue.setText(String.format("%.0f", YLMoney)+"个");
						qianbaoValue.setText(String.format("%.0f", UserMoney)+"元");
					} else {
						CommonControl.MsgBoxShow("失败", "原因：" + ReturnInfo[1],
								NewPayCenterActivity.this);
					}
				} else {
					CommonControl.MsgBoxShow("失败", "原因：信息提交失败",
							NewPayCenterActivity.this);
				}
			}

			@Override
			public void HttpFail(int ErrCode) {
				CommonControl.ServerTranError(ErrCode,
						NewPayCenterActivity.this, false);
			}
		});
	}

	/**
	 * Receives the result of the screen started by PayPlugin.unifiedH5Pay for code 21. Only a
	 * non-null Intent is handled: an extra named resultCode equal to success, in any letter case,
	 * restores pay type 21 and asks GetPayOrderResult(1) to confirm; anything else reports that
	 * the payment was not made. super is called only inside this check.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			String respCode = data.getExtras().getString("resultCode");
			if (!TextUtils.isEmpty(respCode)
					&& respCode.equalsIgnoreCase("success")) {
				PayActionControl.pEntity.setPayType(21);
				GetPayOrderResult(1);
			}else {
				CommonControl.MsgBoxShowFinish("失败", "微信未支付",
						NewPayCenterActivity.this);
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
		
	}
	/**
	 * 改变金额输入
	 * @param input
	 */
	private void changeInput(boolean input){
		// Fixed amounts get TYPE_NULL and no focus, which stop the keyboard and editing, lose the
		// background so the value reads as plain text, and go back to wrap width. Editable amounts
		// get focus, the cursor after the preset digits, an input-box background whose fill
		// depends on platform 17, and a 100dp width; only the non-17 case adds 10dp side and 5dp
		// vertical margins.
		if (!input) {
			confirmPayValue.setInputType(InputType.TYPE_NULL);
			confirmPayValue.setFocusable(false);
			confirmPayValue.setBackgroundDrawable(null);
			confirmPayValueParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		}else {
			confirmPayValue.setFocusable(true);
			// Cursor index is the digit count of Money, e.g. 100 puts it at 3; it matches the text
			// only because onCreate sets the same value just before.
			confirmPayValue.setSelection((PayActionControl.pEntity.getMoney()+"").length());
			if (SDK_platformNumber == 17) {
				confirmPayValue.setBackgroundDrawable(getInputDrawable("#949494",
						"#17484d",radius_bg));
				confirmPayValueParams = new LinearLayout.LayoutParams(dip2px(100), LinearLayout.LayoutParams.MATCH_PARENT);
			}else{
				confirmPayValue.setBackgroundDrawable(getInputDrawable("#949494",
						"#383838",radius_bg));
				confirmPayValueParams = new LinearLayout.LayoutParams(dip2px(100), LinearLayout.LayoutParams.MATCH_PARENT);
				confirmPayValueParams.setMargins(dip2px(10), dip2px(5), dip2px(10), dip2px(5));
			}
		}
		
	}
	
	/**
	 * 改变支付型图片（透明）
	 * 
	 * @param type
	 */
	private void changePayTypeBg(LinearLayout img, int type) {
		// For platform 17 it only puts payBg plus the type number on the tapped tile, e.g. type 21
		// loads payBg21.png, without clearing the others. For other platforms it clears every tile
		// background, marks the chosen tile with payBg.png, and rewrites the tip line and button
		// caption for the type.
		if (SDK_platformNumber == 17) {
			String paybg = "payBg" + type + ".png";
			img.setBackgroundDrawable(getLogoDrawable(paybg));
		} else {
			aliLayout.setBackgroundDrawable(null);
			wxLayout.setBackgroundDrawable(null);
			YiBaoLayout.setBackgroundDrawable(null);
			phoneLayout.setBackgroundDrawable(null);
			PTbLayout.setBackgroundDrawable(null);
			// The manual-transfer tile's background is cleared only on platforms where the tile is
			// visible, matching the hiding list in onCreate.
			if (SDK_platformNumber != 4 && SDK_platformNumber != 5
					&& SDK_platformNumber != 6 && SDK_platformNumber != 9 && SDK_platformNumber != 17) {
				RGZZLayout.setBackgroundDrawable(null);
			}
			img.setBackgroundDrawable(getLogoDrawable("payBg.png"));
			if (type == 1) {
				payStr="支付渠道：支持余额 快捷支付 余额宝，限额：单笔500元 单日2000元 单月1万元";
				comfirmBtn.setText("立即支付");
				}else if (type == 2) {
					payStr="各大网银支付对单笔、单日、单月支付相应限额请  【点此】  查看";
					comfirmBtn.setText("立即支付");
				}else if (type==3) {
					payStr="银行汇款后请找客服确认汇款信息，如需其他转账方式请直接联系客服QQ";
					// Type 3 relabels the button for fetching the transfer account, which the
					// confirm case answers by opening RGZZPayActivity; choosing another type
					// restores the usual caption.
					comfirmBtn.setText("获取汇款账号");
				}
				else if (type == 7) {
					// The U-coin tip mentions topping up through the floating button only when
					// NeedChangeValue.ishaveBox is true.
					if (NeedChangeValue.ishaveBox) {
						payStr = "U币支付可平台币和U币混合消费,U币充值方式：点击悬浮标=>账户=>U币充值";
					} else {
						payStr = "U币支付可平台币和U币混合消费";
					}
					
					comfirmBtn.setText("立即支付");
				}else if (type == 21) {
					payStr = "未实名:单笔1000元每日1000元每月2000元,已实名:每日10000元";
					comfirmBtn.setText("立即支付");
				}
			// Applied once after the chain; a type with no branch leaves payStr and the caption as
			// they were.
			payText.setText(payStr);
		}

	}
	
	/**
	 * Platform-17 counterpart of changePayTypeBg: it restores each default tile image, then puts
	 * payBg plus the type number on the tapped image, e.g. type 7 gives payBg7.png, and updates
	 * the tip line and caption. It reads the five image fields, which only the platform-17 branch
	 * of onCreate assigns.
	 */
	private void changePayTypeImg(ImageView img, int type) {
			String paybg = "payBg" + type + ".png";
			AliImg.setImageDrawable(getLogoDrawable("ali_bg.png"));
			wxImg.setImageDrawable(getLogoDrawable("wx_bg.png"));
			YiBaoImg.setImageDrawable(getLogoDrawable("bank_bg.png"));
			phoneImg.setImageDrawable(getLogoDrawable("phone_bg.png"));
			PTbImg.setImageDrawable(getLogoDrawable("ptb_bg.png"));
			img.setImageDrawable(getLogoDrawable(paybg));
			if (type == 1) {
				payStr="支付渠道：支持余额 快捷支付 余额宝，限额：单笔500元 单日2000元 单月1万元";
				comfirmBtn.setText("立即支付");
				}else if (type == 2) {
					payStr="各大网银支付对单笔、单日、单月支付相应限额请  【点此】  查看";
					comfirmBtn.setText("立即支付");
				}else if (type==3) {
					payStr="银行汇款后请找客服确认汇款信息，如需其他转账方式请直接联系客服QQ";
					comfirmBtn.setText("获取汇款账号");
				}
				else if (type == 7) {
					if (NeedChangeValue.ishaveBox) {
						payStr = "U币支付可平台币和U币混合消费,U币充值方式：点击悬浮标=>账户=>U币充值";
					} else {
						payStr = "U币支付可平台币和U币混合消费";
					}
					
					comfirmBtn.setText("立即支付");
				}else if (type == 21) {
					payStr = "未实名:单笔1000元每日1000元每月2000元,已实名:每日10000元";
					comfirmBtn.setText("立即支付");
				}
			payText.setText(payStr);
	}
	/**
	 * Back dismisses the order dialog if it is still open, guarded by is_close. The method returns
	 * true for every key, so back does not close the activity; the close icon (id 103) or a branch
	 * that calls finish ends it instead.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (progressDialog!=null) {
				if (!is_close) {
					progressDialog.dismiss();
					is_close=true;
				}
			}
		}
		// 返回真表示按键被屏蔽掉
		return true;
	}

	
}
