/*
 * Abstract base for campaign card views: each constructor calls initView so that subclasses
 * inflate their layout, and showView fills it for a place. openCampaign launches an installed app
 * by package name or, when no launch intent exists, hands the name to DeviceUtil.openMarket.
 */
package app.dratavel.android.vpn.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.dratavel.android.vpn.app.utils.DeviceUtil;

public abstract class NativeCPView extends RelativeLayout {

    /**
     * initView runs here before the subclass constructor body, so subclasses must tolerate being
     * called again from their own constructors.
     */
    public NativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public abstract void initView(Context context);

    public abstract void showView(Activity activity, String place);

    public void openCampaign(Activity activity, String pn) {
        if (activity == null) {
            return;
        }
        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry, which selects the store branch; an exception from either branch is
            // printed and swallowed.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pn);
            if (intent != null) {
                activity.startActivity(intent);
            } else {
                DeviceUtil.openMarket(activity, pn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
