/*
 * Runs AppActivity under Robolectric and checks it through the messages logged under tag sdk and
 * the calls NativeGame's shadows record. Lifecycle hooks must reach GameSDK in order. Channel pay,
 * login, toasts and exit must behave as expected, and SDKCenter's singletons must share one
 * WXHelper. Location fixes must reach the game as JSON until stopped.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belvanix.sdk.GameSDK;
import com.belvanix.sdk.SDKCenter;
import com.yq.yqdt.LedouApplication;
import com.yq.yqdt.wxapi.WXHelper;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * Keeps only messages with tag sdk, in the order they were logged. The lifecycle test compares
	 * this list exactly, so any extra sdk message breaks it.
	 */
	private static List<String> sdkLog() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("sdk")) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startHandsTheActivityToGameSDKAndEachLifecycleHookLogsItsOwnName() {
		// The first two expected messages come from the application, so Robolectric must have
		// created a LedouApplication.
		assertTrue(RuntimeEnvironment.getApplication() instanceof LedouApplication);
		// setup runs create, start, postCreate, resume and visible. GameSDK.init is expected to
		// log nothing, so after the two application messages the list goes on with SDKOnStart and
		// SDKOnResume.
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		assertSame(controller.get(), GameSDK.appActivity);
		// restart calls onRestart and then onStart, which is why SDKOnRestart is followed by
		// SDKOnStart before SDKOnResume.
		controller.pause().saveInstanceState(new Bundle()).stop().restart().resume();
		controller.newIntent(new Intent());
		// onActivityResult is protected but callable here because the test is in the same package
		// as AppActivity.
		controller.get().onActivityResult(1, 0, null);
		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("Whale.onAppAttachBaseContext(this)", "Whale.onAppCreate(this)",
				"SDKOnStart成功", "SDKOnResume成功", "SDKOnPause成功", "onSaveInstanceState成功", "SDKOnStop成功",
				"SDKOnRestart成功", "SDKOnStart成功", "SDKOnResume成功", "SDKOnNewIntent成功", "SDKOnActivityResult成功",
				"SDKOnPause成功", "SDKOnStop成功", "SDKOnDestroy成功"), sdkLog());
	}

	@Test
	public void channelPayShowsTheStoredCustomIdAndOrderNumber() throws Exception {
		NativeGame.launch();
		GameSDK.rechargeSDK("{\"goodsName\":\"g\",\"payType\":1,\"orderNumber\":\"C1\",\"customID\":\"gold_6\"}");
		// The logged message must carry the customID gold_6 and the order number C1.
		assertTrue(sdkLog().contains("sdk渠道支付开始计费点id是gold_6订单是C1"));
	}

	@Test
	public void loginLogsAndShowToastShowsOnlyWhileEnabled() {
		NativeGame.launch();
		GameSDK.SDKLogin("wechat");
		GameSDK.SDKLogout();
		assertTrue(sdkLog().containsAll(Arrays.asList("sdk登录开始===", "sdk登出开始")));
		assertEquals(0, ShadowToast.shownToastCount());
		// bShwoToast is static, so the finally block turns it off again to keep later tests from
		// showing toasts.
		GameSDK.bShwoToast = true;
		try {
			GameSDK.showToast("shown");
		} finally {
			GameSDK.bShwoToast = false;
		}
		assertEquals("shown", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitFinishesTheActivityThenExitsWithZero() {
		AppActivity activity = NativeGame.launch();
		final List<Integer> exits = new ArrayList<>();
		// checkPermission allows everything, so installing and later removing this manager
		// succeeds. checkExit records the status, checks that SDKExit finished the activity before
		// exiting, and throws to keep the JVM alive.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exits.add(status);
				assertTrue(activity.isFinishing());
				throw new SecurityException("exit trapped");
			}
		});
		try {
			// The SecurityException from checkExit is expected and swallowed; an AssertionError
			// raised inside checkExit is not caught and fails the test.
			GameSDK.SDKExit();
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(null);
		}
		// Exactly one exit with status 0 is required; an empty list means SDKExit never exited.
		assertEquals(Arrays.asList(0), exits);
	}

	@Test
	public void sdkCenterHoldsOneOfEachManagerSharingTheOneWXHelper() {
		SDKCenter center = SDKCenter.getInstance();
		// getInstance must return the same SDKCenter every time, and the login and share managers
		// must both hold WXHelper's single instance.
		assertSame(center, SDKCenter.getInstance());
		assertSame(WXHelper.getInstance(), center.getLoginManager().getWXHelper());
		assertSame(WXHelper.getInstance(), center.getShareManager().getWXHelper());
		assertSame(center.getPayManager(), SDKCenter.getInstance().getPayManager());
	}

	@Test
	public void locationSendsEachFixToTheGameUntilStopped() throws Exception {
		NativeGame.launch();
		// Uses the static proxy that the latest onCreate built, so launch must come first.
		AppActivity.startLocation();
		for (double[] fix : new double[][] {{39.9, 116.4}, {31.2, 121.5}}) {
			NativeGame.gps(fix[0], fix[1]);
			// Each fix must become one responseLocation call whose argument is the coordinate
			// JSON, such as AppActivity.responseLocation[{"latitude":39.9,"longitude":116.4}].
			String json = NativeGame.lastCall.replaceFirst("^AppActivity\\.responseLocation\\[(.*)\\]$", "$1");
			JSONObject location = new JSONObject(json);
			// The 1e-9 tolerance covers the double going through JSON text and back.
			assertEquals(fix[0], location.getDouble("latitude"), 1e-9);
			assertEquals(fix[1], location.getDouble("longitude"), 1e-9);
		}
		AppActivity.stopLocation();
		// Cleared so that any call appearing after stopLocation would show; a later fix must
		// produce none.
		NativeGame.lastCall = null;
		NativeGame.gps(22.5, 114.1);
		assertNull(NativeGame.lastCall);
	}
}
