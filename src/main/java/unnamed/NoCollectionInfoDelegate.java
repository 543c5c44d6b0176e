/*
 * Accessibility delegate that keeps the standard node info for a view but removes its collection
 * info, so accessibility services get no row or column counts for it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NoCollectionInfoDelegate extends AccessibilityDelegateCompat {
    public NoCollectionInfoDelegate() {
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Must run after super, because super may set collection info that this line then clears.
        accessibilityNodeInfoCompat.setCollectionInfo(null);
    }
}
