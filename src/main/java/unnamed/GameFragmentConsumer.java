/*
 * RxJava consumer that passes each emitted item, together with the handler given at construction,
 * to GameFragment.invokeFirstCallback.
 */
package unnamed;

import app.dratavel.android.vpn.gamification.GameFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class GameFragmentConsumer implements Consumer {
    public final Function1 handler;

    public GameFragmentConsumer(final GameResultHandler function) {
        this.handler = function;
    }

    @Override
    public final void accept(final Object object) {
        GameFragment.invokeFirstCallback(handler, object);
    }
}
