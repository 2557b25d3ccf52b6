// Stand-in for the Google Play Billing Library 3 (com.android.billingclient), not the real library:
// written for this project from what its code calls.
package com.android.billingclient.api;

/** The outcome of a billing call: a response code from {@link BillingClient.BillingResponseCode} and a message. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage == null ? "" : debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
