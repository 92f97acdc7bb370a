// Stand-in for Google Mobile Ads, which no registry here serves.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
}
