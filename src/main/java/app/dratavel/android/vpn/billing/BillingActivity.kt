/*
 * Shows the in-app purchase screen: a package list from BillingViewModel, the user's point
 * balance, and a loading view that stays up until a non-empty list arrives or a load failure opens
 * an error dialog. Tapping a package asks the view model to buy it. In onCreate the activity
 * registers with the view model's billing application for point changes and consumed purchases,
 * and it unregisters in onDestroy. A successful consume shows or refreshes the purchase dialog. On
 * back, the error dialog is closed, and if the intent carried open_from_language the intro starts
 * before the activity finishes.
 */
package app.dratavel.android.vpn.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.LogUtil
import app.dratavel.android.vpn.billing.adapter.BillingAdapter
import app.dratavel.android.vpn.billing.dialog.ErrorDialog
import app.dratavel.android.vpn.billing.dialog.PurchaseDialog
import app.dratavel.android.vpn.billing.listener.BillingCurrentAppPurchaseListener
import app.dratavel.android.vpn.billing.model.InAppPurchase
import app.dratavel.android.vpn.billing.viewmodel.BillingViewModel
import app.dratavel.android.vpn.databinding.ActivityBillingBinding
import app.dratavel.android.vpn.intro.SetupIntro
import com.android.billingclient.api.Purchase
import com.obroria.billing.ConsumePurchaseListener
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

class BillingActivity : AppCompatActivity(), BillingCurrentAppPurchaseListener, ConsumePurchaseListener {

    /**
     * The first access inflates the layout and makes it the content view, so binding is only
     * touched after super.onCreate.
     */
    private val binding: ActivityBillingBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_billing)
    }

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val viewModel: BillingViewModel by lazy {
        ViewModelProvider(this)[BillingViewModel::class.java]
    }

    /**
     * Created once and reused; onConsumeSuccess chooses between refreshing and showing it.
     */
    private val purchaseDialog = PurchaseDialog()

    /**
     * Built on the first load failure and reused for later ones.
     */
    private var errorDialog: ErrorDialog? = null

    /**
     * Filled by getIntentResult; decides whether back goes to the intro.
     */
    private var isOpenFromLanguage = false

    /**
     * The adapter's second callback argument is ignored; only the product id goes to buy, with
     * this activity passed along.
     */
    private val adapter: BillingAdapter = BillingAdapter { product: InAppPurchase, _ ->
        viewModel.buy(product.id, this)
    }

    companion object {
        /**
         * A null context does nothing; no extras are added, so launches from here leave
         * isOpenFromLanguage false.
         */
        fun start(context: Context?) {
            context?.apply {
                val intent = Intent(context, BillingActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Falls back to newBase when the locale helper returns null; exceptions are printed and
     * swallowed.
     */
    public override fun attachBaseContext(newBase: Context?) {
        try {
            val localeHelper = LocaleHelperActivityDelegateImpl
                .getInstance()
                .attachBaseContext(newBase)
            super.attachBaseContext(localeHelper ?: newBase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.rvPackage.adapter = adapter
        // The loading overlay stays until the observer gets a non-empty list or loadFail fires.
        binding.viewLoadingBilling.root.visible()
        setupObserve()
        setupBackPress()
        // Each subscribe here is paired with an unsubscribe in onDestroy.
        viewModel.billingApplication.apply {
            subscribeBillingCurrentAppObserve(this@BillingActivity)
            subscribeConsumeObserve(this@BillingActivity)
        }
        binding.ivBack.onClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // Reads the launch extra; onNewIntent repeats this for later intents.
        getIntentResult(intent)

        binding.tvPoint.text = getString(
            R.string.points_billing,
            AppPreference.get(this).point()
        )
    }


    /**
     * Dispatched to the UI thread. A showing dialog only refreshes its points; the isAdded check
     * keeps a fragment that is added but not yet showing from being shown twice.
     */
    override fun onConsumeSuccess(purchase: Purchase) {
        runOnUiThread {
            val dialog = purchaseDialog.dialog
            if (dialog != null && dialog.isShowing)
                purchaseDialog.updatePoint()
            else if (!purchaseDialog.isAdded)
                purchaseDialog.show(supportFragmentManager, "PurchaseDialogActivity")
        }
    }

    private fun getIntentResult(intent: Intent?) {
        LogUtil.logMessage("===== open getIntentResult: $isOpenFromLanguage")
        intent?.let {
            // A missing extra yields false and replaces any earlier value.
            isOpenFromLanguage = it.getBooleanExtra("open_from_language", false)
            LogUtil.logMessage("===== open language: $isOpenFromLanguage")
        }
    }

    override fun onConsumeFailed(code: Int) {
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An exception from dismiss is printed so that back navigation still finishes.
                try {
                    errorDialog?.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Example: with the extra true, startIntro(this, false) runs and then finish;
                // otherwise only finish runs.
                if (isOpenFromLanguage) {
                    SetupIntro
                        .getInstance()
                        .startIntro(
                            this@BillingActivity,
                            false
                        )
                    finish()
                    return
                }
                finish()
            }

        })
    }

    private fun setupObserve() {
        viewModel.inAppPurchases.observe(this) {
            // Empty lists are ignored, so the loading view stays visible.
            if (it.isNotEmpty()) {
                binding.viewLoadingBilling.root.gone()
                adapter.setData(it)
            }
        }
        // Every emission shows the error dialog, whatever its value.
        viewModel.loadFail.observe(this) {
            showDialogDialogError()
        }

    }

    private fun showDialogDialogError() {
        binding.viewLoadingBilling.root.gone()
        // Close and cancel both go through the back dispatcher, following the back button's path;
        // retry shows the loading view again and asks for a reload.
        if (errorDialog == null) {
            errorDialog = ErrorDialog(this).apply {
                actionClose = {
                    this@BillingActivity.onBackPressedDispatcher.onBackPressed()
                }
                actionRetry = {
                    this@BillingActivity.binding.viewLoadingBilling.root.visible()
                    viewModel.reloadBilling()
                }
                actionCancel = {
                    this@BillingActivity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // A dialog that is already showing is dismissed first, so show re-shows it once.
        errorDialog?.takeIf { it.isShowing }?.dismiss()
        errorDialog?.show()
    }

    public override fun onDestroy() {
        super.onDestroy()
        viewModel.billingApplication.apply {
            unsubscribeBillingCurrentAppObservation(this@BillingActivity)
            unsubscribeConsumeObservation(this@BillingActivity)
        }
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getIntentResult(intent)
    }

    override fun onConsumeInAppPurchasedSuccess(productId: String) {
    }

    override fun dateChange(date: Long) {

    }

    override fun pointChange(point: Int) {
        // runOnUiThread lets the listener be called from any thread; the given point is shown
        // directly instead of rereading AppPreference.
        runOnUiThread {
            binding.tvPoint.text = getString(R.string.points_billing, point)
        }
    }
}
