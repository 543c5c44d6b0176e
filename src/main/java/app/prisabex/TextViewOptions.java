/*
 * Builder-style options for a TextView: obtain one from create, chain the setters, then call apply
 * on a view. apply first sets the inherited background and corner, then the text colour.
 */
package app.prisabex;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * ViewOptions of a text view, adding its text colour.
 */
public class TextViewOptions extends ViewOptions {
    @ColorRes
    protected int textColorRes = 0;

    public static TextViewOptions create() {
        return new TextViewOptions();
    }

    /**
     * Overridden only to narrow the return type, so a chain keeps TextViewOptions and can still
     * call setTextColorRes.
     */
    @Override
    public TextViewOptions setBgColorRes(@ColorRes int bgColorRes) {
        super.setBgColorRes(bgColorRes);
        return this;
    }

    @Override
    public TextViewOptions setCorner(int corner) {
        super.setCorner(corner);
        return this;
    }

    public TextViewOptions setTextColorRes(@ColorRes int textColorRes) {
        this.textColorRes = textColorRes;
        return this;
    }

    @Override
    public void apply(View view) {
        super.apply(view);
        // A colour of 0 means unset. Views that are not TextViews get only the base options.
        if (textColorRes != 0 && view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), textColorRes));
        }
    }
}
