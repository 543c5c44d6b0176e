/*
 * Stand-in for com.github.vkay94.dtpv.youtube.views.SecondsView (DoubleTapPlayerView library, not
 * served): the label in the YouTubeOverlay that shows how far a double-tap sequence has seeked,
 * with an arrow for the direction.
 */
package com.github.vkay94.dtpv.youtube.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class SecondsView extends LinearLayout {
    private final TextView textView;
    private int seconds = 0;
    private boolean forward = true;

    public SecondsView(Context context) {
        this(context, null);
    }

    public SecondsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setShadowLayer(4f, 0f, 0f, Color.BLACK);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        render();
    }

    public boolean isForward() {
        return forward;
    }

    public void setForward(boolean forward) {
        this.forward = forward;
        render();
    }

    /**
     * The library animates a row of triangle icons and words the count as a plural string of
     * seconds, but this stub sets one static text line.
     */
    private void render() {
        String arrow = forward ? "\u25B6\u25B6" : "\u25C0\u25C0";
        textView.setText(arrow + "\n" + seconds + " s");
    }
}
