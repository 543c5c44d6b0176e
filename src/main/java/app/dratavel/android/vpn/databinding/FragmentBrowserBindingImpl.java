/*
 * Concrete binding for the browser layout, built around a 43-slot bindings array. Slot 0 is the
 * root, slot 1 the view holding the included loading-ads layout, and slot 2 that layout's binding;
 * a static table maps 40 view ids to slots 3 to 42. The public constructor fills the array through
 * mapBindings, and the private one casts each slot into the parent's fields. Invalidation,
 * pending-bind checks, lifecycle owner and execution are forwarded to the included binding, and
 * this binding marks itself dirty when the child reports a change through local field 0.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dratavel.android.vpn.R;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the slot count; setIncludes(1, ...) declares that the view in slot 1 contains the
        // include tagged view_loading_ads, whose binding is inflated from
        // R.layout.view_loading_ads and stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_ads"},
            new int[] {2},
            new int[] {R.layout.view_loading_ads});
        // Only slots 3 to 42 appear here, because slots 0 to 2 are filled from the root, the
        // include parent and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 3);
        sViewsWithIds.put(R.id.layoutHome, 4);
        sViewsWithIds.put(R.id.toolbarHome, 5);
        sViewsWithIds.put(R.id.ivBackToolbarHome, 6);
        sViewsWithIds.put(R.id.layoutSearch, 7);
        sViewsWithIds.put(R.id.editTextHome, 8);
        sViewsWithIds.put(R.id.btnSearch, 9);
        sViewsWithIds.put(R.id.ivMenuHome, 10);
        sViewsWithIds.put(R.id.tvCancelHome, 11);
        sViewsWithIds.put(R.id.layoutSuggestSiteHome, 12);
        sViewsWithIds.put(R.id.rcvSuggestSiteHome, 13);
        sViewsWithIds.put(R.id.tabsHome, 14);
        sViewsWithIds.put(R.id.viewpagerHome, 15);
        sViewsWithIds.put(R.id.layoutBrowser, 16);
        sViewsWithIds.put(R.id.appbar_layout, 17);
        sViewsWithIds.put(R.id.collapsing_layout, 18);
        sViewsWithIds.put(R.id.toolbarBrowser, 19);
        sViewsWithIds.put(R.id.btnBack, 20);
        sViewsWithIds.put(R.id.btnHome, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
        sViewsWithIds.put(R.id.layoutSearchBrowser, 23);
        sViewsWithIds.put(R.id.editTextBrowser, 24);
        sViewsWithIds.put(R.id.btnReload, 25);
        sViewsWithIds.put(R.id.ivMenuBrowser, 26);
        sViewsWithIds.put(R.id.progressBar3, 27);
        sViewsWithIds.put(R.id.rcvSuggestSiteBrowser, 28);
        sViewsWithIds.put(R.id.mainWebView, 29);
        sViewsWithIds.put(R.id.viewOverlaySuggestSitesBrowser, 30);
        sViewsWithIds.put(R.id.viewContainBrowserBannerAds, 31);
        sViewsWithIds.put(R.id.viewBrowserBannerAds, 32);
        sViewsWithIds.put(R.id.nativeBrowser, 33);
        sViewsWithIds.put(R.id.nativeCpViewBrowser, 34);
        sViewsWithIds.put(R.id.btnDownload, 35);
        sViewsWithIds.put(R.id.ivDownload, 36);
        sViewsWithIds.put(R.id.progressParsingVideo, 37);
        sViewsWithIds.put(R.id.bookmarkDrawer, 38);
        sViewsWithIds.put(R.id.ivBookmarkDrawer, 39);
        sViewsWithIds.put(R.id.lineBookmarkDrawer, 40);
        sViewsWithIds.put(R.id.rcvBookmarkDrawer, 41);
        sViewsWithIds.put(R.id.layoutNoResourceBookmarkDrawer, 42);
    }

    public FragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 43 must cover the highest slot used, 42; mapBindings runs before the private
        // constructor so that the super call receives views that already exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the included binding; each cast must
        // match the view class at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (app.dratavel.android.vpn.browser.view.RipplePulseLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (app.dratavel.android.vpn.browser.view.ResizableKeyboardCoordinatorLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.dratavel.android.vpn.browser.view.CustomWebView) bindings[29]
            , (android.widget.FrameLayout) bindings[33]
            , (app.dratavel.android.vpn.ads.cp.ExpandNativeCPView) bindings[34]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[19]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (com.obroria.designsystem.view.CustomTextView) bindings[11]
            , (app.dratavel.android.vpn.ads.banner.WebViewBannerAdView) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // The tags on the root and on the include parent in slot 1 are cleared once those views
        // are mapped.
        this.coordinatorLayout.setTag(null);
        this.llRoot.setTag(null);
        // Registers the included binding as a child of this one, so that its changes and
        // executions are tied to this binding.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        // Starting fully dirty makes the first pass run executeBindings, and the invalidateAll
        // override also marks the included binding.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the included binding; any other id leaves the flags untouched
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change in the included binding, while invalidateAll uses
                    // 0x2, so the two causes occupy separate bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any recorded child-change bit with 0x2, because
                // invalidating everything covers that case too.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so both are pending when the rebind runs.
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
        // Pending work in the included binding counts as pending here, so a caller checking this
        // binding also waits for the child.
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any observers it registers follow
        // the same owner as this binding.
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id returns true and the value is neither
        // stored nor used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared first; this layout has no expressions of its own, so the only
            // work is running the included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
