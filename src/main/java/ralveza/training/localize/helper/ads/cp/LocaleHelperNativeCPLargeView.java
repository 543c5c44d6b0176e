package ralveza.training.localize.helper.ads.cp;

import android.content.Context;

import ralveza.training.localize.helper.R;

/** The large campaign card of the language screen. */
public class LocaleHelperNativeCPLargeView extends LocaleHelperNativeCPView {

    public LocaleHelperNativeCPLargeView(Context context) {
        super(context, R.layout.view_native_cp_large_locale_helper);
    }
}
