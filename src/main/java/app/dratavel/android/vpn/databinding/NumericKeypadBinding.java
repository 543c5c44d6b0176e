/*
 * Gives typed access to the eleven keys of the numeric_keypad layout, built either by inflating
 * the layout or from a view already inflated. Both inflate overloads end in bind, which looks up
 * each key by id below the root in a fixed order and stops at the first one absent. A returned
 * binding therefore never holds a null key. Unlike the data binding classes, it keeps no dirty
 * state and schedules nothing; it only stores references.
 */
package app.dratavel.android.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Binding for numeric_keypad, the PIN keypad included by fragment_set_pin: ten digit keys and a
 * delete key, all required, under a LinearLayout root.
 */
public final class NumericKeypadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView nbkNumber1;

  @NonNull
  public final CustomTextView nbkNumber2;

  @NonNull
  public final CustomTextView nbkNumber3;

  @NonNull
  public final CustomTextView nbkNumber4;

  @NonNull
  public final CustomTextView nbkNumber5;

  @NonNull
  public final CustomTextView nbkNumber6;

  @NonNull
  public final CustomTextView nbkNumber7;

  @NonNull
  public final CustomTextView nbkNumber8;

  @NonNull
  public final CustomTextView nbkNumber9;

  @NonNull
  public final CustomTextView nbkNumberZero;

  @NonNull
  public final AppCompatImageView nbkNumberDelete;

  /**
   * Private, so instances come only from bind after every key has been found.
   */
  private NumericKeypadBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView nbkNumber1, @NonNull CustomTextView nbkNumber2, @NonNull CustomTextView nbkNumber3, @NonNull CustomTextView nbkNumber4, @NonNull CustomTextView nbkNumber5, @NonNull CustomTextView nbkNumber6, @NonNull CustomTextView nbkNumber7, @NonNull CustomTextView nbkNumber8, @NonNull CustomTextView nbkNumber9, @NonNull CustomTextView nbkNumberZero, @NonNull AppCompatImageView nbkNumberDelete) {
    this.rootView = rootView;
    this.nbkNumber1 = nbkNumber1;
    this.nbkNumber2 = nbkNumber2;
    this.nbkNumber3 = nbkNumber3;
    this.nbkNumber4 = nbkNumber4;
    this.nbkNumber5 = nbkNumber5;
    this.nbkNumber6 = nbkNumber6;
    this.nbkNumber7 = nbkNumber7;
    this.nbkNumber8 = nbkNumber8;
    this.nbkNumber9 = nbkNumber9;
    this.nbkNumberZero = nbkNumberZero;
    this.nbkNumberDelete = nbkNumberDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the keypad root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the keypad root rather than
    // parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.numeric_keypad, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericKeypadBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    // Labeled block: a full run returns from inside it, so the lines after it run only when a
    // lookup failed.
    missingId: {
      id = R.id.nbk_number1;
      // findChildViewById searches the views below rootView and yields null when no view has the
      // id.
      CustomTextView nbkNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber1 == null) {
        break missingId;
      }

      id = R.id.nbk_number2;
      CustomTextView nbkNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber2 == null) {
        break missingId;
      }

      id = R.id.nbk_number3;
      CustomTextView nbkNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber3 == null) {
        break missingId;
      }

      id = R.id.nbk_number4;
      CustomTextView nbkNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber4 == null) {
        break missingId;
      }

      id = R.id.nbk_number5;
      CustomTextView nbkNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber5 == null) {
        break missingId;
      }

      id = R.id.nbk_number6;
      CustomTextView nbkNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber6 == null) {
        break missingId;
      }

      id = R.id.nbk_number7;
      CustomTextView nbkNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber7 == null) {
        break missingId;
      }

      id = R.id.nbk_number8;
      CustomTextView nbkNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber8 == null) {
        break missingId;
      }

      id = R.id.nbk_number9;
      CustomTextView nbkNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumber9 == null) {
        break missingId;
      }

      id = R.id.nbk_number_zero;
      CustomTextView nbkNumberZero = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumberZero == null) {
        break missingId;
      }

      id = R.id.nbk_number_delete;
      AppCompatImageView nbkNumberDelete = ViewBindings.findChildViewById(rootView, id);
      if (nbkNumberDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new NumericKeypadBinding((LinearLayout) rootView, nbkNumber1, nbkNumber2, nbkNumber3, nbkNumber4, nbkNumber5, nbkNumber6, nbkNumber7, nbkNumber8, nbkNumber9, nbkNumberZero, nbkNumberDelete);
    }
    // Example: if nbk_number5 is absent, keys 1 to 4 are found, id is left as R.id.nbk_number5,
    // and the message ends with that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
