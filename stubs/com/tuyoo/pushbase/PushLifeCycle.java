/*
 * Stand-in for the push service, which is not rebuilt here: each call is logged under the tag
 * "PushLifeCycle".
 */
package com.tuyoo.pushbase;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

public class PushLifeCycle {
    private static final PushLifeCycle ins = new PushLifeCycle();

    public static PushLifeCycle getIns() {
        return ins;
    }

    public void onApplicationCreate(Application application) {
        Log.i("PushLifeCycle", "onApplicationCreate " + application);
    }

    public void onNewIntent(Intent intent) {
        Log.i("PushLifeCycle", "onNewIntent " + intent);
    }
}
