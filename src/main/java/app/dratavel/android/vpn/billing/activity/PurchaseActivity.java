/*
 * Shows the premium purchase screen. On create it joins the shared billing application and asks
 * the billing wrapper to query product packages, keeping a loading overlay up until results arrive
 * through the fetch callbacks. For the membership product, subscription results are sorted into
 * weekly, monthly and yearly offers, with the configured sale offer preferred over the plain base
 * plan, and then drawn into three buy rows; tapping a row subscribes with the stored offer token.
 * Failed loads are counted against the number of queried packages, and once all have failed an
 * error dialog offers a retry that reconnects and reloads. A self-advancing review carousel and a
 * flash-sale countdown held by the App instance run alongside.
 */
package app.dratavel.android.vpn.billing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.dratavel.android.vpn.MainActivity;
import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.ads.config.AdsInventoryManager;
import app.dratavel.android.vpn.app.App;
import app.dratavel.android.vpn.app.base.AppPreference;
import app.dratavel.android.vpn.app.utils.CountDownSaleEvent;
import app.dratavel.android.vpn.app.utils.DeviceUtil;
import app.dratavel.android.vpn.app.utils.MyUtilsKt;
import app.dratavel.android.vpn.billing.BillingApplication;
import app.dratavel.android.vpn.billing.adapter.CommentRateAdapter;
import app.dratavel.android.vpn.billing.dialog.ErrorDialog;
import app.dratavel.android.vpn.billing.listener.BillingClientListener;
import app.dratavel.android.vpn.billing.listener.ConnectBilling;
import app.dratavel.android.vpn.billing.model.BillingConfig;
import app.dratavel.android.vpn.billing.model.BillingItemModel;
import app.dratavel.android.vpn.billing.model.CommentRateInfo;
import app.dratavel.android.vpn.billing.model.ProductSubsInfo;
import app.dratavel.android.vpn.billing.utils.MyLocale;
import app.dratavel.android.vpn.billing.utils.ProductUtils;
import app.dratavel.android.vpn.intro.SetupIntro;
import app.dratavel.android.vpn.splash.PolicyActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obroria.billing.BillingState;
import com.obroria.billing.FetchProductListener;
import com.obroria.billing.WellBilling;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import me.relex.circleindicator.CircleIndicator3;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

/**
 * Registered with the billing application in onCreate and removed in onDestroy, so billing and
 * fetch callbacks reach it only while it exists; fetch callbacks may arrive off the main thread,
 * which is why view updates are wrapped in runOnUiThread.
 */
public class PurchaseActivity extends AppCompatActivity implements BillingClientListener, FetchProductListener {
    private WellBilling wellBilling;
    private ViewPager2 vpComment;
    private CircleIndicator3 tabLayout;
    /**
     * Chosen one-time product set by getBillingValueInApp: the product whose id equals offerInApp
     * when one exists, otherwise the "one_time_purchase" product.
     */
    private ProductDetails packageInApp;
    private View viewBuyMonth;
    private View viewBilling;
    private View viewBuyWeekly;
    private View viewBuyYear;
    private TextView tvMonthTitle;
    private ImageView ivCancel;
    private TextView tvWeekTitle;
    private ErrorDialog errorDialog;
    private TextView tvPolicy;
    private TextView tvBuyYear;
    /**
     * Formatted price of the "one_time_purchase" product; stays null until that product reports
     * offer details.
     */
    private String pricePackageInApp = null;
    /**
     * Passed as the user id on every subscribe call; nothing in this class reassigns it.
     */
    private String userId = "";
    /**
     * Subscription choices filled by getBillingValueSubs; each stays null when no matching offer
     * is found, and the matching buy click then does nothing.
     */
    private ProductSubsInfo packageSubMonth,
            packageSubsYear,
            packageSubWeek;
    private ConstraintLayout viewLoading;
    /**
     * countLoadPackage counts failed loads and allLoadPackage holds how many packages the last
     * query started; checkError compares the two to decide when to show the error.
     */
    private int countLoadPackage = 0, allLoadPackage = 0;
    private TextView tvMonthPrice;
    private TextView tvWeeklyPrice;
    private TextView tvWeeklyPriceOffer;
    private TextView tvMonthPriceOffer;
    private BillingApplication billingApplication;
    /**
     * Delay in milliseconds between automatic carousel page changes.
     */
    private static final int TIME_SLIDE = 3000;
    private TextView tvPurchaseDes;
    private TextView tvCountDownFlashSale;
    private TextView tvMessageFlashSale;
    private View layoutFlashSale;

