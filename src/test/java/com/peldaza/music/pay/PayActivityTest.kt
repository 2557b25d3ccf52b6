package com.peldaza.music.pay

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.peldaza.AppTestBase
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.MusicServer
import java.time.Duration

class PayActivityTest : AppTestBase() {
    private val language get() = database.languageDao().load(SharePreference.language_code)!!

    /** Ann opens the pay screen and taps its button once billing lists the subscription. */
    private fun pay(): PayActivity {
        firstRun()
        signIn()
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(language.music_ad, pay.findViewById<TextView>(R.id.textViewMusicAd).text)
        pay.findViewById<View>(R.id.buttonOk).performClick()
        assertTrue(ShadowToast.showedToast("purchase.skuDetails lightlypay"))
        return pay
    }

    @Test
    fun purchaseFlowEndsUnpaid() {
        val pay = pay()
        waitFor { ShadowToast.showedToast("Purchases cancel, responseCode: 1") }
        assertEquals(0, SharePreference.is_pay)
        assertEquals(emptyList<Any>(), MusicServer.purchases)
        assertFalse(pay.isFinishing)
    }

    @Test
    fun paidPurchaseIsSentStoredAcknowledgedAndGoesBack() {
        BillingClient.setNextPurchase("purchase-1", "GPA.1")
        val pay = pay()
        waitFor { pay.isFinishing }
        assertEquals(listOf(MusicServer.Purchase(MusicServer.users[0].id, "purchase-1", "GPA.1")), MusicServer.purchases)
        assertEquals(1, MusicServer.users[0].paid)
        assertEquals(1, SharePreference.is_pay)
        assertTrue(ShadowToast.showedToast("Acknowledge success, responseCode: 0"))
    }

    @Test
    fun failedPayShowsPayError() {
        MusicServer.purchases += MusicServer.Purchase(99, "purchase-1", "GPA.1") // another user's purchase
        BillingClient.setNextPurchase("purchase-1", "GPA.1")
        val pay = pay()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(language.pay_error, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewDescription).text)
        assertEquals(0, SharePreference.is_pay)
        assertFalse(pay.isFinishing)
    }
}
