package com.ixrovel.lovecalculator;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Vibrator;

import com.ixrovel.lovecalculator.util.LoveUtils;

/**
 * Drives the counter on countdownView and ends with a message dialog and a 500 ms vibration.
 */
class ResultCountdownTimer extends CountDownTimer {

	final ResultActivity activity;

	ResultCountdownTimer(ResultActivity resultActivity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		activity = resultActivity;
	}

	@Override
	public void onFinish() {
		activity.millisLeft = 0;

		// Errors from the dialog or the vibrator are only logged.
		try {
			LoveUtils.showToast(activity.getApplicationContext(),
					LoveUtils.getLoveMessage(activity.percent));
			Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrate for 500 milliseconds
			v.vibrate(500L);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Counts up as time runs out. With percent 81 and speed 50, 4050 ms left shows 0 and 1000
		// ms left shows 61; a last tick with under 50 ms left still shows 80, the stored value.
		String time = "" + (activity.percent - Math.max(1, millisUntilFinished/ activity.speed));
		activity.countdownView.setText(time);
		activity.millisLeft = millisUntilFinished;

	}

}
