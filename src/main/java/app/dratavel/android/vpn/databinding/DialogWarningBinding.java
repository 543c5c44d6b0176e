/*
 * Binds the views of the dialog_warning layout, whose root is a ConstraintLayout, into typed
 * non-null fields. bind looks up seven child ids in a fixed nested order and builds the binding
 * only if every one is found. Otherwise it throws a NullPointerException naming the first missing
 * id. The inflate overloads inflate without attaching, add the view to the parent only on request,
 * and then call bind.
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

import com.obroria.designsystem.view.CustomTextView;

public final class DialogWarningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCancelWarning;

    @NonNull
    public final AppCompatImageView ivWarning;

    @NonNull
    public final ConstraintLayout layoutWarning;

    @NonNull
    public final View line;

    @NonNull
    public final CustomTextView tvDesWarning;

    @NonNull
    public final CustomTextView tvTitleWarning;

    @NonNull
    public final View view;

    /**
     * Private, reached only from bind after every view has been checked for null.
     */
    private DialogWarningBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCancelWarning,
            @NonNull AppCompatImageView ivWarning, @NonNull ConstraintLayout layoutWarning,
            @NonNull View line, @NonNull CustomTextView tvDesWarning,
            @NonNull CustomTextView tvTitleWarning, @NonNull View view) {
        this.rootView = rootView;
        this.ivCancelWarning = ivCancelWarning;
        this.ivWarning = ivWarning;
        this.layoutWarning = layoutWarning;
        this.line = line;
        this.tvDesWarning = tvDesWarning;
        this.tvTitleWarning = tvTitleWarning;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogWarningBinding bind(@NonNull View rootView) {
        // i follows the id being looked up, so after a failed lookup it still holds the id that
        // was missing.
        int i = R.id.ivCancelWarning;
        AppCompatImageView ivCancelWarning = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivCancelWarning != null) {
            i = R.id.ivWarning;
            AppCompatImageView ivWarning = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivWarning != null) {
                i = R.id.layoutWarning;
                ConstraintLayout layoutWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (layoutWarning != null) {
                    i = R.id.line;
                    // Plain View field, so no cast is applied.
                    View line = ViewBindings.findChildViewById(rootView, i);
                    if (line != null) {
                        i = R.id.tvDesWarning;
                        CustomTextView tvDesWarning = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvDesWarning != null) {
                            i = R.id.tvTitleWarning;
                            CustomTextView tvTitleWarning = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvTitleWarning != null) {
                                i = R.id.view;
                                // Stored in a local named viewItem and passed into the field named
                                // view. The resource id is R.id.view.
                                View viewItem = ViewBindings.findChildViewById(rootView, i);
                                if (viewItem != null) {
                                    // The root is cast, not looked up, so a dialog_warning root of
                                    // another type would throw ClassCastException here.
                                    return new DialogWarningBinding((ConstraintLayout) rootView, 
                                        ivCancelWarning, ivWarning, layoutWarning, line, 
                                        tvDesWarning, tvTitleWarning, viewItem);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvDesWarning is absent, i equals R.id.tvDesWarning and the message ends
        // with ":id/tvDesWarning".
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived LayoutParams and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching is done separately below and
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.dialog_warning, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
