package com.melvirel.foragercompanion

import com.google.android.gms.ads.InterstitialAd
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/**
 * Puts in place of Picasso's singleton, which outlives a test, a fresh Picasso that records the
 * URL of every load the app asks for and fetches nothing, as if offline.
 */
fun recordingPicasso(): MutableList<String> {
    val urls = mutableListOf<String>()
    val singleton = Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }
    singleton.set(null, null)
    Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication())
        .requestTransformer { request -> urls.add(request.uri.toString()); request }
        .downloader(object : Downloader {
            override fun load(request: Request): Response = throw IOException("offline")
            override fun shutdown() {}
        })
        .build())
    return urls
}

/** Opens a screen until one opening requests an interstitial, and checks that it was shown. */
fun openUntilInterstitial(open: () -> Unit) {
    InterstitialAd.requested = 0
    InterstitialAd.shown = 0
    repeat(500) { if (InterstitialAd.requested == 0) open() }
    assertEquals(1, InterstitialAd.requested)
    assertEquals(1, InterstitialAd.shown)
}
