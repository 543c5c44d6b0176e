/*
 * Concrete binding for activity_billing. The constructor maps the eight-slot view tree once
 * through mapBindings, hands the typed views to the abstract parent and registers the included
 * loading binding as a child. Rebind state is one long bitmask, mDirtyFlags, guarded by
 * synchronized(this). invalidateAll sets a bit and schedules a rebind, and executeBindings clears
 * the mask and forwards to the child. The layout declares no variables, so a rebind has nothing to
 * write except the child's own pending work.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

public class ActivityBillingBindingImpl extends ActivityBillingBinding {

    /**
     * Tells mapBindings that the root view, slot 0, contains the included view_loading_billing
     * layout at slot 1, so that slot is bound as a nested binding instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count: the root, the include and the six views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_billing"},
            new int[] {1},
            new int[] {R.layout.view_loading_billing});
        // Maps each view id to its slot in the bindings array. These indexes must match the casts
        // in the private constructor; for example, R.id.ivBack goes to slot 3, which becomes the
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.viewPoint, 4);
        sViewsWithIds.put(R.id.tvPoint, 5);
        sViewsWithIds.put(R.id.ivBannerBilling, 6);
        sViewsWithIds.put(R.id.rvPackage, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an Object[8], and the chained constructor then
        // casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, holds the included binding and
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (app.dratavel.android.vpn.databinding.ViewLoadingBillingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the plain tag it needed from the root, so that tag is
        // cleared; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        // Registers the include as a child, so rebinds and lifecycle changes can be forwarded to
        // it.
        setContainedBinding(this.viewLoadingBilling);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; the child is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        viewLoadingBilling.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when its own mask is non-zero or the included binding
        // still has work.
        if (viewLoadingBilling.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same owner as its parent.
        viewLoadingBilling.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingBilling((app.dratavel.android.vpn.databinding.ViewLoadingBillingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingBilling(app.dratavel.android.vpn.databinding.ViewLoadingBillingBinding ViewLoadingBilling, int fieldId) {
        // field id 0 means any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true, which tells the base class to schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change that arrives while the child
            // binds sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's own pending bindings within this same pass.
        executeBindingsOn(viewLoadingBilling);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingBilling
        flag 1 (0x2L): null
    flag mapping end*/
}
