/*
 * Loads the app's in-app products from the billing helper as soon as the view model is created,
 * and publishes them through inAppPurchases, each paired with its matching config entry. Results
 * come back through the FetchProductListener callbacks. A non-empty in-app list replaces the
 * cached data. Failures and empty results are counted against the number of queries started, and
 * loadFail is set once that count is reached. reloadBilling reconnects and runs the query again.
 */
package app.dratavel.android.vpn.billing.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.dratavel.android.vpn.billing.BillingApplication
import app.dratavel.android.vpn.billing.listener.ConnectBilling
import app.dratavel.android.vpn.billing.model.InAppPurchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.obroria.billing.FetchProductListener
import com.obroria.billing.WellBilling

class BillingViewModel(application: Application) : AndroidViewModel(application),
    FetchProductListener {
    val billingApplication = BillingApplication.get(application)
    private val wellBilling: WellBilling? = billingApplication.wellBilling
    private val data: MutableList<ProductDetails> = mutableListOf()
    private val _loadFail =
        MutableLiveData<Boolean>()//Bắt lỗi load data: nếu số lần onFetchProductFailed đạt allLoadPackage thì coi như thất bại
    val loadFail: LiveData<Boolean> = _loadFail

    val inAppPurchases = MutableLiveData<List<InAppPurchase>>()

    /**
     * Failures reported in the current round; reloadBilling resets it so a new round starts from
     * zero.
     */
    private var countLoadPackage = 0
    private var allLoadPackage = 0


    init {
        handleLoadPackage()
    }

    private fun checkError() {
        countLoadPackage++
        if (countLoadPackage >= allLoadPackage) {
            _loadFail.postValue(true)
        }
    }

    private fun handleLoadPackage() {
        wellBilling?.run {
            if (billingApplication.isConnect) {
                // The helper returns how many queries it started; zero means no callback will
                // arrive, so failure is posted at once.
                allLoadPackage = this.queryProductPackage(this@BillingViewModel)
                if (allLoadPackage == 0) {
                    _loadFail.postValue(true)
                }
            } else {
                _loadFail.postValue(true)
            }
        } ?: run {
            _loadFail.postValue(true)
        }
    }

    fun buy(sku: String, activity: Activity) {
        // Does nothing when no billing helper is available.
        wellBilling?.purchase(sku, activity)
    }

    fun getData(data: List<ProductDetails> = this.data) {
        val inAppPurchase = data.map { InAppPurchase(it) }
        inAppPurchase.forEach { purchase ->
            purchase.purchaseConfig =
                billingApplication.listInAppConfig.firstOrNull { it.key == purchase.id }
        }
        // postValue allows this to be called from a billing callback thread.
        inAppPurchases.postValue(inAppPurchase)
    }

    override fun onFetchProductFailed() {
        checkError()
    }

    override fun onFetchProductSuccess(productDetails: MutableList<ProductDetails>?) {
        if (productDetails.isNullOrEmpty()) {
            checkError()
        } else {
            // Only the first item's type is checked; a non-INAPP list is neither stored nor
            // counted as a failure.
            if (productDetails[0].productType == BillingClient.ProductType.INAPP) {
                data.clear()
                data.addAll(productDetails)
                getData(productDetails)
            }
        }
    }

    fun reloadBilling() {
        countLoadPackage = 0
        billingApplication.startConnect(object : ConnectBilling {
            override fun success() {
                handleLoadPackage()
            }

            override fun fail() {
                _loadFail.postValue(true)
            }

        })
    }
}
