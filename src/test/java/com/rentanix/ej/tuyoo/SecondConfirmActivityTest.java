/*
 * Checks SecondConfirmActivity: close and refuse each track an event with value 13 and kill the
 * process. Accept instead returns to LauncherActivity, which shows the privacy page again because
 * no flag was stored.
 */
package com.rentanix.ej.tuyoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SecondConfirmActivityTest {
    @Test
    public void closeAndRefuseTrackAndEndProcess() {
        for (int button : new int[] {R.id.second_confirm_closeBtn, R.id.second_confirm_refuseBtn}) {
            // The record of killed processes is kept across both passes, so it is cleared to stop
            // the second pass from passing on the first pass's kill.
            ShadowProcess.clearKilledProcesses();
            SecondConfirmActivity activity = Robolectric.setupActivity(SecondConfirmActivity.class);
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));
            activity.findViewById(button).performClick();
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        }
        // Each match is followed by more text on its line, so split gives one more piece than
        // there are matches; 3 pieces means one event per button.
        assertEquals(2, AppLogs.of("GaLogSdk").split("loading_update_success=13").length - 1);
    }

    @Test
    public void acceptGoesBackToLauncherWhichShowsPageAgain() {
        SecondConfirmActivity activity = Robolectric.setupActivity(SecondConfirmActivity.class);
        activity.findViewById(R.id.second_confirm_acceptBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // The intent that accept started carries no brought-to-front flag, so the launcher shows
        // its page instead of finishing.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        assertNotNull(launcher.findViewById(R.id.content));
        assertFalse(launcher.isFinishing());
    }
}
