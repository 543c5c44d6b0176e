package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the seconds left in the text view with the close button hidden; at the end the text
 * goes away and the close button appears.
 */
public final class CountdownTimer extends CountDownTimer {
    public final TextView countdownView;
    public final AppCompatImageView closeView;

    public CountdownTimer(long millisInFuture, TextView countdownView, AppCompatImageView closeView) {
        super(millisInFuture, 1000L);
        this.countdownView = countdownView;
        this.closeView = closeView;
        if (countdownView != null) {
            countdownView.setVisibility(View.VISIBLE);
            countdownView.setText(String.valueOf((millisInFuture + 999) / 1000));
        }
        if (closeView != null) closeView.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (countdownView != null) countdownView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public final void onFinish() {
        if (countdownView != null) countdownView.setVisibility(View.GONE);
        if (closeView != null) closeView.setVisibility(View.VISIBLE);
    }
}
