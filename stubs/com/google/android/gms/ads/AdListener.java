// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads), not the real library:
// written for this project from what its code calls.
package com.google.android.gms.ads;

/** Ad life-cycle callbacks; all do nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
