/*
 * Application subclass whose onCreate and attachBaseContext each call the superclass first and
 * then only write a debug log under the tag sdk.
 */
package com.yq.yqdt;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class LedouApplication  extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("sdk","Whale.onAppCreate(this)");
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.d("sdk","Whale.onAppAttachBaseContext(this)");
    }
}
