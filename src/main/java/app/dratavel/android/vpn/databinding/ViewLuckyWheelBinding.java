/*
 * Wraps the inflated lucky-wheel layout: a ConstraintLayout root holding a cursor image and a
 * PielView, exposed as final fields. Both inflate overloads inflate the layout resource and pass
 * its root to bind. bind looks up each required child by id and builds the holder only when both
 * are found, otherwise it throws. Callers then read cursorView and pieView directly and use
 * getRoot as the view to display.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.gamification.luckywheel.view.PielView;

public final class ViewLuckyWheelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cursorView;

    @NonNull
    public final PielView pieView;

    private ViewLuckyWheelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cursorView, @NonNull PielView pieView) {
        this.rootView = rootView;
        this.cursorView = cursorView;
        this.pieView = pieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater can still use parent to build layout
        // params while the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.view_lucky_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLuckyWheelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.cursorView;
            // Ids are checked in a fixed order, cursor first, so when both children are absent the
            // error names the cursor view.
            AppCompatImageView cursorView = ViewBindings.findChildViewById(rootView, id);
            if (cursorView == null) {
                break missingId;
            }

            id = R.id.pieView;
            PielView pieView = ViewBindings.findChildViewById(rootView, id);
            if (pieView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ViewLuckyWheelBinding((ConstraintLayout) rootView, cursorView, pieView);
        }
        // Turns the numeric id left by the block into its resource name, so the message names the
        // child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