    /**
     * Only the product with this id is read for subscription offers.
     */
    private String membershipPackage = "premium_user";
    /**
     * offerInApp and offerSubs are defaults that onCreate replaces with the sale keys from
     * BillingConfig when those keys are non-null.
     */
    private String offerInApp = "one_time_purchase";
    private String offerSubs = "free-trial";
    /**
     * Both flags come from intent extras and decide where onBackPressed sends the user.
     */
    private boolean isOpenFromLanguage = false;
    private boolean isStartMainActivity = false;

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The delegate returns a context carrying the chosen locale; a null result falls back
            // to the context that was passed in.
            Context localizedContext = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(context);
            super.attachBaseContext(localizedContext != null ? localizedContext : context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Lets the layout draw beneath a translucent status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_purchase);
        initView();
        // The overlay goes up before any query, so it covers the screen until a result renders or
        // the error path hides it.
        showViewLoading();
        boolean isConnect = DeviceUtil.isConnected(this);
        billingApplication = BillingApplication.Companion.get(this);
        // Subscribing before the query means no fetch callback can arrive before this activity is
        // listening.
        billingApplication.subscribeObserve(this);
        wellBilling = billingApplication.getWellBilling();
        // Loading starts only when the wrapper exists, the billing client reports a connection and
        // the device is online; otherwise the false branch shows the error dialog straight away.
        handleLoadPackage(wellBilling != null && billingApplication != null && billingApplication.isConnect() && isConnect);
        BillingItemModel itemModel = BillingConfig.get().getKeySale();
        if (itemModel != null) {
            String keySaleSub = itemModel.keySaleSub;
            String keySaleIAP = itemModel.keySaleIAP;
            if (keySaleSub != null) {
                offerSubs = keySaleSub;
            }
            if (keySaleIAP != null) {
                offerInApp = keySaleIAP;
            }
        }
        // Reads the launch flags; onNewIntent reads them again for later intents.
        getIntentResult(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops billing callbacks from reaching this activity after it is destroyed.
        billingApplication.unsubscribeObservation(this);
    }

    private void handleLoadPackage(boolean isSuccess) {
        // Posted to the UI thread because both branches touch views and the retry path calls this
        // from a connection callback.
        runOnUiThread(() -> {
            if (isSuccess) {
                // The wrapper returns how many packages it queried, and their results come back
                // later through onFetchProductSuccess or onFetchProductFailed. A count of 0 means
                // nothing will report back, so the code falls into the error branch. That
                // recursion goes only one level, because the false branch does not recurse.
                allLoadPackage = wellBilling.queryProductPackage(this);
                if (allLoadPackage == 0) {
                    handleLoadPackage(false);
                }
            } else {
                hideViewLoading();
                showDialogDialogError();
                // Hides the purchase area so no empty rows show behind the error dialog.
                setVisibility(viewBilling, View.GONE);
            }
        });
    }

    /**
     * Both extras default to false when absent. A null intent leaves the previous values in place.
     */
    private void getIntentResult(Intent data) {
        if (data != null) {
            isOpenFromLanguage = data.getBooleanExtra("open_from_language", false);
            isStartMainActivity = data.getBooleanExtra("key_start_main_activity", false);
        }
    }

