package com.ixrovel.lovecalculator;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixrovel.lovecalculator.c.LoveCalculation;
import com.ixrovel.lovecalculator.util.AppConstants;
import com.ixrovel.lovecalculator.util.LoveUtils;

/**
 * Shows a counter climbing to the computed percent over a heartbeat animation, then a message. It
 * also posts the names and percent to Firebase and offers sharing.
 */
public class ResultActivity extends AppCompatActivity {

	private TextView nameView, quotesView;
	/**
	 * Used only when no EXTRA_RESULT arrives.
	 */
	int percent = 75;
	/**
	 * Milliseconds per counted step, and also the timer tick interval.
	 */
	int speed = 50;
	/**
	 * Time the counter still has to run, kept by ResultCountdownTimer so onRestart can go on.
	 */
	long millisLeft;
	LoveCalculation result;

	CountDownTimer countdownTimer;
	private FrameLayout adContainer;
	private AdView adView;

	DatabaseReference databaseRef;



	private AnimationDrawable heartBeat;



	InterstitialAd interstitialAd;

	Context context;

	TextView countdownView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);

		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		setupInterstitialAd();
		context = this;
		setupViews();

	}

	private void setupInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources()
				.getString(R.string.admob_intertestial_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd
				.setAdListener(new ResultShareAdListener(this));

	}


	private void setupViews() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		adContainer = findViewById(R.id.llll);
		// Posted so loadBannerAd runs after the container has had a chance to be laid out, because
		// getAdSize needs its width.
		adContainer.post(new LoadAdRunnable(this));

		countdownView= findViewById(R.id.txtResult);
		nameView = findViewById(R.id.txtName);
		quotesView = findViewById(R.id.txtQuotes);
		quotesView.setMovementMethod(new ScrollingMovementMethod());

		Typeface diggitalFont = Typeface.createFromAsset(getAssets(),
				AppConstants.fontRadioland);
		countdownView.setTypeface(diggitalFont);
		
		Typeface titleFont = Typeface.createFromAsset(getAssets(),
				AppConstants.fontBonnard);
		nameView.setTypeface(titleFont);
		
		Typeface quotesFont = Typeface.createFromAsset(getAssets(),
				AppConstants.fontAustie);
		quotesView.setTypeface(quotesFont);

		countdownView.setBackgroundResource(R.drawable.bg_hear_beat);
		heartBeat = (AnimationDrawable) countdownView.getBackground();
		heartBeat.start();
		if (getIntent().hasExtra(AppConstants.resultKey)) {
			result = (LoveCalculation) getIntent().getSerializableExtra(
					AppConstants.resultKey);
			// Set one above the stored value so the counter ends on it. For example, stored 80
			// gives 81 and a 4050 ms timer; a tick with 50 to 99 ms left shows 80.
			percent = result.getPerc() + 1;
			nameView.setText(result.getName1() + "\n" + result.getName2());
			quotesView.setText(result.getNote());
		}
		try {
			// Duration is percent * speed, so each displayed unit takes speed milliseconds.
			countdownTimer = new ResultCountdownTimer(this, percent * speed, speed);
			countdownTimer.start();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (result != null) {
			databaseRef = FirebaseDatabase.getInstance().getReference();
			databaseRef.push().setValue("FName " + result.getName1() + " SName " + result.getName2()
					+ " Result " + result.getPerc());
		}

	}

	/**
	 * Package-private so LoadAdRunnable can call it.
	 */
	final void loadBannerAd() {
		// Create an ad.
		adView = new AdView(ResultActivity.this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		adContainer.removeAllViews();
		adContainer.addView(adView);

		// Determine the screen width (less decorations) to use for the ad width.
		// If the ad hasn't been laid out, default to the full screen width.
		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = adContainer.getWidth();

		// If the ad hasn't been laid out, default to the full screen width
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		// Converts pixels to dp. For example, a 1080 px fallback width at density 2.75 gives 392.
		int adWidth = (int) (adWidthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	protected void onStop() {
		super.onStop();
		heartBeat.stop();
		// Nulling the field keeps a later stop from cancelling the timer twice.
		if(countdownTimer!=null){
			countdownTimer.cancel();
			 countdownTimer = null;
		}


	}
	@Override
	protected void onRestart() {
		super.onRestart();
		heartBeat.start();
		if (millisLeft > 0) {
			countdownTimer = new ResultCountdownTimer(this, millisLeft, speed);
			countdownTimer.start();
		}
	}
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// adView stays null until loadBannerAd runs, hence the checks here, in onResume and in
		// onDestroy.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:

			finish();
			break;

		}
		return false;

	}

	public void doshare(View view) {
		// Without a result there are no names to share.
		if (result == null) {
			return;
		}

		// A loaded interstitial is shown, and ResultShareAdListener shares once it closes. Otherwise
		// the text is shared here.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			// Must match the text built in ResultShareAdListener. percent - 1 is the stored
			// result, while getLoveMessage gets the raised value.
			LoveUtils
					.shareResult(
							context,
							LoveUtils.getLoveMessage(percent)
									+ "\n"
									+ result.getName1()
									+ " + "
									+ result.getName2()
									+ " = "
									+ (percent - 1)
									+ "%\n \""
									+ result.getNote());
		}
	}

}
