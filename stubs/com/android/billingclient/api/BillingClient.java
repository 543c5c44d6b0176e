/*
 * Stand-in for Google Play Billing Library (com.android.billingclient:billing), which works only
 * through the Play Store app and cannot run here. Only the classes and members this app calls.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Connects at once and lists the products asked for, with prices of its own. It never sells:
 * launchBillingFlow opens nothing and the purchases listener hears USER_CANCELED. It reports no
 * purchases unless a test has put some in with setTestPurchases. Answers are posted to the main
 * looper, as the Play Store's are.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private static final String CURRENCY = "USD";
    /** One-time prices, in micros, given to the products in the order they are asked for. */
    private static final long[] INAPP_PRICES = {990_000L, 2_990_000L, 4_990_000L, 9_990_000L, 19_990_000L};
    /** Subscription base plans: id, billing period, price in micros. */
    private static final String[][] BASE_PLANS = {
            {"weekly", "P1W", "1990000"},
            {"monthly", "P1M", "4990000"},
            {"yearly", "P1Y", "29990000"},
    };
    /** Each base plan also has this offer: a free period, then the base price. */
    private static final String TRIAL_OFFER_ID = "free-trial";
    private static final String TRIAL_PERIOD = "P3D";

    /** Purchases a test put in, by product type. Nothing but a test may call setTestPurchases. */
    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * FOR TESTS ONLY: the purchases queryPurchasesAsync reports for the given product type, and
     * the answer of a billing flow for one of their products (null
     * or an empty list clears them). No app or stand-in code calls this, so outside tests the
     * client always reports no purchase.
     */
    public static void setTestPurchases(String productType, List<Purchase> purchases) {
        synchronized (testPurchases) {
            if (purchases == null || purchases.isEmpty()) {
                testPurchases.remove(productType);
            } else {
                testPurchases.put(productType, new ArrayList<>(purchases));
            }
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static String formatPrice(long micros) {
        return String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connected = false;
    }

    private BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!connected) {
            BillingResult notReady = notReady();
            mainHandler.post(() -> listener.onProductDetailsResponse(notReady, new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        int inAppIndex = 0;
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            if (ProductType.SUBS.equals(product.getProductType())) {
                details.add(subscription(product.getProductId()));
            } else {
                long micros = INAPP_PRICES[Math.min(inAppIndex++, INAPP_PRICES.length - 1)];
                ProductDetails.OneTimePurchaseOfferDetails offer =
                        new ProductDetails.OneTimePurchaseOfferDetails(formatPrice(micros), micros, CURRENCY);
                details.add(new ProductDetails(product.getProductId(), ProductType.INAPP,
                        product.getProductId(), "", offer, null));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    private static ProductDetails subscription(String productId) {
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        for (String[] plan : BASE_PLANS) {
            long micros = Long.parseLong(plan[2]);
            ProductDetails.PricingPhase basePhase = new ProductDetails.PricingPhase(formatPrice(micros), micros,
                    CURRENCY, plan[1], 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING);
            offers.add(new ProductDetails.SubscriptionOfferDetails(plan[0], null,
                    productId + ":" + plan[0], Collections.emptyList(),
                    new ProductDetails.PricingPhases(Collections.singletonList(basePhase))));
            ProductDetails.PricingPhase trialPhase = new ProductDetails.PricingPhase("Free", 0L, CURRENCY,
                    TRIAL_PERIOD, 1, ProductDetails.RecurrenceMode.FINITE_RECURRING);
            offers.add(new ProductDetails.SubscriptionOfferDetails(plan[0], TRIAL_OFFER_ID,
                    productId + ":" + plan[0] + ":" + TRIAL_OFFER_ID, Collections.singletonList(TRIAL_OFFER_ID),
                    new ProductDetails.PricingPhases(Arrays.asList(trialPhase, basePhase))));
        }
        return new ProductDetails(productId, ProductType.SUBS, productId, "", null, offers);
    }

    /**
     * Opens nothing: there is no Play Store to pay in. The flow counts as started, and the
     * purchases listener then hears that the user cancelled, with no purchase, unless a test has
     * put in a purchase of the product bought: then it hears of that purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return notReady();
        }
        String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
        List<Purchase> bought = new ArrayList<>();
        synchronized (testPurchases) {
            for (List<Purchase> list : testPurchases.values()) {
                for (Purchase purchase : list) {
                    if (purchase.getProducts().contains(productId)) bought.add(purchase);
                }
            }
        }
        BillingResult answer = bought.isEmpty()
                ? result(BillingResponseCode.USER_CANCELED, "No Play Store here: nothing was bought")
                : result(BillingResponseCode.OK, "");
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(answer, bought.isEmpty() ? null : bought));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!connected) {
            BillingResult notReady = notReady();
            mainHandler.post(() -> listener.onQueryPurchasesResponse(notReady, new ArrayList<>()));
            return;
        }
        List<Purchase> purchases;
        synchronized (testPurchases) {
            List<Purchase> set = testPurchases.get(params.getProductType());
            purchases = set == null ? new ArrayList<>() : new ArrayList<>(set);
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        BillingResult answer = connected ? result(BillingResponseCode.OK, "") : notReady();
        mainHandler.post(() -> listener.onPurchaseHistoryResponse(answer, new ArrayList<>()));
    }

    /** Answers OK. A consumed test purchase is no longer reported, as with the Play Store. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (!connected) {
            BillingResult notReady = notReady();
            mainHandler.post(() -> listener.onConsumeResponse(notReady, params.getPurchaseToken()));
            return;
        }
        synchronized (testPurchases) {
            for (List<Purchase> list : testPurchases.values()) {
                list.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
            }
        }
        mainHandler.post(() -> listener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer = connected ? result(BillingResponseCode.OK, "") : notReady();
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
