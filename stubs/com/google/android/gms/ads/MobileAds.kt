// Stand-in for Google Mobile Ads, which no registry here serves: no ad service is reached.
package com.google.android.gms.ads

import android.content.Context

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

object MobileAds {
    var initialized = false

    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        initialized = true
        listener.onInitializationComplete()
    }
}
