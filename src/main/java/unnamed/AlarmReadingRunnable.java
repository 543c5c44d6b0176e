package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * A class initializes only once, so runs after the first have no effect.
 */
public final class AlarmReadingRunnable implements Runnable {
    @Override
    public final void run() {
        // Reading the static field only makes sure the receiver class is initialized.
        int unused = AlarmManagerSchedulerBroadcastReceiver.ooooooo;
    }
}
