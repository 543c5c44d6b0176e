/*
 * Large campaign card that shows a campaign's icon, banner, title, description and a styled
 * call-to-action button. showView loads the model for a place from CPCampaignConfig and hides the
 * card when the model, the activity or the connection is missing. Otherwise it fills the bound
 * views, and a click on the button goes to the inherited openCampaign.
 */
package app.dratavel.android.vpn.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.dratavel.android.vpn.app.utils.DeviceUtil;
import app.dratavel.android.vpn.databinding.ViewNativeCpBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

public class LargeNativeCPView extends NativeCPView {

    /**
     * Set by the base constructor's initView call; because it has no initializer, it keeps that
     * value when this class's constructor runs.
     */
    public ViewNativeCpBinding largeBinding;

    public LargeNativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public LargeNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LargeNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LargeNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Called from both the base and the subclass constructor, so the null check stops a second
     * inflation.
     */
    @Override
    public void initView(Context context) {
        if (largeBinding != null) {
            return;
        }
        largeBinding = ViewNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void showView(Activity activity, String place) {
        CPCampaignModel camp = CPCampaignConfig.get().getCamp(place);
        // getCamp returns null only when reading or parsing fails; EMPTY is not null, so it goes
        // on to be drawn with its default button styling.
        if (camp == null || activity == null || !DeviceUtil.isConnected(activity)) {
            Objects.toString(camp);
            DeviceUtil.isConnected(activity);
            setVisibility(GONE);
            return;
        }
        // Each image loads only when its URL is non-empty; RoundedCorners(22) gives the icon a
        // 22-pixel corner radius.
        if (!TextUtils.isEmpty(camp.getIcon())) {
            Glide.with(activity.getApplicationContext())
                    .load(camp.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(largeBinding.ivIcon);
        }
        if (!TextUtils.isEmpty(camp.getBanner())) {
            Glide.with(activity.getApplicationContext())
                    .load(camp.getBanner())
                    .into(largeBinding.ivBanner);
        }
        largeBinding.tvTitle.setText(camp.getName());
        largeBinding.tvDes.setText(camp.getDes());
        // A color string that Color.parseColor cannot read throws here, before the label and
        // listener are set.
        largeBinding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(camp.getBackgroundCTA())));
        largeBinding.btnGotoStore.setTextColor(Color.parseColor(camp.getColorCTA()));
        // The label becomes Open when DeviceUtil reports the package as installed; any exception
        // from that check is rethrown unchecked.
        try {
            String textCTA = camp.getTextCTA();
            if (DeviceUtil.isInstalledPackage(camp.getId(), getContext())) {
                textCTA = "Open";
            }
            largeBinding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The listener captures the activity and the model, so they stay referenced for as long as
        // the button holds it.
        largeBinding.btnGotoStore.setOnClickListener(v -> {
            String pn = camp.getId();
            openCampaign(activity, pn);
        });
    }

}
