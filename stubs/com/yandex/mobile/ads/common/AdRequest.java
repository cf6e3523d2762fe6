/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): no ad network,
 * only the members that this app calls.
 */
package com.yandex.mobile.ads.common;

/** A banner ad request; it carries nothing here. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
