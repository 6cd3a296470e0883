/*
 * Attached to ResultActivity's interstitial at setup. On close it requests the next ad and shares
 * the result; on a failed load it requests again.
 */
package com.ixrovel.lovecalculator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ixrovel.lovecalculator.util.LoveUtils;

class ResultShareAdListener extends AdListener {

	final ResultActivity activity;

	ResultShareAdListener(ResultActivity resultActivity) {
		activity = resultActivity;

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

		// Mirrors doshare's fallback text, and result is non-null because doshare shows the ad
		// only after its null check. With a stored 80, percent is 81 and the text reads 80%.
		LoveUtils.shareResult(
				activity.context,
				LoveUtils.getLoveMessage(activity.percent)
						+ "\n"
						+ activity.result.getName1()
						+ " + "
						+ activity.result.getName2()
						+ " = "
						+ (activity.percent - 1)
						+ "%\n \""
						+ activity.result.getNote());
	}

}
