package com.example.spanishspeakandtranslate.utils

import android.content.Context
import billing.BillingStandIn

/**
 * Whether the user holds the premium subscription, as the billing service reports it.
 */
fun Context.getSubscriptionStatus(): Boolean = BillingStandIn.isSubscribed()

@JvmName("getSubscriptionStatusIn")
fun getSubscriptionStatus(context: Context) = context.getSubscriptionStatus()
