/*
 * Stand-in for the mobile ads SDK's InterstitialAd, with no network: loadAd makes an ad ready a
 * moment later, isLoaded() says whether one is ready, and show() uses it up and then tells the
 * listener set by then that the ad closed (onAdClosed), both posted on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    static final long LOAD_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return ready;
    }

    public void show() {
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
