/*
 * Opens the list screen for a category extra and reads back its LinearLayout. In that layout a
 * heading is a lone TextView, and an entry is a TextView label followed by its ImageView.
 * sections() rebuilds headings and entries from that flat child list. The tests compare headings,
 * entry counts and first and last entries with the Picasso URLs recorded per image. They also
 * touch each image to check that it starts Info with its label, and follow IronSource resume and
 * pause.
 */
package com.melvirel.foragercompanion

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemsTest {
    private val urls = recordingPicasso()

    /**
     * A null category puts a null "name" extra; the second test expects that to yield an empty
     * layout.
     */
    private fun intent(category: String?) =
        Intent(RuntimeEnvironment.getApplication(), items::class.java).putExtra("name", category)

    private fun open(category: String?) =
        Robolectric.buildActivity(items::class.java, intent(category)).setup().get()

    private fun rows(activity: items): List<View> {
        val layout = activity.findViewById<LinearLayout>(R.id.linearLayout)
        return (0 until layout.childCount).map { layout.getChildAt(it) }
    }

    /** The list as headings with their entries' labels; each label must come before its image. */
    private fun sections(activity: items): List<Pair<String, List<String>>> {
        val views = rows(activity)
        val sections = mutableListOf<Pair<String, MutableList<String>>>()
        var i = 0
        while (i < views.size) {
            // Every child read here must be a TextView; images are skipped by the step of two
            // below.
            val text = (views[i] as TextView).text.toString()
            // A TextView followed directly by an ImageView is an entry label; any other TextView
            // starts a heading. The list must open with a heading, or last() throws.
            if (views.getOrNull(i + 1) is ImageView) {
                sections.last().second.add(text)
                i += 2
            } else {
                sections.add(text to mutableListOf())
                i++
            }
        }
        return sections
    }

    @Test
    fun itemsListShowsItsFourSectionsInOrder() {
        val sections = sections(open("items"))
        assertEquals(listOf("Raw Materials", "Sigils", "Craftable Materials", "Gems"),
            sections.map { it.first })
        // 26 + 4 + 36 + 4 = 70 entries, the same as the 70 URLs below, so each entry loads one
        // image.
        assertEquals(listOf(26, 4, 36, 4), sections.map { it.second.size })
        assertEquals(listOf("Bone", "Slime Sigil", "Arrow", "Amethyst"),
            sections.map { it.second.first() })
        assertEquals("Void Steel", sections[2].second.last())
        assertEquals(70, urls.size)
        assertEquals("https://gamepedia.cursecdn.com/forager_gamepedia_en/2/2c/Bone.png", urls.first())
        assertEquals("https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a5/Topaz.png",
            urls.last())
    }

    @Test
    fun structuresAndFoodShowTheirOwnEntriesAndNoCategoryShowsNone() {
        // The rows are List<Any>, so destructuring yields Any values; category is cast and the
        // other values are compared with equals.
        for ((category, heading, first, count) in listOf(
                listOf("structures", "Structures", "Furnace", 9), listOf("food", "Food", "Beet", 24))) {
            // The same list keeps growing across both openings, so it is cleared before each one.
            urls.clear()
            val sections = sections(open(category as String))
            assertEquals(listOf(heading), sections.map { it.first })
            assertEquals(first, sections[0].second.first())
            assertEquals(count, sections[0].second.size)
            assertEquals(count, urls.size)
        }
        assertEquals(0, rows(open(null)).size)
    }

    @Test
    fun touchingAnEntryImageOpensInfoWithItsName() {
        var started: Intent? = null
        for (category in listOf("items", "structures", "food")) {
            val activity = open(category)
            val views = rows(activity)
            // Starts at 1 because each image's label is the view before it.
            for (i in 1 until views.size) {
                if (views[i] !is ImageView) continue
                // Only an ACTION_DOWN is sent, so the entry must react to touch down rather than
                // to a full click.
                views[i].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
                // nextStartedActivity takes the oldest queued intent, so each image is checked
                // against its own intent.
                started = shadowOf(activity).nextStartedActivity
                assertEquals(Info::class.java.name, started.component!!.className)
                assertEquals((views[i - 1] as TextView).text, started.getStringExtra("name"))
            }
        }
        // started holds the intent of the last image touched, in the food list; Info must resolve
        // that name to "Sushi".
        val info = Robolectric.buildActivity(Info::class.java, started).setup().get()
        assertEquals("Sushi", info.findViewById<TextView>(R.id.title).text)
    }

    @Test
    fun tellsIronSourceOfResumeAndPauseAndRequestsAds() {
        // The controller is kept so the test can pause and resume the same activity.
        val controller = Robolectric.buildActivity(items::class.java, intent(null)).setup()
        assertSame(controller.get(), IronSource.resumed)
        assertNotNull(controller.get().findViewById<AdView>(R.id.adView).request)
        controller.pause()
        // onPause clears resumed only when the pausing activity is the one recorded.
        assertNull(IronSource.resumed)
        controller.resume()
        assertSame(controller.get(), IronSource.resumed)
        // A screen with no category must still request and show an interstitial on some opening.
        openUntilInterstitial { open(null) }
    }
}
