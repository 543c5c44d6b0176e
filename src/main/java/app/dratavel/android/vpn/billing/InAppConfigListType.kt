/*
 * Gives Gson the full List<PurchaseInAppConfig> type for parsing remote config.
 */
package app.dratavel.android.vpn.billing

import app.dratavel.android.vpn.billing.model.PurchaseInAppConfig
import com.google.gson.reflect.TypeToken

class InAppConfigListType : TypeToken<List<PurchaseInAppConfig>>()
