/*
 * Fills the fields of FragmentDownloadedBinding from an inflated view tree and keeps the included
 * loading-ads binding in step with it. Static tables split the tree into seventeen slots: the
 * SwipeRefreshLayout root at slot 0, a ConstraintLayout at slot 1 that holds the include, the
 * include itself at slot 2, and views with ids at slots 3 to 16. Pending work lives in the
 * mDirtyFlags bit mask, set by invalidateAll and onFieldChange and cleared by executeBindings,
 * which only forwards to the nested binding.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDownloadedBindingImpl extends FragmentDownloadedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots; unlike the browser parent layout, the include sits inside slot 1 rather
        // than the root, and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_ads"},
            new int[] {2},
            new int[] {app.dratavel.android.vpn.R.layout.view_loading_ads});
        // Each id maps to a fixed slot, so mapBindings can store the view it meets directly at
        // that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.toolbarDownloaded, 3);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.tvTitleToolbarDownloaded, 4);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.ivBackToolbarDownloaded, 5);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.ivPrivateFolder, 6);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.ivSelectToolbarDownloaded, 7);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.ivRemoveToolbarDownloaded, 8);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.totalVideos, 9);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.viewAds, 10);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.nativeAdView, 11);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.nativeCpViewItem, 12);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.VideoRV, 13);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.nowPlayingBtn, 14);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.layoutNoResourceDownloaded, 15);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.progressDownloaded, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDownloadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 17-entry array that the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the nested binding at field 0; the casts pick slots in
        // parameter order, for example VideoRV from slot 13 and viewLoadingAds from slot 2.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[11]
            , (app.dratavel.android.vpn.ads.cp.MediumNativeCPView) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[2]
            );
        // The ConstraintLayout at slot 1 has no id, so it is kept here privately instead of in a
        // public field.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both tagged views, the slot 1 container and the root, have their lookup tags cleared
        // once mapping is done.
        this.rootView.setTag(null);
        setContainedBinding(this.viewLoadingAds);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; the nested binding keeps its own flags and is invalidated by
                // the next call.
                mDirtyFlags = 0x2L;
        }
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
        // Reports pending work if either this binding or the nested one still has flags set.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner so both observe on the same lifecycle.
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
                    // Example: flags 0x2 after construction become 0x3 here; executeBindings then
                    // brings them to 0.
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
        // Nothing to compute here; only the nested binding's pending work runs.
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
