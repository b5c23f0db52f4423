/*
 * Stand-in for the Xiaomi ad service (an ad service is not rebuilt here): loads one banner once
 * MiMoNewSdk is initialised.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {

    public MMAdBanner(Context context, String adId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError error = MiMoNewSdk.loadError();
        if (error != null) {
            listener.onBannerAdLoadError(error);
        } else {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
        }
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
