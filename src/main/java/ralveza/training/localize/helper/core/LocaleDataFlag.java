/*
 * Maps language codes to flag drawable ids. As a HashMap filled in the constructor, a lookup is
 * get(code), and a code with no entry gives null, so a caller has to check before using it as a
 * resource id.
 */
package ralveza.training.localize.helper.core;

import java.util.HashMap;

import ralveza.training.localize.helper.R;

/**
 * Flag drawable of each language code the list may hold; a code without a flag gives null.
 */
public class LocaleDataFlag extends HashMap<String, Integer> {

    public LocaleDataFlag() {
        put("en", R.drawable.flag_gb);
        put("de", R.drawable.flag_de);
        put("es", R.drawable.flag_es);
        put("fr", R.drawable.flag_fr);
        put("el", R.drawable.flag_gr);
        // Indonesian is listed under both "in" and "id". Java's Locale has long reported the
        // language as "in", so either form of the code finds the flag.
        put("in", R.drawable.flag_id);
        put("id", R.drawable.flag_id);
        put("hi", R.drawable.flag_in);
        put("it", R.drawable.flag_it);
        put("ja", R.drawable.flag_jp);
        put("ko", R.drawable.flag_kr);
        put("ms", R.drawable.flag_ms);
        put("pl", R.drawable.flag_pl);
        put("pt", R.drawable.flag_pt);
        put("ru", R.drawable.flag_ru);
        put("sv", R.drawable.flag_sv);
        put("th", R.drawable.flag_th);
        put("tr", R.drawable.flag_tr);
        // The only key with a country part, matching the language_COUNTRY form. A plain "zh" has
        // no entry and gives null.
        put("zh_TW", R.drawable.flag_tw);
        put("uk", R.drawable.flag_ua);
        put("vi", R.drawable.flag_vn);
    }
}
