package app.prisabex;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Look of a view: background colour and corner radius (dp). Unset values leave the view as it is.
 */
public class ViewOptions {
    @ColorRes
    protected int bgColorRes = 0;
    protected int corner = -1;

    public static ViewOptions create() {
        return new ViewOptions();
    }

    public ViewOptions setBgColorRes(@ColorRes int bgColorRes) {
        this.bgColorRes = bgColorRes;
        return this;
    }

    public ViewOptions setCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /**
     * Paints the background as a rounded rectangle of the colour; a corner without a colour only
     * rounds the view's outline.
     */
    public void apply(View view) {
        if (view == null) return;
        Context context = view.getContext();
        float radius = corner < 0 ? 0f : corner * context.getResources().getDisplayMetrics().density;
        if (bgColorRes != 0) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(ContextCompat.getColor(context, bgColorRes));
            background.setCornerRadius(radius);
            view.setBackground(background);
        } else if (corner >= 0 && view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground().mutate()).setCornerRadius(radius);
        }
    }
}
