/*
 * Runnable whose integer action code, fixed at construction, picks one of four branches and casts
 * the stored target to the type that branch needs. Codes 0 and 1 call static helpers on
 * RoomTrackingLiveData and MainActivity. Every other code except 2 calls UnclosedAdDetector. Code
 * 2 rebalances children between two view groups of the target so that the first group's summed
 * measure fits the root view's padded width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.RoomTrackingLiveData;

import app.dratavel.android.vpn.MainActivity;

import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.ArrayList;

public final class DispatchRunnable5 implements Runnable {
    /**
     * The target must match the type expected by this code's branch, otherwise run throws a
     * ClassCastException.
     */
    public final int action;
    public final Object target;

    public DispatchRunnable5(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view;
        switch (this.action) {
            case 0:
                RoomTrackingLiveData.ooooooo((RoomTrackingLiveData) this.target);
                return;
            case 1:
                MainActivity.runShowDialogCopyUrl((MainActivity) this.target);
                return;
            case 2:
                com.google.android.exoplayer2.ui.a_2 controls = (com.google.android.exoplayer2.ui.a_2) this.target;
                ViewGroup viewGroup = controls.OoOoooo;
                ViewGroup viewGroup2;
                // Both groups are required; if either is null the rebalance is skipped entirely.
                if (viewGroup == null || (viewGroup2 = controls.oOOoooo) == null) {
                    return;
                }
                View root = controls.ooooooo;
                // The available width is the root width minus its left and right padding, for
                // example 1080 - 24 - 24 = 1032.
                int paddingRight = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                // Move all but the last child of the overflow group back into the main group.
                for (int childCount = viewGroup2.getChildCount(); childCount > 1; childCount--) {
                    // Each pass takes the second-to-last child and inserts it at index 0. Overflow
                    // [A, B, C, L] thus yields main [A, B, C, ...] in the original order, while L
                    // stays in the overflow group.
                    view = viewGroup2.getChildAt(viewGroup2.getChildCount() - 2);
                    viewGroup2.removeViewAt(viewGroup2.getChildCount() - 2);
                    viewGroup.addView(view, 0);
                }
                // The view in oOoOooo starts hidden and is shown again below only if some children
                // must move back to the overflow group.
                View view2 = controls.oOoOooo;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                // The total starts with the helper's value for oooOooo and adds the value for
                // every main-group child except the last one.
                int totalWidth = com.google.android.exoplayer2.ui.a_2.OOooooo(controls.oooOooo) + 0;
                for (int i = 0; i < viewGroup.getChildCount() - 1; i++) {
                    totalWidth += com.google.android.exoplayer2.ui.a_2.OOooooo(viewGroup.getChildAt(i));
                }
                // When everything fits, the only remaining work is to start the OoooOoo animator,
                // and only if the OOOoooo view is visible.
                if (totalWidth <= paddingRight) {
                    View view3 = controls.OOOoooo;
                    if (view3 != null && view3.getVisibility() == 0) {
                        ValueAnimator valueAnimator = controls.OoooOoo;
                        if (valueAnimator.isStarted()) {
                            return;
                        }
                        // Returning early when OoooOoo is already started keeps it from
                        // restarting; ooooOoo is cancelled before the start so that both animators
                        // never run together.
                        controls.ooooOoo.cancel();
                        valueAnimator.start();
                        return;
                    }
                    return;
                }
                // The shown view now takes space in the main group, so its value is added before
                // deciding how many children to move.
                if (view2 != null) {
                    view2.setVisibility(0);
                    totalWidth += com.google.android.exoplayer2.ui.a_2.OOooooo(view2);
                }
                // Collect children that no longer fit and move them into the overflow group.
                ArrayList arrayList = new ArrayList();
                // Children are removed from the front until the total fits. With 1032 available, a
                // total of 1150 and leading children of 100 and 80, the loop gets 1050 then 970
                // and moves two. The last child is never moved.
                for (int i2 = 0; i2 < viewGroup.getChildCount() - 1; i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    totalWidth -= com.google.android.exoplayer2.ui.a_2.OOooooo(childAt);
                    arrayList.add(childAt);
                    if (totalWidth <= paddingRight) {
                        break;
                    }
                }
                if (arrayList.isEmpty()) {
                    return;
                }
                // The collected children are contiguous from index 0 because collection starts at
                // 0 and stops without gaps, so one removeViews call detaches them all.
                viewGroup.removeViews(0, arrayList.size());
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    // Each child is inserted before the overflow group's last child, keeping their
                    // order and leaving that last child at the end.
                    viewGroup2.addView((View) arrayList.get(i3), viewGroup2.getChildCount() - 1);
                }
                return;
            default:
                // Every code other than 0, 1 and 2 lands here.
                UnclosedAdDetector.Ooooooo((UnclosedAdDetector) this.target);
                return;
        }
    }
}
