// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads), not the real library:
// written for this project from what its code calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Ads set up with no network behind them: initialising completes at once (on the main looper). */
public final class MobileAds {
    private static final InitializationStatus STATUS = new InitializationStatus() {
        @Override
        public String toString() {
            return "InitializationStatus{complete}";
        }
    };

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
        }
    }
}
