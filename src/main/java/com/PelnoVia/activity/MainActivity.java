/*
 * Hosts the Unity game and relays each Android lifecycle event to the game SDK, but only once the
 * user has agreed to the privacy terms, checked every time through DataPreferences under the key
 * "isAgreePrivacy". onCreate shows a splash over the Unity player, publishes this activity in two
 * static fields and then runs the Interface setup calls. The DataPreferences listener is
 * registered on start, restart, resume and new intents. On destroy the process is ended.
 */
package com.PelnoVia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.PelnoVia.DataPreferences;
import com.PelnoVia.Interface;
import com.PelnoVia.R;
import com.tuyoo.gamesdk.api.SDKAPI;
import com.tuyoo.pushbase.PushLifeCycle;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.weiqu.afk.SplashView;

public class MainActivity extends UnityPlayerActivity {
    /**
     * Set in onCreate before the Interface calls run, so static code can reach the running
     * activity; null until then.
     */
    public static Context instance;
    public static Activity activityInstance;
    private SplashView splashView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without consent the SDK never sees this callback, so only the Unity activity handles the
        // result.
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses mUnityPlayer from UnityPlayerActivity, which exists only after super.onCreate has
        // run, so this must stay below that call.
        splashView = new SplashView(this, mUnityPlayer);
        splashView.show(R.raw.splash, 1170, 2532, null, false, true, null, null);
        instance = this;
        activityInstance = this;
        Interface.InitSdkInfo();
        Interface.OnCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().onActivityStart(this);
        }
        DataPreferences.Instance().RegListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().onActivityRestart(this);
        }
        DataPreferences.Instance().RegListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().onActivityStop(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().onActivityPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().onActivityResume(this);
        }
        DataPreferences.Instance().RegListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().onActivityDestroy(this);
        }
        // Ends the whole process right after the SDK has handled the destroy event.
        android.os.Process.killProcess(android.os.Process.myPid());
        DataPreferences.Instance().UnRegListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (DataPreferences.Instance().GetBooleanVal("isAgreePrivacy")) {
            SDKAPI.getIns().onNewIntent(intent);
            // Push handling receives the new intent too, under the same consent check.
            PushLifeCycle.getIns().onNewIntent(intent);
        }
        DataPreferences.Instance().RegListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Static bridge for Java code to call the method functionName on the Unity GameObject gameObj,
     * passing args as one string.
     */
    public static void UnitySendMessage(String gameObj, String functionName, String args) {
        UnityPlayer.UnitySendMessage(gameObj, functionName, args);
    }
}
