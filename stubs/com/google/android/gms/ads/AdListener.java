/*
 * Stand-in for the mobile ads SDK's AdListener: a() is told when an interstitial closes; the
 * stand-in never fails a load nor calls d().
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
