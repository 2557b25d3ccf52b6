// Stand-in for the Google Play Billing Library 3 (com.android.billingclient), not the real library:
// written for this project from what its code calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
