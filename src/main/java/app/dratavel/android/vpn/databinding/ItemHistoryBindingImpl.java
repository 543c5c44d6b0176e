/*
 * Concrete binding for the item_history layout. mapBindings collects the root plus five id'd views
 * into a six-slot array, and the private constructor casts each slot into the parent's fields.
 * mDirtyFlags, guarded by the instance lock, tells whether a rebind is pending. invalidateAll sets
 * it and executeBindings clears it.
 */
package app.dratavel.android.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The root, clRoot, is absent here because it always takes slot 0. The other ids take 1 to 5,
    // for example ivMenuItemHistory in slot 5.
    sViewsWithIds.put(R.id.cardViewFavicon, 1);
    sViewsWithIds.put(R.id.ivFaviconHistory, 2);
    sViewsWithIds.put(R.id.tvTitleHistory, 3);
    sViewsWithIds.put(R.id.tvLinkHistory, 4);
    sViewsWithIds.put(R.id.ivMenuItemHistory, 5);
  }

  /**
   * All bits set at first; invalidateAll in the constructor narrows this to 0x1L.
   */
  private long mDirtyFlags = -1L;

  public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // clRoot is cast from slot 0, so no separate root field is needed. The text views come from
    // slots 4 and 3, in the parent's parameter order.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[3]);
    // Clears the tag the mapping step read from the root view.
    this.clRoot.setTag(null);
    // Stores this binding on root so later lookups on that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one bit used, which hasPendingBindings reads as nonzero.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed field exists, so no change asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from expressions, so only the flag is reset.
      mDirtyFlags = 0;
    }
  }
}
