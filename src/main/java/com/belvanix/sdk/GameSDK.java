/*
 * Static bridge between the native game layer and the Android payment providers, with its native
 * callbacks declared for the JNI layer to implement. recharge and rechargeSDK parse a JSON
 * parameter string and copy its fields into shared static fields. recharge then dispatches to a
 * provider by payType, while rechargeSDK hands off to AppActivity.SDKPay. init must run first,
 * because it stores the activity that the providers, toasts and SDKExit use. The other SDK hooks
 * match activity lifecycle events and, as written, only log or show a debug toast.
 */
package com.belvanix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

import net.sourceforge.simcpux.WeixinRecharge;

import org.apache.http.client.ClientProtocolException;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.pay.WeixingPay;
import org.cocos2dx.pay.heepay.HeePay;
import org.json.JSONException;
import org.json.JSONObject;

public class GameSDK {
	private final static String TAG = "sdk";

	/**
	 * Order state shared across calls: each recharge or rechargeSDK call overwrites these fields.
	 * A second call made before the first is handled replaces them, and price or RId keep their
	 * old values when the new JSON omits them.
	 */
	public static String RId;
	public static String customID;
	public static int payType;
	public static String price;
	public static String orderNumber;
	public static String goodsName;
	public static String callbackUrl;
	/**
	 * Replaced by a new WeixinRecharge on every WeChat payment that has pay_num 2.
	 */
	static WeixinRecharge wxPay=null;
	/**
	 * Null until init runs; toasts and SDKExit rely on it being set.
	 */
	public static Activity appActivity = null;
	/**
	 * Gates showToast; it is false by default, so messages are only logged.
	 */
	public static boolean bShwoToast = false;
	public static boolean bIsAtuoLogin = false;
	
	/********************************登录相关********************************/
	public static native void SDKLoginSuccess(String accountId, String nickName, String headImg, String payChannel, String  timeStamp);
	/**
	 * None of these native callbacks are invoked from this class.
	 */
	public static native void SDKLogoutSuccess();
	public static native void rechargeCallBack(String result);
	public static native void SDKAtuoLogin(int T);
	public static native void SMSPayBack(String orderid, int paystatus);
	
	/**
	 * Passes the same activity to the Alipay, HeePay and WeixingPay initializers, so it must run
	 * before any recharge call.
	 */
	public static void init(Activity activity){
		appActivity = activity;
		AlipayRecharge.init(appActivity);
		HeePay.init(appActivity);
		WeixingPay.init(appActivity);
	}
	
	public static void recharge(String parmStr) throws JSONException,
			ClientProtocolException, IOException {
		JSONObject jo = null;
		// jo is assigned before the map check, so a missing or non-array map key only prints a
		// stack trace, and parsing continues with the already parsed object.
		try {
			jo = new JSONObject(parmStr);
			jo.getJSONArray("map");
		} catch (JSONException e) {

			e.printStackTrace();
		}
	
		Log.d("GameSDK", "解析paramjson recharge : " + parmStr);
		// Both goodsName and payType are required; otherwise a short toast names the missing keys.
		// orderNumber is read with getString, so a missing orderNumber throws JSONException to the
		// caller.
		if (jo.has("goodsName") && jo.has("payType")) {
			// Kept in a local variable, so the static orderNumber field is not updated here,
			// unlike in rechargeSDK.
			String orderNumber = jo.getString("orderNumber");

			if (jo.has("goodsName")) {
				goodsName = jo.getString("goodsName");
			}
			if (jo.has("price")) {
				price = jo.getString("price");
			}
			if (jo.has("RId")) {
				RId = jo.getString("RId");
			}
			// Reset to empty when absent, so a URL from an earlier order is never reused.
			if (jo.has("callbackUrl")) {
				callbackUrl = jo.getString("callbackUrl");
			} else {
				callbackUrl = "";
			}
			payType = jo.getInt("payType");
			Log.d("GameSDK", "payType: " + payType);
			// For example, payType 1 goes to Alipay and 2 goes to the WeChat branch. 3, 5 and 8 do
			// nothing, and any other value, such as Unknown 0, shows the default toast.
			switch (payType) {

			case SDKConstants.PayType.Alipay:
				AlipayRecharge.recharge(goodsName, orderNumber,
						String.valueOf(price));

				break;
			case SDKConstants.PayType.WeChat:
				Log.d("GameSDK", "微信支付");
				// pay_num picks the WeChat route and defaults to 0 when absent. 0 calls HeePay
				// with NumberWX and TokenID, each empty if missing. 2 uses WeixinRecharge, 3
				// passes the whole raw JSON to WeixingPay, and other values do nothing.
				int pay_num=0;
				if (jo.has("pay_num")) {
					pay_num = jo.getInt("pay_num");
						
				}
				if(pay_num==0){
				String NumberWX="";
				String TokenID="";
				if (jo.has("NumberWX")) {
					NumberWX = jo.getString("NumberWX");
						
				}
				if (jo.has("TokenID")) {
					TokenID = jo.getString("TokenID");
						
				}
				HeePay.Pay(orderNumber,NumberWX,TokenID);
				}
				else if(pay_num==2){
					wxPay=new WeixinRecharge();
					wxPay.recharge(goodsName, orderNumber,
							price);}
				
				else if(pay_num==3){
					
					WeixingPay.payWeixingWap(parmStr);
				}
				break;
			case SDKConstants.PayType.QQ:
			case 5:

				break;

			case 8:

				break;

			default:
				AppActivity.ToShowToast("程序猿GG很忙，还没做~");
			}
		} else {
			Toast.makeText(appActivity, "no find key, goodsname or paytype!", Toast.LENGTH_SHORT)
					.show();

		}

	}
	
