/*
 * Abstract binding for the suggested-site row, exposing its root ConstraintLayout, site icon, link
 * text and name text as public final fields. The inflate overloads all funnel into inflateInternal
 * with R.layout.item_suggest_site. The overloads without a component pass the default binding
 * component. bind wraps an already inflated view. The concrete subclass supplies the mapped views
 * through the constructor, so each field is set once per instance.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemSuggestSiteBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivSite;
    @NonNull
    public final CustomTextView tvLinkSite;
    @NonNull
    public final CustomTextView tvNameSite;

    /**
     * Both texts share the type CustomTextView, so passing the link and the name in swapped order
     * would still compile. Callers must keep the order root, icon, link, name.
     */
    public ItemSuggestSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, AppCompatImageView ivSite, CustomTextView tvLinkSite, CustomTextView tvNameSite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivSite = ivSite;
        this.tvLinkSite = tvLinkSite;
        this.tvNameSite = tvNameSite;
    }

    @NonNull
    public static ItemSuggestSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        // Inflates and binds in one step for item_suggest_site. root and attachToParent go to the
        // inflation call unchanged.
        return ViewDataBinding.<ItemSuggestSiteBinding>inflateInternal(inflater, R.layout.item_suggest_site, root, attachToParent, component);
    }

    @NonNull
    public static ItemSuggestSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the view is returned detached.
        return ViewDataBinding.<ItemSuggestSiteBinding>inflateInternal(inflater, R.layout.item_suggest_site, null, false, component);
    }

    public static ItemSuggestSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSuggestSiteBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view. The cast assumes the view came from
        // item_suggest_site.
        return (ItemSuggestSiteBinding)bind(component, view, R.layout.item_suggest_site);
    }
}
