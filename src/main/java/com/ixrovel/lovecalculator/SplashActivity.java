package com.ixrovel.lovecalculator;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: shows the splash layout, then SplashRunnable opens MainActivity after
 * SPLASH_DELAY milliseconds.
 */
public class SplashActivity extends AppCompatActivity {

	static final long SPLASH_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), SPLASH_DELAY);
	}
}
