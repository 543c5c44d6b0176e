package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

/**
 * Listener which cancels a provided future when the associated task is completed.
 */
public final class FutureCancelListener implements OnCompleteListener {
  public final ScheduledFuture future;

  public FutureCancelListener(ScheduledFuture future) {
    this.future = future;
  }

  @Override
  public final void onComplete(Task task) {
    // False lets a running future finish. This runs on any completion: success, failure or cancel.
    future.cancel(false);
  }
}
