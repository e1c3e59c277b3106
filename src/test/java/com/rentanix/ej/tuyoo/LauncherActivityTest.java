/*
 * Runs LauncherActivity under Robolectric and follows the privacy page: no stored flag shows the
 * page, while a stored flag or a brought-to-front launch finishes at once. Accept stores the flag
 * and opens MainActivity; close and refuse open SecondConfirmActivity and store nothing. Tracking
 * is checked in the GaLogSdk lines, where the parameters print as {key=value} and the value (11,
 * 12 or 13) tells the steps apart.
 */
package com.rentanix.ej.tuyoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.PelnoVia.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("SDKAdapter", Context.MODE_PRIVATE);

    private static String firstLink(LauncherActivity activity) {
        TextView content = activity.findViewById(R.id.content);
        URLSpan[] links = ((Spanned) content.getText()).getSpans(0, content.getText().length(), URLSpan.class);
        // Throws ArrayIndexOutOfBoundsException if the content text holds no link.
        return links[0].getURL();
    }

    private static String startedClass(LauncherActivity activity) {
        // Throws NullPointerException if nothing was started; tests that expect no start call
        // getNextStartedActivity and assertNull instead.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsPrivacyPageWithLinks() {
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        TextView content = activity.findViewById(R.id.content);
        // Without LinkMovementMethod the URL spans in the text would not react to taps.
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        assertTrue(content.getText().toString().startsWith("感谢您使用本游戏"));
        assertTrue(AppLogs.of("GaLogSdk").contains("loading_update_success_event {loading_update_success=11}"));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void linksFollowYunyouSubjectVersion() {
        assertTrue(LauncherActivity.IsYunyouSubjectVersion());
        assertEquals("http://www.agreement-site.example/yyxieyi.html",
                firstLink(Robolectric.setupActivity(LauncherActivity.class)));
        int xiaomi = LauncherActivity.Xiaomi;
        // With this field at 0 the version check turns false and the page gets the other set of
        // links.
        LauncherActivity.Xiaomi = 0;
        try {
            assertFalse(LauncherActivity.IsYunyouSubjectVersion());
            assertEquals("https://docs.example/agreement/ty/Terms_of_Service.html",
                    firstLink(Robolectric.setupActivity(LauncherActivity.class)));
        } finally {
            // Restored in finally so later tests see the original value even if an assertion above
            // fails.
            LauncherActivity.Xiaomi = xiaomi;
        }
    }

    @Test
    public void storedConsentOpensMainActivityAtOnce() {
        prefs.edit().putBoolean("isAgreePrivacy", true).commit();
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        assertEquals(MainActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
        // With the flag stored, the page is skipped, so its event (value 11) is not tracked.
        assertFalse(AppLogs.of("GaLogSdk").contains("loading_update_success=11"));
    }

    @Test
    public void broughtToFrontJustFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        // The activity finishes before any content is set, so the page view does not exist.
        assertNull(activity.findViewById(R.id.content));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void acceptTracksStoresConsentAndOpensMainActivity() {
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        activity.findViewById(R.id.acceptBtn).performClick();
        assertTrue(AppLogs.of("GaLogSdk").contains("{loading_update_success=12}"));
        assertTrue(prefs.getBoolean("isAgreePrivacy", false));
        assertEquals(MainActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeAndRefuseOpenSecondConfirmAndStoreNothing() {
        for (int button : new int[] {R.id.closeBtn, R.id.refuseBtn}) {
            LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
            activity.findViewById(button).performClick();
            assertEquals(SecondConfirmActivity.class.getName(), startedClass(activity));
            assertTrue(activity.isFinishing());
            // contains, not getBoolean, so a stored false would also fail here.
            assertFalse(prefs.contains("isAgreePrivacy"));
        }
        // Neither button tracks the accept event (value 12).
        assertFalse(AppLogs.of("GaLogSdk").contains("loading_update_success=12"));
    }
}
