/*
 * Stand-in for the Xiaomi ad service (an ad service is not rebuilt here): a loaded banner, shown
 * as a plain orange block of the config's view size in the config's banner container.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {

    private final MMAdConfig config;
    private View view;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        view = new View(config.bannerContainer.getContext());
        view.setBackgroundColor(Color.rgb(255, 152, 0));
        config.bannerContainer.addView(view,
                new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null) {
            config.bannerContainer.removeView(view);
            view = null;
        }
    }

    public interface AdBannerActionListener {
        void onAdDismissed();

        void onAdShow();

        void onAdClicked();

        void onAdRenderFail(int errorCode, String errorMessage);
    }
}
