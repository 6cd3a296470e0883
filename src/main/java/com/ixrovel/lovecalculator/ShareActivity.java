/*
 * Shows one sms text from the intent in an editable field and shares it through LoveUtils when
 * btnShare is clicked.
 */
package com.ixrovel.lovecalculator;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.ixrovel.lovecalculator.util.AppConstants;
import com.ixrovel.lovecalculator.util.LoveUtils;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

	private EditText editText;

	private String message;

	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		context = this;
		setupViews();
	}

	private void setupViews() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		editText = findViewById(R.id.edtShare);

		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				AppConstants.fontAustie);
		editText.setTypeface(typeFace);

		if (getIntent().hasExtra(AppConstants.smsKey)) {
			// Without the extra, message stays null, and that null is what shareText passes on.
			message = getIntent().getExtras().getString(AppConstants.smsKey);
			editText.setText(message);
		}
	}

	private void shareText() {
		// Shares the text received in the intent, not the EditText's current content, so edits in
		// the field are not included.
		LoveUtils.shareResult(context, message);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;

		}
		return super.onOptionsItemSelected(item);

	}

	

	@Override
	public void onClick(View v) {
		// Any other view reaching this listener is ignored.
		if (v.getId() == R.id.btnShare) {
			shareText();
		}
	}
}
