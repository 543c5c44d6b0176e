package ralveza.training.localize.helper.ads.cp;

import android.content.Context;

import ralveza.training.localize.helper.R;

/** The small campaign card of the language screen. */
public class LocaleHelperNativeCPSmallView extends LocaleHelperNativeCPView {

    public LocaleHelperNativeCPSmallView(Context context) {
        super(context, R.layout.view_native_cp_small_locale_helper);
    }
}
