/*
 * Pay hands the token, NumberWX and order number to PayPlugin.pay together with the activity from
 * init. It turns the plugin's callback into a rechargeCallBack answer.
 */
package org.cocos2dx.pay.heepay;

import android.app.Activity;

import com.belvanix.sdk.GameSDK;
import com.heepay.plugin.PayPlugin;

import java.util.Map;

import org.json.JSONObject;

/**
 * WeChat payment through HeePay's payment plugin; the plugin's answer goes to the game.
 */
public class HeePay {
	private static Activity activity = null;

	public static void init(Activity appActivity) {
		activity = appActivity;
	}

	public static void Pay(String orderNumber, String NumberWX, String TokenID) {
		// The answer uses the bill number the plugin reports, not orderNumber directly: bill H1
		// with status unpaid becomes {"orderNumber":"H1","result":"unpaid"}. Map.of throws if
		// either value is null.
		PayPlugin.pay(activity, TokenID, NumberWX, orderNumber, (billNo, status) -> GameSDK.rechargeCallBack(
				new JSONObject(Map.of("orderNumber", billNo, "result", status)).toString()));
	}
}
