/*
 * Static set-up calls that join the app to the game SDK, the analytics logger and push. The
 * application-wide calls run from MainApplication; the activity calls run from MainActivity and
 * reach the SDK only once the user has agreed to the privacy terms.
 */
package com.PelnoVia;

import android.app.Activity;
import android.app.Application;

import com.PelnoVia.activity.MainActivity;
import com.barton.log.GaLogSdk;
import com.tuyoo.gamesdk.api.SDKAPI;
import com.tuyoo.pushbase.PushLifeCycle;

public class Interface {
    /** Created by InitGASDK; every analytics event of the app goes through it. */
    public static GaLogSdk gaLogSdkInstance;

    public static void InitSdkInitInfo() {
        SDKAPI.getIns().setClientId(BuildConfig.CLIENT_ID);
    }

    public static void InitGASDK(Application application) {
        gaLogSdkInstance = new GaLogSdk(application, BuildConfig.CLIENT_ID);
    }

    public static void initPushSDK(Application application) {
        PushLifeCycle.getIns().onApplicationCreate(application);
    }

    public static void InitSdkInfo() {
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().init(MainActivity.activityInstance);
        }
    }

    public static void OnCreate(Activity activity) {
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().onActivityCreate(activity);
        }
    }
}
