/*
 * Accessibility delegate that wraps a platform View.AccessibilityDelegate and strips the content
 * description from every node it initializes.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Clears the content description of the node.
 */
public final class NullDescriptionDelegate extends AccessibilityDelegateCompat {

    public NullDescriptionDelegate(View.AccessibilityDelegate accessibilityDelegate) {
      super(accessibilityDelegate);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
      // The superclass call comes first, so any description it sets is then overwritten with null.
      super.onInitializeAccessibilityNodeInfo(v, info);
      info.setContentDescription(null);
    }
  }
