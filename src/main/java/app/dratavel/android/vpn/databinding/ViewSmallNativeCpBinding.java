/*
 * Holds typed references to the image view and three text views of the view_small_native_cp
 * layout, plus the factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in the base
 * bind with it. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * data binding runtime picks the concrete subclass for that id, which finds the views and passes
 * them to the public constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.dratavel.android.vpn.R;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Binding for R.layout.view_small_native_cp (SmallNativeCPView): campaign icon, name, description and store button.
 */
public abstract class ViewSmallNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView btnGotoStore;

  /**
   * Only assigns the views it receives; a subclass does the lookup and casting.
   */
  public ViewSmallNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, CustomTextView tvTitle, CustomTextView tvDes, CustomTextView btnGotoStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
    this.btnGotoStore = btnGotoStore;
  }

  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, yet the binding wraps the layout's own
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSmallNativeCpBinding>inflateInternal(inflater, R.layout.view_small_native_cp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSmallNativeCpBinding>inflateInternal(inflater, R.layout.view_small_native_cp, null, false, component);
  }

  public static ViewSmallNativeCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an R.layout.view_small_native_cp inflation.
   */
  @Deprecated
  public static ViewSmallNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps R.layout.view_small_native_cp to a subclass of this type.
    return (ViewSmallNativeCpBinding)bind(component, view, R.layout.view_small_native_cp);
  }
}
