/*
 * Sells consumable point packages and a premium subscription through a WellBilling client, with
 * each package's reward read from Firebase Remote Config. The constructor starts the remote config
 * fetch and builds the client. startConnect must succeed before fetchCurrentPurchase queries
 * anything; an earlier fetch request is held in fetchPending and replayed once setup succeeds.
 * Fetched purchases are cached in listPurchase, purchases of consumable products are consumed, and
 * a consume adds points and extends the VIP expiry stored in AppPreference. Billing callbacks are
 * relayed to four lists of subscribed listeners, and purchase success shows PurchaseDialog on the
 * current BaseActivity after a short debounce.
 */
package app.dratavel.android.vpn.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.app.base.BaseActivity
import app.dratavel.android.vpn.billing.dialog.PurchaseDialog
import app.dratavel.android.vpn.billing.listener.BillingClientListener
import app.dratavel.android.vpn.billing.listener.BillingCurrentAppPurchaseListener
import app.dratavel.android.vpn.billing.listener.ConnectBilling
import app.dratavel.android.vpn.billing.model.PurchaseInAppConfig
import app.dratavel.android.vpn.billing.utils.dateToMillis
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.obroria.billing.BillingConnectStateListener
import com.obroria.billing.BillingState
import com.obroria.billing.BillingStateListener
import com.obroria.billing.ConsumePurchaseListener
import com.obroria.billing.FetchPurchaseListener
import com.obroria.billing.PurchaseListener
import com.obroria.billing.WellBilling
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingApplication(context: Context) : BillingStateListener, PurchaseListener, FetchPurchaseListener, ConsumePurchaseListener {

    /**
     * One Toast is reused for every message, so a new setText replaces the text of one that is
     * still showing.
     */
    val toast = Toast(context).apply {
        duration = Toast.LENGTH_SHORT
    }
    private val purchaseDialog = PurchaseDialog()
    var wellBilling: WellBilling? = null
    private val appPreference = AppPreference(context)
    /**
     * Once an ACTIVE state is seen, this blocks later onBillingStateChanged handling until
     * fetchCurrentPurchase clears it for the next query.
     */
    var isQueried = false
    /**
     * Set only by the connect callbacks below, and it decides whether fetchCurrentPurchase runs
     * now or is deferred.
     */
    var isConnect = false

    /**
     * Holds the most recently fetched purchases, so that a consumed purchase token can be mapped
     * back to its product id.
     */
    val listPurchase = arrayListOf<Purchase>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper. The flag is set before the activity check, so a run that finds no
     * BaseActivity still makes later runs return early while the flag stays true.
     */
    private val dialogRunnable = Runnable {
        if (isShowPurchaseDialog) {
            return@Runnable
        }
        isShowPurchaseDialog = true
        val currentActivity = App.instance.currentActivity
        if (currentActivity == null || currentActivity !is BaseActivity<*>) {
            return@Runnable
        }
        // If the dialog is already visible, its points are refreshed instead. The isAdded check
        // keeps the same fragment from being added twice.
        if (purchaseDialog.dialog?.isShowing == true) {
            purchaseDialog.updatePoint()
            return@Runnable
        }
        if (!purchaseDialog.isAdded) {
            purchaseDialog.show(currentActivity.supportFragmentManager, "PurchaseDialog")
        }
    }
    var isShowPurchaseDialog = false
    /**
     * Filled asynchronously from remote config. Until that completes, reward lookups find no entry
     * and give 0 points and 0 VIP time.
     */
    val listInAppConfig = arrayListOf<PurchaseInAppConfig>()
    // All consumable
    private val consumableProductIds = listOf(
        "tiny_package",
        "small_package",
        "medium_package",
        "large_package"
    )
    private val billingClientListeners = arrayListOf<BillingClientListener>()
    private val consumeListeners = arrayListOf<ConsumePurchaseListener>()
    private val billingStateListeners = arrayListOf<BillingStateListener>()
    private val currentAppPurchaseListeners = arrayListOf<BillingCurrentAppPurchaseListener>()

    /**
     * Records a fetch request made before the connection was up, for onBillingSetupSuccess to
     * replay.
     */
    private var fetchPending = false
    init {
        FirebaseApp.initializeApp(context)
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // The fetch completes later. On failure, or when parsing throws, listInAppConfig keeps
        // whatever it already holds.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                try {
                    val rawData = remoteConfig.getString(configKey)
                    // The TypeToken subclass keeps the List element type, which Gson needs to
                    // build PurchaseInAppConfig objects instead of generic maps.
                    val list = Gson().fromJson<List<PurchaseInAppConfig>>(
                        rawData, InAppConfigListType().type
                    )
                    list?.let {
                        listInAppConfig.addAll(it)
                    }
                } catch (e: Exception) {
                    // Keep the current config when the remote value can't be parsed
                }
            }
        }
        // These in-app product ids match consumableProductIds, so every one of them is consumed
        // after purchase.
        val iap = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("tiny_package")
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("small_package")
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("medium_package")
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("large_package")
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
        )
        val sub = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_user")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        wellBilling = WellBilling.newBuilder(context)
            .setPurchaseListener(this)
            .allowUseCache(true)
            .setConsumeProductDefault(consumableProductIds)
            .setListIapProduct(iap)
            .setListSubProduct(sub)
            .setConsumePurchaseListener(this)
            .setBillingStateListener(this)
            .build()
    }

    /**
     * When already connected, this reports success at once without reconnecting. A disconnect
     * clears isConnect so the next call reconnects, but it does not notify connectBilling.
     */
    fun startConnect(connectBilling: ConnectBilling? = null) {
        if (isConnect) {
            connectBilling?.success()
            return
        }
        wellBilling?.startConnectBilling(object: BillingConnectStateListener {
            override fun onBillingClientDisconnected() {
                isConnect = false
            }

            override fun onBillingSetupFailed() {
                isConnect = false
                connectBilling?.fail()
            }

            override fun onBillingSetupSuccess() {
                isConnect = true
                // The deferred fetch is started before the caller is told about success.
                if (fetchPending) {
                    fetchPending = false
                    fetchCurrentPurchase()
                }
                connectBilling?.success()
            }

        })
    }

    fun fetchCurrentPurchase() {
        if (isConnect) {
            isQueried = false
            wellBilling?.fetchCurrentPurchase(this)
        } else {
            fetchPending = true
        }
    }

    /**
     * Each call launches on the main dispatcher. After ACTIVE is handled, later states are skipped
     * until the next fetch, so a non-ACTIVE state that follows in the same round does not reset
     * isPurchased or reach the listeners.
     */
    override fun onBillingStateChanged(
        state: BillingState,
        skuType: String?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            if (isQueried) {
                return@launch
            }
            if (state == BillingState.ACTIVE) {
                appPreference.isPurchased = true
                isQueried = true
            } else {
                appPreference.isPurchased = false
            }
            billingClientListeners.forEach { listener ->
                listener.onBillingStateChanged(state, skuType)
            }
        }
    }

    override fun onBillingStateChangedDone(purchased: Boolean) {
        billingClientListeners.forEach {
            it.onBillingStateChangedDone(purchased)
        }
    }

    /**
     * Returns 0 when no config entry has this key or when its dayVip is null.
     */
    fun vipDurationMillis(key: String): Long {
        return listInAppConfig.find {
            it.key == key
        }?.dayVip?.dateToMillis() ?: 0L
    }

    override fun onConsumeFailed(msg: Int) {
        consumeListeners.forEach { it.onConsumeFailed(msg) }
    }

    /**
     * The token is matched against listPurchase. If it is not found or the purchase lists no
     * products, an empty id is passed on to the reward step.
     */
    override fun onConsumeInAppPurchasedSuccess(purchaseToken: String) {
        val productId = listPurchase.find {
            it.purchaseToken == purchaseToken
        }?.let {
            if (it.products.size > 0) it.products[0] else ""
        } ?: ""
        applyProductReward(productId)
        consumeListeners.forEach { it.onConsumeInAppPurchasedSuccess(purchaseToken) }
    }

    /**
     * A missing config entry adds 0 points. If VIP is still running, the duration is added to the
     * current expiry, otherwise to now. For example, with 3 days configured, an expiry of tomorrow
     * becomes tomorrow plus 3 days, and an expiry from last week becomes now plus 3 days.
     */
    private fun applyProductReward(productId: String?) {
        val point = listInAppConfig.find {
            it.key == productId
        }?.point ?: 0
        appPreference.plusPoint(point)
        if (appPreference.timeVip >= System.currentTimeMillis()) {
            val tVip = appPreference.timeVip
            appPreference.timeVip = tVip + this@BillingApplication.vipDurationMillis(productId ?: "")
        } else {
            val timeNow = System.currentTimeMillis()
            appPreference.timeVip = timeNow + this@BillingApplication.vipDurationMillis(productId ?: "")
        }
        // Listeners receive the updated expiry and point total after both have been written.
        currentAppPurchaseListeners.forEach {
            it.dateChange(appPreference.timeVip)
            it.pointChange(appPreference.point())
        }
    }

    /**
     * The reward is applied once per product id in the purchase, before the dialog is shown or
     * refreshed.
     */
    override fun onConsumeSuccess(purchase: Purchase) {
        purchase.products.forEach {
            val productId = it
            applyProductReward(productId)
        }
        val activity = App.instance.currentActivity
        if (activity!=null && activity is BaseActivity<*>) {
            if (purchaseDialog.dialog?.isShowing == true) {
                purchaseDialog.updatePoint()
            } else if (!purchaseDialog.isAdded) {
                purchaseDialog.show(activity.supportFragmentManager, "PurchaseDialog")
            }
        }
        consumeListeners.forEach { it.onConsumeSuccess(purchase) }
    }

    override fun onFetchPurchaseFailed() {
        billingClientListeners.forEach { it.onFetchPurchaseFailed() }
    }

    /**
     * A null list changes nothing and notifies no listener. Otherwise the cache is replaced first,
     * so consume callbacks can find their tokens.
     */
    override fun onFetchPurchaseSuccess(listPurchase: MutableList<Purchase>?) {
        listPurchase?.let {
            setListPurchase(listPurchase)
            listPurchase.forEach {
                if (it.products.isNotEmpty() && consumableProductIds.isNotEmpty()) {
                    var shouldConsume = false
                    it.products.forEach { id ->
                        if (consumableProductIds.contains(id)) {
                            shouldConsume = true
                            // This return only moves forEach on to the next id. The flag is
                            // already set, so the extra iterations change nothing.
                            return@forEach
                        }
                    }
                    if (shouldConsume) {
                        // Only purchases that include a consumable id are consumed, so the
                        // premium_user subscription stays owned.
                        wellBilling?.consumeInAppPurchased(it.purchaseToken, this)
                    }
                }
            }
            billingClientListeners.forEach {
                it.onFetchPurchaseSuccess(listPurchase)
            }
        }
    }

    override fun onPurchaseFailed(msg: Int) {
        billingClientListeners.forEach { it.onPurchaseFailed(msg) }
    }

    /**
     * Sets isPurchased for any product type, then schedules the dialog instead of showing it
     * immediately.
     */
    override fun onPurchaseSuccess(purchase: Purchase?) {
        appPreference.isPurchased = true
        billingClientListeners.forEach { it.onPurchaseSuccess(purchase) }
        showDialogSuccess()
    }

    override fun stateDone(purchases: MutableList<Purchase>?) {
        billingStateListeners.forEach { it.stateDone(purchases) }
    }

    override fun stateFail(billingResult: BillingResult?) {
        billingStateListeners.forEach { it.stateFail(billingResult) }
    }

    override fun statePending(purchaseToken: String?) {
        billingStateListeners.forEach { it.statePending(purchaseToken) }
        toast.setText(R.string.pending_billing)
        toast.show()
    }

    /**
     * Replaces the cache in place, so code holding the listPurchase reference sees the new
     * contents.
     */
    fun setListPurchase(list: List<Purchase>) {
        listPurchase.clear()
        listPurchase.addAll(list)
    }

    /**
     * Duplicates, judged by equals, are ignored. The three subscribe methods below follow the same
     * rule.
     */
    fun subscribeObserve(billingClientListener: BillingClientListener) {
        if (billingClientListeners.contains(billingClientListener)) {
            return
        }
        billingClientListeners.add(billingClientListener)
    }

    fun subscribeConsumeObserve(consumePurchaseListener: ConsumePurchaseListener) {
        if (consumeListeners.contains(consumePurchaseListener)) {
            return
        }
        consumeListeners.add(consumePurchaseListener)
    }

    fun subscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        if (billingStateListeners.contains(billingClientListener)) {
            return
        }
        billingStateListeners.add(billingClientListener)
    }

    fun subscribeBillingCurrentAppObserve(billingCurrentAppPurchaseListener: BillingCurrentAppPurchaseListener) {
        if (currentAppPurchaseListeners.contains(billingCurrentAppPurchaseListener)) {
            return
        }
        currentAppPurchaseListeners.add(billingCurrentAppPurchaseListener)
    }

    /**
     * Only the first equal listener is removed. The break right after the removal stops the for
     * loop before it iterates the changed list again.
     */
    fun unsubscribeObservation(billingClientListener: BillingClientListener) {
        for (listener in billingClientListeners) {
            if (listener == billingClientListener) {
                billingClientListeners.remove(listener)
                break
            }
        }
    }

    fun unsubscribeConsumeObservation(consumePurchaseListener: ConsumePurchaseListener) {
        for (listener in consumeListeners) {
            if (listener == consumePurchaseListener) {
                consumeListeners.remove(listener)
                break
            }
        }
    }

    fun unsubscribeBillingStateObservation(billingStateListener: BillingStateListener) {
        for (listener in billingStateListeners) {
            if (listener == billingStateListener) {
                billingStateListeners.remove(listener)
                break
            }
        }
    }

    fun unsubscribeBillingCurrentAppObservation(billingCurrentAppPurchaseListener: BillingCurrentAppPurchaseListener) {
        for (listener in currentAppPurchaseListeners) {
            if (listener == billingCurrentAppPurchaseListener) {
                currentAppPurchaseListeners.remove(listener)
                break
            }
        }
    }

    /**
     * Each call cancels the pending run and schedules a new one, so calls within 500 ms of each
     * other produce a single dialog attempt.
     */
    fun showDialogSuccess() {
        handler.removeCallbacks(dialogRunnable)
        handler.postDelayed(dialogRunnable, 500)
    }

    companion object {
        /**
         * The remote config key whose value is parsed as a JSON list of PurchaseInAppConfig.
         */
        const val configKey = "dratavel_purchase_config"
        private var instance: BillingApplication? = null

        /**
         * Creates the instance on first use with that caller's context. Later calls ignore their
         * context and return the same instance.
         */
        fun get(context: Context): BillingApplication {
            if (instance == null) {
                instance = BillingApplication(context)
            }
            return instance!!
        }
    }
}
