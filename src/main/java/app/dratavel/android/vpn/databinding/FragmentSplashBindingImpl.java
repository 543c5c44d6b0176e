/*
 * Binds the splash screen's views: the animation, intro image, policy row, start text, progress
 * bar and layout rows. mapBindings fills a 9-slot array from the ids in sViewsWithIds, and the
 * constructor casts each slot into the base class's matching field. There are no variables or
 * expressions to evaluate. The binding works as a typed view holder whose single dirty flag is set
 * by invalidateAll and cleared by executeBindings.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dratavel.android.vpn.R;

/**
 * This binding has no includes and no expressions. It uses 9 slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 8 are the id views, in layout order.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    /**
     * Null because no layouts are included, so no include slots exist.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; an id that is missing here leaves its field without a
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieView, 1);
        sViewsWithIds.put(R.id.imgIntro, 2);
        sViewsWithIds.put(R.id.llIntro, 3);
        sViewsWithIds.put(R.id.layoutPolicy, 4);
        sViewsWithIds.put(R.id.tvPolicy, 5);
        sViewsWithIds.put(R.id.tvLetGetStarted, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.llDesign, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 must stay above the highest index in sViewsWithIds, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order: imgIntro (slot 2) comes before
     * lottieView (slot 1). Each cast must therefore keep the slot listed for its id, or the wrong
     * view is cast.
     */
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag on the root view; setRootTag then stores this binding so it can be
        // looked up from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it and requesting a rebind makes
                // executeBindings run once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flags start all-ones, until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, reported as set and dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
