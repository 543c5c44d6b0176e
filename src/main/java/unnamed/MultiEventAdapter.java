/*
 * Adapts one stored object whose meaning depends on which interface method is called. It is a
 * StringBuilder for jsoup node visits, a SimpleBasePlayer.State for listener events, a SearchBar
 * for touch-exploration changes, and a TaskCompletionSource for task continuations. Each method
 * casts vback to the type it needs, so an instance works only through the interface that matches
 * what it was built with.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.ExecutorService;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class MultiEventAdapter implements ListenerSet.Event, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation, NodeVisitor {

    public final Object vback;

    public MultiEventAdapter(Object obj)
    {
        this.vback = obj;
    }

    @Override

    public final void head(Node node, int i)
    {
        // Each visited node is written into the builder together with its depth.
        Element.oOooooo((StringBuilder) this.vback, node, i);
    }

    public final void invoke(Object listener)
    {
        ((Player.Listener) listener).onPlaybackParametersChanged(((SimpleBasePlayer.State) this.vback).playbackParameters);
    }

    public final void onTouchExplorationStateChanged(boolean z)
    {
        SearchBar.ooooooo((SearchBar) this.vback, z);
    }

    public final void tail(Node node, int i)
    {
        // Leaving a node is handled by the shared default.
        NodeVisitorDefaults.tail(this, node, i);
    }

    /**
     * Copies a finished task's outcome into the completion source. Success sets the result, and
     * failure with an exception sets that exception. A task that is neither, such as a cancelled
     * one, leaves the source untouched. The trySet calls do nothing if the source is already
     * complete.
     */
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.vback;
        ExecutorService executorService = Utils.ooooooo;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        return null;
    }

}
