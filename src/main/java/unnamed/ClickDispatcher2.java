/*
 * One click listener class that serves several screens: the event id picked at construction
 * chooses which static click handler gets the stored target and the clicked view.
 */
package unnamed;

import android.view.View;

import app.dratavel.android.vpn.browser.downloaded.PlayerActivity;
import app.dratavel.android.vpn.gamification.scratch.ScratchFragment;

import com.simplemobiletools.commons.activities.AboutActivity;
import com.simplemobiletools.commons.activities.CustomizationActivity;
import com.obroria.designsystem.view.CustomViewChooseInterval;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Fixed at construction and read on every click; it must agree with the runtime type of
     * target.
     */
    public final int eventId;
    public final Object target;

    public ClickDispatcher2(Object target, int eventId) {
        this.eventId = eventId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 3 go to their own handlers, and any other id falls to CustomViewChooseInterval;
        // a target of the wrong type throws ClassCastException at click time.
        switch (eventId) {
            case 0 -> PlayerActivity.onFullScreenClick((PlayerActivity) target, view);
            case 1 -> ScratchFragment.onBackButtonClick((ScratchFragment) target, view);
            case 2 -> AboutActivity.OOOoOoo((AboutActivity) target, view);
            case 3 -> CustomizationActivity.OoooOoo((CustomizationActivity) target, view);
            default -> CustomViewChooseInterval.handleClick((CustomViewChooseInterval) target, view);
        }
    }
}
