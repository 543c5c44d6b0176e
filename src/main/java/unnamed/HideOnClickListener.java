/*
 * Hides the stored container with GONE whenever the view is clicked, so the container also stops
 * taking layout space.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class HideOnClickListener implements View.OnClickListener {
    public final ViewGroup container;

    public HideOnClickListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        container.setVisibility(View.GONE);
    }
}
