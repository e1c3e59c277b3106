/*
 * Starts the game SDK, survey, analytics and push services when the process starts, regardless of
 * the privacy flag that MainActivity checks, then logs a "game_start" event.
 */
package com.PelnoVia.application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.PelnoVia.Interface;
import com.barton.log.builder.ParamsBuilder;
import com.barton.log.ebarton.EventType;
import com.tuyoo.gamesdk.api.SDKAPI;
import com.tuyoo.survey.SurveyAPI;

import java.util.Properties;

public class MainApplication extends Application {
    public static MainApplication instance;
    static Properties SdkManifest;

    @Override
    public void onCreate() {
        super.onCreate();
        // Any exception skips the remaining steps but is only logged, so the application still
        // starts.
        try {
            instance = this;
            Interface.InitSdkInitInfo();
            Log.d("Unity", "MainApplication onCreate");
            SDKAPI.getIns().onApplicationCreate(this);
            SDKAPI.getIns().lightModeEnable();
            SurveyAPI.getInstance().onApplicationCreate(this);
            Interface.InitGASDK(this);
            Interface.initPushSDK(this);
            // Runs after InitGASDK and the other setup calls, and reads
            // Interface.gaLogSdkInstance.
            Interface.gaLogSdkInstance.track(EventType.GAME, "game_start", ParamsBuilder.newInstance());
        } catch (Exception e) {
            Log.e("UNITY", "SdkInterface MainApplication onCreate error " + e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.d("Unity", "MainApplication attachBaseContext");
        // Android calls this before onCreate, so the SDK gets the base context ahead of
        // onApplicationCreate.
        SDKAPI.getIns().onAttachBaseContext(base, this);
    }
}
