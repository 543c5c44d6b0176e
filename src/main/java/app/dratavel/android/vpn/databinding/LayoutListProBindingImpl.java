/*
 * Concrete binding for R.layout.layout_list_pro, which declares no variables, expressions or
 * includes, so all of its state is one dirty flag. The public constructor maps the view tree into
 * ten slots: the root at 0 and nine ID-mapped views at 1 to 9. The private constructor casts those
 * slots into the base-class fields, then marks the binding dirty. invalidateAll sets bit 0 and
 * requests a rebind, executeBindings clears the flag, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dratavel.android.vpn.R;

public class LayoutListProBindingImpl extends LayoutListProBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices read in the private constructor; e.g. edSearch is
        // put at 2 and read from bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSearch, 1);
        sViewsWithIds.put(R.id.edSearch, 2);
        sViewsWithIds.put(R.id.imvDelete, 3);
        sViewsWithIds.put(R.id.listRecyclerView, 4);
        sViewsWithIds.put(R.id.tvConnect, 5);
        sViewsWithIds.put(R.id.frameBanner, 6);
        sViewsWithIds.put(R.id.viewBannerAds, 7);
        sViewsWithIds.put(R.id.nativeServerPro, 8);
        sViewsWithIds.put(R.id.nativeCpViewServerPro, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutListProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = 1 root slot + 9 mapped views; sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutListProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange returns false for any
        // input.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.CustomEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (app.dratavel.android.vpn.ads.cp.ExpandNativeCPView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            , (app.dratavel.android.vpn.ads.banner.ServerBannerAdView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping marker on the root before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so the first executeBindings pass is scheduled.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing anything, since the layout declares
        // none.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
