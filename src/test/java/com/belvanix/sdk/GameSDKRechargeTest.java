/*
 * Sends JSON orders to GameSDK.recharge under Robolectric and checks which channel answers.
 * payType 1 is expected to reach Alipay; payType 2 with NumberWX and TokenID reaches HeePay;
 * payType 2 with pay_num 2 reaches WeChat app pay; payType 2 with pay_num 3 reaches the WeChat
 * browser page. Answers are read back from NativeGame.lastCall, where the recorded native
 * rechargeCallBack lands. PayTask and PayPlugin answer every order unpaid.
 */
package com.belvanix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.NativeGame;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameSDKRechargeTest {
	private AppActivity activity;

	@Before
	public void launch() {
		activity = NativeGame.launch();
		// Cleared after launch, so that a native call made during launch is not read as a recharge
		// answer.
		NativeGame.lastCall = null;
	}

	/** The answer that the last rechargeCallBack gave the game, after waiting for worker threads. */
	private static JSONObject rechargeAnswer() throws Exception {
		// Polls up to 100 times at 50 ms, about 5 seconds, because Alipay answers from a worker
		// thread. If nothing arrives, lastCall stays null and the next line throws, which fails
		// the test.
		for (int i = 0; i < 100 && NativeGame.lastCall == null; i++) {
			Thread.sleep(50);
		}
		// NativeGame records a call as its name plus Arrays.toString of the arguments, for example
		// GameSDK.rechargeCallBack[{"orderNumber":"A1",...}]. The regex keeps only the JSON
		// between the outer brackets.
		return new JSONObject(NativeGame.lastCall.replaceFirst("^GameSDK\\.rechargeCallBack\\[(.*)\\]$", "$1"));
	}

	@Test
	public void alipayAnswersTheOrderUnpaid() throws Exception {
		GameSDK.recharge("{\"goodsName\":\"g\",\"payType\":1,\"orderNumber\":\"A1\",\"price\":\"6\"}");
		JSONObject answer = rechargeAnswer();
		assertEquals("A1", answer.getString("orderNumber"));
		// payV2 answers every order with resultStatus 6001, and the map is nested as a JSON
		// object, so the status is read through getJSONObject.
		assertEquals("6001", answer.getJSONObject("result").getString("resultStatus"));
	}

	@Test
	public void heePayAnswersTheOrderUnpaid() throws Exception {
		GameSDK.recharge("{\"goodsName\":\"g\",\"payType\":2,\"orderNumber\":\"H1\",\"NumberWX\":\"1\",\"TokenID\":\"T\"}");
		JSONObject answer = rechargeAnswer();
		assertEquals("H1", answer.getString("orderNumber"));
		// PayPlugin.pay reports status unpaid for every bill, and HeePay passes it on as a plain
		// string.
		assertEquals("unpaid", answer.getString("result"));
	}

	@Test
	public void weChatAppPayAnswersNotSentWithoutWeChat() throws Exception {
		GameSDK.recharge("{\"goodsName\":\"g\",\"payType\":2,\"pay_num\":2,\"orderNumber\":\"W1\",\"price\":\"6\"}");
		JSONObject answer = rechargeAnswer();
		assertEquals("W1", answer.getString("orderNumber"));
		// With no WeChat app to take the request, sendReq gives false, and WeixinRecharge passes
		// that boolean on as result.
		assertFalse(answer.getBoolean("result"));
	}

	@Test
	public void weChatWapOpensTheCallbackUrlInTheBrowser() throws Exception {
		GameSDK.recharge("{\"goodsName\":\"g\",\"payType\":2,\"pay_num\":3,\"orderNumber\":\"P1\","
				+ "\"callbackUrl\":\"http://localhost/pay/P1\"}");
		// WAP pay starts a browser intent and sends no rechargeCallBack; Robolectric records the
		// started intent instead of launching it.
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://localhost/pay/P1", browser.getDataString());
	}

	@Test
	public void otherPayTypesAndMissingKeys() throws Exception {
		GameSDK.recharge("{\"goodsName\":\"g\",\"payType\":9,\"orderNumber\":\"N1\"}");
		assertEquals("程序猿GG很忙，还没做~", ShadowToast.getTextOfLatestToast());
		// Missing goodsName is expected to bring the missing-key toast, even though payType 1 is
		// valid.
		GameSDK.recharge("{\"payType\":1,\"orderNumber\":\"N2\"}");
		assertEquals("no find key, goodsname or paytype!", ShadowToast.getTextOfLatestToast());
		GameSDK.recharge("{\"goodsName\":\"g\",\"payType\":3,\"orderNumber\":\"N3\"}");
		// payType 3 must show no toast, so the count stays at 2 after three orders.
		assertEquals(2, ShadowToast.shownToastCount());
		// None of the three orders may reach rechargeCallBack or start an activity.
		assertNull(NativeGame.lastCall);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
