package com.gbox.app.version;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Root of a modal panel: it never intercepts touches from its children, hands every key and touch
 * to its listener, and keeps every gesture so none reaches what lies behind it.
 */
public class NoInterceptTouchFrameLayout extends FrameLayout {
    private final Listener listener;

    public NoInterceptTouchFrameLayout(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        setFocusableInTouchMode(true);
    }

    /** Whether the point (x, y) lies on one of the children of view. */
    public static boolean isOnChild(ViewGroup view, float x, float y) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return listener.onKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        listener.onTouchEvent(this, ev);
        return true;
    }

    /** Sees the panel's keys and touches. */
    public interface Listener {
        boolean onKeyEvent(KeyEvent event);

        boolean onTouchEvent(ViewGroup view, MotionEvent ev);
    }
}
