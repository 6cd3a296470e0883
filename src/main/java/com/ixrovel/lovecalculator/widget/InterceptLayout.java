/*
 * Wraps one child view, sizes it to fill this layout, and can take over touches bound for it.
 * setChild must run before measuring or layout, because both use the child directly. While
 * intercepting is true, onInterceptTouchEvent claims the events, so the child gets a cancel and
 * stops receiving touches.
 */
package com.ixrovel.lovecalculator.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

//Hosts a single child and can intercept the touch events meant for it
class InterceptLayout extends ViewGroup
{
    private View child;
    private boolean intercepting = false;

    public InterceptLayout(Context context)
    {
        this(context, null);
    }

    public InterceptLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setChild(View child)
    {
        // Removes the previous child so the group never holds more than one view.
        if (this.child != null) removeView(this.child);
        this.child = child;
        addView(this.child);
    }

    void setIntercepting(boolean intercepting)
    {
        this.intercepting = intercepting;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return intercepting;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        child.layout(0, 0, r - l, b - t);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Takes the size from the parent spec, or 0 when the spec is unspecified.
        final int width = getDefaultSize(0, widthMeasureSpec);
        final int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        // A fixed child dimension gives an exact spec, so the child is measured to exactly this
        // view's size.
        final int cWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, 0, width);
        final int cHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, 0, height);
        child.measure(cWidthMeasureSpec, cHeightMeasureSpec);
    }
}
