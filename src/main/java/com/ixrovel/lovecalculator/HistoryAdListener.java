package com.ixrovel.lovecalculator;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the banner on HistoryActivity; the banner needs nothing done on its events.
 */
class HistoryAdListener extends AdListener {

	final HistoryActivity activity;

	HistoryAdListener(HistoryActivity historyActivity) {
		activity = historyActivity;
	}

}
