/*
 * Fills the progress binding from a single pass over the inflated tree. Six views are found by id
 * into slots 1 to 6, and the root ConstraintLayout is in slot 0. With no includes, variables or
 * observed fields, the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProgressBindingImpl extends FragmentProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts, so mapBindings gets null and fills slots from the id table
        // and the root alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.tvToolbar, 1);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.viewAds, 2);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.nativeAdView, 3);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.nativeCpViewItem, 4);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.rcvProgress, 5);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.layoutNoResourceProgress, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at index 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[3]
            , (app.dratavel.android.vpn.ads.cp.MediumNativeCPView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obroria.designsystem.view.CustomTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is kept in a field of this class because the base class has no field for it.
        // Its tag is cleared once mapBindings has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // Every variable id is reported as set, though none exists and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
