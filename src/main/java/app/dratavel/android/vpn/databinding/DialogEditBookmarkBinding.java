/*
 * Gives typed access to the four id views of the dialog_edit_bookmark layout through the
 * data-binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id. Both bind overloads end in ViewDataBinding.bind, so the library builds the subclass
 * it maps to that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

/**
 * Data-binding form of dialog_edit_bookmark: link and title fields with cancel / save text views.
 */
public abstract class DialogEditBookmarkBinding extends ViewDataBinding {
  /**
   * Slots 1 to 4 of the subclass's mapped views array become these four fields, each assigned once
   * in the constructor.
   */
  @NonNull
  public final android.widget.EditText editLinkField;

  @NonNull
  public final android.widget.EditText editTitleField;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvCancelDialogEditBookmark;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvEditBookmarkDialog;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field tracking with it.
   */
  public DialogEditBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editLinkField, android.widget.EditText editTitleField, com.obroria.designsystem.view.CustomTextView tvCancelDialogEditBookmark, com.obroria.designsystem.view.CustomTextView tvEditBookmarkDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLinkField = editLinkField;
    this.editTitleField = editTitleField;
    this.tvCancelDialogEditBookmark = tvCancelDialogEditBookmark;
    this.tvEditBookmarkDialog = tvEditBookmarkDialog;
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflating with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller
    // places it in a dialog or container itself.
    return ViewDataBinding.<DialogEditBookmarkBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmark, null, false, component);
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout params to the inflated view when attachToRoot is false.
    return ViewDataBinding.<DialogEditBookmarkBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmark, root, attachToRoot, component);
  }

  public static DialogEditBookmarkBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the subclass registered for
    // R.layout.dialog_edit_bookmark.
    return (DialogEditBookmarkBinding)bind(component, view, R.layout.dialog_edit_bookmark);
  }
}
