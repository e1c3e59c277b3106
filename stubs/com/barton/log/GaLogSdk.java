/*
 * Stand-in for the analytics logger, whose server cannot be reached here: each tracked event is
 * written to the log under the tag "GaLogSdk" with its type, name, params and the client id.
 */
package com.barton.log;

import android.content.Context;
import android.util.Log;

import com.barton.log.builder.ParamsBuilder;
import com.barton.log.ebarton.EventType;

public class GaLogSdk {
    private final String clientId;

    public GaLogSdk(Context context, String clientId) {
        this.clientId = clientId;
        Log.i("GaLogSdk", "init " + context.getPackageName() + " clientId=" + clientId);
    }

    public void track(EventType eventType, String eventName, ParamsBuilder params) {
        Log.i("GaLogSdk", eventType + " " + eventName + " " + params + " clientId=" + clientId);
    }
}
