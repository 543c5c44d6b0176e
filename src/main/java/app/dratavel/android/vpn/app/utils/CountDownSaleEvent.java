/*
 * Runs a countdown that fans each tick out to a list of registered callbacks and tracks whether it
 * is running. Callers register listeners with addCallback, then call run, which marks the timer
 * running and starts it. Each tick passes the remaining milliseconds to every listener, and
 * finishing passes -1 to signal the end.
 */
package app.dratavel.android.vpn.app.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;

public class CountDownSaleEvent extends CountDownTimer {

    /**
     * Callbacks must not add or remove themselves while a tick or finish is being delivered,
     * because the for-each iterator over this ArrayList would throw
     * ConcurrentModificationException.
     */
    public final ArrayList<CountDownSaleCallback> callbacks = new ArrayList<>();
    /**
     * Set true by run and by every tick, and false by onFinish or by the isRunning(Boolean)
     * setter.
     */
    public boolean isRunning = false;

    public static interface CountDownSaleCallback {
        public void onTick(
            long count
        );
    }

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public CountDownSaleEvent(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void addCallback(CountDownSaleCallback callback) {
        if (callback != null && !this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }

    public boolean isRunning() {
        return this.isRunning;
    }

    @Override
    public void onFinish() {
        this.isRunning = false;
        try {
            for (CountDownSaleCallback callback : this.callbacks) {
                if (callback != null) {
                    // -1 is the end signal, since a real tick always carries a non-negative
                    // remaining time.
                    callback.onTick(-1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.isRunning = true;
        for (CountDownSaleCallback callback : this.callbacks) {
            if (callback != null) {
                callback.onTick(millisUntilFinished);
            }
        }
    }


    public void removeCallback(CountDownSaleCallback callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
    }

    public void run() {
        this.isRunning = true;
        start();
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void isRunning(Boolean isRunning) {
        this.isRunning = isRunning;
    }
}
