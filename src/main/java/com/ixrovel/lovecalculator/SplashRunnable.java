/*
 * Leaves the splash screen: it starts MainActivity and finishes SplashActivity so going back does
 * not return to it.
 */
package com.ixrovel.lovecalculator;

import android.content.Intent;

class SplashRunnable implements Runnable {

	final SplashActivity activity;

	SplashRunnable(SplashActivity splashActivity) {
		activity = splashActivity;
    }
        @Override
        public void run() {
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }

}
