package com.heepay.plugin;

import android.app.Activity;

/**
 * Billing stand-in for HeePay's payment plugin, which no registry here serves; shaped from its one
 * caller, HeePay.Pay. It answers every bill unpaid.
 */
public class PayPlugin {

	public interface Listener {
		void onResult(String billNo, String status);
	}

	public static void pay(Activity activity, String tokenId, String agentId, String billNo, Listener listener) {
		listener.onResult(billNo, "unpaid");
	}
}
