package unnamed;

import com.google.firebase.inject.Provider;

/** {@link Provider} that always supplies {@code null}. */
public final class NullProvider<T> implements Provider<T> {
  /**
   * Every call returns null, so callers must treat absence as normal.
   */
  @Override
  public final T get() {
    return null;
  }
}
