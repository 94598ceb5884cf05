/*
 * Passes each Android lifecycle callback to the matching GameSDK hook after calling super. It also
 * exposes statics that the C++ game calls: a toast, SDK payment, and starting or stopping
 * location. onCreate must run first, since it gives GameSDK this activity and builds the location
 * proxy those statics use.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.belvanix.sdk.GameSDK;

import org.cocos2dx.sdk.amap.AMapProxyObject;

/**
 * The game's activity. It hands itself to GameSDK and passes each lifecycle callback on to it; the
 * C++ game calls its statics through JNI.
 */
public class AppActivity extends Activity {
	/**
	 * Static, so each new onCreate replaces it. startLocation or stopLocation called before any
	 * onCreate finds it null.
	 */
	private static AMapProxyObject aMapProxy = null;

	/** Callback into the C++ game with a location fix as JSON. */
	public static native void responseLocation(String jsonData);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the proxy is built. ToShowToast and SDKPay read GameSDK.appActivity, which
		// is this activity once setup has run, as AppActivityTest checks.
		GameSDK.init(this);
		aMapProxy = new AMapProxyObject(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		GameSDK.SDKOnStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		GameSDK.SDKOnRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		GameSDK.SDKOnResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameSDK.SDKOnPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameSDK.SDKOnStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameSDK.SDKOnDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		GameSDK.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GameSDK.SDKOnActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		GameSDK.SDKOnNewIntent(intent);
	}

	/**
	 * runOnUiThread runs the work at once when already on the UI thread and otherwise posts it, so
	 * callers from native code need not be on that thread; SDKPay below relies on the same thing.
	 */
	public static void ToShowToast(final String text) {
		GameSDK.appActivity.runOnUiThread(
				() -> Toast.makeText(GameSDK.appActivity, text, Toast.LENGTH_SHORT).show());
	}

	public static void SDKPay() {
		GameSDK.appActivity.runOnUiThread(GameSDK::SDKPay);
	}

	public static void startLocation() {
		aMapProxy.startLocation();
	}

	public static void stopLocation() {
		aMapProxy.stopLocation();
	}
}
