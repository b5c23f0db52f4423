/*
 * Stand-in for the Xiaomi game center account service (a sign-in service is not rebuilt here):
 * hears the answer to the exit dialog.
 */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {

    void onExit(int code);
}
