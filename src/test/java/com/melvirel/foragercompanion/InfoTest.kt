/*
 * Opens the Info screen for one entry name under Robolectric and checks its title, description,
 * value, recipe image and banner request. It also checks the image URLs the screen hands to
 * Picasso, in load order. The last test reopens a screen until one opening requests an
 * interstitial.
 */
package com.melvirel.foragercompanion

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InfoTest {
    /**
     * JUnit builds a new test instance per test, so each test gets an empty list and a fresh
     * Picasso singleton.
     */
    private val urls = recordingPicasso()

    /**
     * setup() runs the lifecycle through resume, so views are filled and loads are issued before
     * the activity is returned.
     */
    private fun open(name: String): Info {
        val intent = Intent(RuntimeEnvironment.getApplication(), Info::class.java).putExtra("name", name)
        return Robolectric.buildActivity(Info::class.java, intent).setup().get()
    }

    private fun Info.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun itemWithValueAndRecipeShowsThemAll() {
        val info = open("Glass")
        assertEquals("Glass", info.text(R.id.title))
        assertTrue(info.text(R.id.description).startsWith("Gets crafted in a Furnace"))
        assertEquals("6", info.text(R.id.value))
        val recipe = info.findViewById<ImageView>(R.id.recipe)
        assertEquals(2f, recipe.scaleX)
        assertEquals(2f, recipe.scaleY)
        // Order counts: the recipe image is requested before the entry's own image.
        assertEquals(listOf("https://images.example/recipes/glass.png",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/1/15/Glass.png"), urls)
        assertNotNull(info.findViewById<AdView>(R.id.adView).request)
    }

    @Test
    fun itemWithoutValueOrRecipeShowsNoValueAndKeepsRecipeView() {
        // This entry has no value and no recipe, so the value reads "No Value", the recipe view
        // keeps scale 1, and only one URL is loaded.
        val info = open("Mining Rod")
        assertEquals("Automatically destroys nearby resources", info.text(R.id.description))
        assertEquals("No Value", info.text(R.id.value))
        assertEquals(1f, info.findViewById<ImageView>(R.id.recipe).scaleX)
        assertEquals(listOf(
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/ad/Mining_Rod.png"), urls)
    }

    @Test
    fun someOpeningRequestsAnInterstitialThatShowsOnceLoaded() {
        // Only some openings request an interstitial, so this reopens the screen until one does,
        // then expects exactly one request and one show.
        openUntilInterstitial { open("Bone") }
    }
}
