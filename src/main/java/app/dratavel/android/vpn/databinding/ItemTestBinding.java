/*
 * Abstract binding for the test list row, exposing seven views as public final fields: two image
 * views, four text views and an end FrameLayout. Every inflate overload resolves to
 * inflateInternal with R.layout.item_test. The default binding component is used when none is
 * given. bind wraps a view that is already inflated. The concrete subclass maps the layout and
 * passes the views through the constructor. The root layout is not among these fields; the
 * subclass keeps it privately.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemTestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cardThumb;
    @NonNull
    public final AppCompatImageView imgCheck;
    @NonNull
    public final CustomTextView tvFree;
    @NonNull
    public final CustomTextView tvIP;
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final CustomTextView tvPointValueItemVpn;
    @NonNull
    public final FrameLayout viewEndItemTest;

    /**
     * The parameter order is alphabetical by field name. Four parameters share the type
     * CustomTextView, so the compiler cannot catch a swapped argument.
     */
    public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cardThumb,
            AppCompatImageView imgCheck, CustomTextView tvFree, CustomTextView tvIP, CustomTextView tvName,
            CustomTextView tvPointValueItemVpn, FrameLayout viewEndItemTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardThumb = cardThumb;
        this.imgCheck = imgCheck;
        this.tvFree = tvFree;
        this.tvIP = tvIP;
        this.tvName = tvName;
        this.tvPointValueItemVpn = tvPointValueItemVpn;
        this.viewEndItemTest = viewEndItemTest;
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // Inflates and binds item_test in one step. root and attachToParent pass through to
        // inflation unchanged.
        return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToParent, component);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached.
        return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
    }

    public static ItemTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view. The cast assumes the view was
        // inflated from item_test.
        return (ItemTestBinding)bind(component, view, R.layout.item_test);
    }
}
