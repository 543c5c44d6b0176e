/*
 * Binds the view_congratulations layout, whose root is a LinearLayout, to three CustomTextView
 * children and to the root itself. inflate builds the layout and hands it to bind. bind finds
 * tvCoin, tvCongratulationDes and tvGotIt in that order and throws a NullPointerException naming
 * the first one missing. Otherwise it passes all four views to the private constructor.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ViewCongratulationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCoin;

  @NonNull
  public final CustomTextView tvCongratulationDes;

  @NonNull
  public final CustomTextView tvGotIt;

  /**
   * The same object as rootView, since bind takes it from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout viewCongratulations;

  private ViewCongratulationsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvCoin, @NonNull CustomTextView tvCongratulationDes,
      @NonNull CustomTextView tvGotIt, @NonNull LinearLayout viewCongratulations) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvCongratulationDes = tvCongratulationDes;
    this.tvGotIt = tvGotIt;
    this.viewCongratulations = viewCongratulations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that root stays the layout's own root and not the parent;
    // attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.view_congratulations, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCongratulationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCoin;
      CustomTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCongratulationDes;
      CustomTextView tvCongratulationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulationDes == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      CustomTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The root itself is used here, so this view needs no lookup and can never be reported
      // missing; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout viewCongratulations = (LinearLayout) rootView;

      return new ViewCongratulationsBinding((LinearLayout) rootView, tvCoin, tvCongratulationDes,
          tvGotIt, viewCongratulations);
    }
    // Reached only through a break; id still holds the identifier whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
