/*
 * Builds an Alipay order string from the goods name, order number, price and GameSDK.callbackUrl,
 * then pays it with PayTask.payV2 on a new thread. It sends GameSDK.rechargeCallBack a JSON answer
 * holding the order number and Alipay's result map. init must run first, because recharge uses the
 * stored activity.
 */
package com.belvanix.sdk;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Alipay channel: pays the order with Alipay's PayTask and gives its answer to the game.
 */
public class AlipayRecharge {
	private static Activity activity = null;

	public static void init(Activity appActivity) {
		activity = appActivity;
	}

	public static void recharge(String goodsName, final String orderNumber, String price) {
		// Each value is URL-encoded. For goods "g", order "A1" and price "6" this gives
		// subject=g&out_trade_no=A1&total_amount=6&notify_url= followed by the encoded callback
		// URL.
		final String order = "subject=" + encode(goodsName) + "&out_trade_no=" + encode(orderNumber)
				+ "&total_amount=" + encode(price) + "&notify_url=" + encode(GameSDK.callbackUrl);
		// payV2 blocks until Alipay answers, so it runs on a worker thread.
		new Thread(() -> {
			Map<String, String> result = new PayTask(activity).payV2(order, true);
			// JSONObject nests the result map as an object, giving
			// {"orderNumber":"A1","result":{...}}. Map.of rejects null values, so a null
			// orderNumber or result throws on the worker thread and no answer is sent.
			GameSDK.rechargeCallBack(
					new JSONObject(Map.of("orderNumber", orderNumber, "result", result)).toString());
		}).start();
	}

	private static String encode(String value) {
		// String.valueOf turns a null value into the text null before encoding, and URLEncoder
		// writes spaces as "+".
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}
}
