/*
 * Stand-in for the Unity engine's player view, which cannot be had here: an empty FrameLayout that
 * the game would draw into. UnitySendMessage logs each message under the tag "Unity".
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObj, String functionName, String args) {
        Log.i("Unity", "UnitySendMessage " + gameObj + "." + functionName + "(" + args + ")");
    }
}
