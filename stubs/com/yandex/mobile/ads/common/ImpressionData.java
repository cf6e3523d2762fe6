/*
 * Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): no ad network,
 * only the members that this app calls.
 */
package com.yandex.mobile.ads.common;

/** What is known of an ad impression; nothing here. */
public interface ImpressionData {
}
