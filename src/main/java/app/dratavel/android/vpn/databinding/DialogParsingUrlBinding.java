/*
 * Finds the two child views of the URL parsing dialog under its FrameLayout root and keeps them in
 * public fields. Both inflate overloads end in bind, which looks each view up by id and either
 * builds the binding or throws, naming the first id it could not find.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogParsingUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressParsingUrl;

  @NonNull
  public final CustomTextView tvParsing;

  private DialogParsingUrlBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressParsingUrl, @NonNull CustomTextView tvParsing) {
    this.rootView = rootView;
    this.progressParsingUrl = progressParsingUrl;
    this.tvParsing = tvParsing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParsingUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParsingUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.dialog_parsing_url, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParsingUrlBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so only one
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.progressParsingUrl;
      ProgressBar progressParsingUrl = ViewBindings.findChildViewById(rootView, id);
      if (progressParsingUrl == null) {
        break missingId;
      }

      id = R.id.tvParsing;
      CustomTextView tvParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvParsing == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new DialogParsingUrlBinding((FrameLayout) rootView, progressParsingUrl, tvParsing);
    }
    // The id is turned into its full resource name so the exception shows which view is missing,
    // for example a layout without tvParsing gives a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
