package com.ixrovel.lovecalculator.widget;

import c.b.a.a_2;

/**
 * Keeps the activity's content view and panels in step with the menu; a does nothing.
 */
class MenuListener implements a_2.a_3 {
    final CalculatorActivity activity;

    MenuListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 menu) {

    }

    /**
     * Only while open: shows the opened panel, then notifies menuListener if one is set.
     */
    @Override
    public void b(a_2 menu) {
        if(activity.isMenuOpen()) {
            activity.showMenuPanel(activity.openedMenuPanel);
            if(activity.menuListener!=null)
                activity.menuListener.onMenuOpened();
        }

    }

    /**
     * While open, content takes no touches and clicks go to contentClickListener; when closed,
     * touches and clicks are restored and both panels hidden.
     */
    @Override
    public void c(a_2 menu) {
        if(activity.isMenuOpen()) {
            activity.contentView.setTouchDisabled(true);
            activity.contentView.setOnClickListener(activity.contentClickListener);
        } else {
            activity.contentView.setTouchDisabled(false);
            activity.contentView.setOnClickListener(null);
            activity.hideMenuPanel(activity.firstMenuPanel);
            activity.hideMenuPanel(activity.secondMenuPanel);
            if(activity.menuListener!=null)
            activity.menuListener.onMenuClosed();
        }

    }
}
