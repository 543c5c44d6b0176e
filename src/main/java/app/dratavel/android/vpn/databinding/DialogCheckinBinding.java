/*
 * Binds the dialog_checkin layout to typed fields: a check-in button, a day list, text views, a
 * shimmer container and an included congratulations view. inflate creates the tree and passes it
 * to bind, which resolves each child by id in order and returns the binding only if all are found.
 * The included view is wrapped by ViewCongratulationsBinding.bind. A missing direct child here
 * throws a NullPointerException that names its id.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.designsystem.view.CustomTextView;

public final class DialogCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnCheckin;

  @NonNull
  public final CustomTextView customTextView9;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvDayCheckIn;

  @NonNull
  public final CustomTextView tvSubTitle;

  /**
   * Holds the binding of the included layout rather than a raw view; its own fields reach the
   * views inside the include.
   */
  @NonNull
  public final ViewCongratulationsBinding viewCongratulations;

  @NonNull
  public final ShimmerFrameLayout viewTvSpin;

  private DialogCheckinBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnCheckin,
      @NonNull CustomTextView customTextView9, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvDayCheckIn, @NonNull CustomTextView tvSubTitle,
      @NonNull ViewCongratulationsBinding viewCongratulations,
      @NonNull ShimmerFrameLayout viewTvSpin) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.customTextView9 = customTextView9;
    this.llRoot = llRoot;
    this.rvDayCheckIn = rvDayCheckIn;
    this.tvSubTitle = tvSubTitle;
    this.viewCongratulations = viewCongratulations;
    this.viewTvSpin = viewTvSpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for it.
    // Passing true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id is reported below.
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing child. For
    // example, if llRoot is absent, btnCheckin and customTextView9 were found and rvDayCheckIn
    // onward are not searched.
    missingId: {
      id = R.id.btnCheckin;
      CustomTextView btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.customTextView9;
      CustomTextView customTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView9 == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rvDayCheckIn;
      RecyclerView rvDayCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvDayCheckIn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      CustomTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewCongratulations;
      // The include is found as a plain View by its include id, then wrapped below.
      View viewCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (viewCongratulations == null) {
        break missingId;
      }
      // Only a null result breaks to the label, so any exception thrown by
      // ViewCongratulationsBinding.bind while it runs its own lookups on the included root
      // propagates from here unchanged.
      ViewCongratulationsBinding binding_viewCongratulations = ViewCongratulationsBinding.bind(viewCongratulations);

      id = R.id.viewTvSpin;
      ShimmerFrameLayout viewTvSpin = ViewBindings.findChildViewById(rootView, id);
      if (viewTvSpin == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView must be a ConstraintLayout for the
      // cast.
      return new DialogCheckinBinding((ConstraintLayout) rootView, btnCheckin, customTextView9,
          llRoot, rvDayCheckIn, tvSubTitle, binding_viewCongratulations, viewTvSpin);
    }
    // Names the first missing id in package:id/entry form, using the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
