/*
 * Runs the subscription purchase screen on Google Play Billing and has a server confirm each
 * purchase before it is acknowledged. onCreate builds and connects the billing client, and a
 * successful connection loads the subscription's SkuDetails into skuDetailsList. Tapping the
 * button launches the billing flow for that SKU. The result comes back through onPurchasesUpdated,
 * which keeps the purchase in purchaseSave and sends its token and order id through payViewModel.
 * The data observer then marks the user as paid, acknowledges the saved purchase and closes the
 * screen, while the error observer shows a network or server dialog.
 */
package com.peldaza.music.pay

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.isNetworkAvailable
import com.peldaza.music.api.model.Language
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.request.PayRequest
import com.peldaza.music.api.retrofit.AppDatabase
import com.peldaza.music.api.setSafeOnClickListener
import com.peldaza.music.api.view_model.PayViewModel
import com.peldaza.music.dialog.LostNetDialog
import com.peldaza.music.dialog.NoNetDialog
import com.peldaza.music.dialog.PayErrorDialog
import com.peldaza.music.dialog.ServerErrorDialog
import kotlinx.android.synthetic.main.activity_pay.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implementing PurchasesUpdatedListener lets the activity pass itself to setListener, so every
 * launchBillingFlow result arrives in onPurchasesUpdated.
 */
class PayActivity : AppCompatActivity(), PurchasesUpdatedListener {

    companion object {
        /**
         * One id drives the SKU query and the filtering of both SkuDetails and Purchase results,
         * so all three stay in step.
         */
        private const val SUBSCRIPTION_ID = "lightlypay"
        private val skuList = listOf(SUBSCRIPTION_ID)
    }

