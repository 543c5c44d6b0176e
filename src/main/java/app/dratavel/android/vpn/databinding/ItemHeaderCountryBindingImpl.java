/*
 * Concrete binding for the item_header_country layout. mapBindings gathers the root and nine id'd
 * views into a ten-slot array, and the private constructor casts each slot into a parent field.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and each reads or
 * writes it under the instance lock.
 */
package app.dratavel.android.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;

public class ItemHeaderCountryBindingImpl extends ItemHeaderCountryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 1 because slot 0 is the root. vLine takes slot 9, the highest, which is why
    // mapBindings is told to size the array at 10.
    sViewsWithIds.put(R.id.llChooseVPN, 1);
    sViewsWithIds.put(R.id.cardThumb, 2);
    sViewsWithIds.put(R.id.tvCountry, 3);
    sViewsWithIds.put(R.id.llEnd, 4);
    sViewsWithIds.put(R.id.imgNext, 5);
    sViewsWithIds.put(R.id.gCenterVertical, 6);
    sViewsWithIds.put(R.id.gCenterHorizontal, 7);
    sViewsWithIds.put(R.id.imgCheck, 8);
    sViewsWithIds.put(R.id.vLine, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x1L before
   * construction ends.
   */
  private long mDirtyFlags = -1L;

  public ItemHeaderCountryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemHeaderCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. gCenterHorizontal is slot 7
    // and gCenterVertical is slot 6. Both are Guidelines, so swapping them would raise no
    // exception and only misplace the views.
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[2], (Guideline) bindings[7], (Guideline) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[1], (ConstraintLayout) bindings[4], (CustomTextView) bindings[3], (View) bindings[9]);
    // The root LinearLayout has no entry in sViewsWithIds, so slot 0 is its only source and it is
    // kept in this private field.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first rebind, so hasPendingBindings is true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing and returns true for any id and value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no watched field exists whose change
    // would call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so only the flag is reset.
      mDirtyFlags = 0;
    }
  }
}
