/*
 * Builds the IP row binding. mapBindings walks the inflated tree into four slots: slot 0 is the
 * root LinearLayout and slots 1 to 3 are the views listed in sViewsWithIds. The private
 * constructor then hands them to the parent in the parent's argument order. Having no variables or
 * observable fields, the class keeps only a dirty flag. The flag is set on invalidation, cleared
 * in executeBindings, and read by hasPendingBindings.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public class ItemIpBindingImpl extends ItemIpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example, imgCheck sits
        // in slot 2 yet is the first view passed to the parent.
        sViewsWithIds.put(R.id.tvIP, 1);
        sViewsWithIds.put(R.id.imgCheck, 2);
        sViewsWithIds.put(R.id.vLine, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: check icon (slot 2), root (slot 0), text (slot 1),
        // line (slot 3).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (LinearLayout) bindings[0],
            (CustomTextView) bindings[1], (View) bindings[3]);
        // The root is already the parent's llRoot field, so no separate root reference is kept.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here. Resetting the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
