/*
 * Handles a tap on one month cell: disabled months ignore it, a normal month becomes selected and
 * its row is redrawn, and the adapter's listener, if set, gets the position and item.
 */
package com.obroria.designsystem.view.dialog.adapter;

import android.view.View;

import com.obroria.designsystem.view.dialog.model.MonthDataItem;

public final class MonthItemClickListener implements View.OnClickListener {
    public final MonthAdapter.MonthViewHolder holder;
    public final MonthDataItem item;
    public final int position;

    public MonthItemClickListener(MonthAdapter.MonthViewHolder monthViewHolder, MonthDataItem monthDataItem, int position) {
        this.holder = monthViewHolder;
        this.item = monthDataItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MonthDataItem monthDataItem = this.item;
        // Disabled items return before any state change or listener call.
        if (monthDataItem.getState() == MonthDataItem.State.DISABLE) {
            return;
        }
        // Only NORMAL moves to SELECTED; any other state, such as SELECTED, skips the change and
        // redraw but still reaches the listener below.
        if (monthDataItem.getState() == MonthDataItem.State.NORMAL) {
            monthDataItem.setState(MonthDataItem.State.SELECTED);
            this.holder.adapter.notifyItemChanged(this.position);
        }
        if (this.holder.adapter.listener != null) {
            this.holder.adapter.listener.onSelect(this.position, monthDataItem);
        }
    }
}
