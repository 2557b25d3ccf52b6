/*
 * Singleton callback for the ads SDK's initialization-complete event; it ignores the reported
 * status and does nothing.
 */
package com.peldaza.music.video

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal object VideoFragmentAdsInitListener : OnInitializationCompleteListener{
    override fun onInitializationComplete(status: InitializationStatus) {
    }
}
