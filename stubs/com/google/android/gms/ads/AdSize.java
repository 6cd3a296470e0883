/*
 * Stand-in for the mobile ads SDK's AdSize: an adaptive banner size of the given width in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
            int width) {
        return new AdSize(width);
    }
}
