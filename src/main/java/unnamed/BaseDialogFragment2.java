/*
 * Base dialog fragment whose subclasses supply a layout resource and a view-setup hook.
 * onCreateDialog removes the title bar and gives the window a transparent background. onCreateView
 * inflates getLayout() and hands the new view to initView before returning it, so subclasses find
 * their views in initView.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment2 extends DialogFragment {
    public abstract int getLayout();

    public abstract void initView(View view);

    @Override // androidx.fragment.app.DialogFragment
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Window features must be requested before content is set.
        onCreateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A failure while styling the window is only printed. The dialog is still returned,
        // keeping its default background.
        try {
            Window window = onCreateDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment machinery adds the view itself; the container
        // is passed only so the layout's root params are resolved against it.
        View inflate = layoutInflater.inflate(getLayout(), viewGroup, false);
        initView(inflate);
        return inflate;
    }
}
