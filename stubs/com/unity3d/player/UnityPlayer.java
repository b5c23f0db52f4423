/*
 * Stand-in for the Unity engine's player view (the engine is not rebuilt here). It only keeps
 * the activity that created it, can take focus as the game view does, and logs each message that
 * would go to the game.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        currentActivity = (Activity) context;
        setFocusable(true);
    }

    /** Logs "gameObject.method(message)" under the tag Unity. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
