/*
 * Disposable whose held value is cast to Runnable and run from the onDispose hook.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public final class RunnableDisposable extends ReferenceDisposable {

  public RunnableDisposable(Object value) {
    super(value);
  }

  @Override
  public final void onDispose(@NonNull Object value) {
    ((Runnable) value).run();
  }

  @Override
  public String toString() {
    // For example, "RunnableDisposable(disposed=false, <value>)", where <value> is String.valueOf
    // of the held object.
    return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
  }
}
