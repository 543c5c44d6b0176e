/*
 * Shows a house campaign card. A subclass constructor inflates its layout into this view, and then
 * showView fills the texts, loads the images with Glide, colours the button from the campaign's
 * hex strings and sets the button to open the app or its store page. showView finds its child
 * views by id in the inflated layout, so it only works after construction.
 */
package ralveza.training.localize.helper.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ralveza.training.localize.helper.R;
import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;

/**
 * The campaign card shown under the language list when no native ad is shown. Subclasses give the
 * layout (small, medium, large); all share ids ivIcon, tvTitle, tvDes, btnGotoStore and, where
 * present, ivBanner.
 */
public abstract class LocaleHelperNativeCPView extends RelativeLayout {

    protected LocaleHelperNativeCPView(Context context, int layoutRes) {
        super(context);
        // attachToRoot true makes the inflated views children of this RelativeLayout, which is why
        // findViewById in showView can find them.
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    /** Fills the card from the campaign; an inactive or missing campaign hides it. */
    public void showView(Activity activity, LocaleHelperCPCampaignModel camp, String source) {
        // An empty package id leaves nothing to launch or link to, so the card is hidden, just as
        // for an inactive or null campaign.
        if (camp == null || activity == null || !camp.isActive() || TextUtils.isEmpty(camp.getId())) {
            setVisibility(GONE);
            return;
        }
        ImageView ivIcon = findViewById(R.id.ivIcon);
        ImageView ivBanner = findViewById(R.id.ivBanner);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvDes = findViewById(R.id.tvDes);
        TextView btnGotoStore = findViewById(R.id.btnGotoStore);
        // The null checks let layouts without an icon or banner view work. An empty URL leaves
        // that image as the layout set it.
        if (ivIcon != null && !TextUtils.isEmpty(camp.getIcon())) {
            // Glide is given the application context, so the load follows the application's
            // lifecycle rather than the activity's.
            Glide.with(activity.getApplicationContext()).load(camp.getIcon()).into(ivIcon);
        }
        if (ivBanner != null && !TextUtils.isEmpty(camp.getBanner())) {
            Glide.with(activity.getApplicationContext()).load(camp.getBanner()).into(ivBanner);
        }
        tvTitle.setText(camp.getName());
        tvDes.setText(camp.getDes());
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as
        // "FFAD31" without "#". Both calls share one try, so a bad background colour also skips
        // the text colour, and the layout's colours stay.
        try {
            btnGotoStore.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(camp.getBackgroundCTA())));
            btnGotoStore.setTextColor(Color.parseColor(camp.getColorCTA()));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Checked once, when the card is shown, so the label does not change if the app is
        // installed or removed later.
        boolean installed = LocaleHelperUtils.isInstalledPackage(camp.getId(), activity);
        btnGotoStore.setText(installed ? "Open" : camp.getTextCTA());
        btnGotoStore.setOnClickListener(v -> {
            // getLaunchIntentForPackage returns null when the package is missing or has no
            // launcher activity, and the store page is opened instead.
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(camp.getId());
            if (launch != null) {
                activity.startActivity(launch);
            } else {
                LocaleHelperUtils.openMarket(activity, camp.getId(), source);
            }
        });
        // Set explicitly because an earlier call may have set the card to GONE.
        setVisibility(VISIBLE);
    }
}
