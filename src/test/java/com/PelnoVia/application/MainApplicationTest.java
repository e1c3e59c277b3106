/*
 * Checks that creating the Robolectric application runs MainApplication's set-up: the static
 * instance, SDK calls in the needed order, the survey and push starts, and one tracked game-start
 * event.
 */
package com.PelnoVia.application;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rentanix.ej.tuyoo.AppLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startRunsSetUpAndTracksGameStart() {
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.instance);
        String sdk = AppLogs.of("SDKAPI");
        assertTrue(sdk, sdk.indexOf("onAttachBaseContext") < sdk.indexOf("onApplicationCreate"));
        // The null is the empty target that setClientId logs; the client id after it is the one
        // just set.
        assertTrue(sdk, sdk.indexOf("setClientId null clientId=Android_5.0") < sdk.indexOf("onApplicationCreate"));
        assertTrue(sdk, sdk.contains("lightModeEnable"));
        assertTrue(AppLogs.of("SurveyAPI").contains("onApplicationCreate"));
        assertTrue(AppLogs.of("PushLifeCycle").contains("onApplicationCreate"));
        // {} is how an empty ParamsBuilder prints.
        assertTrue(AppLogs.of("GaLogSdk").contains("GAME game_start {}"));
    }
}
