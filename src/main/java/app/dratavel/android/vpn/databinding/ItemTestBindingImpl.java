/*
 * Builds the test row binding. mapBindings walks the inflated tree into eight slots: slot 0 is the
 * root RelativeLayout, kept privately here, and slots 1 to 7 are the views in sViewsWithIds. The
 * constructor reorders those slots to match the parent's alphabetical parameters. With no
 * variables or observable fields, the dirty flag is the only state. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public class ItemTestBindingImpl extends ItemTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardThumb, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvIP, 3);
        sViewsWithIds.put(R.id.viewEndItemTest, 4);
        sViewsWithIds.put(R.id.imgCheck, 5);
        sViewsWithIds.put(R.id.tvPointValueItemVpn, 6);
        // Slot numbers follow the order listed here and must agree with the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tvFree, 7);
    }

    /**
     * Every bit set means bindings count as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments map slots to parameters as follows: 1 cardThumb, 5 imgCheck, 7 tvFree, 3 tvIP,
        // 2 tvName, 6 tvPointValueItemVpn, 4 viewEndItemTest.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5],
            (CustomTextView) bindings[7], (CustomTextView) bindings[3], (CustomTextView) bindings[2],
            (CustomTextView) bindings[6], (FrameLayout) bindings[4]);
        // The cast assumes the layout's root is a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Every id is reported as set, though the layout has no variables to receive it.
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
            mDirtyFlags = 0;
        }
    }
}
