package com.peldaza.music.setting

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Ignores the result of the ads SDK initialization.
 */
internal object SettingFragmentAdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
    }
}
