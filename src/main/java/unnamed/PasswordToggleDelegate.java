/*
 * End-icon delegate that toggles password masking on a text field. It stores the attached
 * EditText, reports visibility from whether a PasswordTransformationMethod is in place, and can
 * apply that mask. Attaching a field or calling update triggers refreshState on the base holder.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.R;

public final class PasswordToggleDelegate extends AnimatedViewHolder {
    @Nullable
    public EditText editText;
    public int iconRes = R.drawable.design_password_eye;
    public final PasswordToggleClickListener clickListener = new PasswordToggleClickListener(this, 1);

    public PasswordToggleDelegate(@NonNull com.google.android.material.textfield.ooooooo layout, @DrawableRes int i) {
        super(layout);
        // A resource id of 0 keeps the default eye icon.
        if (i != 0) { this.iconRes = i; }
    }

    @Override
    public final boolean isPasswordVisible() {
        EditText editText2 = this.editText;
        // With no field attached this reports visible (true); it reports hidden only when the
        // field's transformation is the password mask.
        return !(editText2 != null && (editText2.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    @DrawableRes
    public final int getIconResId() { return this.iconRes; }

    @Override
    public final View.OnClickListener getClickListener() { return this.clickListener; }

    @Override
    public final void maskIfPasswordInput() {
        EditText editText2 = this.editText;
        // Masks only when the input type equals exactly one of four values; a type with other
        // flags added will not match.
        if (editText2 != null && (editText2.getInputType() == 16 || editText2.getInputType() == 128 || editText2.getInputType() == 144 || editText2.getInputType() == 224)) {
            editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void update() { refreshState(); }

    @Override
    public final boolean isCheckable() { return true; }

    @Override
    public final void resetPasswordMask() {
        // Unlike maskIfPasswordInput, this masks any attached field whatever its input type.
        EditText editText2 = this.editText;
        if (editText2 != null) {
            editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    @StringRes
    public final int getContentDescriptionResId() { return R.string.password_toggle_content_description; }

    @Override
    public final void attachEditText(@Nullable EditText editText2) {
        // Setting the field first ensures refreshState reads the new field.
        this.editText = editText2;
        refreshState();
    }
}
