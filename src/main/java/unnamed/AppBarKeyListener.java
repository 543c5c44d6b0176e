/*
 * Forwards unhandled key events to a static helper on AppBarLayout.BaseBehavior. It pairs the
 * behavior, parent view and app bar captured at construction with the view and KeyEvent of each
 * call.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View parent;
    public final AppBarLayout child;

    public AppBarKeyListener(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.parent = view;
        this.child = appBarLayout;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // The boolean returned by the helper tells the framework whether the event was consumed;
        // true stops further dispatch.
        return AppBarLayout.BaseBehavior.ooooooo(this.behavior, this.parent, this.child, view, keyEvent);
    }
}
