/*
 * payWeixingWap reads callbackUrl from its JSON argument and starts an ACTION_VIEW intent for that
 * address on the activity that init stored, so init must come first.
 */
package org.cocos2dx.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat WAP pay: opens the order's pay page in the phone's browser. The payment's result reaches
 * the game's server, not the app.
 */
public class WeixingPay {
	private static Activity activity = null;

	public static void init(Activity appActivity) {
		activity = appActivity;
	}

	public static void payWeixingWap(String parmStr) throws JSONException {
		String url = new JSONObject(parmStr).getString("callbackUrl");
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
