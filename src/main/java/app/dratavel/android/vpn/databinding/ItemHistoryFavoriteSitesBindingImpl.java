/*
 * Concrete binding for the item_history_favorite_sites layout. mapBindings fills a four-slot
 * array, with the root in slot 0 and three id'd views after it. The private constructor casts each
 * slot into a parent field. mDirtyFlags, read and written under the instance lock, records whether
 * a rebind is pending between invalidateAll and executeBindings.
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

import com.obroria.designsystem.view.CustomTextView;

public class ItemHistoryFavoriteSitesBindingImpl extends ItemHistoryFavoriteSitesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 only, since the root clRoot always takes slot 0; this gives the array size of
    // 4.
    sViewsWithIds.put(R.id.tvTitleHistory, 1);
    sViewsWithIds.put(R.id.tvLinkHistory, 2);
    sViewsWithIds.put(R.id.ivMenuItemHistory, 3);
  }

  /**
   * All bits set initially, replaced by 0x1L when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemHistoryFavoriteSitesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHistoryFavoriteSitesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // clRoot comes from slot 0, and ivMenuItemHistory from slot 3. The two CustomTextViews come
    // from slots 2 and 1, so swapping them would raise no exception.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
    // Clears the tag read from the root during mapping.
    this.clRoot.setTag(null);
    // Stores this binding on root so later lookups return it.
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate; resetting the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
