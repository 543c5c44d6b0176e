package com.syvifen.rating;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvifen.rating.view.CircleAnimation;

/**
 * Bottom sheet asking for a star rating. "Rate" is enabled once at least one star is set; it closes
 * the sheet and hands the stars to the listener's onSubmit. "Not now" closes it and calls onNotNow.
 * Each star change plays the circle animation behind the stars.
 */
public class RateBottomDialog extends BottomSheetDialogFragment {

    public interface OnActionClickListener {
        void onSubmit(float numberStarRate);

        void onNotNow();
    }

    @Nullable
    private OnActionClickListener clickListener;
    private boolean closeWhenClickOutside = true;

    public void setClickListener(@Nullable OnActionClickListener listener) {
        this.clickListener = listener;
    }

    /** Whether a tap outside the sheet closes it (as "not now" without the callback). */
    public RateBottomDialog enableCloseWhenClickOutside(boolean enable) {
        this.closeWhenClickOutside = enable;
        Dialog dialog = getDialog();
        if (dialog != null) dialog.setCanceledOnTouchOutside(enable);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_dialog_bottom_rate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        TextView btRate = view.findViewById(R.id.br_bt_rate);
        TextView btNotNow = view.findViewById(R.id.br_bt_not_now);
        CircleAnimation circle = view.findViewById(R.id.br_circle);

        btRate.setEnabled(ratingBar.getRating() > 0f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            btRate.setEnabled(rating > 0f);
            if (fromUser) circle.start();
        });
        btRate.setOnClickListener(v -> {
            float stars = ratingBar.getRating();
            dismiss();
            if (clickListener != null) clickListener.onSubmit(stars);
        });
        btNotNow.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) clickListener.onNotNow();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) dialog.setCanceledOnTouchOutside(closeWhenClickOutside);
    }
}
