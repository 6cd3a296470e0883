/*
 * Animator callbacks that ask CalculatorActivity whether its menu is open, then update its content
 * view, its menu panels and its optional menuListener.
 */
package com.ixrovel.lovecalculator.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps the activity's content view and panels in step with the menu; a cancel does nothing.
 */
class MenuListener extends AnimatorListenerAdapter {
    final CalculatorActivity activity;

    MenuListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator menu) {

    }

    @Override
    public void onAnimationStart(Animator menu) {
        if(activity.isMenuOpen()) {
            activity.showMenuPanel(activity.openedMenuPanel);
            if(activity.menuListener!=null)
                activity.menuListener.onMenuOpened();
        }

    }

    @Override
    public void onAnimationEnd(Animator menu) {
        if(activity.isMenuOpen()) {
            activity.contentView.setIntercepting(true);
            activity.contentView.setOnClickListener(activity.contentClickListener);
        } else {
            activity.contentView.setIntercepting(false);
            activity.contentView.setOnClickListener(null);
            activity.hideMenuPanel(activity.firstMenuPanel);
            activity.hideMenuPanel(activity.secondMenuPanel);
            if(activity.menuListener!=null)
            activity.menuListener.onMenuClosed();
        }

    }
}
