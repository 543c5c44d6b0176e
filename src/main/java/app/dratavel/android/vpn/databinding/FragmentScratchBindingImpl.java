/*
 * Binds the scratch screen layout. It finds the views of its layout by id and puts them into fixed
 * slots, hands them to the FragmentScratchBinding fields, and nests the included loading-ads
 * layout as a child binding. The class has no variables or expressions of its own, so its dirty
 * flags only decide when the child binding is refreshed. invalidateAll or a change reported by the
 * child sets a flag and requests a rebind. executeBindings then clears the flags and runs the
 * child's pending bindings.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dratavel.android.vpn.R;

public class FragmentScratchBindingImpl extends FragmentScratchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 18 matches mapBindings below. Slot 0 is the root, slot 1 is the
        // included layout, and slots 2 to 17 are the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Declares that the root (slot 0) holds one include of view_loading_ads, whose binding is
        // stored in slot 1. This is what lets the constructor cast bindings[1] to
        // ViewLoadingAdsBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        // Maps each view id to the slot that mapBindings writes it to. The constructor reads these
        // slots back by the same numbers, so an id moved here must also move in the cast list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitleToolbar, 4);
        sViewsWithIds.put(R.id.viewScroll, 5);
        sViewsWithIds.put(R.id.viewScratch, 6);
        sViewsWithIds.put(R.id.ivOpen, 7);
        sViewsWithIds.put(R.id.tvPoint, 8);
        sViewsWithIds.put(R.id.cardClose, 9);
        sViewsWithIds.put(R.id.ivTooltip, 10);
        sViewsWithIds.put(R.id.viewDes, 11);
        sViewsWithIds.put(R.id.viewCongratulations, 12);
        sViewsWithIds.put(R.id.customTextView7, 13);
        sViewsWithIds.put(R.id.tvGotIt, 14);
        sViewsWithIds.put(R.id.viewAds, 15);
        sViewsWithIds.put(R.id.nativeAdView, 16);
        sViewsWithIds.put(R.id.nativeCpViewHome, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScratchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 18-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScratchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // Arguments follow the parameter order of the parent constructor, not slot order; for
        // example, slot 9 (cardClose) becomes the ScratchCard argument.
        super(bindingComponent, root, 1
            , (app.dratavel.android.vpn.gamification.scratch.view.ScratchCard) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[16]
            , (app.dratavel.android.vpn.ads.cp.MediumNativeCPView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[14]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its lifecycle owner and rebinds follow
        // this binding.
        setContainedBinding(this.viewAdsLoadingRoot);
        setRootTag(root);
        // Sets the initial dirty flag so the first binding pass runs, including the child's.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the whole-binding invalidation. It is
                // assigned rather than ORed, so any earlier flag bits are replaced.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings rerun on the next pass.
        viewAdsLoadingRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding as well.
        if (viewAdsLoadingRoot.hasPendingBindings()) {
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
        // Passed on so that the included layout observes LiveData with the same owner.
        viewAdsLoadingRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewAdsLoadingRoot, the only observed field. Any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAdsLoadingRoot((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAdsLoadingRoot(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewAdsLoadingRoot, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after marking flag 0 makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist at this level, so the flags are only cleared, under the same
            // lock the setters use. The child's pending bindings are then run synchronously.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewAdsLoadingRoot);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAdsLoadingRoot
        flag 1 (0x2L): null
    flag mapping end*/
}
