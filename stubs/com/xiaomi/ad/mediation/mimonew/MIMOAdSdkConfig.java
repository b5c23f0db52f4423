/*
 * Stand-in for the Xiaomi ad service (an ad service is not rebuilt here): the service's settings.
 * The stand-in has no debug or staging mode, so the builder only takes them.
 */
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {

    public static class Builder {

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setStaging(boolean staging) {
            return this;
        }

        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig();
        }
    }
}
