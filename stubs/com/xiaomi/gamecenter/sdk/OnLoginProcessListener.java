/*
 * Stand-in for the Xiaomi game center account service (a sign-in service is not rebuilt here):
 * hears how a login ended, with the account on code 0.
 */
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {

    void finishLoginProcess(int code, MiAccountInfo info);
}
