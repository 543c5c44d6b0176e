/*
 * Hides a window's decor view background while a transition runs and shows it again when the
 * transition ends. On start the background gets a CLEAR blend-mode color filter, and on end that
 * filter is removed. A window whose decor view has no background is left untouched in both cases.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.transition.Transition;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.lang.ref.WeakReference;

public final class WindowTransitionListener extends TransitionListenerBase {
    public final Window window;

    public WindowTransitionListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        WeakReference<View> reference = MaterialContainerTransformSharedElementCallback.OoOoooo;
        Drawable background = this.window.getDecorView().getBackground();
        if (background == null) return;
        // mutate() gives this drawable its own state, so clearing the filter does not affect other
        // drawables that share its constant state.
        background.mutate().clearColorFilter();
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        WeakReference<View> reference = MaterialContainerTransformSharedElementCallback.OoOoooo;
        Drawable background = this.window.getDecorView().getBackground();
        if (background == null) return;
        // With CLEAR the background draws as fully transparent whatever the color value. mutate()
        // keeps the filter from spreading to other drawables that share the same state.
        background.mutate().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(0, BlendModeCompat.CLEAR));
    }
}
