/*
 * Stand-in for the mobile ads SDK's AdListener: onAdClosed is told when an interstitial closes;
 * the stand-in never fails a load nor calls onAdLoaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
