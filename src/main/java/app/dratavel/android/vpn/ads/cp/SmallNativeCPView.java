/*
 * Small campaign card built directly on RelativeLayout rather than on NativeCPView, so it inflates
 * its own binding in every constructor and carries its own copy of the launch-or-store click
 * logic. showView loads the model for a place and hides the card unless the model is present and
 * active, the activity is present and the device is online. It then fills the icon, texts and
 * button.
 */
package app.dratavel.android.vpn.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.dratavel.android.vpn.app.utils.DeviceUtil;
import app.dratavel.android.vpn.databinding.ViewSmallNativeCpBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

public class SmallNativeCPView extends RelativeLayout {

    /**
     * Final and assigned in each constructor after super returns, so no guard against double
     * inflation is needed.
     */
    public final ViewSmallNativeCpBinding smallBinding;

    public SmallNativeCPView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.smallBinding = ViewSmallNativeCpBinding.inflate(inflater, this, true);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        this.smallBinding = ViewSmallNativeCpBinding.inflate(inflater, this, true);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final LayoutInflater inflater = LayoutInflater.from(context);
        this.smallBinding = ViewSmallNativeCpBinding.inflate(inflater, this, true);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.smallBinding = ViewSmallNativeCpBinding.inflate(inflater, this, true);
    }

    public void showView(Activity activity, String place) {
        CPCampaignModel camp = CPCampaignConfig.get().getCamp(place);
        // Unlike the other cards, this one also requires isActive, which hides EMPTY because its
        // active flag defaults to false.
        if (camp == null || activity == null || !DeviceUtil.isConnected(activity) || !camp.isActive()) {
            Objects.toString(camp);
            DeviceUtil.isConnected(activity);
            setVisibility(GONE);
            return;
        }
        // No banner is loaded for this card; the icon is loaded only when its URL is non-empty,
        // with a 22-pixel corner radius.
        if (!TextUtils.isEmpty(camp.getIcon())) {
            Glide.with(activity.getApplicationContext())
                    .load(camp.getIcon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                    .into(smallBinding.ivIcon);
        }

        smallBinding.tvTitle.setText(camp.getName());
        smallBinding.tvDes.setText(camp.getDes());
        // Color.parseColor reads #RRGGBB or #AARRGGBB and throws for anything else, which ends
        // showView before the label and listener are set.
        smallBinding.btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(camp.getBackgroundCTA())));
        smallBinding.btnGotoStore.setTextColor(Color.parseColor(camp.getColorCTA()));
        // The label becomes Open when DeviceUtil reports the package as installed; any exception
        // from that check is rethrown unchecked out of showView.
        try {
            String textCTA = camp.getTextCTA();
            if (DeviceUtil.isInstalledPackage(camp.getId(), getContext())) {
                textCTA = "Open";
            }
            smallBinding.btnGotoStore.setText(textCTA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Repeats openCampaign's logic because this class does not extend NativeCPView: it
        // launches the app if the package has a launch intent and otherwise opens the store
        // through DeviceUtil, printing any exception. The lambda keeps the activity and the model
        // referenced while the button holds it.
        smallBinding.btnGotoStore.setOnClickListener(v -> {
            String pn = camp.getId();
            if (activity == null) {
                return;
            }
            try {
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pn);
                if (intent != null) {
                    activity.startActivity(intent);
                } else {
                    DeviceUtil.openMarket(activity, pn);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static final int ZERO = 0;
}
