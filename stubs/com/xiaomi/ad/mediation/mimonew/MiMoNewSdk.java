/*
 * Stand-in for the Xiaomi ad service (an ad service is not rebuilt here): init marks the service
 * initialised, and ad loads fail until it has.
 */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    private static boolean initialised;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
            IMediationConfigInitListener listener) {
        initialised = true;
        listener.onSuccess();
    }

    /** The error that an ad load gets now: null once init has succeeded. */
    public static MMAdError loadError() {
        return initialised ? null : new MMAdError(-1, "MiMoNewSdk.init has not succeeded");
    }
}
