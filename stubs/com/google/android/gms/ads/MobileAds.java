/*
 * Stand-in for the mobile ads SDK's MobileAds: ads are not served here, so there is nothing to
 * start.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
