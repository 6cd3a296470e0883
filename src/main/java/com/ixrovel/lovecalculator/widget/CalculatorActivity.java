package com.ixrovel.lovecalculator.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Sliding side menu put around an activity's content, which goes into contentView. Opening moves
 * the content aside, scaled to scaleValue (and turned while use3D is set), over the background,
 * and shows the panel of that side; closing brings the content back. Side 0 is the first (left)
 * panel, side 1 the second (right) one.
 */
public class CalculatorActivity extends FrameLayout {

    /**
     * Told once the menu has opened and once it has closed.
     */
    public interface OnMenuListener {
        void onMenuOpened();

        void onMenuClosed();
    }

    private static final long ANIMATION_MILLIS = 250;

    final InterceptLayout contentView;
    final LinearLayout firstMenuPanel;
    final LinearLayout secondMenuPanel;
    View openedMenuPanel;
    OnMenuListener menuListener;
    final ToggleClickListener contentClickListener = new ToggleClickListener(this);
    private final MenuListener animationListener = new MenuListener(this);
    private final boolean[] swipeDisabled = new boolean[2];
    private boolean use3D;
    private float scaleValue = 0.5f;
    private boolean menuOpen;
    private float downX;

    public CalculatorActivity(Activity activity) {
        super(activity);
        firstMenuPanel = newMenuPanel(activity, Gravity.LEFT);
        secondMenuPanel = newMenuPanel(activity, Gravity.RIGHT);
        contentView = new InterceptLayout(activity);

        ViewGroup root = activity.findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        contentView.setChild(content);
        addView(firstMenuPanel);
        addView(secondMenuPanel);
        addView(contentView);
        root.addView(this);
    }

    private static LinearLayout newMenuPanel(Activity activity, int gravity) {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_VERTICAL);
        panel.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, gravity));
        panel.setVisibility(GONE);
        return panel;
    }

    public void setUse3D(boolean use3D) {
        this.use3D = use3D;
    }

    public void setBackground(int drawable) {
        setBackgroundResource(drawable);
    }

    public void setOnMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void setSwipeDirectionDisable(int side) {
        swipeDisabled[side] = true;
    }

    public void addMenuItem(MenuItemView item, int side) {
        (side == 0 ? firstMenuPanel : secondMenuPanel).addView(item);
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    public void showMenu(int side) {
        menuOpen = true;
        openedMenuPanel = side == 0 ? firstMenuPanel : secondMenuPanel;
        float direction = side == 0 ? 1 : -1;
        animateContent(scaleValue, direction * getWidth() / 2, use3D ? -direction * 10 : 0);
    }

    public void closeMenu() {
        menuOpen = false;
        animateContent(1, 0, 0);
    }

    void showMenuPanel(View panel) {
        panel.setVisibility(VISIBLE);
    }

    void hideMenuPanel(View panel) {
        panel.setVisibility(GONE);
    }

    private void animateContent(float scale, float translationX, float rotationY) {
        AnimatorSet animation = new AnimatorSet();
        animation.playTogether(ObjectAnimator.ofFloat(contentView, "scaleX", scale),
                ObjectAnimator.ofFloat(contentView, "scaleY", scale),
                ObjectAnimator.ofFloat(contentView, "translationX", translationX),
                ObjectAnimator.ofFloat(contentView, "rotationY", rotationY));
        animation.setDuration(ANIMATION_MILLIS);
        animation.addListener(animationListener);
        animation.start();
    }

    /**
     * A horizontal swipe of a quarter of the width across the closed content opens the menu of
     * that side: rightwards the first, leftwards the second, unless that side is disabled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !menuOpen) {
            float distance = ev.getX() - downX;
            int side = distance > 0 ? 0 : 1;
            if (Math.abs(distance) > getWidth() / 4f && !swipeDisabled[side]) {
                showMenu(side);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
