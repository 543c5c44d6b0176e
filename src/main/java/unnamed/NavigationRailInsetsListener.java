/*
 * Inset listener that adds system insets to a navigation rail's padding and applies the result to
 * the view. The top and bottom edges each follow the rail's nullable override flag and fall back
 * to whether the rail fits system windows. The start edge always takes the left or right window
 * inset, chosen by layout direction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigationrail.NavigationRailView;

/** Applies system bar insets to the navigation rail's padding. */
public final class NavigationRailInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final NavigationRailView railView;

    public NavigationRailInsetsListener(NavigationRailView navigationRailView) {
        railView = navigationRailView;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View v,
            @NonNull final WindowInsetsCompat insets,
            @NonNull final ViewUtils.RelativePadding initialPadding
    ) {
        // A null flag means no explicit setting, so fitsSystemWindows decides; a non-null flag
        // wins either way.
        Boolean paddingTopSystemWindowInsets = railView.paddingTopSystemWindowInsets;
        if (paddingTopSystemWindowInsets != null
                ? paddingTopSystemWindowInsets
                : ViewCompat.getFitsSystemWindows(railView)) {
            // The inset is added to the initial padding rather than replacing it, so 16px padding
            // under a 24px status bar gives 40px top.
            initialPadding.top += insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        }

        Boolean paddingBottomSystemWindowInsets = railView.paddingBottomSystemWindowInsets;
        if (paddingBottomSystemWindowInsets != null
                ? paddingBottomSystemWindowInsets
                : ViewCompat.getFitsSystemWindows(railView)) {
            initialPadding.bottom += insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        }
        final boolean isRtl = (ViewCompat.getLayoutDirection(v) == View.LAYOUT_DIRECTION_RTL);
        final int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
        final int systemWindowInsetRight = insets.getSystemWindowInsetRight();
        // Only start padding grows, and end padding is left alone; in RTL the start side is the
        // right, so a 48px right inset adds 48 to start.
        initialPadding.start += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
        initialPadding.applyToView(v);
        // Returning the same insets leaves them unconsumed for child views.
        return insets;
    }
}
