/*
 * AutoValue type holding a pair of non-null title and identifier strings.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class DisplayPair {
  public abstract @Nonnull String getTitle();

  public abstract @Nonnull String getIdentifier();
}
