// Stand-in for the Google Play Billing Library 3 (com.android.billingclient), not the real library:
// written for this project from what its code calls.
package com.android.billingclient.api;

import java.util.List;

/** A purchase made through a launchBillingFlow of this stand-in. */
public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    /** What queryPurchases answers. */
    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        /** null when the query failed. */
        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }

    private final String sku;
    private final String purchaseToken;
    private final String orderId;
    private final int purchaseState;
    private final String skuType;
    private volatile boolean acknowledged;

    Purchase(String sku, String skuType, String purchaseToken, String orderId, int purchaseState) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
        this.skuType = skuType;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    String skuType() {
        return skuType;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void markAcknowledged() {
        acknowledged = true;
    }
}
