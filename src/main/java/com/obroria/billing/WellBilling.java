/*
 * Wraps the Play Billing client so that product details, purchases, acknowledgements, consumption
 * and subscription changes go through one object. A nested Builder creates the instance and fills
 * in the product lists by type, the listeners, the default consume list and the cache flag. The
 * caller then runs startConnectBilling before any query. Product detail queries fill
 * productDetailsById, which both launchPurchaseFlow and upgradeSubscriptionWithToken read, so
 * details must be loaded before a purchase or upgrade can start. Successful detail responses are
 * also stored as JSON through a process-wide BillingCache and read back after a failed query when
 * caching is allowed.
 */
package com.obroria.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import unnamed.BillingCache;
import unnamed.BillingCache$1;
import unnamed.ConsumeListenerAdapter;
import unnamed.PurchaseHistoryListenerAdapter;
import unnamed.BillingUpdateListener;

public class WellBilling {

    public final BillingClient billingClient;
    /**
     * Keyed by BillingClient.ProductType strings. Only the INAPP and SUBS keys are written, by the
     * Builder, and a second put for a type replaces the earlier list.
     */
    public final LinkedHashMap<String, List<QueryProductDetailsParams.Product>> productsByType = new LinkedHashMap<>();
    /**
     * Filled from query responses or from the cache and keyed by product id. A later entry with
     * the same id overwrites the earlier one, and entries are never removed.
     */
    public final LinkedHashMap<String, ProductDetails> productDetailsById = new LinkedHashMap<>();
    /**
     * Replaced by the list from each successful fetchCurrentPurchase response and appended to
     * after a successful acknowledgement. upgradeSubscription scans it to find the old purchase
     * token.
     */
    public List<Purchase> purchases = new LinkedList<>();
    public BillingStateListener stateListener;
    public PurchaseListener purchaseListener;
    public ConsumePurchaseListener consumeListener;
    /**
     * When true, a failed product details query falls back to the JSON last stored under the cache
     * key.
     */
    public boolean useCache = false;
    /**
     * Set only by the startConnectBilling callbacks, whereas isReady asks the client directly.
     */
    public boolean billingReady = false;
    /**
     * Product ids that notifyPendingState matches against. The Builder appends to this list, so
     * repeated calls accumulate entries.
     */
    public final ArrayList<String> consumeDefaultProducts = new ArrayList<>();
    public final BillingCache cache;

    public WellBilling(Context context) {
        // The parameter keeps the context reachable for the whole constructor, so both get calls
        // here return it.
        Reference<Context> ctx = new WeakReference<>(context);
        Context cacheContext = ctx.get();
        // shared product cache, created only once
        synchronized (BillingCache.class) {
            if (BillingCache.instance == null) {
                BillingCache newCache = new BillingCache();
                newCache.preferences = cacheContext.getSharedPreferences("well-billing-cache", 0);
                newCache.gson = new Gson();
                BillingCache.instance = newCache;
            }
        }
        cache = BillingCache.instance;
        // The update listener is given this instance, so purchase updates from the client are
        // routed back into this object.
        BillingUpdateListener billingUpdateListener = new BillingUpdateListener(this);

        // The client is built here but not connected; startConnectBilling must run before any
        // query or purchase flow.
        billingClient = BillingClient.newBuilder(ctx.get())
                .setListener(billingUpdateListener)
                .enablePendingPurchases()
                .build();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }


