/*
 * Abstract binding for the IP list row, holding its check icon, root LinearLayout, IP text and
 * divider line as public final fields. Every inflate overload ends in inflateInternal with
 * R.layout.item_ip. Overloads without a component fill in the default binding component. bind
 * instead wraps a view that is already inflated. A concrete subclass passes the mapped views up
 * through the constructor, so the fields are set once per instance.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemIpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgCheck;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final CustomTextView tvIP;
    @NonNull
    public final View vLine;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete row
     * passes 0. The views arrive in alphabetical field order, not layout order.
     */
    public ItemIpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCheck,
            LinearLayout llRoot, CustomTextView tvIP, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.llRoot = llRoot;
        this.tvIP = tvIP;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // Inflates and binds in one step, so the returned object is whatever binding the library
        // registers for item_ip.
        return ViewDataBinding.<ItemIpBinding>inflateInternal(inflater, R.layout.item_ip, root, attachToParent, component);
    }

    @NonNull
    public static ItemIpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the inflated view is returned detached.
        return ViewDataBinding.<ItemIpBinding>inflateInternal(inflater, R.layout.item_ip, null, false, component);
    }

    public static ItemIpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIpBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view. The cast assumes the view was
        // inflated from item_ip.
        return (ItemIpBinding)bind(component, view, R.layout.item_ip);
    }
}
