// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads), not the real library:
// written for this project from what its code calls.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener once the SDK is set up. */
public interface InitializationStatus {
}
