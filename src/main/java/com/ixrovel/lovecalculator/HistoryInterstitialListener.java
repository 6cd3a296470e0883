/*
 * Attached by MainActivity when the history interstitial is shown. On close it requests a new
 * interstitial and opens HistoryActivity; on a failed load it requests again, with no limit on
 * retries.
 */
package com.ixrovel.lovecalculator;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class HistoryInterstitialListener extends AdListener {

	final MainActivity activity;

	HistoryInterstitialListener(MainActivity mainActivity) {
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
		Intent historyIntent = new Intent(activity, HistoryActivity.class);
		activity.startActivity(historyIntent);

	}

}
