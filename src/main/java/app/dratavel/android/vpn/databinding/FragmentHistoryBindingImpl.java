/*
 * Wraps an inflated history screen so its id views can be reached as typed fields of the
 * superclass. The public constructor has mapBindings walk the view tree into a seven-slot array,
 * and the private constructor casts each slot into the superclass's constructor. One dirty flag,
 * read and written under the object lock, records whether a binding pass is still pending. With no
 * expressions to evaluate, a pass only clears that flag.
 */
package app.dratavel.android.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dratavel.android.vpn.R;

/** Binds fragment_history: its views are found by id, the root is layoutRootHistory; the layout has no variables. */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the indexes run from 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackToolbarHistory, 1);
        sViewsWithIds.put(R.id.ivRemoveToolbarHistory, 2);
        sViewsWithIds.put(R.id.layoutNoResourceHistory, 3);
        sViewsWithIds.put(R.id.rcvHistory, 4);
        sViewsWithIds.put(R.id.toolbarHistory, 5);
        sViewsWithIds.put(R.id.tvTitleToolbarHistory, 6);
    }

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must exceed the highest slot index, 6; null is passed for included layouts
        // because none are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a first pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set; the initializer runs once super returns, and invalidateAll then
     * narrows the flag to 0x1 in the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
