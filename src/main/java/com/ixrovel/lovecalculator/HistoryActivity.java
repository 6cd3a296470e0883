/*
 * Shows saved calculation records in a list, with a banner ad and a menu action that clears them
 * after confirmation. onCreate opens a HistoryDao that stays open until onDestroy closes it.
 * onStart rebuilds the adapter from database.getAll(), and so does ClearHistoryListener after a
 * clear, so the list is refreshed each time the screen becomes visible. The clear action's dialog
 * wires ClearHistoryListener and CancelDialogListener to this activity.
 */
package com.ixrovel.lovecalculator;

import android.app.AlertDialog;
import android.content.Context;
import android.database.SQLException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ixrovel.lovecalculator.c.HistoryDao;
import com.ixrovel.lovecalculator.c.HistoryItem;
import com.ixrovel.lovecalculator.widget.HistoryAdapter;

import java.util.ArrayList;

public class HistoryActivity extends AppCompatActivity implements View.OnClickListener {

	HistoryDao database;
	private Context context;

	private ListView listView;
	private ArrayList<HistoryItem> records;
	private HistoryAdapter historyAdapter;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		context = this;
		// Must run before onStart, which reads database through loadHistory. A SQLException is
		// printed, not rethrown.
		setupDatabase();
		AdView adView = findViewById(R.id.adView_ad2);
		adView.setAdListener(new HistoryAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
	}

	private void setupDatabase() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		listView = findViewById(R.id.listHistory);
		try {
			database = new HistoryDao(context);
			database.open();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		loadHistory();
	}

	/**
	 * Builds a new adapter instead of updating the old one, so every call reflects the table's
	 * current rows.
	 */
	final void loadHistory() {

		records = database.getAll();

		historyAdapter = new HistoryAdapter(context, R.layout.item_user,
				records);
		listView.setAdapter(historyAdapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.history, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the open in setupDatabase.
		database.close();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Returning true ends handling here, while the home branch goes back and then still falls
		// through to super.
		if (item.getItemId() == R.id.action_clear) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("Delete all");
			builder.setMessage("Are you sure want to delete all record?");
			builder.setPositiveButton("Delete", new ClearHistoryListener(this));
			builder.setNegativeButton("Cancel", new CancelDialogListener(this));
			builder.show();
			return true;
		} else if(item.getItemId() ==android.R.id.home){
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}

}
