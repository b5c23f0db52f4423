/*
 * Stand-in for Unity's host activity (the engine is not rebuilt here): a plain Activity with the
 * player field that subclasses fill.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;
}
