package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.belvanix.sdk.GameSDK;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the cocos2d-x C++ game, which is not in this repository. Its shadows implement the
 * game's natives (GameSDK's five and AppActivity.responseLocation): each prints the call and keeps
 * it in lastCall. Run as `mvn -q test -Dtest=NativeGame -Dcalls=FILE`, it launches the app as
 * Android would and plays FILE, a call a line: `GameSDK.method [argument]` or
 * `AppActivity.method [argument]`, called by name as JNI does, or `gps LAT LNG`, a fix from the
 * location device.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeGame {
	public static volatile String lastCall = null;

	static void call(String name, Object... args) {
		lastCall = name + Arrays.toString(args);
		System.out.println("native " + lastCall);
	}

	@Implements(GameSDK.class)
	public static class GameSDKNatives {
		@Implementation
		protected static void SDKLoginSuccess(String accountId, String nickName, String headImg, String payChannel, String timeStamp) {
			call("GameSDK.SDKLoginSuccess", accountId, nickName, headImg, payChannel, timeStamp);
		}

		@Implementation
		protected static void SDKLogoutSuccess() {
			call("GameSDK.SDKLogoutSuccess");
		}

		@Implementation
		protected static void rechargeCallBack(String result) {
			call("GameSDK.rechargeCallBack", result);
		}

		@Implementation
		protected static void SDKAtuoLogin(int T) {
			call("GameSDK.SDKAtuoLogin", T);
		}

		@Implementation
		protected static void SMSPayBack(String orderid, int paystatus) {
			call("GameSDK.SMSPayBack", orderid, paystatus);
		}
	}

	@Implements(AppActivity.class)
	public static class AppActivityNatives extends ShadowActivity {
		@Implementation
		protected static void responseLocation(String jsonData) {
			call("AppActivity.responseLocation", jsonData);
		}
	}

	/** Launches AppActivity as the launcher does. */
	public static AppActivity launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
	}

	/** Moves the device to a GPS fix. */
	public static void gps(double latitude, double longitude) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setTime(System.currentTimeMillis());
		LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
		shadowOf(manager).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		Activity activity = launch();
		int toasts = ShadowToast.shownToastCount();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			System.out.println("> " + line);
			String[] parts = line.trim().split(" ", 2);
			String arg = parts.length > 1 ? parts[1] : null;
			Set<Thread> before = Thread.getAllStackTraces().keySet();
			if (parts[0].equals("gps")) {
				String[] latLng = arg.split(" ");
				gps(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
			} else {
				invoke(parts[0], arg);
			}
			// Waits for the threads that the call started, as the game would go on running.
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (!before.contains(thread) && !thread.isDaemon()) {
					thread.join(5000);
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
			for (; toasts < ShadowToast.shownToastCount(); toasts++) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
				System.out.println("started: " + started.getAction() + " " + started.getDataString());
			}
		}
	}

	private static void invoke(String call, String arg) throws Exception {
		String[] names = call.split("\\.");
		Class<?> owner = names[0].equals("GameSDK") ? GameSDK.class : AppActivity.class;
		for (Method method : owner.getMethods()) {
			if (method.getName().equals(names[1]) && method.getParameterCount() == (arg == null ? 0 : 1)) {
				try {
					method.invoke(null, arg == null ? new Object[0] : new Object[] {arg});
				} catch (InvocationTargetException e) {
					System.out.println("threw: " + e.getCause());
				}
				return;
			}
		}
		System.out.println("no such call: " + call);
	}
}
