// Stand-in for the Google Play Billing Library 3 (com.android.billingclient), not the real library:
// written for this project from what its code calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when the flow ended without a purchase. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
