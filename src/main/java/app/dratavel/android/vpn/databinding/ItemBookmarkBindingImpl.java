/*
 * Concrete binding for item_bookmark. The public constructor collects the root and three
 * id-registered views into a four-slot array, and the private one passes them to the parent's
 * final fields and then invalidates. No variables or observed fields are bound, so a rebind only
 * resets mDirtyFlags. That flag is the one piece of state shared by invalidateAll,
 * hasPendingBindings and executeBindings, each guarded by synchronized(this).
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

public class ItemBookmarkBindingImpl extends ItemBookmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays free for the root. cardViewFavicon, ivFaviconBookmark and tvTitleBookmark
        // take slots 1, 2 and 3, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewFavicon, 1);
        sViewsWithIds.put(R.id.ivFaviconBookmark, 2);
        sViewsWithIds.put(R.id.tvTitleBookmark, 3);
    }

    public ItemBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clRoot comes from slot 0, which is the root view itself; that is why the root's tag is
        // cleared through clRoot below.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class for a rebind. Until executeBindings runs, the flag stays at 0x1 and
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flag to 0 is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
