/*
 * Two ScaleStrategy implementations. Each interpolates one shared dimension between a start and an
 * end value and scales the other dimension of each rect by the same ratio. bottomStrategy
 * interpolates f4 to f6 and clips from the bottom. horizontalStrategy interpolates f5 to f7 and
 * clips both sides equally.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class RevealStrategies {
    public static final ScaleStrategy bottomStrategy = new ScaleStrategy() {
        @Override
        public final ScaleResult evaluate(float f, float f2, float f3, float f4, float f5, float f6, float f7) {
            // The shared value is divided by each endpoint to get two scale factors. With f4 =
            // 100, f6 = 200 and a shared value of 150, the factors are 1.5 and 0.75, which then
            // scale f5 and f7.
            float scaled = AnimationMath.lerp(f4, f6, f2, f3, f, true);
            float f8 = scaled / f4;
            float f9 = scaled / f6;
            return new ScaleResult(f8, f9, scaled, f5 * f8, scaled, f7 * f9);
        }

        @Override
        public final boolean shouldClipStart(ScaleResult result) {
            return result.startHeight > result.endHeight;
        }

        @Override
        public final void clipBounds(RectF rectF, float f, ScaleResult result) {
            // Only the bottom edge moves, by the height difference times f. Heights of 100 and 160
            // with f = 0.5 move it up by 30.
            rectF.bottom -= Math.abs(result.endHeight - result.startHeight) * f;
        }
    };
    public static final ScaleStrategy horizontalStrategy = new ScaleStrategy() {
        @Override
        public final ScaleResult evaluate(float f, float f2, float f3, float f4, float f5, float f6, float f7) {
            // Mirrors the bottom strategy with the roles swapped: f5 and f7 are interpolated, and
            // f4 and f6 are scaled by the resulting factors.
            float scaled = AnimationMath.lerp(f5, f7, f2, f3, f, true);
            float f8 = scaled / f5;
            float f9 = scaled / f7;
            return new ScaleResult(f8, f9, f4 * f8, scaled, f6 * f9, scaled);
        }

        @Override
        public final boolean shouldClipStart(ScaleResult result) {
            return result.startWidth > result.endWidth;
        }

        @Override
        public final void clipBounds(RectF rectF, float f, ScaleResult result) {
            // Half the width difference is taken off each side. Widths of 100 and 160 with f = 0.5
            // trim 15 from left and 15 from right.
            float abs = (Math.abs(result.endWidth - result.startWidth) / 2.0f) * f;
            rectF.left += abs;
            rectF.right -= abs;
        }
    };
}
