/*
 * Stand-in for the game SDK (sign-in, payment, channel services), which is not rebuilt here: each
 * call is logged under the tag "SDKAPI" with the client id that it was given.
 */
package com.tuyoo.gamesdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class SDKAPI {
    private static final SDKAPI ins = new SDKAPI();
    private String clientId;

    public static SDKAPI getIns() {
        return ins;
    }

    private void log(String call, Object target) {
        Log.i("SDKAPI", call + " " + target + " clientId=" + clientId);
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
        log("setClientId", null);
    }

    public void onAttachBaseContext(Context base, Application application) {
        log("onAttachBaseContext", application);
    }

    public void onApplicationCreate(Application application) {
        log("onApplicationCreate", application);
    }

    public void lightModeEnable() {
        log("lightModeEnable", null);
    }

    public void init(Activity activity) {
        log("init", activity);
    }

    public void onActivityCreate(Activity activity) {
        log("onActivityCreate", activity);
    }

    public void onActivityStart(Activity activity) {
        log("onActivityStart", activity);
    }

    public void onActivityRestart(Activity activity) {
        log("onActivityRestart", activity);
    }

    public void onActivityResume(Activity activity) {
        log("onActivityResume", activity);
    }

    public void onActivityPause(Activity activity) {
        log("onActivityPause", activity);
    }

    public void onActivityStop(Activity activity) {
        log("onActivityStop", activity);
    }

    public void onActivityDestroy(Activity activity) {
        log("onActivityDestroy", activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent", intent);
    }
}
