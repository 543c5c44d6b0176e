/*
 * Click handler that hides a given view group by setting it to GONE, which also removes the group
 * from layout.
 */
package app.dratavel.android.vpn.ads.cp;

import android.view.View;
import android.view.ViewGroup;

public final class CollapseClickListener implements View.OnClickListener {
    private final ViewGroup viewGroup;

    public CollapseClickListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onClick(View it) {
        viewGroup.setVisibility(View.GONE);
    }
}
