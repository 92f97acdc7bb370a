// Stand-in for Google Mobile Ads, which no registry here serves: every load succeeds later on the
// main thread, as the real service answers, and show() only counts the showing.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        requested++
        Handler(Looper.getMainLooper()).post { adListener?.onAdLoaded() }
    }

    fun show() {
        shown++
    }

    companion object {
        var requested = 0
        var shown = 0
    }
}
