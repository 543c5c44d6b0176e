/*
 * Binds the speed item layout, which holds a ConstraintLayout root and one text view, without any
 * rebinding state. inflate builds the view tree and hands it to bind. bind looks up the text view
 * by id and throws with the id's resource name if it is absent. The two fields are fixed at
 * construction.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemSpeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvItemSpeed;

    private ItemSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView tvItemSpeed) {
        this.rootView = rootView;
        this.tvItemSpeed = tvItemSpeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
        // Attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_speed, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeedBinding bind(@NonNull View rootView) {
        // The lookup searches the root's descendants, so the text view must sit inside the
        // inflated root.
        CustomTextView tvItemSpeed = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvItemSpeed);
        if (tvItemSpeed == null) {
            // getResourceName gives the full resource name of the id, which makes the error
            // message identify the layout problem.
            String missingId = rootView.getResources().getResourceName(R.id.tvItemSpeed);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new ItemSpeedBinding((ConstraintLayout) rootView, tvItemSpeed);
    }
}
