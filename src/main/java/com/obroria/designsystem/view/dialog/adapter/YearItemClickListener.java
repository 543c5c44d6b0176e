/*
 * Handles a tap on one year cell: a normal year becomes selected and its row is redrawn, then the
 * adapter's listener, if set, receives the position and item.
 */
package com.obroria.designsystem.view.dialog.adapter;

import android.view.View;

import com.obroria.designsystem.view.dialog.model.YearDataItem;

public final class YearItemClickListener implements View.OnClickListener {
    public final YearAdapter.YearViewHolder holder;
    public final YearDataItem item;
    public final int position;

    public YearItemClickListener(YearAdapter.YearViewHolder holder, YearDataItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View v) {
        // There is no disabled check here, so items in any state other than NORMAL are left
        // unchanged and unredrawn, yet the listener below is still called.
        if (item.getState() == YearDataItem.State.NORMAL) {
            item.setState(YearDataItem.State.SELECTED);
            holder.adapter.notifyItemChanged(position);
        }
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onSelect(position, item);
        }
    }
}
