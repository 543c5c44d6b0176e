/*
 * Binds the favorite-sites fragment layout. The layout has no bound variables. Two static tables
 * give each view, and the one included loading-ads layout, a slot in a 19-entry array. mapBindings
 * fills that array from the inflated tree, and the constructor passes the slots to the superclass
 * fields. The only state is the dirty-flag word, which has one bit for the included binding and
 * one bit for a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the included binding, so it refreshes together with this one.
 */
package app.dratavel.android.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

public class FragmentFavoriteSitesBindingImpl extends FragmentFavoriteSitesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 covers slots 0 through 18 used below. A higher slot needs this size and the
        // count passed to mapBindings raised together.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 hosts the include. The include's binding lands in slot 2, which the
        // constructor passes on as viewLoadingAds.
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_ads"},
            new int[] {2},
            new int[] {R.layout.view_loading_ads});
        // Each put pairs a view id with its slot. Slots 0 and 1 are not listed here; the
        // constructor clears the tags of those two views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFacebookHomeBrowser, 3);
        sViewsWithIds.put(R.id.tvInstagramHomeBrowser, 4);
        sViewsWithIds.put(R.id.tvVimeoHomeBrowser, 5);
        sViewsWithIds.put(R.id.tvTiktokHomeBrowser, 6);
        sViewsWithIds.put(R.id.tvTwitterHomeBrowser, 7);
        sViewsWithIds.put(R.id.tvDailymotionHomeBrowser, 8);
        sViewsWithIds.put(R.id.viewCrossExchange, 9);
        sViewsWithIds.put(R.id.ivCrossExchange, 10);
        sViewsWithIds.put(R.id.tvNewApp, 11);
        sViewsWithIds.put(R.id.viewAds, 12);
        sViewsWithIds.put(R.id.nativeAdView, 13);
        sViewsWithIds.put(R.id.nativeCpViewItem, 14);
        sViewsWithIds.put(R.id.layoutHistoryFavoriteSites, 15);
        sViewsWithIds.put(R.id.tvHistoryFavoriteSites, 16);
        sViewsWithIds.put(R.id.layoutMoreHistoryFavoriteSites, 17);
        sViewsWithIds.put(R.id.rcvHistoryFavoriteSites, 18);
    }

    public FragmentFavoriteSitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must equal the IncludedLayouts size, or the indices read in the constructor would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteSitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which
        // onFieldChange handles as local id 0. Each cast picks a slot by index, so this argument
        // order must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[13]
            , (app.dratavel.android.vpn.ads.cp.MediumNativeCPView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[16]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[11]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[7]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[2]
            );
        this.layoutShortCut.setTag(null);
        this.llRoot.setTag(null);
        // Links the included binding to this one as its container, so its changes come back
        // through onFieldChange.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value with just the full-refresh
                // bit. Bit 0x1 is reserved for the included binding.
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
        // Bindings count as pending if either this word or the included binding has work.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes LiveData with the same owner.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            // Sets bit 0x1, then returns true to report that the change needs a rebind.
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
            // No view here reads state, so the flags are only cleared, but the included binding
            // still runs its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
