/*
 * Stand-in for com.github.vkay94.dtpv.youtube.YouTubeOverlay (DoubleTapPlayerView library, not
 * served): the overlay a DoubleTapPlayerView reports double taps to. A tap in the left 35% of the
 * view seeks back by seekSeconds, one in the right 35% seeks forward; the middle band does nothing.
 * The SecondsView shows the seconds added up over the sequence. PerformListener hears when the
 * overlay starts showing (first seek of a sequence) and when it ends.
 */
package com.github.vkay94.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.github.vkay94.dtpv.PlayerDoubleTapListener;
import com.github.vkay94.dtpv.youtube.views.SecondsView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

public class YouTubeOverlay extends FrameLayout implements PlayerDoubleTapListener {

    public interface PerformListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private final SecondsView secondsView;
    @Nullable
    private Player player;
    @Nullable
    private PerformListener performListener;
    private int seekSeconds = 10;
    private boolean showing = false;

    public YouTubeOverlay(Context context) {
        this(context, null);
    }

    public YouTubeOverlay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        secondsView = new SecondsView(context);
        addView(secondsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.END));
    }

    public YouTubeOverlay player(@Nullable Player player) {
        this.player = player;
        return this;
    }

    public YouTubeOverlay performListener(@Nullable PerformListener listener) {
        this.performListener = listener;
        return this;
    }

    public int getSeekSeconds() {
        return seekSeconds;
    }

    public void setSeekSeconds(int seekSeconds) {
        this.seekSeconds = seekSeconds;
    }

    public SecondsView getSecondsView() {
        return secondsView;
    }

    /**
     * The library's overlay draws circle and ripple animations around each tap, but this one only
     * changes the SecondsView label.
     */
    @Override
    public void onDoubleTapProgressUp(float posX, float posY) {
        Player p = player;
        if (p == null || getWidth() == 0) return;
        boolean forward;
        if (posX < getWidth() * 0.35f) {
            forward = false;
        } else if (posX > getWidth() * 0.65f) {
            forward = true;
        } else {
            return;
        }
        long position = p.getCurrentPosition();
        long duration = p.getDuration();
        if (forward && duration != C.TIME_UNSET && position >= duration) return;
        if (!forward && position <= 0) return;

        if (!showing) {
            showing = true;
            secondsView.setSeconds(0);
            if (performListener != null) performListener.onAnimationStart();
        }
        if (secondsView.isForward() != forward) {
            secondsView.setSeconds(0);
            secondsView.setForward(forward);
            LayoutParams lp = (LayoutParams) secondsView.getLayoutParams();
            lp.gravity = Gravity.CENTER_VERTICAL | (forward ? Gravity.END : Gravity.START);
            secondsView.setLayoutParams(lp);
        }
        secondsView.setSeconds(secondsView.getSeconds() + seekSeconds);

        long step = seekSeconds * 1000L;
        long target = forward ? position + step : position - step;
        if (duration != C.TIME_UNSET) target = Math.min(target, duration);
        p.seekTo(Math.max(target, 0L));
    }

    @Override
    public void onDoubleTapFinished() {
        if (showing) {
            showing = false;
            secondsView.setSeconds(0);
            if (performListener != null) performListener.onAnimationEnd();
        }
    }
}
