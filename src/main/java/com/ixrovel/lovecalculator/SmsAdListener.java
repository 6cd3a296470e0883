package com.ixrovel.lovecalculator;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the banner on SMSActivity; the banner needs nothing done on its events.
 */
class SmsAdListener extends AdListener {

	final SMSActivity activity;

	SmsAdListener(SMSActivity smsActivity) {
		activity = smsActivity;
	}

}
