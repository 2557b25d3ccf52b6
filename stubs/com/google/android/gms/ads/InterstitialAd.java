// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads), not the real library:
// written for this project from what its code calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad with nothing to show. loadAd loads it (onAdLoaded on the main looper); show()
 * opens it and it closes at once (onAdOpened, then onAdClosed), after which it is no longer loaded,
 * so the code that runs after an ad runs.
 */
public final class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        if (adRequest == null || loading || loaded || showing) {
            return;
        }
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            loaded = true;
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded || showing) {
            return;
        }
        loaded = false;
        showing = true;
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdOpened();
            }
            showing = false;
            listener = adListener;
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
