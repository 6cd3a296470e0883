/*
 * Carries the tapped list position until SMSActivity's interstitial closes. It then requests the
 * next ad and opens ShareActivity with the sms at that position; a failed load is requested again.
 */
package com.ixrovel.lovecalculator;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ixrovel.lovecalculator.util.AppConstants;

class SmsShareAdListener extends AdListener {

	final SMSActivity activity;
	final int index;

	SmsShareAdListener(SMSActivity smsActivity, int index) {
		activity = smsActivity;
		this.index = index;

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
		Intent shareIntent =new Intent(activity.context, ShareActivity.class);
		// index points into the same shuffled smsList the adapter shows.
		shareIntent.putExtra(AppConstants.smsKey, activity.smsList.get(index));
		activity.startActivity(shareIntent);

	}

}
