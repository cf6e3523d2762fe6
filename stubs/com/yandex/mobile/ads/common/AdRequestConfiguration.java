/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): no ad network,
 * only the members that this app calls.
 */
package com.yandex.mobile.ads.common;

/** An interstitial ad request for one ad unit. */
public final class AdRequestConfiguration {
    private AdRequestConfiguration() {
    }

    public static final class Builder {
        /** There is no ad network here, so the unit is not sent anywhere. */
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
