/*
 * Click handler for a delete confirmation dialog's confirm action: it notifies the dialog's
 * optional delete listener, then dismisses the dialog.
 */
package com.obroria.designsystem.view.dialog;

import android.view.View;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final DialogConfirmation confirmation;

    public DeleteConfirmClickListener(DialogConfirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public final void onClick(View view) {
        DialogConfirmation.OnConfirmDeleteDialogListener listener = confirmation.listener;
        if (listener != null) {
            listener.onConfirmDeleteDialog();
        }
        // Dismissal runs whether or not a listener is set.
        confirmation.dismiss();
    }
}
