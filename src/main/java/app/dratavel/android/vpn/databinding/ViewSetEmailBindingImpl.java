/*
 * Fills the fields of ViewSetEmailBinding from the inflated view_set_email tree and manages the
 * pass state for a layout with nothing to evaluate. mapBindings walks the tree into a 10-slot
 * array keyed by sViewsWithIds, and the private constructor casts each slot to the parent's field
 * type, tags the root and calls invalidateAll. That queues a pass through requestRebind.
 * executeBindings then zeroes mDirtyFlags, and hasPendingBindings reports false until the next
 * invalidateAll.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dratavel.android.vpn.R;

/**
 * This binding has no includes and no expressions. It uses 10 slots: slot 0 is the root
 * and slots 1 to 9 are the id views, in layout order.
 */
public class ViewSetEmailBindingImpl extends ViewSetEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout is bound, so mapBindings resolves nothing extra.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are array slots; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.tvPasswordTitle, 1);
        sViewsWithIds.put(R.id.tvPassword, 2);
        sViewsWithIds.put(R.id.tvTitleEmail, 3);
        sViewsWithIds.put(R.id.tvEmailForgot, 4);
        sViewsWithIds.put(R.id.viewEdtEmail, 5);
        sViewsWithIds.put(R.id.edtEmail, 6);
        sViewsWithIds.put(R.id.tvAutoImPut, 7);
        sViewsWithIds.put(R.id.viewLoadingEmail, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSetEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must exceed the highest slot in sViewsWithIds, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewSetEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its view was given in sViewsWithIds, so a changed slot number
        // must be changed here too, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.CustomTextView) bindings[1]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            );
        // The root is a LinearLayout here; another root type makes this cast throw
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x1
        // and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock the writers use makes their 64-bit write visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
