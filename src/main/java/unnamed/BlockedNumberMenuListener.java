/*
 * Binds one blocked number and its adapter to a popup menu, and forwards each item click to the
 * adapter's static handler along with both captured values.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.simplemobiletools.commons.adapters.ManageBlockedNumbersAdapter;
import com.simplemobiletools.commons.models.BlockedNumber;

public final class BlockedNumberMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final BlockedNumber number;
    public final ManageBlockedNumbersAdapter adapter;

    public BlockedNumberMenuListener(ManageBlockedNumbersAdapter manageBlockedNumbersAdapter, BlockedNumber blockedNumber) {
        this.number = blockedNumber;
        this.adapter = manageBlockedNumbersAdapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returns the handled flag that PopupMenu expects, taken unchanged from
        // ManageBlockedNumbersAdapter.ooooooo.
        return ManageBlockedNumbersAdapter.ooooooo(this.number, this.adapter, menuItem);
    }
}
