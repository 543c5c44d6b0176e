/*
 * Function that, given a DynamicScheme, computes a tone through
 * DynamicColor.toneMinContrastDefault using three stored tone functions.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function;

public final class ToneMinContrastFunction implements Function {
   public final Function toneFunction;
   public final Function contrastToneFunction;
   public final Function backgroundToneFunction;

   public ToneMinContrastFunction(Function toneFunction, Function contrastToneFunction, Function backgroundToneFunction) {
      this.toneFunction = toneFunction;
      this.contrastToneFunction = contrastToneFunction;
      this.backgroundToneFunction = backgroundToneFunction;
   }

   /**
    * The scheme goes third and the background function last; an argument that is not a
    * DynamicScheme fails the cast.
    */
   public final Object apply(Object scheme) {
      return DynamicColor.toneMinContrastDefault(this.toneFunction, this.contrastToneFunction, (DynamicScheme)scheme, this.backgroundToneFunction);
   }
}
