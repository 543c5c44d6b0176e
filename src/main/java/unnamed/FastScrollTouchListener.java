/*
 * Passes a view's touch events to a RecyclerViewFastScroller. Each touch goes to a static helper
 * with the scroller and event, and the helper's boolean decides whether the event counts as
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class FastScrollTouchListener implements View.OnTouchListener {
    public final RecyclerViewFastScroller scroller;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return RecyclerViewFastScroller.ooooooo(this.scroller, motionEvent);
    }

    public FastScrollTouchListener(RecyclerViewFastScroller recyclerViewFastScroller) {
        this.scroller = recyclerViewFastScroller;
    }
}
