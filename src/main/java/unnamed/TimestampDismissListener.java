/*
 * When the AutoCompleteTextView dropdown closes, marks the owner's dropdown as dirty, records the
 * dismissal time in milliseconds and unchecks the owner's icon.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class TimestampDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final AnimatedViewWrapper owner;

    public TimestampDismissListener(AnimatedViewWrapper viewWrapper) {
        this.owner = viewWrapper;
    }

    @Override
    public final void onDismiss() {
        owner.dropdownDirty = true;
        owner.dropdownDismissedAt = System.currentTimeMillis();
        owner.setIconChecked(false);
    }
}
