/*
 * Posted to ResultActivity's ad container so loadBannerAd runs after layout, when getAdSize can
 * read the container's real width.
 */
package com.ixrovel.lovecalculator;

class LoadAdRunnable implements Runnable {


        final ResultActivity activity;
        LoadAdRunnable(ResultActivity resultActivity) {
            activity =resultActivity;
        }

        @Override
        public void run() {
            activity.loadBannerAd();
        }

}
