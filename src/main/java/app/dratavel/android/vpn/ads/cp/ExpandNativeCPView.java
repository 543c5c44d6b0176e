/*
 * Expandable campaign card that fills an inflated layout with a campaign's icon, banner, texts and
 * button colors, and wires a collapse icon that hides a container supplied by the caller. Only the
 * three-argument showView fills the card. It loads the model through CPCampaignConfig, sets the
 * images through Glide, styles the button from the model's color strings and routes button clicks
 * to the inherited openCampaign.
 */
package app.dratavel.android.vpn.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.dratavel.android.vpn.app.utils.DeviceUtil;
import app.dratavel.android.vpn.databinding.ViewNativeCpExpandBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ExpandNativeCPView extends NativeCPView {

    /**
     * Assigned during the superclass constructor's initView call. The field has no initializer, so
     * that value survives into this class's constructor body.
     */
    public ViewNativeCpExpandBinding expandBinding;

    public ExpandNativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public ExpandNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpandNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ExpandNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The base constructor and this class's constructor both call initView, so the null check
     * makes the second call do nothing and keeps the layout from being inflated twice.
     */
    @Override
    public void initView(Context context) {
        if (expandBinding != null) {
            return;
        }
        expandBinding = ViewNativeCpExpandBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Does nothing here; the card is filled only through the overload that also takes the group to
     * collapse.
     */
    @Override
    public void showView(Activity activity, String place) {

    }

    /**
     * Shows the campaign for the given place; the collapse button hides the given view group.
     */
    public void showView(Activity activity, String place, ViewGroup viewGroup) {
        // A null model, which getCamp returns when parsing fails, or no connection hides the card;
        // EMPTY is not null and passes this check.
        CPCampaignModel camp = CPCampaignConfig.get().getCamp(place);
        if (camp == null || !DeviceUtil.isConnected(activity)) {
            setVisibility(GONE);
            return;
        }
        if (!TextUtils.isEmpty(camp.getIcon())) {
            // Uses the application context, so the Glide request follows the app's lifecycle
            // rather than the activity's; RoundedCorners(22) rounds the icon with a 22-pixel
            // radius.
            Glide.with(activity.getApplicationContext())
                    .load(camp.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(expandBinding.ivIconExpandCp);
        }
        if (!TextUtils.isEmpty(camp.getBanner())) {
            Glide.with(activity.getApplicationContext())
                    .load(camp.getBanner())
                    .into(expandBinding.ivBannerExpandCp);
        }
        expandBinding.tvTitleExpandCp.setText(camp.getName());
        expandBinding.tvDesExpandCp.setText(camp.getDes());
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, and that
        // exception leaves showView before the remaining views are set.
        expandBinding.btnGotoStoreExpandCp.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(camp.getBackgroundCTA())));
        expandBinding.btnGotoStoreExpandCp.setTextColor(Color.parseColor(camp.getColorCTA()));
        expandBinding.ivCollapseNativeCp.setOnClickListener(new CollapseClickListener(viewGroup));
        // An exception from the installed check is rethrown unchecked, so it leaves showView
        // before the click listener is set.
        try {
            String textCTA = camp.getTextCTA();
            if (DeviceUtil.isInstalledPackage(camp.getId(), getContext())) {
                textCTA = "Open";
            }
            expandBinding.btnGotoStoreExpandCp.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        expandBinding.btnGotoStoreExpandCp.setOnClickListener(v -> {
            String pn = camp.getId();
            openCampaign(activity, pn);
        });
    }


}
