/*
 * Binds the game fragment layout and shows the view model's two point counts as text. The static
 * tables map 27 slots that mapBindings fills. The included binding is observed as local field 0,
 * and the view model's totalPoint and yourPoint LiveData as fields 1 and 2. Each change sets one
 * bit in mDirtyFlags. executeBindings takes and clears those bits under the lock, then rereads
 * only the LiveData whose bit, or the view-model or full-refresh bit, is set. It re-registers
 * observation and writes the integers' string form into tvTotalPoint and tvYourPoint.
 */
package app.dratavel.android.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

public class FragmentGameBindingImpl extends FragmentGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots, indices 0 through 26. The include is declared on slot 0, the root
        // ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The included binding lands in slot 3 and reaches the superclass as viewAdsLoadingRoot.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {3},
            new int[] {R.layout.view_loading_ads});
        // Slots 1 and 2, tvTotalPoint and tvYourPoint, are not listed here; those two views get
        // their text from bindings and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitleToolbar, 6);
        sViewsWithIds.put(R.id.ivBannerPoint, 7);
        sViewsWithIds.put(R.id.tvDesYourPoint, 8);
        sViewsWithIds.put(R.id.ivYourPoint, 9);
        sViewsWithIds.put(R.id.ivTotalPoint, 10);
        sViewsWithIds.put(R.id.viewRegister, 11);
        sViewsWithIds.put(R.id.appCompatImageView3, 12);
        sViewsWithIds.put(R.id.viewShimmerRegister, 13);
        sViewsWithIds.put(R.id.tvRegister, 14);
        sViewsWithIds.put(R.id.viewAds, 15);
        sViewsWithIds.put(R.id.nativeAdView, 16);
        sViewsWithIds.put(R.id.nativeCpViewHome, 17);
        sViewsWithIds.put(R.id.viewScratchGame, 18);
        sViewsWithIds.put(R.id.baseLineGame, 19);
        sViewsWithIds.put(R.id.viewLuckyWheel, 20);
        sViewsWithIds.put(R.id.appCompatImageView, 21);
        sViewsWithIds.put(R.id.viewCheckin, 22);
        sViewsWithIds.put(R.id.tvCheckIn, 23);
        sViewsWithIds.put(R.id.viewWatchVideo, 24);
        sViewsWithIds.put(R.id.tvWatchVideo, 25);
        sViewsWithIds.put(R.id.luckyWheel, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the include, 1 is totalPoint and 2 is yourPoint, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[16]
            , (app.dratavel.android.vpn.ads.cp.MediumNativeCPView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[23]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[14]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[25]
            , (com.obroria.designsystem.view.CustomTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            );
        // The root layout has no superclass field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalPoint.setTag(null);
        this.tvYourPoint.setTag(null);
        setContainedBinding(this.viewAdsLoadingRoot);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Both masks in executeBindings, 0x1a and 0x1c,
                // contain it, so setting only this bit still re-reads and rewrites both counts.
                mDirtyFlags = 0x10L;
        }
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
        if (viewAdsLoadingRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is gameViewModel
        if (1 == variableId) {
            setGameViewModel((app.dratavel.android.vpn.gamification.viewmodel.GameFragmentViewModel) variable);
        }
        else {
            // Any id other than 1 leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameViewModel(@Nullable app.dratavel.android.vpn.gamification.viewmodel.GameFragmentViewModel GameViewModel) {
        this.mGameViewModel = GameViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x1a and 0x1c, so a new model re-reads both LiveData values
            // and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable id 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAdsLoadingRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one flag bit; an unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAdsLoadingRoot((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
            case 1 :
                return onChangeGameViewModelTotalPoint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGameViewModelYourPoint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAdsLoadingRoot(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewAdsLoadingRoot, int fieldId) {
        // fieldId 0 signals a change of any property. Other field ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameViewModelTotalPoint(androidx.lifecycle.LiveData<java.lang.Integer> GameViewModelTotalPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in 0x1a but not in 0x1c, so only the total count is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameViewModelYourPoint(androidx.lifecycle.LiveData<java.lang.Integer> GameViewModelYourPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies in 0x1c but not in 0x1a, so only the player's count is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits, and those are handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setGameViewModel call made during this pass
        // does not mix values from two models.
        app.dratavel.android.vpn.gamification.viewmodel.GameFragmentViewModel gameViewModel = mGameViewModel;
        java.lang.String gameViewModelTotalPointGetValueToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> gameViewModelTotalPoint = null;
        androidx.lifecycle.LiveData<java.lang.Integer> gameViewModelYourPoint = null;
        java.lang.String gameViewModelYourPointGetValueToString = null;

        // 0x1e covers bits 1 through 4. A pass that has only bit 0x1, from the include, skips all
        // reading here.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: yourPoint changes, so dirtyFlags is 0x4. Then 0x4 & 0x1e is 0x4, 0x4 & 0x1a
            // is 0, so this branch is skipped, and 0x4 & 0x1c is 0x4, so only yourPoint is
            // re-read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (gameViewModel != null) {
                        // read gameViewModel.totalPoint
                        gameViewModelTotalPoint = gameViewModel.getTotalPoint();
                    }
                    // Runs even when the LiveData is null, so clearing or replacing the model
                    // drops observation of the old totalPoint.
                    updateLiveDataRegistration(1, gameViewModelTotalPoint);


                    // A null LiveData or a null Integer leaves the string null, and null is what
                    // setText receives below.
                    if (gameViewModelTotalPoint != null) {
                        // read gameViewModel.totalPoint.getValue()
                        java.lang.Integer gameViewModelTotalPointGetValue = gameViewModelTotalPoint.getValue();


                        if (gameViewModelTotalPointGetValue != null) {
                            // read gameViewModel.totalPoint.getValue().toString()
                            gameViewModelTotalPointGetValueToString = gameViewModelTotalPointGetValue.toString();
                        }
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (gameViewModel != null) {
                        // read gameViewModel.yourPoint
                        gameViewModelYourPoint = gameViewModel.getYourPoint();
                    }
                    // As for totalPoint: with a null value, the earlier yourPoint registration is
                    // removed.
                    updateLiveDataRegistration(2, gameViewModelYourPoint);


                    if (gameViewModelYourPoint != null) {
                        // read gameViewModel.yourPoint.getValue()
                        java.lang.Integer gameViewModelYourPointGetValue = gameViewModelYourPoint.getValue();


                        if (gameViewModelYourPointGetValue != null) {
                            // read gameViewModel.yourPoint.getValue().toString()
                            gameViewModelYourPointGetValueToString = gameViewModelYourPointGetValue.toString();
                        }
                    }
            }
        }
        // These masks equal the ones used for reading, so a text view is written only when its
        // string was recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPoint, gameViewModelTotalPointGetValueToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourPoint, gameViewModelYourPointGetValueToString);
        }
        // Runs after this layout's own text updates, so the included layout binds last in each
        // pass.
        executeBindingsOn(viewAdsLoadingRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAdsLoadingRoot
        flag 1 (0x2L): gameViewModel.totalPoint
        flag 2 (0x4L): gameViewModel.yourPoint
        flag 3 (0x8L): gameViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
