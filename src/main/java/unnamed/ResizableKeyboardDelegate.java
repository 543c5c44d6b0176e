/*
 * Reads two styleable attributes for a host view. Through a global layout listener, it clears the
 * view's padding whenever the bottom padding is non-zero, then shows an optional bottom view. The
 * clearing is immediate or a 200 ms animation. The animationRunning flag is shared between the
 * listener and the animator callbacks, so layout passes during an animation are ignored. The
 * listener acts only after being added to a ViewTreeObserver.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dratavel.android.vpn.R;

public final class ResizableKeyboardDelegate {
    /**
     * Set to true when an animation starts; while it is true, onGlobalLayout returns without
     * acting.
     */
    public boolean animationRunning;
    public final boolean animated;
    @Nullable
    public View bottomView;
    public final GlobalLayoutListener layoutListener = new GlobalLayoutListener();
    /**
     * The resource id from attribute index 1, or -1 when that attribute is absent.
     */
    public final int resourceId;
    public final View view;

    public ResizableKeyboardDelegate(@NonNull View view, @NonNull AttributeSet layoutParams) {
        this.view = view;
        new Rect();
        // Indexes 0 and 1 are positions within R.styleable.ResizableKeyboardViewDelegate, so
        // reordering that styleable changes which value each field reads.
        TypedArray obtainStyledAttributes = this.view.getContext().getTheme().obtainStyledAttributes(layoutParams, R.styleable.ResizableKeyboardViewDelegate, 0, 0);
        try {
            this.resourceId = obtainStyledAttributes.getResourceId(1, -1);
            this.animated = obtainStyledAttributes.getBoolean(0, false);
        } finally {
            // recycle in finally releases the TypedArray even if a read throws.
            obtainStyledAttributes.recycle();
        }
    }

    public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        GlobalLayoutListener() {
        }

        @Override
        public final void onGlobalLayout() {
            // Skipping while an animation runs stops each layout pass it causes from starting
            // another animator.
            if (!ResizableKeyboardDelegate.this.animationRunning) {
                View view = ResizableKeyboardDelegate.this.view;
                if (view.getPaddingBottom() != 0) {
                    if (ResizableKeyboardDelegate.this.animated) {
                        ResizableKeyboardDelegate.this.animationRunning = true;
                        // Animates from the current bottom padding down to 0, for example 300 to 0
                        // over 200 ms. The update listener is given the delegate.
                        ValueAnimator ofInt = ValueAnimator.ofInt(view.getPaddingBottom(), 0);
                        ofInt.addUpdateListener(new AnimatorUpdateListener(ResizableKeyboardDelegate.this));
                        ofInt.setDuration(200L);
                        ofInt.addListener(new FlagResetAnimatorListener(ResizableKeyboardDelegate.this));
                        ofInt.start();
                    } else {
                        // Without animation, all four paddings are set to 0, not only the bottom
                        // one.
                        view.setPadding(0, 0, 0, 0);
                    }
                    View bottomView = ResizableKeyboardDelegate.this.bottomView;
                    if (bottomView != null) {
                        // Visibility 0 is View.VISIBLE. The bottom view appears as soon as
                        // clearing begins, not after the animation ends.
                        bottomView.setVisibility(0);
                    }
                }
            }
        }
    }
}
