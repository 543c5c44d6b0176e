package ralveza.training.localize.helper.ads.cp;

import android.content.Context;

import ralveza.training.localize.helper.R;

/** The medium campaign card of the language screen. */
public class LocaleHelperNativeCPMediumView extends LocaleHelperNativeCPView {

    public LocaleHelperNativeCPMediumView(Context context) {
        super(context, R.layout.view_native_cp_medium_locale_helper);
    }
}
