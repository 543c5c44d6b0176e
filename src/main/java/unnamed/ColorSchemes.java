/*
 * Supplies four fixed AlphaEvaluator strategies that turn a transition's fraction values into a
 * SettingsHolder holding a start alpha, an end alpha and a flag. Each calls Interpolation.lerp
 * with the endpoints 255 and 0. Either one alpha stays at 255 while the other is interpolated, or
 * both are interpolated in opposite directions. The class requires Lollipop or later.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class ColorSchemes {
    public static final AlphaEvaluator LIGHT_SCHEME = new AlphaEvaluator() {
        @Override
        public final SettingsHolder evaluate(float fraction, float startFraction, float interpolatedProgress) {
            // Only the end alpha varies, interpolated from 0 toward 255, while the start alpha
            // stays at 255. This is the only scheme that passes true as the flag.
            int endAlpha = Interpolation.lerp(0, startFraction, interpolatedProgress, 255, fraction);
            return new SettingsHolder(255, endAlpha, true);
        }
    };

    public static final AlphaEvaluator DARK_SCHEME = new AlphaEvaluator() {
        @Override
        public final SettingsHolder evaluate(float fraction, float startFraction, float interpolatedProgress) {
            // Mirrors LIGHT_SCHEME: the start alpha goes from 255 toward 0 while the end alpha
            // stays at 255.
            int startAlpha = Interpolation.lerp(255, startFraction, interpolatedProgress, 0, fraction);
            return new SettingsHolder(startAlpha, 255, false);
        }
    };

    public static final AlphaEvaluator BLEND_SCHEME = new AlphaEvaluator() {
        @Override
        public final SettingsHolder evaluate(float fraction, float startFraction, float interpolatedProgress) {
            // Both alphas change over the same lerp arguments in opposite directions, so one goes
            // from 255 toward 0 while the other goes from 0 toward 255.
            int startAlpha = Interpolation.lerp(255, startFraction, interpolatedProgress, 0, fraction);
            int endAlpha = Interpolation.lerp(0, startFraction, interpolatedProgress, 255, fraction);
            return new SettingsHolder(startAlpha, endAlpha, false);
        }
    };


    public static final AlphaEvaluator SPLIT_SCHEME = new AlphaEvaluator() {
        @Override
        public final SettingsHolder evaluate(float fraction, float startFraction, float interpolatedProgress) {
            // The progress is rescaled with the fixed factor 0.35 and offset by startFraction. The
            // result is passed where other schemes pass interpolatedProgress for the start alpha
            // and where they pass startFraction for the end alpha, so the two alphas are computed
            // over different spans.
            float scaledProgress = TransitionHelper.scaleAndOffset(interpolatedProgress, startFraction, 0.35F,
                startFraction);

            int startAlpha = Interpolation.lerp(255, startFraction, scaledProgress, 0, fraction);
            int endAlpha = Interpolation.lerp(0, scaledProgress, interpolatedProgress, 255, fraction);

            return new SettingsHolder(startAlpha, endAlpha, false);
        }
    };
}
