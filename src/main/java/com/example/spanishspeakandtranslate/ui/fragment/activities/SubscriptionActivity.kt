package com.example.spanishspeakandtranslate.ui.fragment.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import billing.BillingStandIn
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.utils.showToast

/**
 * The premium offer. Buying goes to the billing service; the screen closes once the subscription
 * is held, and otherwise says the purchase did not complete.
 */
class SubscriptionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)

        findViewById<View>(R.id.ivCancel).setOnClickListener { finish() }
        findViewById<View>(R.id.get_started).setOnClickListener {
            if (BillingStandIn.launchPurchase(this)) {
                finish()
            } else {
                showToast("Purchase not completed")
            }
        }
    }
}
