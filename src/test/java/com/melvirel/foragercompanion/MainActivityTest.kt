/*
 * Launches MainActivity through the manifest's launcher intent and checks its menu, ad
 * initialization and the "opened" counter kept in the "label" preferences. It also checks what
 * each button starts and the rating prompt. After each click the started intent is read from
 * Robolectric's queue. The rating test seeds the counter so the launch shows the prompt, answers
 * it, then checks that a later launch shows none.
 */
package com.melvirel.foragercompanion

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Page expected from the bug report button and from a negative rating answer.
 */
private const val FORM =
    "https://docs.google.com/forms/d/e/1FAIpQLSePDti-NiF04dgx7TfUBUEgblMIrhO-OdRGtOMjbMs5WL9ceg/viewform"
/**
 * Page expected from a positive rating answer.
 */
private const val STORE =
    "https://play.google.com/store/apps/details?id=com.melvirel.foragercompanion.foragercompanion"

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Same store the activity counts launches in; the first test expects 1 after one launch, so
     * each test needs a fresh store.
     */
    private val prefs = app.getSharedPreferences("label", Context.MODE_PRIVATE)

    /** Starts the launcher activity that the manifest declares, as the launcher does. */
    private fun launch(): MainActivity {
        // The !! and the class check fail the test if the manifest's launcher is missing or is not
        // MainActivity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun clickAndGetStarted(activity: MainActivity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun startShowsMenuInitializesAdsAndCountsEachLaunch() {
        // MobileAds is an object whose flag outlives a test, so it is cleared first to prove that
        // this launch sets it.
        MobileAds.initialized = false
        val activity = launch()
        for (id in listOf(R.id.items, R.id.imageViewStructure, R.id.foodImgView, R.id.modImgView,
                R.id.Changelog, R.id.bug_report)) {
            assertTrue(activity.findViewById<View>(id).isShown)
        }
        assertTrue(MobileAds.initialized)
        // A first launch must show no rating dialog.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, prefs.getInt("opened", 0))
        launch()
        assertEquals(2, prefs.getInt("opened", 0))
    }

    @Test
    fun listButtonsOpenItemsWithTheirCategory() {
        val activity = launch()
        for ((id, category) in listOf(R.id.items to "items", R.id.imageViewStructure to "structures",
                R.id.foodImgView to "food")) {
            val intent = clickAndGetStarted(activity, id)
            assertEquals(items::class.java.name, intent.component!!.className)
            assertEquals(category, intent.getStringExtra("name"))
        }
    }

    @Test
    fun modsAndChangelogOpenTheirScreens() {
        val activity = launch()
        for ((id, screen) in listOf(R.id.modImgView to Mods::class.java,
                R.id.Changelog to changelog::class.java)) {
            val intent = clickAndGetStarted(activity, id)
            assertEquals(screen.name, intent.component!!.className)
            val opened = Robolectric.buildActivity(screen, intent).setup().get()
            assertTrue(opened.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).isShown)
        }
    }

    @Test
    fun bugReportOpensFeedbackForm() {
        val intent = clickAndGetStarted(launch(), R.id.bug_report)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(FORM), intent.data)
    }

    @Test
    fun ratingPromptOnlyAtCountFiveAndItsAnswersOpenTheirPages() {
        for ((button, url) in listOf(AlertDialog.BUTTON_POSITIVE to STORE,
                AlertDialog.BUTTON_NEGATIVE to FORM)) {
            // commit() writes synchronously, so the launch below reads 5.
            prefs.edit().putInt("opened", 5).commit()
            val activity = launch()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals("Do you like this app?", shadowOf(dialog).message)
            dialog.getButton(button).performClick()
            // The dialog delivers the button callback through a main-looper message, so the looper
            // is run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(url), intent.data)
            // Dismissed so the next iteration's launch is checked against its own new dialog.
            dialog.dismiss()
        }
        // Clears the latest-dialog record; the counter is now past 5, so this launch must leave it
        // null.
        ShadowDialog.reset()
        launch()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
