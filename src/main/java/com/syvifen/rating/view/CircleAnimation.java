/*
 * Custom view that draws a single fading, shrinking ring when start() is called. Three
 * ValueAnimators update the shared radius, strokeWidth and alpha fields, and onDraw reads all
 * three to paint one stroked circle. Only the radius animator calls invalidate, so stroke and
 * alpha changes appear on the redraws it triggers. The radius range comes from onMeasure, so
 * start() should follow a layout pass.
 */
package com.syvifen.rating.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.syvifen.rating.R;

public class CircleAnimation extends View {
    public final Paint paint = new Paint();
    public ValueAnimator radiusAnimator;
    public ValueAnimator strokeAnimator;
    public ValueAnimator alphaAnimator;
    public float startRadius;
    public float endRadius;
    public float radius;
    public float strokeWidth;
    public float alpha;
    public int width;
    public int height;

    public CircleAnimation(Context context) {
        this(context, null);
    }

    public CircleAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, R.color.br_bg_dialog_equalizer));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStrokeWidth(strokeWidth);
        // This replaces the constructor's color on every draw; the alpha goes on after it, as
        // setColor also sets the alpha.
        paint.setColor(getResources().getColor(R.color.br_star_selected));
        paint.setAlpha((int) (255 * alpha));
        // The circle's center is offset from the view's middle: for a 320 by 240 view it sits at x
        // 128, y 160.
        canvas.drawCircle((float) (width/2.5), (float) (height/1.5), radius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // For a width of 320 the ring starts at radius 160 and ends at (int)(160 * 0.3125) = 50.
        startRadius = width / 2.0f;
        endRadius = (int) (startRadius * 0.3125f);

        setMeasuredDimension(width, height);
    }

    public final void start() {
        // The animators are built only once and capture startRadius and endRadius at that moment.
        // A later remeasure does not change them, and a first call before onMeasure animates from
        // 0 to 0.
        if (radiusAnimator == null) {
            radiusAnimator = ValueAnimator.ofFloat(startRadius, endRadius);
            radiusAnimator.setDuration(480);
            radiusAnimator.setInterpolator(new DecelerateInterpolator());
            radiusAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                radius = value;
                invalidate();
            });

            // Values are stroke widths in pixels, thinning from 6 to 3.
            strokeAnimator = ValueAnimator.ofFloat(6, 3);
            strokeAnimator.setDuration(480);
            strokeAnimator.setInterpolator(new LinearInterpolator());
            strokeAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                strokeWidth = value;
            });

            // Over 480 ms with a linear interpolator, the value roughly tracks elapsed
            // milliseconds and passes 120 at the quarter mark.
            alphaAnimator = ValueAnimator.ofFloat(0, 120, 480);
            alphaAnimator.setDuration(480);
            alphaAnimator.setInterpolator(new LinearInterpolator());
            alphaAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                // Alpha ramps from 0 to 1 over the first 120 units, then falls back to 0 by 480.
                // For example, 300 gives 1 - 180/360 = 0.5, drawn as paint alpha 127.
                if (value <= 120) {
                    alpha = value / 120;
                }
                if (value > 120) {
                    alpha = 1 - (value - 120) / 360;
                }
            });
        }
        radiusAnimator.start();
        strokeAnimator.start();
        alphaAnimator.start();
    }

    /**
     * Ending each animator jumps it to its final value, which leaves radius at endRadius and alpha
     * at 0.
     */
    public final void end() {
        if (radiusAnimator != null) {
            radiusAnimator.end();
        }
        if (strokeAnimator != null) {
            strokeAnimator.end();
        }
        if (radiusAnimator != null) {
            alphaAnimator.end();
        }
    }

}
