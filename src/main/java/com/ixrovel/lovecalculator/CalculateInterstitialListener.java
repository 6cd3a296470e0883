/*
 * Handles the ad shown before a result: on close it requests a fresh interstitial and then shows
 * the result for the name1 and name2 MainActivity stored at Go. On a failed load it simply
 * requests again.
 */
package com.ixrovel.lovecalculator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class CalculateInterstitialListener extends AdListener {

	final MainActivity activity;

	CalculateInterstitialListener(MainActivity mainActivity) {
		activity = mainActivity;
	
	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		activity.interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onAdClosed() {
		activity.interstitialAd.loadAd(new AdRequest.Builder().build());
		activity.showResult(activity.name1,activity.name2);

	}

}
