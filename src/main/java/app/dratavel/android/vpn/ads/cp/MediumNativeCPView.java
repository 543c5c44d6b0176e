/*
 * Medium campaign card that shows a campaign's icon, title, description and styled call-to-action
 * button, with no banner. showView loads the model for a place from CPCampaignConfig and hides the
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
import app.dratavel.android.vpn.databinding.ViewMediumNativeCpBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

public class MediumNativeCPView extends NativeCPView {

    /**
     * Set by the base constructor's initView call; because it has no initializer, it keeps that
     * value when this class's constructor runs.
     */
    public ViewMediumNativeCpBinding mediumBinding;

    public MediumNativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MediumNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Both the base and this class's constructors call initView, so the null check prevents
     * inflating the layout twice.
     */
    @Override
    public void initView(Context context) {
        if (mediumBinding != null) {
            return;
        }
        mediumBinding = ViewMediumNativeCpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void showView(Activity activity, String place) {
        CPCampaignModel camp = CPCampaignConfig.get().getCamp(place);
        // Only a failed read or parse yields null; EMPTY passes and is drawn with the default CTA
        // text and colors.
        if (camp == null || activity == null || !DeviceUtil.isConnected(activity)) {
            Objects.toString(camp);
            DeviceUtil.isConnected(activity);
            setVisibility(GONE);
            return;
        }
        // Only the icon is loaded, with a 22-pixel corner radius, and only when its URL is
        // non-empty.
        if (!TextUtils.isEmpty(camp.getIcon())) {
            Glide.with(activity.getApplicationContext())
                    .load(camp.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(mediumBinding.ivIcon);
        }

        mediumBinding.tvTitle.setText(camp.getName());
        mediumBinding.tvDes.setText(camp.getDes());
        // Color.parseColor throws for a string it cannot read, which ends showView before the
        // label and listener are set.
        mediumBinding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(camp.getBackgroundCTA())));
        mediumBinding.btnGotoStore.setTextColor(Color.parseColor(camp.getColorCTA()));
        // Shows Open instead of the model's CTA text when DeviceUtil reports the package as
        // installed; an exception from that check is rethrown unchecked.
        try {
            String textCTA = camp.getTextCTA();
            if (DeviceUtil.isInstalledPackage(camp.getId(), getContext())) {
                textCTA = "Open";
            }
            mediumBinding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        mediumBinding.btnGotoStore.setOnClickListener(v -> {
            String pn = camp.getId();
            openCampaign(activity, pn);
        });
    }
}
