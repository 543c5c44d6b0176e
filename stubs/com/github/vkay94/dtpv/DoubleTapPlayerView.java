/*
 * Stand-in for com.github.vkay94.dtpv.DoubleTapPlayerView (DoubleTapPlayerView library, not
 * served): an ExoPlayer 2 PlayerView that, while isDoubleTapEnabled, reports double taps to a
 * controller. The controller is the one set with controller(), or else the first sibling view that
 * is a PlayerDoubleTapListener (the YouTubeOverlay beside it in activity_player).
 */
package com.github.vkay94.dtpv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.google.android.exoplayer2.ui.PlayerView;

public class DoubleTapPlayerView extends PlayerView {
    /** How long after a tap a further tap still belongs to the same double-tap sequence. */
    private static final long DOUBLE_TAP_WINDOW_MS = 650L;

    private final GestureDetectorCompat gestureDetector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishDoubleTap = this::cancelInDoubleTapMode;
    private boolean doubleTapEnabled = true;
    private boolean inDoubleTapMode = false;
    @Nullable
    private PlayerDoubleTapListener controller;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (inDoubleTapMode) {
                    // A tap inside the window continues the sequence.
                    onDoubleTapProgress(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!inDoubleTapMode) {
                    inDoubleTapMode = true;
                    PlayerDoubleTapListener c = getController();
                    if (c != null) c.onDoubleTapStarted(e.getX(), e.getY());
                    onDoubleTapProgress(e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    private void onDoubleTapProgress(float x, float y) {
        handler.removeCallbacks(finishDoubleTap);
        PlayerDoubleTapListener c = getController();
        if (c != null) c.onDoubleTapProgressUp(x, y);
        handler.postDelayed(finishDoubleTap, DOUBLE_TAP_WINDOW_MS);
    }

    public boolean isDoubleTapEnabled() {
        return doubleTapEnabled;
    }

    public void setDoubleTapEnabled(boolean enabled) {
        doubleTapEnabled = enabled;
        if (!enabled) cancelInDoubleTapMode();
    }

    /** Sets the listener told about double taps; returns this view. */
    public DoubleTapPlayerView controller(@Nullable PlayerDoubleTapListener controller) {
        this.controller = controller;
        return this;
    }

    @Nullable
    private PlayerDoubleTapListener getController() {
        if (controller == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child != this && child instanceof PlayerDoubleTapListener) {
                    controller = (PlayerDoubleTapListener) child;
                    break;
                }
            }
        }
        return controller;
    }

    /** Ends a running double-tap sequence at once. */
    public void cancelInDoubleTapMode() {
        handler.removeCallbacks(finishDoubleTap);
        if (inDoubleTapMode) {
            inDoubleTapMode = false;
            PlayerDoubleTapListener c = getController();
            if (c != null) c.onDoubleTapFinished();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (doubleTapEnabled) {
            gestureDetector.onTouchEvent(ev);
            // During a sequence the taps seek; they do not toggle the controller.
            if (inDoubleTapMode) return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(finishDoubleTap);
        super.onDetachedFromWindow();
    }
}
