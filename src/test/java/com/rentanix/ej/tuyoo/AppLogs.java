package com.rentanix.ej.tuyoo;

import org.robolectric.shadows.ShadowLog;

/** The log lines that the app and its stand-ins wrote under one tag, one line each. */
public final class AppLogs {
    public static String of(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }
}
