/*
 * Closes the activity's menu when it is open; a click while the menu is closed does nothing.
 */
package com.ixrovel.lovecalculator.widget;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final CalculatorActivity activity;

    ToggleClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.isMenuOpen()) {
            activity.closeMenu();
        }
    }
}
