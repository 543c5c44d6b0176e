/*
 * Concrete binding for fragment_main. It maps the layout's views into a seven-slot array, passes
 * them to the FragmentMainBinding constructor and manages one included loading-ads binding. Its
 * dirty-flag word records only whether the include changed or everything must be redone. Executing
 * bindings clears that word and runs the include's pending work, since no view values are set
 * here.
 */
package app.dratavel.android.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dratavel.android.vpn.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root frame, 1 the include, and 2 through 6 the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {app.dratavel.android.vpn.R.layout.view_loading_ads});
    // For example, mainNavigation goes to slot 3, which the private constructor casts and passes
    // first to the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainViewpager, 2);
    sViewsWithIds.put(R.id.mainNavigation, 3);
    sViewsWithIds.put(R.id.viewBannerAds, 4);
    sViewsWithIds.put(R.id.nativeMain, 5);
    sViewsWithIds.put(R.id.nativeCpViewMain, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the view tree once with the shared tables; the size 7 must agree with the one used for
    // sIncludes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's parameter list, not slot order: slots 3, 2, 6, 5, 4,
    // then 1. The 1 after root counts the single observed field, the include.
    super(bindingComponent, root, 1, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3], (androidx.viewpager2.widget.ViewPager2) bindings[2], (app.dratavel.android.vpn.ads.cp.ExpandNativeCPView) bindings[6], (android.widget.FrameLayout) bindings[5], (app.dratavel.android.vpn.ads.banner.MainBannerAdView) bindings[4], (app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the include part of this binding so its rebind requests come through here.
    setContainedBinding((ViewDataBinding) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; assigning it also clears bit 0x1.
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
    // Dirty state in the include counts as pending work for this binding too.
    if (viewLoadingAds.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are held; the value is ignored and true is returned for any id.
    boolean variableSet = true;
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
        // Field 0 is the include registered in the constructor.
        return onChangeViewLoadingAds((app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewLoadingAds(app.dratavel.android.vpn.databinding.ViewLoadingAdsBinding ViewLoadingAds,
      int fieldId) {
    // Only field id 0 of the include sets bit 0x1; the return value decides whether a rebind is
    // requested.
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
        // Flags are cleared under the lock before the child runs, so a change arriving during the
        // child's execution sets a fresh bit.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(viewLoadingAds);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewLoadingAds
      flag 1 (0x2L): null
  flag mapping end*/
}
