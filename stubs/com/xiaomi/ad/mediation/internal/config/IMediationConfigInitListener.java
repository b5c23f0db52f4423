/*
 * Stand-in for the Xiaomi ad service (an ad service is not rebuilt here): hears how
 * MiMoNewSdk.init ended.
 */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {

    void onSuccess();

    void onFailed(int errCode);
}
