/*
 * Supplies Gson with the generic type List<AdsInventoryItem> for parsing.
 */
package app.dratavel.android.vpn.ads.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AdsInventoryManager$1 extends TypeToken<List<AdsInventoryItem>> {
}
