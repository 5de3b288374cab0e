/*
 * Runs a Cocos2d-x game activity that sells in-game fruit through an IAP SDK. onCreate initializes
 * the SDK and builds a main-thread Handler. Native code calls payCallback with an item id. The
 * Handler sends ids 1 to 6 to exec on the GL thread, and exec shows a confirm dialog on the UI
 * thread. Choosing buy maps the id to a pay code and Order places it. The SDK's result goes back
 * to native code on the GL thread, and the static payId and paynum carry state along that path.
 */
package com.lanrodex.comm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.yy.api.IapSDkManager;
import com.yy.interfaces.OnIapInitListener;
import com.yy.interfaces.OnIapPurchaseListener;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MonsterLink extends Cocos2dxActivity {

	public final static String TAG = "cocos2d-x debug info";

	private static Context mContext;

	private static Activity mActivity;

	static {
		// Loaded in the static initializer, so native methods such as payOver can resolve.
		System.loadLibrary("game");
	}

	private void showInfo(final String msg) {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MonsterLink.this, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * payCallback sets this to 1. The success branch reports only while it is 1 and then
	 * increments it, so repeated success callbacks for one order reach native code once.
	 */
	static int paynum;

	public static  int PTChannel = 0;

	private void initSDK() {
		try {

			ApplicationInfo appInfo = getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);

			// If the manifest has no meta-data, metaData is null. The exception then lands in the
			// empty catch, which skips both SDK initialization and setPayCodes.
			String channelId = String.valueOf((appInfo.metaData).getInt(
					"LY_CHANNEL"));

			String.valueOf((appInfo.metaData)
					.getCharSequence("UMENG_CHANNEL"));

			IapSDkManager.getInstance().initFromActivity(mActivity, channelId,
					appId, appKey, new OnIapInitListener() {

						@Override
						public void setOnListener(int code, String msg) {
							Log.i("YY", "arg0:" + code + " \n arg1:" + msg);

							if (msg != null
									&& msg.startsWith("resultCode:")) {
								Log.i("YY", "Migu else");
								// Both prefixes are 11 characters long: substring(11) takes the
								// text after "resultCode:", while substring(12) skips one more
								// character after "MIGU result".
								PTChannel = Integer.valueOf(msg.substring(11));
							} else if (msg != null
									&& msg.startsWith("MIGU result")) {
								PTChannel = Integer.valueOf(msg.substring(12));
								Log.i("YY", "Migu");
							}
							Log.e("yy", "PTChannel:" + PTChannel);
						}
					});

			// 设置各渠道计费点
			IapSDkManager.getInstance().setPayCodes(
					PayCodeOperator.EGHashMap,
					PayCodeOperator.WoHashMap,
					PayCodeOperator.JDHashMap,
					PayCodeOperator.MMHashMap,
					PayCodeOperator.priceHashMap,
					PayCodeOperator.SubjectPayCodes,
					PayCodeOperator.BodyPayCodes);

		} catch (Exception e) {

		}
	}

	private void Order(Context context, String paycode) {

		Log.i("YY", "paycode:" + paycode);

		// Widens getPaycode's two-digit code to the three-digit keys of PayCodeOperator, e.g. "07"
		// becomes "007".
		final String payCode = "0" + paycode;

		// A 13-digit millisecond count minus its first 5 digits leaves 8.
		String time = String.valueOf(System.currentTimeMillis()).substring(5);

		double d = Math.random() * 1000000000;

		// a is in 0..24, so a+8 stays within the 32 hex characters of a dashless UUID; for
		// example, a = 24 takes characters 24 to 31.
		int a = (int) (d % 25);

		final StringBuilder sb = new StringBuilder();

		UUID uuid = UUID.randomUUID();

		final String rd = uuid.toString().replace("-", "")
				.substring(a, a + 8);

		// The order id is 8 time digits followed by 8 random hex characters.
		sb.append(time);

		sb.append(rd);

		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i("YY", "order");
				IapSDkManager.getInstance().order(mActivity, payCode,
						sb.toString(), new OnIapPurchaseListener() {
							@Override
							public void setOnListener(int code, String msg) {
								Log.i("cz", "result:" + code + "\n arg1" + msg);
								switch (code) {

								case 1:
									if (paynum == 1) {
										payOverInGLThread(1, payId);
										paynum++;
										Log.i("cz", "paySuccess:");
									}
									break;
								case 2:
									// Failure and cancel report 0 every time, with no paynum
									// check.
									payOverInGLThread(0, payId);
									Log.i("cz", "payFailed:");
									break;
								case 3:
									payOverInGLThread(0, payId);
									Log.i("cz", "payCancel:");
									break;
								}

							}
						});
			}
		});

	}

	public static native void payOver(int paySucceed, int payId);

	public void payOverInGLThread(final int paySucceed, final int payId) {
		// payOver is native game code, so it runs on the GL thread rather than the SDK callback
		// thread.
		this.runOnGLThread(new Runnable() {
			public void run() {

				payOver(paySucceed, payId);
			}
		});
	}

	static int payId = -1;

	String text = "";

	public static void ShowBuyGameDialog(String message) {

	}

	public static void gameExit() {

	}

	public static void ShowExitDialog(String message) {

	}

	private String getPaycode(int msgType) {
		String paycode;

		// Indexed by msgType: 1 gives 7, formatted "07", which becomes "007" in Order and is
		// priced 200, matching the 2元 dialog. The Handler only passes 1 to 6, which keeps the
		// index inside the array.
		int[] sourcepaycode = { 0, 7, 10, 11, 12, 14, 15 };

		if (sourcepaycode[msgType] < 10) {
			paycode = "0" + String.valueOf(sourcepaycode[msgType]);
		} else {
			paycode = String.valueOf(sourcepaycode[msgType]);
		}
		Log.d("soupay", "paycode=" + paycode);

		return paycode;
	}

	public static void clickAgentOnEvent(String tag, String info) {

	}

	public static String getCurChannel() {

		return "";
	}

	public static String getConfigParams(String key) {
		return key;
	}

	public static void order(int payID, int price) {
	}

	/**
	 * handler must already exist, so this needs onCreate to have run. It stores the id and resets
	 * paynum so the next success is reported.
	 */
	public static void payCallback(int _payId) {

		payId = _payId;
		paynum = 1;
		Message msg = new Message();
		msg.what = _payId;
		Log.d("payId", "payId" + msg.what);
		handler.sendMessage(msg);
		Log.i("YY", "payid:" + _payId);
	}

	private static Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		mActivity = this;

		initSDK(); // 初始化SDK
		// Created on the main thread, so it binds to the main looper. Ids outside 1..6 are
		// dropped.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what >= 1 && msg.what <= 6) {
					int msgtemp = msg.what;

					runOnGLThread(new Runnable() {
						@Override
						public void run() {
							exec(msgtemp);
						}
					});
				}
			}
		};

	}

	/**
	 * Runs on the GL thread. text is written here and read later when the dialog is built on the
	 * UI thread.
	 */
	public void exec(final int msgType) {

		Log.d("msgType", "order() + msgType:" + msgType);

		if (msgType == 1) {
			text = "您即将花费2元购买10个野果。\n感谢您的支持！";
		} else if (msgType == 2) {
			text = "您即将花费6元购买50个野果。\n感谢您的支持！";
		} else if (msgType == 3) {
			text = "您即将花费8元购买80个野果。\n感谢您的支持！";
		} else if (msgType == 4) {
			text = "您即将花费10元购买100个野果。\n感谢您的支持！";
		} else if (msgType == 5) {
			text = "您即将花费20元购买200个野果。\n感谢您的支持！";
		} else if (msgType == 6) {
			text = "您即将花费30元购买300个野果。\n感谢您的支持！";
		}

		MonsterLink.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The positive button is labelled cancel and only dismisses. The negative button,
				// labelled buy, starts the order.
				new AlertDialog.Builder(MonsterLink.this)
						.setTitle("提醒")
						.setMessage(text)
						.setPositiveButton("取消",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								})
						.setNegativeButton("购买",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();

										String paycode = getPaycode(msgType);

										Order(MonsterLink.this, paycode);
									}
								}).show();
			}

		});

	}

	public String appId = "YOUR_APP_ID";

	public String appKey = "YOUR_APP_KEY";

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
