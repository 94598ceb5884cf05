package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

/**
 * Billing stand-in for Alipay's SDK, which no registry here serves: answers every order unpaid,
 * with resultStatus 6001 (the payment was left unfinished).
 */
public class PayTask {

	public PayTask(Activity activity) {
	}

	/**
	 * payV2 ignores its arguments and returns resultStatus 6001 at once, unlike Alipay's PayTask,
	 * which runs Alipay's payment and blocks until it ends.
	 */
	public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
		return Map.of("resultStatus", "6001", "memo", "unpaid", "result", "");
	}
}
