/*
 * Fills the private folder binding by locating its views in one pass over the inflated tree, and
 * keeps the two nested loading layouts in step with it. Static tables of twenty slots tell
 * mapBindings where each view lands: slots 0 and 1 are not in the id table, slots 3 and 4 are the
 * nested loading layouts, and the rest are found by id. The layout binds no expressions of its
 * own, so the dirty flags only track invalidation, and executeBindings clears them and runs the
 * nested bindings. Invalidation, pending-work checks and the lifecycle owner are each passed down
 * to both nested bindings too.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrivateFolderBindingImpl extends FragmentPrivateFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover every index the constructor reads, 0 through 19. The include entry on
        // slot 0 says the root holds two copies of view_loading_ads, whose bindings go to slots 3
        // and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads", "view_loading_ads"},
            new int[] {3, 4},
            new int[] {app.dratavel.android.vpn.R.layout.view_loading_ads, app.dratavel.android.vpn.R.layout.view_loading_ads});
        // Maps each view id to its slot. Slot 2 is found by id as a plain view, and the
        // constructor binds the nested layout on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.viewLoadingNativeVideoFound, 2);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.viewToolbar, 5);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.ivBack, 6);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.tvTitleToolbar, 7);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.ivRemoveToolbar, 8);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.ivUnLockToolbar, 9);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.ivMenuToolbar, 10);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.nativeAdsVideoFound, 11);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.nativeCpVideoFound, 12);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.rvVideo, 13);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.viewEmpty, 14);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.ivFolderLock, 15);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.tvDesEmpty, 16);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.tvAddVideo, 17);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.viewLoading, 18);
        sViewsWithIds.put(app.dratavel.android.vpn.R.id.prLoading, 19);
    }

    public FragmentPrivateFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array of 20 entries, indexed
        // as in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange. Arguments
        // follow the base constructor's order, not slot order; for example, ivBack comes from slot
        // 6 and ivFolderLock from slot 15.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[11]
            , (app.dratavel.android.vpn.ads.cp.MediumNativeCPView) bindings[12]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[17]
            , (com.obroria.designsystem.view.CustomTextView) bindings[16]
            , (com.obroria.designsystem.view.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[3]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[4]
            , bindings[2] != null ? app.dratavel.android.vpn.databinding.AdsLayoutApplovinMediumBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slots 0 and 1 have no entry in the id table, so mapBindings found them by their tags.
        // Clearing the tags once read leaves them free on the views.
        this.layoutNative.setTag(null);
        this.rootViewPrivateFolder.setTag(null);
        // Links each nested binding to this one, so their rebinds are scheduled through this
        // binding instead of on their own.
        setContainedBinding(this.viewLoadingAd);
        setContainedBinding(this.viewLoadingAds);
        // Stores this binding as the root's tag, which a later bind call on the same view reads
        // back.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags. Bit 0x4 stands for the layout as a whole, since
            // there are no variables to mark one by one.
            mDirtyFlags = 0x4L;
        }
        // The nested bindings keep their own flags, so they must be invalidated separately or they
        // would skip their next pass.
        viewLoadingAd.invalidateAll();
        viewLoadingAds.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either nested layout has any, so a caller that waits on this
        // binding also waits on both placeholders.
        if (viewLoadingAd.hasPendingBindings()) {
            return true;
        }
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that both nested layouts follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAd.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewLoadingAds and 1 is viewLoadingAd, as in the flag mapping below.
        // Any other id returns false and changes no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
            case 1 :
                return onChangeViewLoadingAd((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which means every field changed, sets bit 0x2 and asks for a rebind. A
     * change to one named field returns false.
     */
    private boolean onChangeViewLoadingAd(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewLoadingAd, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Same rule as for viewLoadingAd, but it sets bit 0x1.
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
            // The flags are cleared before the nested bindings run, so a change raised during
            // their pass marks this binding dirty again instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work now, inside this binding's
        // pass, in the same order every time.
        executeBindingsOn(viewLoadingAd);
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): viewLoadingAd
        flag 2 (0x4L): null
    flag mapping end*/
}
