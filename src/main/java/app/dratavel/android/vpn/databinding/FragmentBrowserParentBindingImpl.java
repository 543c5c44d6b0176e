/*
 * Fills the fields of FragmentBrowserParentBinding from an inflated view tree and keeps the
 * included loading-ads binding in step with this one. Static tables map the tree into seven slots:
 * the root at slot 0, the include at slot 1, and the views with ids at slots 2 to 6. Pending work
 * is a bit mask in mDirtyFlags; invalidateAll and onFieldChange set bits, and executeBindings
 * clears them and forwards to the nested binding, since this layout has no expressions of its own.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentBrowserParentBindingImpl extends FragmentBrowserParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the include declared inside slot 0, the root, is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {app.dratavel.android.vpn.R.layout.view_loading_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.mainViewpager, 2);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.progressBrowserParent, 3);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.layoutBottomView, 4);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.line, 5);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.mainBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBrowserParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 7 found views or nested
        // bindings, indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, just the nested binding, watched as field
        // 0; the casts reorder slots to the parameter order, so layoutBottomView comes from slot
        // 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the nested one, so its changes and rebinds pass through
        // here.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Flag 1 covers only this binding, so the nested binding is invalidated on its own.
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true comes back for any
            // id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Trace: after construction the flags are 0x2; a whole change of the nested
                    // binding makes them 0x3; the next executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work is running the nested binding's pending bindings.
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