    private void initView() {
        tvMonthPrice = findViewById(R.id.view_billing_tv_month_price);
        tvWeeklyPrice = findViewById(R.id.view_billing_tv_weekly_price);
        tvWeeklyPriceOffer = findViewById(R.id.view_billing_tv_weekly_priceOffer);
        tvBuyYear = findViewById(R.id.view_billing_tv_buy_year);
        tvMonthTitle = findViewById(R.id.view_billing_tv_month_title);
        tvWeekTitle = findViewById(R.id.view_billing_tv_weekly);
        tvMonthPriceOffer = findViewById(R.id.view_billing_tv_month_priceOffer);
        tvPolicy = findViewById(R.id.activity_purchase_tv_policy);
        tvPurchaseDes = findViewById(R.id.view_billing_tv_purchase_des);
        viewBuyMonth = findViewById(R.id.view_billing_view_buy_month);
        viewBuyWeekly = findViewById(R.id.view_billing_view_weekly);
        viewBilling = findViewById(R.id.activity_purchase_view_billing);
        viewBuyYear = findViewById(R.id.view_billing_view_buy_year);

        ivCancel = findViewById(R.id.activity_purchase_iv_cancel);
        vpComment = findViewById(R.id.activity_purchase_vp_comment);
        tabLayout = findViewById(R.id.activity_purchase_tab_comment);
        tvCountDownFlashSale = findViewById(R.id.tvCountDownFlashSale);
        tvMessageFlashSale = findViewById(R.id.tvMessageFlashSale);
        layoutFlashSale = findViewById(R.id.layoutFlashSale);
        // The month and weekly price views are drawn struck through because they show the price
        // before the sale.
        tvMonthPrice.setPaintFlags(tvMonthPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvWeeklyPrice.setPaintFlags(tvWeeklyPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewLoading = findViewById(R.id.viewLoading);
        // Clicks and the pager are set up only after every view lookup, since both use the fields
        // assigned above.
        setUpClick();
        setUpViewpage();
    }

    private void setUpViewpage() {
        if (vpComment != null && tabLayout != null) {
            final List<CommentRateInfo> listComment = new ArrayList<>();
            // Four fixed five-star reviews built from string resources.
            listComment.add(new CommentRateInfo(getString(R.string.purchase_user1), getString(R.string.purchase_comment1), 5));
            listComment.add(new CommentRateInfo(getString(R.string.purchase_user2), getString(R.string.purchase_comment2), 5));
            listComment.add(new CommentRateInfo(getString(R.string.purchase_user3), getString(R.string.purchase_comment3), 5));
            listComment.add(new CommentRateInfo(getString(R.string.purchase_user4), getString(R.string.purchase_comment4), 5));

            CommentRateAdapter adapter = new CommentRateAdapter(listComment);
            vpComment.setAdapter(adapter);
            tabLayout.setViewPager(vpComment);

            // Created on the thread running onCreate, which is the main thread, so the runnable
            // can change the pager directly.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    int currentItem = vpComment.getCurrentItem();
                    // Wraps around: with four reviews, page 3 moves back to page 0 and every other
                    // page moves forward by one.
                    if (currentItem < listComment.size() - 1) {
                        currentItem++;
                    } else {
                        currentItem = 0;
                    }
                    vpComment.setCurrentItem(currentItem, true);
                    // Reposting itself keeps the carousel turning every TIME_SLIDE milliseconds.
                    handler.postDelayed(this, TIME_SLIDE);
                }

            };
            handler.postDelayed(runnable, TIME_SLIDE);
        }
    }

