/*
 * Builds the suggested-site row binding. mapBindings fills four slots: slot 0 is the root and
 * slots 1 to 3 are the views in sViewsWithIds. The private constructor passes them on in the
 * parent's argument order. No variables or observable fields exist. A single dirty flag therefore
 * tracks whether a rebind is pending; invalidateAll sets it and executeBindings clears it.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.obroria.designsystem.view.CustomTextView;

public class ItemSuggestSiteBindingImpl extends ItemSuggestSiteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSite, 1);
        sViewsWithIds.put(R.id.tvNameSite, 2);
        // Here the name takes slot 2 and the link slot 3. The constructor's casts must use the
        // same numbers.
        sViewsWithIds.put(R.id.tvLinkSite, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemSuggestSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: one root plus the three views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSuggestSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The link (slot 3) is passed before the name (slot 2) to match the parent's parameter
        // order. Swapping these indices would put each text in the other's field.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
            (CustomTextView) bindings[3], (CustomTextView) bindings[2]);
        // clRoot is slot 0, the root itself, so clearing its tag prepares the root before
        // setRootTag attaches this binding.
        this.clRoot.setTag(null);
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
        // Any variable id is accepted and ignored, since the layout declares none.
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
