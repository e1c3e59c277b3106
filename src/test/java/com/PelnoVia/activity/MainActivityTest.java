/*
 * Drives MainActivity through Robolectric lifecycles and reads the lines logged under each tag to
 * see which SDK and push calls it passes on, with and without the stored privacy flag. It also
 * checks the splash layout over the player, the preference cache's change listener, and the static
 * message relay to the player. Each test starts with the DataPreferences singleton cleared, so no
 * cached flag or old preferences object carries over from an earlier test.
 */
package com.PelnoVia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.PelnoVia.DataPreferences;
import com.rentanix.ej.tuyoo.AppLogs;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("SDKAdapter", Context.MODE_PRIVATE);

    /** The SDK calls that MainActivity made, without those of the application start. */
    private static String activityCalls() {
        // The application start writes the setClientId, onAttach…, onApplication… and lightMode…
        // lines, so they are cut out here. With (?m), ^ matches at every line start, and each
        // match takes its newline with it, so when the activity made no calls the result is the
        // empty string.
        return AppLogs.of("SDKAPI").replaceAll("(?m)^(setClientId|onAttach|onApplication|lightMode).*\n", "");
    }

    @Before
    public void forgetPreviousApplication() throws Exception {
        // The singleton outlives Robolectric's per-test application; a real process has one.
        Field instance = DataPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Without this, a flag cached as true in one test would still read true in the next, and
        // prefs would point at the previous application's file.
        instance.set(null, null);
    }

    @Test
    public void showsSplashOverPlayerAndRelaysNothingWithoutConsent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertSame(activity, MainActivity.instance);
        assertSame(activity, MainActivity.activityInstance);
        ViewGroup content = activity.findViewById(android.R.id.content);
        UnityPlayer player = (UnityPlayer) content.getChildAt(0);
        ImageView splash = (ImageView) player.getChildAt(0);
        assertTrue(splash.getDrawable() != null);
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals(screenHeight, splash.getLayoutParams().height);
        // The splash fits the screen height, so the width comes from height × 1170 / 2532 with
        // integer division, as in SplashView's fitHeight branch; a height of 2532 gives 1170 and a
        // height of 1266 gives 585.
        assertEquals(screenHeight * 1170 / 2532, splash.getLayoutParams().width);
        controller.newIntent(new Intent("push")).pause().stop().destroy();
        // Without the flag, none of the activity's lifecycle, result or intent calls reach SDKAPI
        // or push. Destroy still ends by killing the process.
        assertEquals("", activityCalls());
        assertFalse(AppLogs.of("PushLifeCycle").contains("onNewIntent"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void relaysLifecycleResultsAndIntentsWithConsent() {
        prefs.edit().putBoolean("isAgreePrivacy", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        Intent request = new Intent("pay");
        activity.startActivityForResult(request, 7);
        // Delivers the result for request code 7, so the activity passes on onActivityResult 7 -1,
        // since RESULT_OK is -1.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        controller.newIntent(new Intent("push")).pause().stop().restart().destroy();
        String expected = "init onActivityCreate onActivityStart onActivityResume onActivityResult 7 -1 "
                + "onNewIntent onActivityPause onActivityStop onActivityRestart onActivityStart onActivityDestroy ";
        // Keeps each line's first word, plus " 7 -1" on the result line, and drops the target and
        // client id. For example, "onActivityResult 7 -1 null clientId=…" becomes
        // "onActivityResult 7 -1 ".
        assertEquals(expected, activityCalls().replaceAll("(?m)^(\\S+( 7 -1)?) .*\n", "$1 "));
        assertTrue(AppLogs.of("PushLifeCycle").contains("onNewIntent Intent { act=push }"));
    }

    @Test
    public void preferencesListenerFollowsFlagWhileRegistered() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(DataPreferences.Instance().GetBooleanVal("isAgreePrivacy"));
        prefs.edit().putBoolean("isAgreePrivacy", true).commit();
        // The commit fires onSharedPreferenceChanged, which removes the cached false, so this read
        // goes back to the file.
        assertTrue(DataPreferences.Instance().GetBooleanVal("isAgreePrivacy"));
        controller.pause().stop().destroy();
        prefs.edit().putBoolean("isAgreePrivacy", false).commit();
        // After destroy the listener is no longer registered, so the commit above leaves the
        // cached true in place.
        assertTrue(DataPreferences.Instance().GetBooleanVal("isAgreePrivacy"));
    }

    @Test
    public void unitySendMessageReachesPlayer() {
        MainActivity.UnitySendMessage("GameManager", "OnPush", "hello");
        // Logged as object.method(args).
        assertTrue(AppLogs.of("Unity").contains("UnitySendMessage GameManager.OnPush(hello)"));
    }
}
