/*
 * Gives typed, non-null references to the three views of the bookmark fragment layout, plus static
 * factories that either wrap an existing view or inflate R.layout.fragment_bookmark. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated
 * component-taking variants. Those variants call the ViewDataBinding helpers and cast the result.
 * The concrete subclass supplies the resolved views through the constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dratavel.android.vpn.R;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final LinearLayout layoutNoResourceBookmark;

  @NonNull
  public final RecyclerView rcvBookmark;

  /**
   * The views arrive already found in the layout, so each field is final and set once here;
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes 0 because this layout observes nothing.
   */
  public FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBookmark, LinearLayout layoutNoResourceBookmark,
      RecyclerView rcvBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBookmark = layoutBookmark;
    this.layoutNoResourceBookmark = layoutNoResourceBookmark;
    this.rcvBookmark = rcvBookmark;
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view; the cast then
    // narrows the base type to this class.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root right away; otherwise root,
    // if given, only supplies layout params for the new root view.
    return (FragmentBookmarkBinding)inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the XML root's layout params are not resolved, and
    // the caller must add the returned root view to a container itself.
    return (FragmentBookmarkBinding)inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }
}
