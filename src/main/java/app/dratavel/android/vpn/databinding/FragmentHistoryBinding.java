/*
 * Abstract binding for the history fragment layout. It holds the seven views that have ids in
 * fragment_history as final fields: toolbar parts, a RecyclerView and two layouts. It declares no
 * bindable variables, so it has no setters and no observed state. Every static inflate and bind
 * factory passes R.layout.fragment_history to ViewDataBinding. That call supplies the concrete
 * subclass, which finds the views and fills these fields through the constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackToolbarHistory;

  @NonNull
  public final AppCompatImageView ivRemoveToolbarHistory;

  @NonNull
  public final LinearLayout layoutNoResourceHistory;

  @NonNull
  public final ConstraintLayout layoutRootHistory;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final ConstraintLayout toolbarHistory;

  @NonNull
  public final CustomTextView tvTitleToolbarHistory;

  /**
   * The views are stored in this fixed parameter order without checks, so a subclass must pass
   * them in the same order.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackToolbarHistory, AppCompatImageView ivRemoveToolbarHistory,
      LinearLayout layoutNoResourceHistory, ConstraintLayout layoutRootHistory,
      RecyclerView rcvHistory, ConstraintLayout toolbarHistory,
      CustomTextView tvTitleToolbarHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarHistory = ivBackToolbarHistory;
    this.ivRemoveToolbarHistory = ivRemoveToolbarHistory;
    this.layoutNoResourceHistory = layoutNoResourceHistory;
    this.layoutRootHistory = layoutRootHistory;
    this.rcvHistory = rcvHistory;
    this.toolbarHistory = toolbarHistory;
    this.tvTitleToolbarHistory = tvTitleToolbarHistory;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null because the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class is returned.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is detached and gets no layout parameters from a container.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_history layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id, and its result is cast to this type.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
