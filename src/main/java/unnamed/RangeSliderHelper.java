/*
 * Forwards a value change to a RangeSlider listener after casting the untyped slider argument,
 * which must be a RangeSlider.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderHelper {

    public static void notifyValueChange(
        RangeSlider.OnChangeListener listener, @NonNull Object slider, float value, boolean fromUser) {
      listener.onValueChange((RangeSlider) slider, value, fromUser);
    }
  }