    /**
     * Sends one query for the given products. On OK, each returned detail is stored by id and the
     * whole list is written as JSON under "k_sku_details". That key is shared by all product
     * types, so it holds whichever response was written last. On failure it either falls back to
     * the cache or reports failure.
     */
    public final void queryProductDetails(List<QueryProductDetailsParams.Product> products, FetchProductListener productListener) {
        // query product details async
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();

        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (int i = 0; i < list.size(); i++) {
                        productDetailsById.put(list.get(i).getProductId(), list.get(i));
                    }
                    // A serialisation or write error is only logged, and the listener still
                    // receives success.
                    try {
                        String json = cache.gson.toJson(list);
                        cache.preferences.edit().putString("k_sku_details", json).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (productListener != null) {
                        productListener.onFetchProductSuccess(list);
                    }
                } else if (useCache) {
                    // An empty default when nothing is stored makes the empty-list branch below
                    // run.
                    String json = cache.preferences.getString("k_sku_details", "");
                    List<ProductDetails> cachedProducts;
                    if (TextUtils.isEmpty(json)) {
                        cachedProducts = Collections.emptyList();
                    } else {
                        // The Type from BillingCache$1 is the target Gson uses to rebuild the
                        // stored list.
                        Type type = new BillingCache$1().getType();
                        cachedProducts = cache.gson.fromJson(json, type);
                    }
                    // With an empty cached list and a null listener, the else branch runs; its
                    // loop adds nothing and nobody is notified.
                    if (cachedProducts.isEmpty() && productListener != null) {
                        productListener.onFetchProductFailed();
                    } else {
                        for (ProductDetails productDetails : cachedProducts) {
                            productDetailsById.put(productDetails.getProductId(), productDetails);
                        }
                        if (productListener != null) {
                            productListener.onFetchProductSuccess(cachedProducts);
                        }
                    }
                } else if (productListener != null) {
                    productListener.onFetchProductFailed();
                }
            }
        });
    }

    /**
     * Only a PURCHASED purchase that is not yet acknowledged is sent to the client; anything else
     * returns with no callback. On OK the purchase is added to purchases and the listener gets
     * success and then ACTIVE with a null product type. Otherwise the listener gets the response
     * code as a failure.
     */
    public final void acknowledge(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            purchases.add(purchase);
                            if (purchaseListener != null) {
                                purchaseListener.onPurchaseSuccess(purchase);
                                purchaseListener.onBillingStateChanged(BillingState.ACTIVE, null);
                            }
                        } else {
                            if (purchaseListener != null) {
                                purchaseListener.onPurchaseFailed(billingResult.getResponseCode());
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * acknowledge purchase item
     */
    public void acknowledgedPurchase(Purchase purchase) {
        acknowledge(purchase);
    }

    /**
     * The result goes to an adapter holding the listener passed here, not the consumeListener
     * field.
     */
    public void consumeInAppPurchased(String purchaseToken, ConsumePurchaseListener consumePurchaseListener) {
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.consumeAsync(params, new ConsumeListenerAdapter(consumePurchaseListener, 5));
    }

    /**
     * fetch all current purchase list
     */
    public void fetchCurrentPurchase(FetchPurchaseListener fetchListener) {
        // Starts two independent async queries with the same listener. Each success replaces
        // purchases, so once both answer it holds only the type that answered last, and the
        // listener can be called twice.
        fetchCurrentPurchase(BillingClient.ProductType.SUBS, fetchListener);
        fetchCurrentPurchase(BillingClient.ProductType.INAPP, fetchListener);
    }

    /**
     * get product details by product id
     */
    @Nullable
    public ProductDetails getProductDetailsFromId(String id) {
        // Returns null until details for that id have been loaded or read from the cache.
        return productDetailsById.get(id);
    }

    /**
     * get all in app products
     */
    public List<QueryProductDetailsParams.Product> getProductInApps() {
        // Returns null if the Builder never set an in-app list.
        return productsByType.get(BillingClient.ProductType.INAPP);
    }

    /**
     * get all subscription products
     */
    public List<QueryProductDetailsParams.Product> getProductInSubs() {
        return productsByType.get(BillingClient.ProductType.SUBS);
    }

    public boolean isBillingClientReady() {
        return billingReady;
    }

    /**
     * check if payment service is ready
     */
    public boolean isReady() {
        // Can differ from isBillingClientReady, which only reflects the last connection callback.
        return billingClient.isReady();
    }

    /**
     * Notify the state listener once if the purchase contains a product from the default consume list.
     *
     * @param newPurchase this will be the purchase to check for.
     */
    public final boolean notifyPendingState(@NonNull final Purchase newPurchase) {
        // Returns true when any product of the purchase is in the default consume list. The state
        // listener is called at most once per call, with the first matching product. Example: with
        // products [a, b] and defaults [b, c], statePending("b") is called and true is returned.
        List<String> purchased = newPurchase.getProducts();
        boolean notifiedOnce = false;
        boolean checkedState = false;
        // If either list is empty, the loop is skipped and false is returned.
        if (!purchased.isEmpty() && !consumeDefaultProducts.isEmpty()) {
            for (final String product : purchased) {
                if (consumeDefaultProducts.contains(product)) {
                    checkedState = true;
                    if (!notifiedOnce && stateListener != null) {
                        notifiedOnce = true;
                        stateListener.statePending(product);
                    }
                }
            }
        }

        return checkedState;
    }

    /**
     * Returns false without launching when no details are loaded for the id. The account id is set
     * only when non-empty and the offer token only when non-null. The return value tells only
     * whether the flow launched; the outcome of the purchase is not reported here.
     */
    public final boolean launchPurchaseFlow(String productId, String accountId, String offerToken, Activity activity) {
        ProductDetails productDetails = productDetailsById.get(productId);
        if (productDetails == null) {
            return false;
        }

        BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
        if (accountId != null && !TextUtils.isEmpty(accountId)) {
            billingFlowParamsBuilder.setObfuscatedAccountId(accountId);
        }

        BillingFlowParams.ProductDetailsParams.Builder productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);
        if (offerToken != null) {
            productDetailsParams.setOfferToken(offerToken);
        }

        // Each flow carries exactly one product.
        billingFlowParamsBuilder.setProductDetailsParamsList(Arrays.asList(productDetailsParams.build()));

        // Launch the billing flow
        BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * start the purchase flow for product in-app
     */
    public boolean purchase(String productId, Activity activity) {
        // Passes no offer token, which matches one-time products.
        return launchPurchaseFlow(productId, null, null, activity);
    }

    /**
     * launch billing flow with obfuscated_Account_id
     */
    public boolean purchase(String productId, String accountId, Activity activity) {
        // Sets the account id on the flow when it is non-empty.
        return launchPurchaseFlow(productId, accountId, null, activity);
    }

    /**
     * query purchase history of subscriptions and in-app products
     */
    public void queryPurchaseHistory(FetchPurchaseHistoryListener queryHistoryListener) {
        // Both queries share the listener, so it may be called once per product type.
        queryPurchaseHistory(BillingClient.ProductType.SUBS, queryHistoryListener);
        queryPurchaseHistory(BillingClient.ProductType.INAPP, queryHistoryListener);
    }

    /**
     * query purchase history
     */
    public void queryPurchaseHistory(String productType, FetchPurchaseHistoryListener queryHistoryListener) {
        // The adapter holds the given listener, and results arrive asynchronously.
        billingClient.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder()
                .setProductType(productType).build(), new PurchaseHistoryListenerAdapter(queryHistoryListener, 5));
    }

    /**
     * This connection will be use for initial connection when use WellBilling
     */
    public void startConnectBilling(BillingConnectStateListener connectStateListener) {
        // The callbacks keep billingReady in step: true only after an OK setup, and false after a
        // failed setup or a disconnect. Nothing here reconnects after a disconnect.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                billingReady = false;
                if (connectStateListener != null) {
                    connectStateListener.onBillingClientDisconnected();
                }
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingReady = true;
                    if (connectStateListener != null) {
                        connectStateListener.onBillingSetupSuccess();
                    }
                } else {
                    billingReady = false;
                    if (connectStateListener != null) {
                        connectStateListener.onBillingSetupFailed();
                    }
                }
            }
        });
    }

    public boolean subscribe(String productId, String accountId, @NonNull String offerToken, Activity activity) {
        // An empty offer token short-circuits to false without launching a flow.
        return !offerToken.isEmpty() && launchPurchaseFlow(productId, accountId, offerToken, activity);
    }

    public void upgradeSubscription(String oldSku, String skuDetails, int replaceProrationMode) {
        upgradeSubscription(oldSku, skuDetails, replaceProrationMode);
    }

    /**
     * Takes the token of the last purchase in the list whose skus contain oldSku. If none match,
     * the token stays empty and the called method reports ITEM_UNAVAILABLE.
     */
    public void upgradeSubscription(String oldSku, String newSku, String accountId, int replaceProrationMode, Activity activity) {
        String oldPurchaseToken = "";
        for (Purchase purchase : purchases) {
            if (purchase.getSkus().contains(oldSku)) {
                oldPurchaseToken = purchase.getPurchaseToken();
            }
        }
        upgradeSubscriptionWithToken(oldPurchaseToken, newSku, accountId, replaceProrationMode, activity);
    }

    public void upgradeSubscriptionWithToken(String oldPurchaseToken, String newSku, int replaceProrationMode) {
        upgradeSubscriptionWithToken(oldPurchaseToken, newSku, replaceProrationMode);
    }

    /**
     * launch billing flow for upgrade/downgrade subscription with state listener
     */
    public void upgradeSubscriptionWithToken(String oldPurchaseToken, String newSku, String accountId, int replaceProrationMode, Activity activity) {
        // Without an old token there is nothing to replace, so ITEM_UNAVAILABLE is reported and no
        // flow starts.
        if (TextUtils.isEmpty(oldPurchaseToken)) {
            if (purchaseListener != null) {
                purchaseListener.onPurchaseFailed(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            }
            return;
        }

        ProductDetails productDetails = productDetailsById.get(newSku);
        // An unknown new product returns with no callback.
        if (productDetails == null) {
            return;
        }

        // find lowest select offer
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        String offerToken = "";
        if (offers != null && !offers.isEmpty()) {
            long minimumPrice = Long.MAX_VALUE;
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                for (ProductDetails.PricingPhase pricingPhase : offer.getPricingPhases().getPricingPhaseList()) {
                    if (pricingPhase.getPriceAmountMicros() < minimumPrice) {
                        minimumPrice = pricingPhase.getPriceAmountMicros();
                        offerToken = offer.getOfferToken();
                    }
                }
            }
        }

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .setOfferToken(offerToken)
                        .build()
        );

        BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
        billingFlowParamsBuilder.setProductDetailsParamsList(productDetailsParamsList);

        // assign accountId to obfuscatedAccountId
        if (accountId != null && !TextUtils.isEmpty(accountId)) {
            billingFlowParamsBuilder.setObfuscatedAccountId(accountId);
        }

        // set upgrade, downgrade mode
        billingFlowParamsBuilder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setReplaceProrationMode(replaceProrationMode)
                        .build()
        );

        // Launch the billing flow
        BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        // Only a failure to launch is reported here; an OK launch produces no callback from this
        // method.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK && purchaseListener != null) {
            purchaseListener.onPurchaseFailed(billingResult.getResponseCode());
        }
    }

    /**
     * fetch all current purchase list
     */
    public void fetchCurrentPurchase(@NonNull String productType, FetchPurchaseListener fetchListener) {
        // On OK, replaces purchases, forwards the list and then derives states for the purchase
        // listener. On failure, only the fetch listener is told and purchases is left as it was.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(productType)
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            purchases = list;
                            if (fetchListener != null) {
                                fetchListener.onFetchPurchaseSuccess(list);
                            }

                            // no purchase of this type
                            if (list.isEmpty() && purchaseListener != null) {
                                purchaseListener.onBillingStateChanged(BillingState.NOT_ACTIVE, productType);
                                return;
                            }

                            boolean isActivePlanFound = false;
                            for (Purchase purchase : list) {
                                // Only PURCHASED entries get a state, one callback each; other
                                // states are skipped.
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchaseListener != null) {
                                    // An in-app purchase counts as active once acknowledged, while
                                    // a subscription must also be auto-renewing. Example: an
                                    // acknowledged subscription with auto-renew off is reported as
                                    // CANCELLED.
                                    boolean isActive = Objects.equals(productType, BillingClient.ProductType.INAPP)
                                            ? purchase.isAcknowledged()
                                            : purchase.isAcknowledged() && purchase.isAutoRenewing();
                                    if (isActive) {
                                        purchaseListener.onBillingStateChanged(BillingState.ACTIVE, productType);
                                        isActivePlanFound = true;
                                    } else {
                                        purchaseListener.onBillingStateChanged(BillingState.CANCELLED, productType);
                                    }
                                }
                            }

                            if (purchaseListener != null) {
                                // Passes true if at least one purchase in this response was
                                // active.
                                purchaseListener.onBillingStateChangedDone(isActivePlanFound);
                            }
                        } else {
                            if (fetchListener != null) {
                                fetchListener.onFetchPurchaseFailed();
                            }
                        }
                    }
                });
    }

    /**
     * query product details of all configured product types
     *
     * @return number of started queries
     */
    public int queryProductPackage(FetchProductListener productListener) {
        // Returns the number of queries started: 0, 1 or 2. Example: an empty in-app list and a
        // subscription list of two products start one query and return 1. Each query reports to
        // the listener separately, so two queries can give two success callbacks.
        if (productsByType.get(BillingClient.ProductType.INAPP) == null &&
                productsByType.get(BillingClient.ProductType.SUBS) == null) {
            if (productListener != null) {
                productListener.onFetchProductFailed();
            }
            return 0;
        }

        List<QueryProductDetailsParams.Product> productInApps = productsByType.get(BillingClient.ProductType.INAPP);
        List<QueryProductDetailsParams.Product> productInSubs = productsByType.get(BillingClient.ProductType.SUBS);
        // Both lists missing or empty counts as failure and starts nothing.
        if (productInApps == null || productInApps.isEmpty()) {
            if (productInSubs == null || productInSubs.isEmpty()) {
                if (productListener != null) {
                    productListener.onFetchProductFailed();
                }
                return 0;
            }
        }

        int result = 0;
        if (productInApps != null && !productInApps.isEmpty()) {
            queryProductDetails(productInApps, productListener);
            ++result;
        }

        if (productInSubs != null && !productInSubs.isEmpty()) {
            queryProductDetails(productInSubs, productListener);
            ++result;
        }

        return result;
    }

    /**
     * get all product by Type
     */
    public void queryProductPackage(@NonNull String productType, FetchProductListener productListener) {
        // An empty or unconfigured type reports failure, while a type configured with an empty
        // list returns with no callback.
        if (TextUtils.isEmpty(productType) || productsByType.get(productType) == null) {
            if (productListener != null) {
                productListener.onFetchProductFailed();
            }
            return;
        }

        List<QueryProductDetailsParams.Product> products = productsByType.get(productType);
        if (products == null || products.isEmpty()) {
            return;
        }

        queryProductDetails(products, productListener);
    }

    /**
     * The constructor creates the WellBilling instance and its client at once. Each setter changes
     * that instance, and build returns the same object every time it is called.
     */
    public static class Builder {
        public final WellBilling billing;

        public Builder(Context context) {
            billing = new WellBilling(context);
        }

        /**
         * set the listener notified of pending purchases of default consume products
         */
        public Builder setBillingStateListener(BillingStateListener stateListener) {
            billing.stateListener = stateListener;
            return this;
        }

        public Builder setConsumePurchaseListener(ConsumePurchaseListener consumeListener) {
            billing.consumeListener = consumeListener;
            return this;
        }

        public Builder setPurchaseListener(PurchaseListener purchaseListener) {
            billing.purchaseListener = purchaseListener;
            return this;
        }

        public Builder setConsumeProductDefault(List<String> consumeProduct) {
            // Appends rather than replaces, so ids from several calls add up.
            billing.consumeDefaultProducts.addAll(consumeProduct);
            return this;
        }

        public Builder setListIapProduct(List<QueryProductDetailsParams.Product> products) {
            // Replaces any in-app list set earlier.
            billing.productsByType.put(BillingClient.ProductType.INAPP, products);
            return this;
        }

        public Builder setListSubProduct(List<QueryProductDetailsParams.Product> products) {
            // Replaces any subscription list set earlier.
            billing.productsByType.put(BillingClient.ProductType.SUBS, products);
            return this;
        }

        public Builder allowUseCache(boolean isAllowUse) {
            // Enables falling back to the cached details when a product query fails.
            billing.useCache = isAllowUse;
            return this;
        }

        public WellBilling build() {
            return billing;
        }

    }
}
