/*
 * The four ad kinds that AdConfig and its modifiers decide on.
 */
package de.cyreno.android.common.ads.config;

public enum AdType {

    BANNER,
    PRE_APP,
    PRE_ROLL,
    CONTENT_INTERSTITIAL

}