	/**
	 * Parses the same way as recharge, but also stores orderNumber and customID in the static
	 * fields, where SDKPay can read them. It leaves the choice of provider to AppActivity.SDKPay.
	 */
	public static void rechargeSDK(String parmStr) throws JSONException {
		JSONObject jo = null;
		try {
			jo = new JSONObject(parmStr);
			jo.getJSONArray("map");
		} catch (JSONException e) {

			e.printStackTrace();
		}
	
		Log.d("GameSDK", "解析paramjson recharge : " + parmStr);
		if (jo.has("goodsName") && jo.has("payType")) {
			orderNumber = jo.getString("orderNumber");

			if (jo.has("goodsName")) {
				goodsName = jo.getString("goodsName");
			}
			if (jo.has("price")) {
				price = jo.getString("price");
			}
			if (jo.has("RId")) {
				RId = jo.getString("RId");
			}
			if (jo.has("customID")) {
				customID = jo.getString("customID");
			}
			if (jo.has("callbackUrl")) {
				callbackUrl = jo.getString("callbackUrl");
			} else {
				callbackUrl = "";
			}
			payType = jo.getInt("payType");
			Log.d("GameSDK", "payType: " + payType);
			AppActivity.SDKPay();
		
		} else {
			Toast.makeText(appActivity, "no find key, goodsname or paytype!", Toast.LENGTH_SHORT)
					.show();

		}

	}
	
	
	/********************************初始化接口********************************/
	public static void SDKInit() {
	}

	/********************************登录相关********************************/
	public static void SDKLogin(String Typestr) {
		showToast("sdk登录开始===");
	}

	/********************************登出********************************/
	public static void SDKLogout() {
		Log.d(TAG, "sdk登出开始");
	}

	/********************************支付相关********************************/
	public static void SDKPay() {
		// Shows the stored customID and orderNumber, which rechargeSDK filled in; the toast
		// appears only when bShwoToast is true.
		showToast("sdk渠道支付开始计费点id是"+customID+"订单是"+orderNumber);
	}
	
	/********************************退出相关********************************/
	public static void SDKExit(){
		Log.d(TAG, "sdk退出开始");
		// Finishes the stored activity first, then System.exit ends the whole process.
		appActivity.finish();
		System.exit(0);
		android.os.Process.killProcess(0);
	}
	
	//后台和切回前台
	public static void SDKOnResume() {
		try {
			Log.d(TAG, "SDKOnResume成功");
		} catch (Exception e) {
			Log.d(TAG, "SDKOnResume错误");
			e.printStackTrace();
		}
	}

	public static void SDKOnPause() {
		try {
			Log.d(TAG, "SDKOnPause成功");
		} catch (Exception e) {
			Log.d(TAG, "SDKOnPause错误");
			e.printStackTrace();
		}
	}

	public static void SDKOnStop() {
		try {
			Log.d(TAG, "SDKOnStop成功");
		} catch (Exception e) {
			Log.d(TAG, "SDKOnStop错误");
			e.printStackTrace();
		}

	}

	public static void SDKOnDestroy() {

		try {
			Log.d(TAG, "SDKOnDestroy成功");
		} catch (Exception e) {
			Log.d(TAG, "SDKOnDestroy错误");
			e.printStackTrace();
		}
	}

	public static void SDKOnRestart() {
		try {
			Log.d(TAG, "SDKOnRestart成功");
		} catch (Exception e) {
			Log.d(TAG, "SDKOnRestart错误");
			e.printStackTrace();
		}

	}

	public static void SDKOnStart() {
		try {
			Log.d(TAG, "SDKOnStart成功");
		} catch (Exception e) {
			Log.d(TAG, "SDKOnStart错误");
			e.printStackTrace();
		}

	}

	public static void onSaveInstanceState(Bundle savedInstanceState) {
		try {
			Log.d(TAG, "onSaveInstanceState成功");
		} catch (Exception e) {
			Log.d(TAG, "onSaveInstanceState错误");
			e.printStackTrace();
		}

	}
	

	/**
	 * 弹框提示toast
	 * @param toastText 需要弹框的提示语言
	 */
	public static void showToast( final String toastText){
		// Always logs, and shows the toast on the stored activity only when bShwoToast is set.
		Log.d(TAG, toastText);
		if(bShwoToast){
			Toast.makeText(appActivity, toastText, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The request code, result code and intent are ignored; only a log line is written.
	 */
	public static void SDKOnActivityResult(int requestCode, int resultCode,	Intent data) {
		try {
			Log.d(TAG, "SDKOnActivityResult成功");
		} catch (Exception e) {
			Log.d(TAG, "SDKOnActivityResult错误");
			e.printStackTrace();
		}
	}

	public static void SDKOnNewIntent(Intent intent) {
		try {
			Log.d(TAG, "SDKOnNewIntent成功");
		} catch (Exception e) {
			Log.d(TAG, "SDKOnNewIntent错误");
			e.printStackTrace();
		}
	}
}
