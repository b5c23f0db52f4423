package com.lorvidor.loli;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

/**
 * The game's own player view; MainActivity makes it the content view.
 */
public class CUnityPlayer extends UnityPlayer {

    public CUnityPlayer(Context context) {
        super(context);
    }
}
