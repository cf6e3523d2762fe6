/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): no ad network,
 * only the members that this app calls.
 */
package com.yandex.mobile.ads.common;

/** Why an ad failed to load. */
public final class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