    private val payViewModel: PayViewModel by viewModel()
    val appDatabase: AppDatabase by inject()
    var language: Language? = null
    /**
     * Stays empty until the querySkuDetailsAsync callback fills it, so a tap before then launches
     * no flow.
     */
    private var skuDetailsList: List<SkuDetails> = mutableListOf()
    /**
     * Assigned in setupBillingClient, which onCreate calls before setupClick, so the click handler
     * never reads it uninitialised.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Written in onPurchasesUpdated before the server replies and read by the data observer. If it
     * is still null, allowMultiplePurchases only closes the screen.
     */
    private var purchaseSave: Purchase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)
        supportActionBar?.hide()
        // Connection and SKU loading start first because the click handler and observers depend on
        // billingClient and skuDetailsList.
        setupBillingClient()
        startListening2()
        listenToErrors2()
        setupClick()
        setupLanguage()
    }

    private fun setupLanguage() {
        // Loads the language row for the saved code. When nothing is found, the layout keeps its
        // default texts and the dialogs receive null.
        language = appDatabase.languageDao().load(SharePreference.language_code)
        language?.let {
            textViewMusicAd.text = it.music_ad
            buttonOk.text = it.next
            // Turns the literal two-character sequence backslash-n in stored text into real line
            // breaks, so "a\nb" shows on two lines.
            textViewPriceDescript.text =
                it.price_descript.replace("\\n", System.lineSeparator())
        }
    }

    private fun setupClick() {
        imageViewBack.setOnClickListener {
            onBackPressed()
        }

        buttonOk.setSafeOnClickListener {
            when {
                // The network check comes before the billing readiness check, so offline users see
                // NoNetDialog instead of the not-ready toast.
                isNetworkAvailable(this) -> {
                    when {
                        billingClient.isReady -> {
                            showToast("purchase.skuDetailsList ${skuDetailsList.size}")
                            skuDetailsList.forEach { skuDetails ->
                                showToast("purchase.skuDetails ${skuDetails.sku}")
                                // Only the entry whose sku equals SUBSCRIPTION_ID starts a flow.
                                // An empty list just shows the count toast.
                                if (SUBSCRIPTION_ID == skuDetails.sku) {
                                    val billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build()
                                    billingClient.launchBillingFlow(this, billingFlowParams)
                                }
                            }
                        }
                        else -> {
                            showToast("Billing Client not ready")
                        }
                    }
                }
                else -> {
                    NoNetDialog.show(this, language)
                }
            }
        }
    }

    /**
     * SetUP
     * */
    private fun setupBillingClient() {
        // The library's builder requires enablePendingPurchases. setListener routes purchase
        // results to this activity.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // The connection is asynchronous. Products are requested only from onBillingSetupFinished
        // with OK, and a disconnect is only reported.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    showToast("BILLING | startConnection | RESULT OK")
                    onLoadProductsClicked()
                } else {
                    showToast("BILLING | startConnection | RESULT: $responseCode")
                }
            }

            override fun onBillingServiceDisconnected() {
                showToast("BILLING | onBillingServiceDisconnected | DISCONNECTED")
            }
        })
    }

    /**
     * Requests details for the SUBS type only.
     */
    fun onLoadProductsClicked() {
        when {
            billingClient.isReady -> {
                val params = SkuDetailsParams
                    .newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()

                // The lambda parameter shadows the field, so the assignment uses
                // this.skuDetailsList. The field is replaced only when the result is OK and the
                // list is non-null.
                billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        showToast("querySkuDetailsAsync, responseCode: ${billingResult.responseCode}")
                        skuDetailsList?.let {
                            this.skuDetailsList = it
                        }
                    } else {
                        showToast("Can't querySkuDetailsAsync, responseCode: ${billingResult.responseCode}")
                    }
                }
            }
            else -> {
                showToast("Billing Client not ready")
            }
        }
    }

    /**
     * Only an OK result with a non-null list goes on to server verification. A cancel and any
     * other code are just reported.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        Timber.v("onPurchasesUpdated: ${billingResult.responseCode}")
        if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            && purchases != null
        ) {
            showToast("Purchases success, purchases: ${purchases.size}")
            purchases.forEach { purchase ->
                showToast("onPurchasesUpdated purchase.sku: ${purchase.sku}")
                // Each matching purchase overwrites purchaseSave and sends its own request, so
                // with two matches the later one is what the observer acknowledges.
                if (purchase.sku == SUBSCRIPTION_ID) {
                    purchaseSave = purchase
                    // The server's reply reaches startListening2 or listenToErrors2 through
                    // payViewModel's LiveData, not through a return value.
                    payViewModel.getData(
                        PayRequest(
                            purchase_token = purchase.purchaseToken,
                            order_id = purchase.orderId
                        )
                    )
                }
            }

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
//             Handle an error caused by a user cancelling the purchase flow.
            showToast("Purchases cancel, responseCode: ${billingResult.responseCode}")
        } else {
//             Handle any other error codes.
            showToast("Purchases error, responseCode: ${billingResult.responseCode} debugMessage ${billingResult.debugMessage}")
        }
    }

    /**
     * Every branch ends in onBackPressed. The acknowledge path does so from its listener, whatever
     * the response code. Purchases that are not PURCHASED, such as pending ones, close without
     * being acknowledged.
     */
    private fun allowMultiplePurchases(purchase: Purchase?) {
        if (purchase != null) {
            val listener = object : AcknowledgePurchaseResponseListener {
                override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        showToast("Acknowledge success, responseCode: ${billingResult.responseCode}")
                        onBackPressed()
                    } else {
                        showToast("Can't Acknowledge, responseCode: ${billingResult.responseCode}")
                        onBackPressed()
                    }
                }
            }
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // Asynchronous: the activity stays open until onAcknowledgePurchaseResponse
                    // runs.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener)

                } else {
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * Clear History
     * */
    private fun clearHistory() {
        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        for (purchase in result.purchasesList!!) {
            if (purchase != null) {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.sku == SUBSCRIPTION_ID) {
                    buttonOk.isClickable = false
                }
                billingClient.consumeAsync(
                    consumeParams
                ) { billingResult, _ ->
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            showToast("AllowMultiplePurchases success, responseCode: ${billingResult.responseCode}")
                        }
                        else -> {
                            showToast("Can't allowMultiplePurchases, responseCode: ${billingResult.responseCode}")
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Listening
     * */
    private fun startListening2() {
        // The observer is bound to this activity's lifecycle. A result of 1 sets the paid flag
        // before acknowledging. Any other value shows PayErrorDialog and leaves the screen open.
        payViewModel.data.nonNull().observe(this, Observer { response ->
            indeterminateBar.visibility = View.GONE
            when (response.result) {
                1 -> {
                    SharePreference.is_pay = 1
                    allowMultiplePurchases(purchaseSave)
                }
                else -> {
                    PayErrorDialog.show(this, language)
                }
            }
        })
    }

    private fun listenToErrors2() {
        payViewModel.error.nonNull().observe(this, Observer { error ->
            indeterminateBar.visibility = View.GONE
            when {
                // An error text containing this phrase is treated as a failed host lookup and
                // shows the lost-network dialog. Every other message shows the server error
                // dialog.
                error.contains("Unable to resolve host") -> {
                    LostNetDialog.show(this, language)
                }
                else -> {
                    ServerErrorDialog.show(this, language)
                }
            }
            Timber.v("onpay listenToErrors %s", error)
        })
    }

    /**
     * Each billing step reports through here, both as a verbose Timber log tagged "onpay" and as a
     * short toast.
     */
    private fun showToast(message: String) {
        Timber.v("onpay %s", message)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
