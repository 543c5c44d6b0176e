/*
 * Lottie listener that casts each result to a Throwable and passes it to
 * LottieAnimationView.Ooooooo.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {

    @Override
    public final void onResult(Object result) {
        LottieAnimationView.Ooooooo((Throwable) result);
    }

}
