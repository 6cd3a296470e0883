/*
 * Lists the sms strings in a random order, and tapping one opens ShareActivity with that text,
 * after an interstitial when one is loaded. The shuffled smsList backs both the adapter and the
 * tap handling, so a position maps to the row shown. SmsShareAdListener reads the same list by
 * index once the ad closes. A banner ad loads in onCreate with SmsAdListener attached.
 */
package com.ixrovel.lovecalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.ixrovel.lovecalculator.a.MessageAdapter;
import com.ixrovel.lovecalculator.util.AppConstants;

import java.util.ArrayList;
import java.util.Collections;

public class SMSActivity extends AppCompatActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private ListView listView;
	ArrayList<String> smsList;
	private ArrayAdapter<String> smsAdapter;
	Context context;

	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sms);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		context = this;
		setupList();
		setupInterstitialAd();
		AdView adView = findViewById(R.id.adView_ad2);
		adView.setAdListener(new SmsAdListener(this));
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

	}

	private void setupList() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		smsList = new ArrayList<String>();
		listView = findViewById(R.id.listSms);
		listView.setOnItemClickListener(this);
		loadSmsList();
	}

	/**
	 * As in MainActivity, no listener is set before the first show, so a failed first load is not
	 * requested again.
	 */
	private void setupInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources()
				.getString(
						R.string.admob_intertestial_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

	}
	private void loadSmsList() {
		Collections.addAll(smsList, getResources().getStringArray(R.array.sms));
		// Shuffled once per onCreate and never again, so indexes held by SmsShareAdListener stay
		// valid.
		Collections.shuffle(smsList);
		smsAdapter = new MessageAdapter(context, R.layout.item_sms, smsList);
		listView.setAdapter(smsAdapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case android.R.id.home:
			// Home goes back like the system back key, and the item then still reaches super.
			onBackPressed();
			break;

		}
		return super.onOptionsItemSelected(item);

	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A loaded interstitial is shown, and SmsShareAdListener opens the share screen for the same
		// position once it closes. Otherwise it opens now.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			// Set after show and before the ad can close. Each tap replaces the listener with one
			// for the new position.
			interstitialAd
					.setAdListener(new SmsShareAdListener(this, position));
		} else {
			Intent shareIntent =new Intent(context, ShareActivity.class);
			shareIntent.putExtra(AppConstants.smsKey, smsList.get(position));
			startActivity(shareIntent);
		}

	}
}
