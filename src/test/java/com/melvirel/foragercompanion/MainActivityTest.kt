package com.melvirel.foragercompanion

import android.content.Context
import android.view.View
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("label", Context.MODE_PRIVATE)

    /** Starts the launcher activity that the manifest declares, as the launcher does. */
    private fun launch(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun startShowsMenuInitializesAdsAndCountsEachLaunch() {
        MobileAds.initialized = false
        val activity = launch()
        for (id in listOf(R.id.items, R.id.imageViewStructure, R.id.foodImgView, R.id.modImgView,
                R.id.Changelog, R.id.bug_report)) {
            assertTrue(activity.findViewById<View>(id).isShown)
        }
        assertTrue(MobileAds.initialized)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, prefs.getInt("opened", 0))
        launch()
        assertEquals(2, prefs.getInt("opened", 0))
    }
}
