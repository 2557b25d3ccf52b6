// Stand-in for the Google Play Billing Library 3 (com.android.billingclient), not the real library:
// written for this project from what its code calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A billing client with no store behind it. The connection sets up, every product the app asks
 * for is listed with the type it asks for, and a purchase flow ends USER_CANCELED with no purchase:
 * nobody pays. Only a test can change that, with {@link #setNextPurchase(String, String)}.
 * Listeners are called on the main looper, after the call returns, as the real client does.
 */
public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    // ---- test-facing: the purchase the next purchase flow returns (no app or stub code calls this) ----

    private static final Object NEXT_LOCK = new Object();
    private static String nextPurchaseToken;
    private static String nextOrderId;

    /**
     * For tests only: the next {@link #launchBillingFlow} of any client ends OK with one purchase of
     * the flow's product, PURCHASED and not yet acknowledged, carrying this token and order id.
     * It is used once. A null token clears a purchase set before and not yet used.
     */
    public static void setNextPurchase(String purchaseToken, String orderId) {
        synchronized (NEXT_LOCK) {
            nextPurchaseToken = purchaseToken;
            nextOrderId = purchaseToken == null ? null : orderId;
        }
    }

    private static String[] takeNextPurchase() {
        synchronized (NEXT_LOCK) {
            if (nextPurchaseToken == null) {
                return null;
            }
            String[] next = {nextPurchaseToken, nextOrderId};
            nextPurchaseToken = null;
            nextOrderId = null;
            return next;
        }
    }

    // ---- the client ----

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Purchases made through this client and not consumed. */
    private final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus()) {
            details.add(new SkuDetails(sku, params.type()));
        }
        post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        SkuDetails skuDetails = params.skuDetails();
        if (ownedPurchase(skuDetails.getSku()) != null) {
            final BillingResult owned = result(BillingResponseCode.ITEM_ALREADY_OWNED,
                    "Item is already owned: " + skuDetails.getSku());
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(owned, null));
            return result(BillingResponseCode.OK, "");
        }
        String[] next = takeNextPurchase();
        if (next == null) {
            final BillingResult canceled = result(BillingResponseCode.USER_CANCELED,
                    "The purchase flow was closed without a purchase.");
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(canceled, null));
        } else {
            Purchase purchase = new Purchase(skuDetails.getSku(), skuDetails.type(), next[0], next[1],
                    Purchase.PurchaseState.PURCHASED);
            purchases.add(purchase);
            final List<Purchase> updated = new ArrayList<>(Collections.singletonList(purchase));
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), updated));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        final BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else {
            Purchase purchase = purchaseWithToken(params.purchaseToken());
            if (purchase == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
            } else {
                purchase.markAcknowledged();
                answer = result(BillingResponseCode.OK, "");
            }
        }
        post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(null);
        }
        List<Purchase> owned = new ArrayList<>();
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.skuType().equals(skuType)) {
                    owned.add(purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(owned);
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        final String token = params.purchaseToken();
        final BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else {
            Purchase purchase = purchaseWithToken(token);
            if (purchase == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
            } else {
                purchases.remove(purchase);
                answer = result(BillingResponseCode.OK, "");
            }
        }
        post(() -> listener.onConsumeResponse(answer, token));
    }

    private Purchase purchaseWithToken(String token) {
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(token)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    private Purchase ownedPurchase(String sku) {
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getSku().equals(sku)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