    @Override
    public void onFetchProductSuccess(List<ProductDetails> productDetailsList) {
        // A null or empty result counts as one failed package toward the error threshold.
        if (productDetailsList == null || productDetailsList.isEmpty()) {
            checkError();
            return;
        }
        ProductDetails productDetails = productDetailsList.get(0);
        // Only the first product's type decides the handling. A list whose first product is not a
        // subscription is neither rendered nor counted as a failure.
        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            getBillingValueSubs(productDetailsList);
        }

    }

    @Override
    public void onFetchProductFailed() {
        checkError();
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }


    private void checkError() {
        // Counts a failed load; the error is shown once all queried packages have reported.
        runOnUiThread(() -> {
            // The pre-increment counts this failure before comparing. For example, with
            // allLoadPackage at 2, the first failure makes the count 1 and shows nothing, and the
            // second makes it 2 and shows the dialog.
            if (++countLoadPackage >= allLoadPackage) {
                hideViewLoading();
                showDialogDialogError();
            }
        });
    }

    private void getBillingValueSubs(List<ProductDetails> productDetailsList) {
        boolean isPackageMonthValue = false;
        boolean isPackageYearValue = false;
        boolean isPackageWeeklyValue = false;

        for (ProductDetails productDetails : productDetailsList) {
            // Offers are read only from the product whose id equals membershipPackage; other
            // products in the list are skipped.
            if (productDetails.getProductId().equals(membershipPackage)) {
                List<ProductDetails.SubscriptionOfferDetails> listSubs = productDetails.getSubscriptionOfferDetails();
                // A product with no offer details is skipped silently and not counted as a
                // failure.
                if (listSubs == null || listSubs.isEmpty()) {
                    continue;
                }
                if (listSubs.get(0) instanceof ProductDetails.SubscriptionOfferDetails) {
                    // Hold the plain base-plan offer for each period, used only when no sale offer
                    // matched.
                    ProductDetails.SubscriptionOfferDetails packageMonth = null,
                            packageYear = null,
                            packageWeekly = null;
                    /**
                     * Prefer the offer matching offerSubs; otherwise fall back to the plain base plan (monthly, yearly, weekly).
                     * */
                    for (ProductDetails.SubscriptionOfferDetails offerDetails : listSubs) {
                        // A null offer id marks the base plan itself, while a non-null id names an
                        // offer layered on that plan.
                        String tag = offerDetails.getOfferId();
                        String basePlanId = offerDetails.getBasePlanId();
                        // Example: given a monthly base plan, a monthly offer tagged with
                        // offerSubs and a yearly base plan, the month row uses the tagged offer,
                        // the year row falls back to the base plan and the weekly field keeps its
                        // earlier value.
                        if (basePlanId.equals("monthly")) {
                            if (tag == null) {
                                packageMonth = offerDetails;
                            }
                            if (tag != null && tag.equals(offerSubs)) {
                                isPackageMonthValue = true;
                                packageSubMonth = new ProductSubsInfo(offerDetails, getString(R.string.month_package), productDetails.getProductId());
                            }
                        }
                        if (basePlanId.equals("yearly")) {
                            if (tag == null) {
                                packageYear = offerDetails;
                            }
                            if (tag != null && tag.equals(offerSubs)) {
                                packageSubsYear = new ProductSubsInfo(offerDetails, getString(R.string.year_package), productDetails.getProductId());
                                isPackageYearValue = true;
                            }
                        }
                        if (basePlanId.equals("weekly")) {
                            if (tag == null) {
                                packageWeekly = offerDetails;
                            }
                            if (tag != null && tag.equals(offerSubs)) {
                                packageSubWeek = new ProductSubsInfo(offerDetails, getString(R.string.weekly), productDetails.getProductId());
                                isPackageWeeklyValue = true;
                            }
                        }
                    }

                    // Fallbacks apply only where the loop found no sale offer for that period, so
                    // a sale offer always wins over the base plan.
                    if (!isPackageMonthValue && packageMonth != null) {
                        packageSubMonth = new ProductSubsInfo(packageMonth, getString(R.string.month_package), productDetails.getProductId());
                    }
                    if (!isPackageYearValue && packageYear != null) {
                        packageSubsYear = new ProductSubsInfo(packageYear, getString(R.string.year_package), productDetails.getProductId());
                    }
                    if (!isPackageWeeklyValue && packageWeekly != null) {
                        packageSubWeek = new ProductSubsInfo(packageWeekly, getString(R.string.weekly), productDetails.getProductId());
                    }
                    // Fields are read when the runnable runs on the UI thread. The overlay is
                    // hidden after all three rows update, which also clears any overlay an update
                    // method showed for a missing row.
                    runOnUiThread(() -> {
                        updateViewSubs(packageSubsYear, packageSubMonth, packageSubWeek);
                        hideViewLoading();
                    });
                } else {
                    // A null first offer takes this branch, which hides all three rows, counts one
                    // failure and stops scanning further products.
                    viewBuyMonth.setVisibility(View.GONE);
                    viewBuyYear.setVisibility(View.GONE);
                    viewBuyWeekly.setVisibility(View.GONE);
                    checkError();
                    return;
                }
            }
        }
    }

    private void getBillingValueInApp(List<ProductDetails> productDetailsList) {
        boolean isPackageInAppValue = false;
        ProductDetails packageInApp = null;

        // The "one_time_purchase" product supplies the base price, and a product whose id equals
        // offerInApp is recorded as the preferred sale product.
        for (ProductDetails productDetails : productDetailsList) {
            if (productDetails.getProductId().equals("one_time_purchase")) {
                packageInApp = productDetails;
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = null;
                try {
                    offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                } catch (Exception e) {
                    // On an exception the failure is counted first, and then a Gson round trip of
                    // the offer's string form is tried as a second way to read the offer.
                    checkError();
                    try {
                        String result = new Gson().toJsonTree(productDetails.getOneTimePurchaseOfferDetails().toString()).toString();
                        offerDetails = convertJson(result);
                        e.printStackTrace();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                if (offerDetails != null) {
                    pricePackageInApp = offerDetails.getFormattedPrice();
                }
            } else if (Objects.equals(offerInApp, productDetails.getProductId())) {
                isPackageInAppValue = true;
                this.packageInApp = productDetails;
            }
        }
        // Without a matching sale product, the screen shows the "one_time_purchase" product
        // instead.
        if (!isPackageInAppValue) {
            this.packageInApp = packageInApp;
        }
        // The struck-through base price shows only when both a sale product matched and a base
        // price was read. For example, a sale product with no "one_time_purchase" entry gives
        // false, and that price view is hidden.
        final boolean isValuePackage = isPackageInAppValue && pricePackageInApp != null;
        runOnUiThread(() -> {
            updateViewInApp(this.packageInApp, pricePackageInApp, isValuePackage);
            hideViewLoading();
        });
    }

    private ProductDetails.OneTimePurchaseOfferDetails convertJson(String json) {
        try {
            TypeToken<ProductDetails.OneTimePurchaseOfferDetails> typeToken = new TypeToken<ProductDetails.OneTimePurchaseOfferDetails>() {
            };
            Gson gson = new Gson();
            // Returns null when parsing fails, which the caller treats as no offer.
            return gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private void updateViewWeek(ProductSubsInfo info) {
        try {
            // A missing weekly offer hides its row and raises the overlay. In the subscription
            // path, hideViewLoading runs right afterward, so the overlay does not persist there.
            if (info == null) {
                viewBuyWeekly.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            setText(tvWeekTitle, info.getName());
            setText(tvWeeklyPriceOffer, info.getTitle());
            // A negative sale price hides the struck-through price. Otherwise the view shows
            // getSub beside the offer title set above.
            if (info.getPriceSale() < 0) {
                setVisibility(tvWeeklyPrice, View.GONE);
            } else {

                setVisibility(tvWeeklyPrice, View.VISIBLE);
                setText(tvWeeklyPrice, info.getSub());
            }
            setVisibility(viewBuyWeekly, View.VISIBLE);
            // Showing any row also reveals the purchase area that the error path may have hidden.
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
        }
    }

    private void updateViewMonth(ProductSubsInfo info) {
        try {
            if (info == null) {
                viewBuyMonth.setVisibility(View.GONE);
                // Same handling as the weekly row: the row is hidden and the overlay raised for a
                // missing offer.
                showViewLoading();
                return;
            }
            setText(tvMonthTitle, info.getName());
            setText(tvMonthPriceOffer, info.getTitle());

            // Uses the same rule as the weekly row, where a negative sale price means no
            // struck-through price.
            if (info.getPriceSale() < 0) {
                setVisibility(tvMonthPrice, View.GONE);

            } else {
                setVisibility(tvMonthPrice, View.VISIBLE);
                setText(tvMonthPrice, info.getSub());
            }
            setVisibility(viewBuyMonth, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            showViewLoading();
            e.printStackTrace();
        }
    }

    private void updateViewYear(ProductSubsInfo info) {
        try {
            if (info == null) {
                viewBuyYear.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            String priceFormatMonth = null;
            long priceValueMonth = 0;
            // A sale price of zero or below selects the regular price. Otherwise the sale price
            // and its formatted form drive both the description and the per-day figure.
            if (info.getPriceSale() <= 0) {
                priceFormatMonth = info.getFormattedPrice();
                priceValueMonth = info.getPrice();
            } else {
                priceFormatMonth = info.getFormattedPriceSale();
                priceValueMonth = info.getPriceSale();
            }
            // Holds the bold lead and trailing text for the free-trial description; only the trial
            // branch below reads it.
            String[] values = ProductUtils.fromFreeTrialPeriodToPerfect(this, info.getFreeTrialPeriodQuantity(), info.getFreeTrialPeriod(), priceFormatMonth);
            // With no trial, the button reads as the yearly package and the description pairs the
            // period price with a per-day price that MyLocale derives from the currency code and
            // the chosen amount.
            if (info.getFreeTrialPeriodQuantity() <= 0) {
                setText(tvBuyYear, getText(R.string.year_package));
                String priceDay = new MyLocale().getPriceDay(info.getPriceCurrencyCode(), priceValueMonth);
                setText(tvPurchaseDes, getString(R.string.yearly_des_no_salse, priceFormatMonth, priceDay));
            } else {
                setText(tvBuyYear, getString(R.string.billing_start_free_trial));
                // With a trial, the button offers the free trial and the description bolds its
                // first part through HTML.
                setText(tvPurchaseDes, Html.fromHtml("<b>" + values[0] + "</b> " + values[1]));
            }
            setVisibility(viewBuyYear, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);

        } catch (Exception e) {
            showViewLoading();
            e.printStackTrace();
        }
    }

    /**
     * Draws the one-time product into the weekly row's views, reusing that row for the in-app
     * offer.
     */
    private void updateViewInApp(ProductDetails productDetails, String sub, boolean isValid) {
        try {
            if (productDetails == null) {
                viewBuyWeekly.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                setText(tvWeeklyPriceOffer, offer.getFormattedPrice());
            }

            // The passed price text stays hidden unless isValid, matching the rule computed in
            // getBillingValueInApp.
            setText(tvWeeklyPrice, sub);
            setVisibility(tvWeeklyPrice, isValid ? View.VISIBLE : View.GONE);
            setVisibility(viewBuyWeekly, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
        }
    }

    private void hideViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.GONE);
        }
    }

    private void showViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.VISIBLE);
        }
    }

    private void updateViewSubs(ProductSubsInfo yearInfo, ProductSubsInfo monthInfo, ProductSubsInfo weeklyInfo) {
        // Each update catches its own exceptions, so a failure in one period does not stop the
        // other two from rendering.
        updateViewWeek(weeklyInfo);
        updateViewMonth(monthInfo);
        updateViewYear(yearInfo);
    }

    private void setText(TextView view, CharSequence text) {
        // Null text is ignored, leaving whatever the view showed before.
        if (view != null && text != null) {
            view.setText(text);
        }
    }


    private void setUpClick() {
        if (viewBuyMonth != null) {
            viewBuyMonth.setOnClickListener(v -> onBuyMonthClick());
        }
        if (tvBuyYear != null) {
            // The yearly purchase is bound to the button text view rather than to the yearly row
            // container.
            tvBuyYear.setOnClickListener(v -> onBuyYearClick());
        }

        if (viewBuyWeekly != null) {
            viewBuyWeekly.setOnClickListener(v -> onBuyWeeklyClick());
        }
        if (tvPolicy != null) {
            tvPolicy.setOnClickListener(v -> onPolicyClick());
        }
        if (ivCancel != null) {
            ivCancel.setOnClickListener(v -> onBackClick());
        }
    }

    private void onBuyMonthClick() {
        if (wellBilling != null && packageSubMonth != null) {
            // Starts the subscription flow for the product id with the stored offer token. The
            // result comes back through the BillingClientListener callbacks such as
            // onPurchaseSuccess.
            wellBilling.subscribe(packageSubMonth.getId(), userId, packageSubMonth.getToken(), this);
        }
    }

    private void onBuyYearClick() {
        if (wellBilling != null && packageSubsYear != null) {
            wellBilling.subscribe(packageSubsYear.getId(), userId, packageSubsYear.getToken(), this);
        }
    }

    private void onBuyWeeklyClick() {
        if (wellBilling != null && packageSubWeek != null) {
            wellBilling.subscribe(packageSubWeek.getId(), userId, packageSubWeek.getToken(), this);
        }
    }

    private void onPolicyClick() {
        startActivity(new Intent(this, PolicyActivity.class));
    }

    private void startCountDown() {
        // Sale length in minutes from the ads configuration; zero or less disables the banner
        // below.
        int timeMinute = AdsInventoryManager.getConfigSaleMinute();


        if (App.Companion.getInstance().getCountDownSaleEvent() == null) {
            // The timer lives on the App instance so the countdown survives this activity. For
            // example, 15 minutes gives 15 × 60 × 1000 = 900000 ms with a tick every 1000 ms. An
            // existing timer is only restarted when it is not running.
            App.Companion.getInstance().setCountDownSaleEvent(new CountDownSaleEvent(timeMinute * 60 * 1000L, 1000L));
            App.Companion.getInstance().getCountDownSaleEvent().run();
        } else if (!App.Companion.getInstance().getCountDownSaleEvent().isRunning()) {
            App.Companion.getInstance().getCountDownSaleEvent().run();
        }


        AppPreference preference = new AppPreference(this);
        // The banner shows only for users who have not purchased and only when the sale length is
        // positive.
        if (!preference.isPurchased() && timeMinute > 0) {
            layoutFlashSale.setVisibility(View.VISIBLE);
            if (App.Companion.getInstance().getCountDownSaleEvent() != null) {
                // Called on each tick with the remaining milliseconds; exceptions inside are
                // printed so the timer keeps running.
                App.Companion.getInstance().getCountDownSaleEvent().addCallback(millisUntilFinished -> {
                    try {
                        if (millisUntilFinished > 0) {
                            // The helper splits the remaining time into three parts that fill the
                            // count_down_time template.
                            String[] minuteSecond = MyUtilsKt.formatCountdownTime(millisUntilFinished);
                            tvCountDownFlashSale.setText(getString(R.string.count_down_time,
                                    minuteSecond[0],
                                    minuteSecond[1],
                                    minuteSecond[2]));
                        } else {

                            // When time runs out, the countdown text is hidden and the try-premium
                            // message takes its place.
                            tvCountDownFlashSale.setVisibility(View.GONE);
                            tvMessageFlashSale.setText(Html.fromHtml(getString(R.string.try_premium_content)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } else {
            // Ends the shared timer and clears it from App, so the next call to startCountDown
            // creates a fresh one.
            App.Companion.getInstance().getCountDownSaleEvent().onFinish();
            App.Companion.getInstance().getCountDownSaleEvent().cancel();
            App.Companion.getInstance().setCountDownSaleEvent(null);
            layoutFlashSale.setVisibility(View.GONE);
        }
    }

    private void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The superclass handles back first. The dialog dismissal is wrapped because it throws
        // when no dialog was ever created.
        super.onBackPressed();
        try {
            errorDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flags are checked independently, so both the intro and the main screen can start
        // when both extras were true.
        if (isOpenFromLanguage) {
            SetupIntro.getInstance().startIntro(PurchaseActivity.this, false);
        }
        if (isStartMainActivity) {
            startActivity(new Intent(PurchaseActivity.this, MainActivity.class));
        }
        finish();
    }

    public static void startPurchase(Context context) {
        if (context != null) {
            // Launches with no extras, so both navigation flags stay false and back simply closes
            // the screen.
            Intent launcher = new Intent(context, PurchaseActivity.class);
            context.startActivity(launcher);
        }
    }

    private void showDialogDialogError() {
        // Built once and reused, so the close and retry actions are attached only once.
        if (errorDialog == null) {
            errorDialog = new ErrorDialog(this);
            // Close behaves like the back button, including its navigation to the intro or main
            // screen.
            errorDialog.setActionClose(() -> {
                onBackPressed();
                return Unit.INSTANCE;
            });
            errorDialog.setActionRetry(() -> {
                if (billingApplication != null) {
                    // The failure count is reset before reconnecting so the next round of results
                    // is counted from zero.
                    countLoadPackage = 0;
                    showViewLoading();
                    // The connection result feeds handleLoadPackage, which either queries again or
                    // shows this dialog again.
                    billingApplication.startConnect(new ConnectBilling() {
                        @Override
                        public void success() {
                            handleLoadPackage(true);
                        }

                        @Override
                        public void fail() {
                            handleLoadPackage(false);
                        }
                    });
                } else {
                    // Without a billing application there is nothing to retry, so the dialog is
                    // shown again.
                    showDialogDialogError();
                }
                return Unit.INSTANCE;
            });
        }
        // Stops a second show call while the dialog is already on screen, since checkError and
        // handleLoadPackage can both reach this method.
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    /**
     * Required by BillingClientListener. Purchase fetch results, purchase failures and billing
     * state changes are ignored by this screen.
     */
    @Override
    public void onFetchPurchaseFailed() {

    }

    @Override
    public void onFetchPurchaseSuccess(@Nullable List<Purchase> list) {

    }

    @Override
    public void onPurchaseFailed(int i) {

    }

    @Override
    public void onPurchaseSuccess(@Nullable Purchase purchase) {
        // After a successful purchase the flash-sale banner is hidden on the UI thread, because
        // the callback may arrive on another thread.
        runOnUiThread(this::hideFlashSale);
    }

    @Override
    public void onBillingStateChanged(@NonNull BillingState billingState, @Nullable String s) {

    }

    @Override
    public void onBillingStateChangedDone(boolean b) {

    }

    private void hideFlashSale() {
        if (layoutFlashSale != null) {
            layoutFlashSale.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the navigation flags from the newest intent, replacing those read in onCreate.
        getIntentResult(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is checked again against the purchase state and the
        // configured sale length.
        startCountDown();
    }
}
