/*
 * Builds a catalog screen of item pictures for one category chosen by the caller, and hands the
 * name of a tapped item on to the Info activity. onCreate does all of the building: it may start
 * an interstitial ad, fills six local tables that map a name to an image URL, inflates
 * activity_items and loads the banner. It then adds a heading, plus a name label and an image for
 * each table entry in the sections that the category selects. Picasso fetches each picture
 * asynchronously after its view is already in the layout. The row builders share only the imgViews
 * map with their touch listeners, and it ties each created ImageView to its item name.
 */
package com.melvirel.foragercompanion

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.ironsource.mediationsdk.IronSource
import com.squareup.picasso.Picasso
import java.util.Random

/**
 * All catalog views are created in code; the inflated layout supplies only the container and the
 * banner that onCreate looks up.
 */
class items : AppCompatActivity() {
    var selectedImg: ImageView? = null
    /**
     * Calls the superclass first, then tells IronSource the activity is in the foreground; onPause
     * below makes the matching call.
     */
    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * Mirrors onResume: the superclass runs first, then IronSource is told the activity has left
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    /**
     * Runs each time the activity is created. If a configuration change recreates the activity,
     * the tables and views are rebuilt and the interstitial chance is rolled again.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val random: Random = Random()
        // nextInt(7) returns 0 through 6 with equal chance, so only the value 1 starts an
        // interstitial: about one creation in seven, roughly 14 percent.
        val luckyNum: Int = random.nextInt(7)
        if (luckyNum == 1) {
            // The interstitial is local to onCreate, and the anonymous listener below captures it,
            // which keeps it reachable for the show() call once loading finishes.
            val mInterstitialAd = InterstitialAd(this)
            mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            val interstitialAdRequest: AdRequest = AdRequest.Builder().build()
            // This only starts the load; nothing appears until onAdLoaded fires.
            mInterstitialAd.loadAd(interstitialAdRequest)
            val mInterstitialAdListener: AdListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Shows the ad over this screen as soon as it is ready. A failed load reaches
                    // only AdListener's empty default callbacks, so the screen is left as it is.
                    mInterstitialAd.show()
                }
            }
            // Attached after loadAd has started, which relies on the load result arriving
            // asynchronously, after this assignment.
            mInterstitialAd.adListener = mInterstitialAdListener
        }
        // Picks which sections are built below: "items", "food" or "structures". The same extra
        // key, "name", later carries an item name from this screen to Info. A missing extra gives
        // null, which matches no branch, so only the banner is set up and the list stays empty.
        val category: String? = intent.getStringExtra("name")
        // Maps a display name to an image URL. mapOf keeps insertion order, so rows appear in the
        // order written here, and each key serves both as the label text and as the name sent to
        // Info.
        val foodMap: Map<String, String> = mapOf(Pair(
            "Beet",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a4/Beet.png"
        ), Pair(
            "Berry",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/e/ed/Berry.png"
        ), Pair(
            "Bottled Milk",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/5/5e/Bottled_Milk.png"
        ), Pair(
            "Cactus Fruit",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/3/32/Cactus_Fruit.png"
        ), Pair(
            "Citrus",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/b/b4/Citrus.png"
        ), Pair(
            "Egg",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/2/26/Egg.png"
        ), Pair(
            "Fish",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/fb/Fish.png"
        ), Pair(
            "Hot Pepper",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/f1/Hot_Pepper.png"
        ), Pair(
            "Meat",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/5/58/Meat.png"
        ), Pair(
            "Pumpkin",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/6/64/Pumpkin.png"
        ), Pair(
            "Seaweed",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/1/13/Seaweed.png"
        ), Pair(
            "Bread",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/e/e1/Bread.png"
        ), Pair(
            "Cheese",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a5/Cheese.png"
        ), Pair(
            "Cooked Fish",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/f6/Cooked_Fish.png"
        ), Pair(
            "Cooked Meat",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/c/cd/Cooked_Meat.png"
        ), Pair(
            "Mayonnaise",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/4/4e/Mayonnaise.png"
        ), Pair(
            "Cookie",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/7/70/Cookie.png"
        ), Pair(
            "Fruit Salad",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/9/9e/Fruit_Salad.png"
        ), Pair(
            "Ice Cream",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/5/5d/Ice_Cream.png"
        ), Pair(
            "Meat Skewer",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/0/03/Meat_Skewer.png"
        ), Pair(
            "Pizza",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/f4/Pizza.png"
        ), Pair(
            "Sandwich",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/ff/Sandwich.png"
        ), Pair(
            "Soup",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/3/33/Soup.png"
        ), Pair(
            "Sushi",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/6/6d/Sushi.png"
        ))
        // Gem table, shown last in the "items" category after the craftables.
        val gemMap: Map<String, String> = mapOf(Pair(
            "Amethyst",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/2/2e/Amethyst.png"
        ), Pair(
            "Emerald",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/6/6a/Emerald.png"
        ), Pair(
            "Ruby",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a9/Ruby.png"
        ), Pair(
            "Topaz",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a5/Topaz.png"
        ))
        // Raw material table, the first section of the "items" category.
        val rawMap: Map<String, String> = mapOf(Pair(
            "Bone",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/2/2c/Bone.png"
        ), Pair(
            "Cinderbloom",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/de/Cinderbloom.png"
        ), Pair(
            "Coal",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/a/a7/Coal.png"
        ), Pair(
            "Crystal",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/31/Crystal.png"
        ), Pair(
            "Demon Horn",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/55/Demon_Horn.png"
        ), Pair(
            "Fiber",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/4/45/Fiber.png"
        ), Pair(
            "Flower",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/dd/Flower.png"
        ), Pair(
            "Gold Ore",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/f/f7/Gold_Ore.png"
        ), Pair(
            "Iron Ore",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/8/87/Iron_Ore.png"
        ), Pair(
            "Golden Egg",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/9/97/Golden_Egg.png"
        ), Pair(
            "Hide",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/9/96/Hide.png"
        ), Pair(
            "Jelly",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/05/Jelly.png"
        ), Pair(
            "Lavender",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/8/80/Lavender.png"
        ), Pair(
            "Legendary Gem",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/d2/Legendary_Gem.png"
        ), Pair(
            "Nightshade",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/e/ec/Nightshade.png"
        ), Pair(
            "Obsidian",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/2/23/Obsidian.png"
        ), Pair(
            "Onyx Relic",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/c/cc/Onyx_Relic.png"
        ), Pair(
            "Poop",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/56/Poop.png"
        ), Pair(
            "Sand",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/a/a7/Sand.png"
        ), Pair(
            "Star Fragment",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/ba/Star_Fragment.png"
        ), Pair(
            "Stone",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/d4/Stone.png"
        ), Pair(
            "Toxic Sludge",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/38/Toxic_Sludge.png"
        ), Pair(
            "Uranium",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/31/Uranium.png"
        ), Pair(
            "Voidstone",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/c/cc/Voidstone.png"
        ), Pair(
            "Void Rose",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/b1/Void_Rose.png"
        ), Pair(
            "Wheat",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/e/e2/Wheat.png"
        ))
        // Craftable table, the third section of "items", after the sigils.
        val craftMap: Map<String, String> = mapOf(Pair(
            "Arrow",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/4/41/Arrow.png"
        ), Pair(
            "Atomic Bomb",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/e/ec/Atomic_Bomb.png"
        ), Pair(
            "Bomb",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/3b/Bomb.png"
        ), Pair(
            "Bottle",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/5d/Bottle.png"
        ), Pair(
            "Brick",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/58/Brick.png"
        ), Pair(
            "Coin",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/6/6d/Coin.png"
        ), Pair(
            "Cosmic Steel",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/a/a8/Cosmic_Steel.png"
        ), Pair(
            "Electronics",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/dd/Electronics.png"
        ), Pair(
            "EMP Grenade",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/54/EMP_Grenade.png"
        ), Pair(
            "Fiberglass",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/d3/Fiberglass.png"
        ), Pair(
            "Flour",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/e/e8/Flour.png"
        ), Pair(
            "Glass",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/1/15/Glass.png"
        ), Pair(
            "Gold Ingot",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/2/22/Gold_Ingot.png"
        ), Pair(
            "Great Skull",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/7/7c/Great_Skull.png"
        ), Pair(
            "Green Pigment",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/36/Green_Pigment.png"
        ), Pair(
            "Iron Ingot",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/0a/Iron_Ingot.png"
        ), Pair(
            "Key",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/52/Key.png"
        ), Pair(
            "Landfill",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/1/1d/Landfill.png"
        ), Pair(
            "Locomotive",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/58/Locomotive.png"
        ), Pair(
            "Leather",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/3d/Leather.png"
        ), Pair(
            "Nuclear Fuel Cell",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/9/95/Nuclear_Fuel_Cell.png"
        ), Pair(
            "Nuclear Machinery",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/9/92/Nuclear_Machinery.png"
        ), Pair(
            "Paper",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/b2/Paper.png"
        ), Pair(
            "Plastic",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/0b/Plastic.png"
        ), Pair(
            "Purple Pigment",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/5f/Purple_Pigment.png"
        ), Pair(
            "Railroad",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/ba/Railroad.png"
        ), Pair(
            "Repair Kit",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/8/84/Repair_Kit.png"
        ), Pair(
            "Royal Clothing",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/b4/Royal_Clothing.png"
        ), Pair(
            "Royal Steel",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/bc/Royal_Steel.png"
        ), Pair(
            "Spike Trap",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/2/2c/Spike_Trap.png"
        ), Pair(
            "Spirit Orb",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/7/7e/Spirit_Orb.png"
        ), Pair(
            "Steel",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/c/c9/Steel.png"
        ), Pair(
            "Sugar",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/a/a9/Sugar.png"
        ), Pair(
            "Thread",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/6/6b/Thread.png"
        ), Pair(
            "Void Portal",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/1/16/Void_Portal.png"
        ), Pair(
            "Void Steel",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/0a/Void_Steel.png?"
        ))
        // Sigil table, the second section of "items".
        val sigilMap: Map<String, String> = mapOf(Pair(
            "Slime Sigil",
            "https://vignette.wikia.nocookie.net/forager_gamepedia_en/images/0/02/Slime_Sigil.png"
        ), Pair(
            "Skull Sigil",
            "https://vignette.wikia.nocookie.net/forager_gamepedia_en/images/5/54/Skull_Sigil.png"
        ), Pair(
            "Beet Sigil",
            "https://vignette.wikia.nocookie.net/forager_gamepedia_en/images/a/aa/Beet_Sigil.png"
        ), Pair(
            "Toxic Sigil",
            "https://vignette.wikia.nocookie.net/forager_gamepedia_en/images/b/bb/Toxic_Sigil.png"
        ))
        // Structure table, the only section of the "structures" category; its loop does not
        // stretch the pictures the way the other sections do.
        val structureMap: Map<String, String> = mapOf(Pair(
            "Furnace",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/0f/Furnace.png"
        ), Pair(
            "Forge",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/00/Forge.png"
        ), Pair(
            "Sewing Station",
            "https://gamepedia.cursecdn.com/forager_gamepedia_en/f/f6/Sewing_Station.png"
        ), Pair(
            "Mining Rod",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/ad/Mining_Rod.png"
        ), Pair(
            "Ballista",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/d/d5/Ballista.png"
        ), Pair(
            "Flower Press",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/6/62/Flower_Press.png"
        ), Pair(
            "Offshore Drill",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/d/d9/Offshore_Drill.png"
        ), Pair(
            "Factory",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a3/Factory.png"
        ), Pair(
            "Power Plant",
            "https://static.wikia.nocookie.net/forager_gamepedia_en/images/7/7c/Power_Plant.png"
        ))
        // maps each item image to the item name passed on to Info
        val imgViews: MutableMap<View, String?> = LinkedHashMap<View, String?>()
        // Must run before the findViewById calls below, which find nothing until the layout has
        // been inflated.
        setContentView(R.layout.activity_items)
        // The non-null cast throws if activity_items has no view with id linearLayout, so after
        // this line layout is non-null and the later layout!! checks pass. Views are appended to
        // it one after another, so the order of the addView calls is the order on screen.
        val layout: LinearLayout? = findViewById<View>(R.id.linearLayout) as LinearLayout
        // adView is null if the view is missing, and the !! at the loadAd call below then throws.
        val adView: AdView? = findViewById<AdView>(R.id.adView)
        // The banner loads on each creation, whatever the one-in-seven interstitial roll gave.
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)
        // Builds four sections in a fixed order: Raw Materials, Sigils, Craftable Materials and
        // Gems. The food and structures checks below are separate ifs, but category is a single
        // string, so at most one of the three matches.
        if (category == "items") {
            // Headings use 40 sp text and item labels use 25 sp. Headings, labels and images all
            // share the same 170 px left padding, so they line up in one column.
            val title: TextView? = TextView(this)
            title!!.setTextSize(40f)
            title!!.setText("Raw Materials")
            title!!.setPadding(170, 0, 0, 0)
            title!!.setTextColor(Color.BLACK)
            layout!!.addView(title)
            // Each entry yields two views, a name label and then its picture, so this section adds
            // 1 + 2 × 26 = 53 children to layout.
            for ((key, value) in rawMap.entries) {
                val img: ImageView? = ImageView(this)
                // The listener does not capture the loop's key. It finds the item name by looking
                // up the touched view in imgViews, so the image has to be registered there, a few
                // lines below, before a touch can find its name.
                val mOnTouchListener: OnTouchListener = object : OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                        val intent: Intent? = Intent(applicationContext, Info::class.java)
                        // imgViews.get uses the View's identity as the key. An unregistered or
                        // null view gives null, and Info then receives a null "name" extra.
                        intent!!.putExtra("name", imgViews.get(view))
                        startActivity(intent)
                        // Passes the event on to the view's own handler and returns that result,
                        // so normal touch handling still runs; a null view gives true, which
                        // consumes the event.
                        return view?.onTouchEvent(event) ?: true
                    }
                }
                img!!.setOnTouchListener(mOnTouchListener)
                // Only the picture is registered, not the label, so only the picture opens Info;
                // tapping the name text does nothing.
                imgViews.put(img, key)
                val name: TextView? = TextView(this)
                name!!.setPadding(170, 0, 0, 0)
                name!!.setTextColor(Color.BLACK)
                name!!.setTextSize(25f)
                name!!.setText(key)
                // Sets a fixed 330 × 150 px box. With the 170 px left padding set below, the
                // picture itself is drawn in the remaining 160 × 150 px.
                img!!.setLayoutParams(ViewGroup.LayoutParams(330, 150))
                // FIT_XY stretches each picture to fill that 160 × 150 area and ignores its aspect
                // ratio.
                img!!.setScaleType(ImageView.ScaleType.FIT_XY)
                img!!.setMaxWidth(40)
                img!!.setMinimumWidth(40)
                img!!.setMaxHeight(100)
                img!!.setMinimumHeight(100)
                img!!.setPadding(170, 0, 0, 0)
                // The label is added first and the picture second, so each name sits directly
                // above its image.
                layout!!.addView(name)
                layout!!.addView(img)
                // Picasso fetches and decodes the URL off the main thread and sets the bitmap
                // later. Until then the image stays blank, and it stays blank if the load fails,
                // since no placeholder or error image is given.
                Picasso.get().load(value).into(img)
            }
            // Sigils section, built row by row in the same way as the raw materials; it adds 1 + 2
            // × 4 = 9 views.
            val sigilTitle: TextView? = TextView(this)
            sigilTitle!!.setPadding(170, 0, 0, 0)
            sigilTitle!!.setTextSize(40f)
            sigilTitle!!.setText("Sigils")
            sigilTitle!!.setTextColor(Color.BLACK)
            layout!!.addView(sigilTitle)
            // Images from this loop go into the same imgViews map as the raw-material images, so
            // one listener lookup serves every section.
            for ((key, value) in sigilMap.entries) {
                val img: ImageView? = ImageView(this)
                val mOnTouchListener: OnTouchListener = object : OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                        val intent: Intent? = Intent(applicationContext, Info::class.java)
                        intent!!.putExtra("name", imgViews.get(view))
                        startActivity(intent)
                        return view?.onTouchEvent(event) ?: true
                    }
                }
                img!!.setOnTouchListener(mOnTouchListener)
                imgViews.put(img, key)
                val name: TextView? = TextView(this)
                name!!.setPadding(170, 0, 0, 0)
                name!!.setTextColor(Color.BLACK)
                name!!.setTextSize(25f)
                name!!.setText(key)
                img!!.setLayoutParams(ViewGroup.LayoutParams(330, 150))
                img!!.setScaleType(ImageView.ScaleType.FIT_XY)
                img!!.setMaxWidth(40)
                img!!.setMinimumWidth(40)
                img!!.setMaxHeight(100)
                img!!.setMinimumHeight(100)
                img!!.setPadding(170, 0, 0, 0)
                layout!!.addView(name)
                layout!!.addView(img)
                Picasso.get().load(value).into(img)
            }
            // Craftable Materials section: craftMap has 36 entries, so this adds 1 + 72 = 73
            // views.
            val craftingTitle: TextView? = TextView(this)
            craftingTitle!!.setPadding(170, 0, 0, 0)
            craftingTitle!!.setTextSize(40f)
            craftingTitle!!.setText("Craftable Materials")
            craftingTitle!!.setTextColor(Color.BLACK)
            layout!!.addView(craftingTitle)
            // Same row shape as above: label, then a stretched 330 × 150 image that opens Info
            // with its key.
            for ((key, value) in craftMap.entries) {
                val img: ImageView? = ImageView(this)
                val mOnTouchListener: OnTouchListener = object : OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                        val intent: Intent? = Intent(applicationContext, Info::class.java)
                        intent!!.putExtra("name", imgViews.get(view))
                        startActivity(intent)
                        return view?.onTouchEvent(event) ?: true
                    }
                }
                img!!.setOnTouchListener(mOnTouchListener)
                imgViews.put(img, key)
                val name: TextView? = TextView(this)
                name!!.setPadding(170, 0, 0, 0)
                name!!.setTextColor(Color.BLACK)
                name!!.setTextSize(25f)
                name!!.setText(key)
                img!!.setLayoutParams(ViewGroup.LayoutParams(330, 150))
                img!!.setScaleType(ImageView.ScaleType.FIT_XY)
                img!!.setMaxWidth(40)
                img!!.setMinimumWidth(40)
                img!!.setMaxHeight(100)
                img!!.setMinimumHeight(100)
                img!!.setPadding(170, 0, 0, 0)
                layout!!.addView(name)
                layout!!.addView(img)
                Picasso.get().load(value).into(img)
            }
            // Gems section, the last in the "items" category. With it the category adds 53 + 9 +
            // 73 + 9 = 144 views to layout.
            val gemsTitle: TextView? = TextView(this)
            gemsTitle!!.setPadding(170, 0, 0, 0)
            gemsTitle!!.setTextSize(40f)
            gemsTitle!!.setText("Gems")
            gemsTitle!!.setTextColor(Color.BLACK)
            layout!!.addView(gemsTitle)
            // imgViews keeps growing across all four loops. Its keys are distinct ImageView
            // objects, so no entry replaces another even if two names were equal.
            for ((key, value) in gemMap.entries) {
                val img: ImageView? = ImageView(this)
                val mOnTouchListener: OnTouchListener = object : OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                        val intent: Intent? = Intent(applicationContext, Info::class.java)
                        intent!!.putExtra("name", imgViews.get(view))
                        startActivity(intent)
                        return view?.onTouchEvent(event) ?: true
                    }
                }
                img!!.setOnTouchListener(mOnTouchListener)
                imgViews.put(img, key)
                val name: TextView? = TextView(this)
                name!!.setPadding(170, 0, 0, 0)
                name!!.setTextColor(Color.BLACK)
                name!!.setTextSize(25f)
                name!!.setText(key)
                img!!.setLayoutParams(ViewGroup.LayoutParams(330, 150))
                img!!.setScaleType(ImageView.ScaleType.FIT_XY)
                img!!.setMaxWidth(40)
                img!!.setMinimumWidth(40)
                img!!.setMaxHeight(100)
                img!!.setMinimumHeight(100)
                img!!.setPadding(170, 0, 0, 0)
                layout!!.addView(name)
                layout!!.addView(img)
                Picasso.get().load(value).into(img)
            }
        }
        // Food category: one section built from the 24 entries of foodMap, which adds 1 + 48 = 49
        // views.
        if (category == "food") {
            val foodTitle: TextView? = TextView(this)
            foodTitle!!.setPadding(170, 0, 0, 0)
            foodTitle!!.setTextSize(40f)
            foodTitle!!.setText("Food")
            foodTitle!!.setTextColor(Color.BLACK)
            layout!!.addView(foodTitle)
            for ((key, value) in foodMap.entries) {
                val img: ImageView? = ImageView(this)
                // Here the label is created before the listener, unlike in the "items" loops, but
                // it is still added before its image, so the order on screen is the same.
                val name: TextView? = TextView(this)
                val mOnTouchListener: OnTouchListener = object : OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                        val intent: Intent? = Intent(applicationContext, Info::class.java)
                        intent!!.putExtra("name", imgViews.get(view))
                        startActivity(intent)
                        return view?.onTouchEvent(event) ?: true
                    }
                }
                // As in the other loops, the image has to be in imgViews before it is touched, or
                // Info gets a null name.
                img!!.setOnTouchListener(mOnTouchListener)
                imgViews.put(img, key)
                name!!.setPadding(170, 0, 0, 0)
                name!!.setTextColor(Color.BLACK)
                name!!.setTextSize(25f)
                name!!.setText(key)
                img!!.setLayoutParams(ViewGroup.LayoutParams(330, 150))
                img!!.setScaleType(ImageView.ScaleType.FIT_XY)
                img!!.setMaxWidth(40)
                img!!.setMinimumWidth(40)
                img!!.setMaxHeight(100)
                img!!.setMinimumHeight(100)
                img!!.setPadding(170, 0, 0, 0)
                layout!!.addView(name)
                layout!!.addView(img)
                Picasso.get().load(value).into(img)
            }
        }
        // Only the Structures heading is added before the loop.
        if (category == "structures") {
            val structuresTitle: TextView? = TextView(this)
            structuresTitle!!.setTextSize(40f)
            structuresTitle!!.setText("Structures")
            structuresTitle!!.setPadding(170, 0, 0, 0)
            structuresTitle!!.setTextColor(Color.BLACK)
            layout!!.addView(structuresTitle)
            // Structures category: 9 entries give 1 + 18 = 19 views.
            for ((key, value) in structureMap.entries) {
                val img: ImageView? = ImageView(this)
                val name: TextView? = TextView(this)
                val mOnTouchListener: OnTouchListener = object : OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                        val intent: Intent? = Intent(applicationContext, Info::class.java)
                        intent!!.putExtra("name", imgViews.get(view))
                        startActivity(intent)
                        return view?.onTouchEvent(event) ?: true
                    }
                }
                img!!.setOnTouchListener(mOnTouchListener)
                imgViews.put(img, key)
                name!!.setPadding(170, 0, 0, 0)
                name!!.setTextColor(Color.BLACK)
                name!!.setTextSize(25f)
                name!!.setText(key)
                // There is no setScaleType call here, so these images keep ImageView's default
                // FIT_CENTER. They are scaled to fit the padded area with their aspect ratio kept,
                // unlike the FIT_XY pictures of the other sections.
                img!!.setLayoutParams(ViewGroup.LayoutParams(330, 150))
                // The minimum width is 100 here, not the 40 used elsewhere; the fixed 330 × 150
                // size set above still fixes the measured box.
                img!!.setMaxWidth(100)
                img!!.setMinimumWidth(100)
                img!!.setMaxHeight(100)
                img!!.setMinimumHeight(100)
                img!!.setPadding(170, 0, 0, 0)
                layout!!.addView(name)
                layout!!.addView(img)
                // Same asynchronous load as in the other sections; the row is already in the
                // layout when the request starts.
                Picasso.get().load(value).into(img)
            }
        }
    }
}
