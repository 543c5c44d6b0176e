/*
 * Connects a layout's views to the fields of FragmentMain2Binding and forwards binding work to a
 * single included loading-ads binding. A static table gives each view id a slot in a 38-entry
 * array. The public constructor fills that array by walking the view tree, then hands it slot by
 * slot to the parent constructor. After construction the object keeps its pending work in a
 * dirty-flag word. It passes rebinding, lifecycle and change reporting on to the included binding,
 * which is its only observed field.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dratavel.android.vpn.R;

public class FragmentMain2BindingImpl extends FragmentMain2Binding {

    /**
     * Describes the one included layout: slot 0, the root view, holds an include whose binding is
     * stored in slot 1 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the size of the bindings array: slot 0 for the root, slot 1 for the include, and
        // slots 2 through 37 for views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        // Each entry sends a view id to its slot. For example, the view with id tvByteIn lands in
        // slot 24, and slot 24 is later cast and passed as a text-view argument to the parent
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewVip, 3);
        sViewsWithIds.put(R.id.ivVip, 4);
        sViewsWithIds.put(R.id.viewDayVip, 5);
        sViewsWithIds.put(R.id.tvTimeVip, 6);
        sViewsWithIds.put(R.id.viewCrossExchange, 7);
        sViewsWithIds.put(R.id.ivCrossExchange, 8);
        sViewsWithIds.put(R.id.tvNewApp, 9);
        sViewsWithIds.put(R.id.layoutConnect, 10);
        sViewsWithIds.put(R.id.layoutBrowserHome, 11);
        sViewsWithIds.put(R.id.ivBrowserHome, 12);
        sViewsWithIds.put(R.id.icSearchHome, 13);
        sViewsWithIds.put(R.id.connectionStatus, 14);
        sViewsWithIds.put(R.id.animationView, 15);
        sViewsWithIds.put(R.id.tvConnected, 16);
        sViewsWithIds.put(R.id.tvStatus, 17);
        sViewsWithIds.put(R.id.vpnBtn, 18);
        sViewsWithIds.put(R.id.animationConnectedHome, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.llConnectState, 21);
        sViewsWithIds.put(R.id.llByteIn, 22);
        sViewsWithIds.put(R.id.tvTitleByteIn, 23);
        sViewsWithIds.put(R.id.tvByteIn, 24);
        sViewsWithIds.put(R.id.tvByteInUnit, 25);
        sViewsWithIds.put(R.id.vCenter, 26);
        sViewsWithIds.put(R.id.tvTitleByteOut, 27);
        sViewsWithIds.put(R.id.tvByteOut, 28);
        sViewsWithIds.put(R.id.tvByteOutUnit, 29);
        sViewsWithIds.put(R.id.layoutAds, 30);
        sViewsWithIds.put(R.id.nativeAdsHome, 31);
        sViewsWithIds.put(R.id.nativeCpHome, 32);
        sViewsWithIds.put(R.id.llChooseVPN, 33);
        sViewsWithIds.put(R.id.cardThumb, 34);
        sViewsWithIds.put(R.id.tvCountry, 35);
        sViewsWithIds.put(R.id.tvIP, 36);
        sViewsWithIds.put(R.id.imgNext, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills the bindings array with mapBindings, using the same size 38 and both static tables,
     * then delegates to the private constructor. The count passed here must equal the one used to
     * size sIncludes.
     */
    public FragmentMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included loading-ads binding, which
        // onFieldChange knows as field 0. The arguments are positional, so each slot's cast must
        // match the type and order of the parent constructor's parameters, and reordering the id
        // table means reordering this list.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[31]
            , (app.dratavel.android.vpn.ads.cp.MediumNativeCPView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[24]
            , (com.obroria.designsystem.view.CustomTextView) bindings[25]
            , (com.obroria.designsystem.view.CustomTextView) bindings[28]
            , (com.obroria.designsystem.view.CustomTextView) bindings[29]
            , (com.obroria.designsystem.view.CustomTextView) bindings[16]
            , (com.obroria.designsystem.view.CustomTextView) bindings[35]
            , (com.obroria.designsystem.view.CustomTextView) bindings[36]
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[17]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[23]
            , (com.obroria.designsystem.view.CustomTextView) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            );
        // Slot 0 is the root layout; its tag is cleared because it was only needed to locate views
        // while mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as part of this binding, so rebind requests from it are routed
        // through this one.
        setContainedBinding(this.viewLoadingAds);
        // Lets the root view be traced back to this binding.
        setRootTag(root);
        // Marks everything dirty so the first pass does a full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x2, the full-rebind flag, instead of OR-ing it in, so an earlier 0x1 bit is
     * replaced. It then invalidates the include too and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own flag is set or if the include still has some. The lock
     * covers only the read of the flag word.
     */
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

    /**
     * Keeps no variables: the value is not stored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on to the include so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the loading-ads include, is observed. Any other id returns false, so no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 of the include sets bit 0x1 and returns true, which tells the caller to schedule
     * a rebind; other field ids are ignored.
     */
    private boolean onChangeViewLoadingAds(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags first, then runs the include's pending bindings, because this binding sets
     * no view values of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingAds);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}
