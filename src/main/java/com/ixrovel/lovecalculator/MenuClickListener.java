/*
 * Opens MainActivity's sliding menu, passing 0 to showMenu, when the title bar's left menu view is
 * clicked.
 */
package com.ixrovel.lovecalculator;

import android.view.View;

class MenuClickListener implements View.OnClickListener {

	final MainActivity activity;

	MenuClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {

		activity.slidingMenu.showMenu(0);

	}

}
