/*
 * Concrete binding for the expanded native-ad layout. The static table assigns eleven view ids to
 * slots 1 to 11, mapBindings fills a 12-slot array from the view tree with the root in slot 0, and
 * the private constructor casts each slot and hands it to the parent in the parent's parameter
 * order. No variables are bound, so the dirty flag only marks a pending pass: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dratavel.android.vpn.R;

public class ViewNativeCpExpandBindingImpl extends ViewNativeCpExpandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must equal the indexes cast in the private constructor; the ad notification
        // view takes slot 9 here, not slot 1 as in the standard layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardBanner_expand_cp, 1);
        sViewsWithIds.put(R.id.ivBanner_expand_cp, 2);
        sViewsWithIds.put(R.id.ivCollapseNativeCp, 3);
        sViewsWithIds.put(R.id.layout_ad_choice_expand_cp, 4);
        sViewsWithIds.put(R.id.middle_expand_cp, 5);
        sViewsWithIds.put(R.id.cardIcon_expand_cp, 6);
        sViewsWithIds.put(R.id.ivIcon_expand_cp, 7);
        sViewsWithIds.put(R.id.tvTitle_expand_cp, 8);
        sViewsWithIds.put(R.id.ad_notification_view_expand_cp, 9);
        sViewsWithIds.put(R.id.tvDes_expand_cp, 10);
        sViewsWithIds.put(R.id.btnGotoStore_expand_cp, 11);
    }

    public ViewNativeCpExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root at index 0 and the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewNativeCpExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: adNotificationViewExpandCp reads slot 9,
        // backgroundExpandCp slot 0 (the root), and tvDesExpandCp slot 10 before tvTitleExpandCp
        // reads slot 8.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            );
        // Clears the root's tag used during mapping; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.backgroundExpandCp.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, once the flag is already set.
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
        // No variable id is checked; every call returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change causes a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
