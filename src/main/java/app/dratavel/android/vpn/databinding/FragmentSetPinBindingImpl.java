/*
 * Drives the PIN-entry screen by tinting four indicator views from the length of the model's
 * pass_word LiveData. The n-th indicator takes passWordInput once at least n characters are
 * present, and passWordOutput otherwise. setPassWordViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, recomputes
 * the colours when a relevant bit is set, and then refreshes the included email binding. The
 * keypad include is held as a bound view and is never observed.
 */
package app.dratavel.android.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dratavel.android.vpn.R;

public class FragmentSetPinBindingImpl extends FragmentSetPinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots. Slot 0 is the root, 1 to 4 are the indicator views without ids, 5 is
        // the keypad, 6 is the email include, and 7 to 13 are the views in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Only view_set_email is declared as an include of the root, so only slot 6 arrives as a
        // ready binding. Slot 5 arrives as a view and is wrapped by NumericKeypadBinding.bind in
        // the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"view_set_email"},
            new int[] {6},
            new int[] {R.layout.view_set_email});
        // These slot numbers are the indexes the constructor casts from, so the two must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewKeyboard, 5);
        sViewsWithIds.put(R.id.viewToolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvTitleToolbar, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.viewPassWord, 11);
        sViewsWithIds.put(R.id.tvWrongPin, 12);
        sViewsWithIds.put(R.id.tvForgotPin, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView4 have no id, so they are reachable only through these private
     * fields. They are the four indicators tinted in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentSetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is viewSetEmail and field 1 is the
        // pass_word LiveData, matching onFieldChange. Arguments follow the parent's parameter
        // order, so slot 8 (ivBack) comes first. The keypad is bound from its view here and is
        // null if slot 5 is empty.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[12]
            , (bindings[5] != null) ? app.dratavel.android.vpn.databinding.NumericKeypadBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (app.dratavel.android.vpn.databinding.ViewSetEmailBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared before the root tag is set to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Makes viewSetEmail a child, so it shares this binding's lifecycle owner and rebinds.
        setContainedBinding(this.viewSetEmail);
        setRootTag(root);
        // Sets flag 3 so that the first pass computes every tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all invalidation. It lies within the 0xe mask, so the
                // next executeBindings recomputes all four tints even when the model is unchanged.
                mDirtyFlags = 0x8L;
        }
        viewSetEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending as well.
        if (viewSetEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for passWordViewModel, the same id passed to notifyPropertyChanged.
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (2 == variableId) {
            setPassWordViewModel((app.dratavel.android.vpn.vault.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassWordViewModel(@Nullable app.dratavel.android.vpn.vault.password.PasswordViewModel PassWordViewModel) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // mPassWordViewModel after taking the flags, sees the new model.
        this.mPassWordViewModel = PassWordViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in the 0xe mask, so the next pass re-reads pass_word from the new
            // model and moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own bindable property before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSetEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones given to setContainedBinding (0) and
        // updateLiveDataRegistration (1). An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSetEmail((app.dratavel.android.vpn.databinding.ViewSetEmailBinding) object, fieldId);
            case 1 :
                // The cast holds because field 1 is only ever registered with the LiveData
                // returned by getPassWord.
                return onChangePassWordViewModelPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSetEmail(app.dratavel.android.vpn.databinding.ViewSetEmailBinding ViewSetEmail, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 lies outside the 0xe mask. A change in the email child therefore
                    // triggers a rebind but recomputes no tint, and executeBindingsOn refreshes
                    // the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassWordViewModelPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> PassWordViewModelPassWord, int fieldId) {
        // A LiveData change arrives with fieldId 0. Setting flag 1 puts it inside the 0xe mask, so
        // the tints follow each new value.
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
        // Flags are copied and zeroed under the lock. A change arriving during this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> passWordViewModelPassWord = null;
        boolean passWordViewModelPassWordLengthInt3Int3 = false;
        int mboundView1AndroidColorPassWordInputMboundView1AndroidColorPassWordOutputJavaLangObjectNull = 0;
        int mboundView4AndroidColorPassWordInputMboundView4AndroidColorPassWordOutputJavaLangObjectNull = 0;
        int mboundView3AndroidColorPassWordInputMboundView3AndroidColorPassWordOutputJavaLangObjectNull = 0;
        int mboundView2AndroidColorPassWordInputMboundView2AndroidColorPassWordOutputJavaLangObjectNull = 0;
        boolean passWordViewModelPassWordLengthInt2Int2 = false;
        boolean passWordViewModelPassWordLengthInt1Int1 = false;
        boolean passWordViewModelPassWordLengthInt4Int4 = false;
        // The model is read once into a local, so the whole pass works with one value.
        app.dratavel.android.vpn.vault.password.PasswordViewModel passWordViewModel = mPassWordViewModel;
        java.lang.String passWordViewModelPassWordGetValue = null;
        int passWordViewModelPassWordLengthInt = 0;

        // 0xe covers flags 1, 2 and 3: the pass_word value, the model reference and full
        // invalidation. Only these affect the tints.
        if ((dirtyFlags & 0xeL) != 0) {


                if (passWordViewModel != null) {
                    // read passWordViewModel.pass_word
                    passWordViewModelPassWord = passWordViewModel.getPassWord();
                }
                // Re-registers field 1 on the current LiveData, which drops the observer on any
                // previous one. Passing null when the model is null leaves nothing observed.
                updateLiveDataRegistration(1, passWordViewModelPassWord);


                if (passWordViewModelPassWord != null) {
                    // read passWordViewModel.pass_word.getValue()
                    passWordViewModelPassWordGetValue = passWordViewModelPassWord.getValue();
                }


                // A null model, LiveData or value all fall through to a length of 0, which makes
                // all four indicators passWordOutput.
                if (passWordViewModelPassWordGetValue != null) {
                    // read passWordViewModel.pass_word.getValue().length()
                    passWordViewModelPassWordLengthInt = passWordViewModelPassWordGetValue.length();
                }
                // read passWordViewModel.pass_word.getValue().length() >= 3
                passWordViewModelPassWordLengthInt3Int3 = (passWordViewModelPassWordLengthInt) >= (3);
                // read passWordViewModel.pass_word.getValue().length() >= 1
                passWordViewModelPassWordLengthInt1Int1 = (passWordViewModelPassWordLengthInt) >= (1);
                // read passWordViewModel.pass_word.getValue().length() >= 4
                passWordViewModelPassWordLengthInt4Int4 = (passWordViewModelPassWordLengthInt) >= (4);
                // read passWordViewModel.pass_word.getValue().length() >= 2
                passWordViewModelPassWordLengthInt2Int2 = (passWordViewModelPassWordLengthInt) >= (2);
            if((dirtyFlags & 0xeL) != 0) {
                if(passWordViewModelPassWordLengthInt3Int3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(passWordViewModelPassWordLengthInt1Int1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(passWordViewModelPassWordLengthInt4Int4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(passWordViewModelPassWordLengthInt2Int2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (passWordViewModel.pass_word.getValue().length() >= 1) ? @color/passWordInput : @color/passWordOutput
                mboundView1AndroidColorPassWordInputMboundView1AndroidColorPassWordOutputJavaLangObjectNull = ((passWordViewModelPassWordLengthInt1Int1) ? (getColorFromResource(mboundView1, R.color.passWordInput)) : (getColorFromResource(mboundView1, R.color.passWordOutput)));
                // read (passWordViewModel.pass_word.getValue().length() >= 4) ? @color/passWordInput : @color/passWordOutput
                mboundView4AndroidColorPassWordInputMboundView4AndroidColorPassWordOutputJavaLangObjectNull = ((passWordViewModelPassWordLengthInt4Int4) ? (getColorFromResource(mboundView4, R.color.passWordInput)) : (getColorFromResource(mboundView4, R.color.passWordOutput)));
                // read (passWordViewModel.pass_word.getValue().length() >= 3) ? @color/passWordInput : @color/passWordOutput
                mboundView3AndroidColorPassWordInputMboundView3AndroidColorPassWordOutputJavaLangObjectNull = ((passWordViewModelPassWordLengthInt3Int3) ? (getColorFromResource(mboundView3, R.color.passWordInput)) : (getColorFromResource(mboundView3, R.color.passWordOutput)));
                // read (passWordViewModel.pass_word.getValue().length() >= 2) ? @color/passWordInput : @color/passWordOutput
                mboundView2AndroidColorPassWordInputMboundView2AndroidColorPassWordOutputJavaLangObjectNull = ((passWordViewModelPassWordLengthInt2Int2) ? (getColorFromResource(mboundView2, R.color.passWordInput)) : (getColorFromResource(mboundView2, R.color.passWordOutput)));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // setBackgroundTintList exists on View only from API 21. Below that level the
            // indicators receive no tint at all.
            if (getBuildSdkInt() >= 21) {
                // Each colour int is wrapped in a single-colour ColorStateList. For a value of
                // "12", the length of 2 makes indicators 1 and 2 passWordInput and indicators 3
                // and 4 passWordOutput.
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1AndroidColorPassWordInputMboundView1AndroidColorPassWordOutputJavaLangObjectNull));
                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView2AndroidColorPassWordInputMboundView2AndroidColorPassWordOutputJavaLangObjectNull));
                this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView3AndroidColorPassWordInputMboundView3AndroidColorPassWordOutputJavaLangObjectNull));
                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView4AndroidColorPassWordInputMboundView4AndroidColorPassWordOutputJavaLangObjectNull));
            }
        }
        // The email include is bound after this layout's own views, whether or not any flag was
        // set.
        executeBindingsOn(viewSetEmail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSetEmail
        flag 1 (0x2L): passWordViewModel.pass_word
        flag 2 (0x4L): passWordViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): passWordViewModel.pass_word.getValue().length() >= 2 is false
        flag 5 (0x20L): passWordViewModel.pass_word.getValue().length() >= 2 is true
        flag 6 (0x40L): passWordViewModel.pass_word.getValue().length() >= 4 is false
        flag 7 (0x80L): passWordViewModel.pass_word.getValue().length() >= 4 is true
        flag 8 (0x100L): passWordViewModel.pass_word.getValue().length() >= 3 is false
        flag 9 (0x200L): passWordViewModel.pass_word.getValue().length() >= 3 is true
        flag 10 (0x400L): passWordViewModel.pass_word.getValue().length() >= 1 is false
        flag 11 (0x800L): passWordViewModel.pass_word.getValue().length() >= 1 is true
    flag mapping end*/
}
