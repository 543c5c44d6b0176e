/*
 * Concrete binding for R.layout.layout_list_normal, whose only moving part is the included
 * view_loading_ads layout, tracked as a child binding. mapBindings fills an eleven-slot array:
 * slot 0 is the root ConstraintLayout, slot 1 the included binding, and slots 2 to 10 the
 * ID-mapped views. mDirtyFlags uses two bits. invalidateAll sets bit 1 and cascades into the
 * child, while onFieldChange sets bit 0 when the child reports a whole-object change.
 * hasPendingBindings checks both this object and the child. executeBindings clears the flags and
 * then runs the child's bindings, so the child is refreshed whenever the parent is.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

public class LayoutListNormalBindingImpl extends LayoutListNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings. Entry 0 says the root (slot 0)
        // contains one include, view_loading_ads, which goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        // ID-mapped slots start at 2 because the include takes slot 1; e.g. nativeCpViewServer
        // lands at 10, the last slot.
        sViewsWithIds.put(R.id.imgSearch, 2);
        sViewsWithIds.put(R.id.edSearch, 3);
        sViewsWithIds.put(R.id.imvDelete, 4);
        sViewsWithIds.put(R.id.listRecyclerView, 5);
        sViewsWithIds.put(R.id.tvConnect, 6);
        sViewsWithIds.put(R.id.frameBanner, 7);
        sViewsWithIds.put(R.id.viewBannerAds, 8);
        sViewsWithIds.put(R.id.nativeServer, 9);
        sViewsWithIds.put(R.id.nativeCpViewServer, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutListNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = 1 root slot + 1 include slot + 9 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutListNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obroria.designsystem.view.CustomEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.dratavel.android.vpn.ads.cp.ExpandNativeCPView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (app.dratavel.android.vpn.ads.banner.ServerBannerAdView) bindings[8]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links viewLoadingAds to this binding, so the child's rebind requests are routed through
        // this parent.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; bit 0 is kept for changes reported by the
                // child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, otherwise its views would keep stale values after the
        // parent is reset.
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
        // A clean parent still reports pending work while the child has changes it has not yet
        // applied.
        if (viewLoadingAds.hasPendingBindings()) {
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
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, and it belongs to viewLoadingAds.
                return onChangeViewLoadingAds((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // fieldId 0 means the whole child object changed; any other field id is ignored, and the
        // method returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // pass marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingAds);
    }

    // dirty flag: bit 0 marks a change in viewLoadingAds, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
