/*
 * Concrete binding for fragment_policy, with two included layouts and two id-mapped views gathered
 * into a six-slot array by one tree walk. The empty-state and toolbar includes are observed as
 * local fields 0 and 1, and each owns one bit of the dirty word. Bit 0x4 stands for a full rebind.
 * Invalidation, lifecycle, pending checks and execution are each forwarded to both includes in the
 * same order, toolbar first.
 */
package app.dratavel.android.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dratavel.android.vpn.R;

public class FragmentPolicyBindingImpl extends FragmentPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 the inner relative layout, 2 the toolbar include, 3 the
    // empty-state include, 4 the web view and 5 the progress bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The toolbar include sits inside the root in slot 0, while the empty-state include sits
    // inside slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {app.dratavel.android.vpn.R.layout.toolbar});
    sIncludes.setIncludes(1, 
            new String[] {"layout_policy_empty"},
            new int[] {3},
            new int[] {app.dratavel.android.vpn.R.layout.layout_policy_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.progress, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Held so its mapping tag can be cleared in the constructor.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  public FragmentPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 counts the observed fields, one per include. Arguments follow the parent's order:
    // empty state from slot 3, progress from 5, toolbar from 2 and web view from 4.
    super(bindingComponent, root, 2, (app.dratavel.android.vpn.databinding.LayoutPolicyEmptyBinding) bindings[3], (android.widget.ProgressBar) bindings[5], (app.dratavel.android.vpn.databinding.ToolbarBinding) bindings[2], (android.webkit.WebView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Both includes are registered so a rebind request from either one is routed through this
    // binding.
    setContainedBinding((ViewDataBinding) bindings[3]);
    setContainedBinding((ViewDataBinding) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies above both include bits, so a full invalidate stays distinct from either
        // include changing.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    llEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar is checked first; the empty-state include is asked only if the toolbar has
    // nothing pending.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (llEmpty.hasPendingBindings()) {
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
    toolbar.setLifecycleOwner(lifecycleOwner);
    llEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the empty-state include and 1 is the toolbar; these ids decide which bit
      // is set below.
      case 0 :
        return onChangeLlEmpty((app.dratavel.android.vpn.databinding.LayoutPolicyEmptyBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((app.dratavel.android.vpn.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlEmpty(app.dratavel.android.vpn.databinding.LayoutPolicyEmptyBinding LlEmpty,
      int fieldId) {
    // Sets bit 0x1. A change to field 0 of the toolbar reaches onChangeToolbar instead and sets
    // 0x2, so the word reads 0x3 if both includes changed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(app.dratavel.android.vpn.databinding.ToolbarBinding Toolbar,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // All three bits are cleared together, then each include runs its own pending bindings.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
    ViewDataBinding.executeBindingsOn(llEmpty);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llEmpty
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): null
  flag mapping end*/
}
