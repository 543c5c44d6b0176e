/*
 * Runnable with two modes fixed by the constructor used: kind 0 forwards a diagnostics code and
 * data to ProfileInstaller.Ooooooo, and kind 1 reports one completed input future back to its
 * AggregateFuture by position. In kind 1 the future's outcome is routed to one of three aggregate
 * methods, and the aggregate's OOoOooo(null) always runs afterwards.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

import com.google.common.util.concurrent.AggregateFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Logger;

public final class FutureCallbackRunner implements Runnable {
    public final int kind;
    public final Object owner;
    public final int index;
    public final Object argument;

    public FutureCallbackRunner(ProfileInstaller.DiagnosticsCallback callback, int code, Object data) {
        this.kind = 0;
        this.owner = callback;
        this.index = code;
        this.argument = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ProfileInstaller.Ooooooo((ProfileInstaller.DiagnosticsCallback) owner, index, argument);
                return;
            default: {
                AggregateFuture aggregate = (AggregateFuture) owner;
                Future future = (ListenableFuture) argument;
                Logger logger = AggregateFuture.OOOOooo;
                try {
                    // A cancelled input clears aggregate.ooOOooo and cancels the whole aggregate
                    // without interrupting it.
                    if (future.isCancelled()) {
                        aggregate.ooOOooo = null;
                        aggregate.cancel(false);
                    } else {
                        try {
                            // getDone reads the finished value without waiting, and the index
                            // tells oOoOooo which input produced it.
                            aggregate.oOoOooo(index, Futures.getDone(future));
                        } catch (ExecutionException e) {
                            // The wrapped cause is reported instead of the ExecutionException,
                            // while any other Throwable is passed on unchanged.
                            aggregate.OoOOooo(e.getCause());
                        } catch (Throwable t) {
                            aggregate.OoOOooo(t);
                        }
                    }
                } finally {
                    // Runs on every path, including when a report call throws.
                    aggregate.OOoOooo(null);
                }
                return;
            }
        }
    }

    public FutureCallbackRunner(AggregateFuture aggregate, ListenableFuture future, int index) {
        this.kind = 1;
        this.owner = aggregate;
        this.argument = future;
        this.index = index;
    }
}
