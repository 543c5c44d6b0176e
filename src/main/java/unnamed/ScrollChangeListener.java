/*
 * Forwards a view's scroll changes to BaseSimpleActivity.oooOooo, passing the stored scrolling
 * view and activity together with the new and previous scroll positions.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ScrollingView;

import com.simplemobiletools.commons.activities.BaseSimpleActivity;

public final class ScrollChangeListener implements View.OnScrollChangeListener {

    public final BaseSimpleActivity activity;
    public final ScrollingView scrollingView;

    public ScrollChangeListener(ScrollingView scrollingView, BaseSimpleActivity baseSimpleActivity)
    {
        this.scrollingView = scrollingView;
        this.activity = baseSimpleActivity;
    }

    public final void onScrollChange(View view, int i, int i2, int i3, int i4)
    {
        BaseSimpleActivity.oooOooo(this.scrollingView, this.activity, view, i, i2, i3, i4);
    }

}
