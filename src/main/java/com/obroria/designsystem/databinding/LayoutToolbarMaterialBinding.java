/*
 * View binding for a layout whose root is itself the toolbar: inflate builds the view tree and
 * passes it to bind, which checks the root and wraps it, so rootView and topAppBar refer to the
 * same object.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.obroria.designsystem.R;

/**
 * View binding of layout_toolbar_material: its root is the toolbar topAppBar.
 */
public final class LayoutToolbarMaterialBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    @NonNull
    public final MaterialToolbar topAppBar;

    private LayoutToolbarMaterialBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the toolbar is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind sees the toolbar itself; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_toolbar_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarMaterialBinding bind(@NonNull View rootView) {
        // Fails unless the root is a MaterialToolbar with id topAppBar; the exception message
        // names that id.
        if (!(rootView instanceof MaterialToolbar) || rootView.getId() != R.id.topAppBar) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.topAppBar));
        }
        MaterialToolbar topAppBar = (MaterialToolbar) rootView;
        return new LayoutToolbarMaterialBinding(topAppBar, topAppBar);
    }
}
