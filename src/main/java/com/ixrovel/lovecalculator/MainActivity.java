/*
 * Main screen: it takes two names, and on Go computes a love percentage through LoveUtils and
 * pairs it with a random string from the sms array. It saves the result to history when tracking
 * is on and opens ResultActivity with it. A sliding menu leads to the SMS list, history, rating
 * and sharing. One InterstitialAd is shared with the listener classes: when loaded it is shown
 * before history or the result, and the attached listener continues the action on close. name1 and
 * name2 are kept as fields so CalculateInterstitialListener can pass them to showResult later.
 */
package com.ixrovel.lovecalculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.ixrovel.lovecalculator.c.DatabaseManager;
import com.ixrovel.lovecalculator.c.HistoryDao;
import com.ixrovel.lovecalculator.c.LoveCalculation;
import com.ixrovel.lovecalculator.d.AppPreferences;
import com.ixrovel.lovecalculator.util.AppConstants;
import com.ixrovel.lovecalculator.util.LoveUtils;
import com.ixrovel.lovecalculator.widget.CalculatorActivity;
import com.ixrovel.lovecalculator.widget.MenuItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener,
		CalculatorActivity.OnMenuListener {
	Button goButton;
	private MenuItemView smsItem, historyItem, homeItem, rateItem, shareItem;
	String name1, name2;
	CalculatorActivity slidingMenu;
	private DatabaseManager storage;
	private HistoryDao database;
	private EditText editName1, editName2;
	private TextView nameView1, nameView2;
	
	/**
	 * Read by CalculateInterstitialListener and HistoryInterstitialListener, and each of them
	 * replaces the other as its listener when set.
	 */
	InterstitialAd interstitialAd;

	private ArrayList<String> smsList;
	
	private AppPreferences settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		setupInterstitialAd();
		setupViews();

		setupMenu();
	}

	/**
	 * No listener is attached here, so one is set only when an ad is first shown; that listener
	 * then also handles failures of later reloads.
	 */
	private void setupInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources()
				.getString(
						R.string.admob_intertestial_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

	}

	private void setupViews() {
		goButton = findViewById(R.id.btnGo);
		goButton.setOnClickListener(this);
		editName1 = findViewById(R.id.edtName1);
		editName2 = findViewById(R.id.edtName2);
		nameView1 = findViewById(R.id.txtName1);
		nameView2 = findViewById(R.id.txtName2);

		editName1.setLongClickable(false);
		editName2.setLongClickable(false);
		


		smsList = new ArrayList<String>();
		
		settings= new AppPreferences(getApplicationContext());

		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				AppConstants.fontBonnard);
		editName1.setTypeface(typeFace);
		editName2.setTypeface(typeFace);

		Typeface titleFace = Typeface.createFromAsset(getAssets(),
				AppConstants.fontLoverboy);
		nameView1.setTypeface(titleFace);
		nameView2.setTypeface(titleFace);

		// The DAOs opened here are closed in onDestroy. A SQLException is printed and onCreate
		// goes on.
		try {
			storage = new DatabaseManager(getApplicationContext());
			database = new HistoryDao(getApplicationContext());
			storage.open();
			database.open();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Clears both names whenever the screen becomes visible again, such as on coming back from
		// the result screen.
		editName1.setText("");
		editName2.setText("");
	}

	private void setupMenu() {
		slidingMenu = new CalculatorActivity(this);
		slidingMenu.setUse3D(true);
		slidingMenu.setBackground(R.drawable.bgg);
		slidingMenu.setOnMenuListener(this);
		slidingMenu.setScaleValue(0.6f);
		slidingMenu.setSwipeDirectionDisable(1);

		smsItem = new MenuItemView(MainActivity.this, R.drawable.ic_email, "Sms");
		historyItem = new MenuItemView(MainActivity.this, R.drawable.ic_history, "History");
		homeItem = new MenuItemView(MainActivity.this, R.drawable.ic_home, "Home");
		rateItem = new MenuItemView(MainActivity.this, R.drawable.icon_rate, "Rate Me");
		shareItem = new MenuItemView(MainActivity.this, R.drawable.share, "Share");
		homeItem.setOnClickListener(this);
		smsItem.setOnClickListener(this);
		historyItem.setOnClickListener(this);
		rateItem.setOnClickListener(this);
		shareItem.setOnClickListener(this);
		slidingMenu.addMenuItem(homeItem, 0);
		
		slidingMenu.addMenuItem(smsItem, 0);
		slidingMenu.addMenuItem(historyItem, 0);
		slidingMenu.addMenuItem(rateItem, 0);
		slidingMenu.addMenuItem(shareItem, 0);

		View view = findViewById(R.id.title_bar_left_menu);
		view.setOnClickListener(new MenuClickListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onMenuOpened() {
	}

	@Override
	public void onMenuClosed() {
	}

	@Override
	public void onClick(View v) {
		// Menu items are matched by reference and the Go button by id. The history and sms checks
		// are separate ifs, so only the later chain uses else.
		if (v == historyItem) {
			// A loaded interstitial is shown, and HistoryInterstitialListener opens history once it
			// closes. Otherwise history opens at once.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
				interstitialAd
						.setAdListener(new HistoryInterstitialListener(this));
			} else {

				Intent historyIntent = new Intent(MainActivity.this,
						HistoryActivity.class);
				startActivity(historyIntent);
			}
		}
		if (v == smsItem) {
			Intent intent = new Intent(MainActivity.this, SMSActivity.class);
			startActivity(intent);
		}
		if (v.getId() == R.id.btnGo) {
			name1 = editName1.getText().toString().trim();
			name2 = editName2.getText().toString().trim();
			// The names were trimmed, so input of only spaces counts as empty and gets the error.
			// The second name is checked only once the first passes.
			if (TextUtils.isEmpty(name1)) {
				editName1.setError("Please enter your name");
			} else if (TextUtils.isEmpty(name2)) {
				editName2.setError("Please enter partner's name");
			} else {
				if(interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.setAdListener(new CalculateInterstitialListener(this));
				}
				else {
					showResult(name1, name2);
				}
				
				
			}

		} else if ((v == rateItem)) {

			Uri uri;

			String my_package = getPackageName();
			Log.e("package:", my_package);
			try {

				uri = Uri.parse("market://details?id=" + my_package);
				Intent i = new Intent(Intent.ACTION_VIEW, uri);

				startActivity(i);
			} catch (ActivityNotFoundException anfe) {
				uri = Uri.parse("http://play.google.com/store/apps/details?id="
						+ my_package);
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(i);
			}
		} else if ((v == shareItem)) {
			LoveUtils.shareApp(MainActivity.this);
		}
		// Runs after any click, so choosing a menu item also closes the menu.
		if (slidingMenu.isMenuOpen()) {
			slidingMenu.closeMenu();
		}

	}

	/**
	 * Called directly or by CalculateInterstitialListener after the ad closes. Any exception is
	 * printed and no result screen opens; this includes an empty sms array, where nextInt(0)
	 * throws.
	 */
	void showResult(String name1, String name2) {
		try {
			int percent = AppConstants.threshold;
			String sugggest = pickRandomSms();
			percent = LoveUtils.calculateLove(name1, name2);
			Log.d("test", "Calculated Result" + percent);

			LoveCalculation result = new LoveCalculation();
			result.setName1(name1);
			result.setName2(name2);
			result.setNote(sugggest);
			result.setPerc(percent);
			// The result is saved only when history is tracked in AppPreferences, but it is always
			// shown.
			if(settings.isTrackingHistory()){
			database.insert(result);
			}
			Intent inten = new Intent(MainActivity.this, ResultActivity.class);
			// LoveCalculation travels as the extra that ResultActivity reads back with
			// getSerializableExtra.
			inten.putExtra(AppConstants.resultKey, result);
			startActivity(inten);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		storage.close();
		database.close();
	}

	/**
	 * Each call appends the whole sms array to smsList again, so every entry appears equally often
	 * and the pick stays uniform. With 10 strings, the second call picks from 20 items, each
	 * string twice.
	 */
	private String pickRandomSms() {
		Collections.addAll(smsList, getResources().getStringArray(R.array.sms));
		int pick = new Random().nextInt(smsList.size());
		return smsList.get(pick);
	}
}
