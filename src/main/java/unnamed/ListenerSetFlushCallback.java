/*
 * Handler callback that delivers pending iteration-finished events to a ListenerSet's listeners,
 * whatever the message. Each holder that is not released and has pending flags gets them as one
 * FlagSet through the set's iterationFinishedEvent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;

public final class ListenerSetFlushCallback implements Handler.Callback {

  public final ListenerSet listenerSet;

  public ListenerSetFlushCallback(ListenerSet listenerSet) {
    this.listenerSet = listenerSet;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    ListenerSet set = this.listenerSet;
    for (Iterator iterator = set.listeners.iterator(); iterator.hasNext(); ) {
      ListenerSet.ListenerHolder toBeFlushed = (ListenerSet.ListenerHolder) iterator.next();
      if (!toBeFlushed.released && toBeFlushed.needsIterationFinishedEvent) {
        FlagSet flags = toBeFlushed.flagsBuilder.build();
        // The builder and the pending flag are reset before the event is invoked, so flags added
        // during the callback go into a fresh builder for a later flush.
        toBeFlushed.flagsBuilder = new FlagSet.Builder();
        toBeFlushed.needsIterationFinishedEvent = false;
        Object listener = toBeFlushed.listener;
        ListenerSet.IterationFinishedEvent iterationFinishedEvent = set.iterationFinishedEvent;
        iterationFinishedEvent.invoke(listener, flags);
      }
      // If another message with what 0 is already queued, the loop stops and leaves the remaining
      // holders to that later message.
      if (set.handler.hasMessages(0)) {
        break;
      }
    }
    return true;
  }
}
