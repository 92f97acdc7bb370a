/*
 * Shows a detail screen for one item, chosen by the string passed in the launching Intent's "name"
 * extra. onCreate builds four in-memory maps keyed by that same exact name: icon URL, description
 * text, value text and recipe image URL. It then fills the title, description, value, recipe image
 * and icon views from them, and Picasso fetches both images over the network. Before any of that
 * it loads a banner ad on every opening and, on a random one-in-nine draw, an interstitial that
 * shows itself once it has loaded. Nothing persists between calls: the maps are rebuilt on each
 * onCreate, and the name string is the only link between them, so a name must be present in every
 * map that should contribute to its screen.
 */
package com.melvirel.foragercompanion

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.squareup.picasso.Picasso
import java.util.Random

/**
 * An Activity with no fields of its own. Everything it shows comes from the Intent and from tables
 * local to onCreate. When the Activity is recreated, onCreate runs again and repeats the whole
 * lookup, including a fresh ad draw.
 */
class Info : AppCompatActivity() {
    /**
     * All of the screen's work happens in this one pass, in a fixed order: layout, ads, tables,
     * then views. savedInstanceState is only passed on to the superclass and nothing is restored
     * from it, because every shown value is derived again from the "name" extra.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first. AppCompatActivity sets up its delegate here, before setContentView, and
        // the framework raises an error if onCreate returns without calling the superclass.
        super.onCreate(savedInstanceState)

        // The layout has to be inflated before any findViewById below. Every view id used later
        // (adView, title, description, value, recipe, itemIcon) is expected to exist in
        // activity_info. An id missing from that layout yields no view, and the calls made on it
        // afterwards fail.
        setContentView(R.layout.activity_info)

        // A new java.util.Random is created on each onCreate without an explicit seed. Draws
        // therefore vary from one opening of the screen to the next and are not reproducible.
        val rand = Random()
        // nextInt(9) returns one of the nine values 0 through 8 with equal chance. The bound is
        // exclusive, so 9 itself never comes up.
        val luckyNum = rand.nextInt(9)

        // Only the value 1 passes, so an interstitial is attempted on about one opening in nine,
        // roughly 11 percent. The other eight values go straight to the banner. Any single value
        // in range would give the same odds, so the frequency is set only by the bound passed to
        // nextInt; nextInt(4), for example, would give one in four.
        if (luckyNum == 1) {
            // The interstitial uses this Activity as its context. It is held only in a local
            // variable, and the listener closure below also captures it, because show is called on
            // this same object.
            val ad = InterstitialAd(this)
            // The ad unit id is assigned before loadAd so the request below is made for this unit.
            ad.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            // Starts an asynchronous request with a default AdRequest carrying no extra options.
            // The call returns at once and the outcome is reported later through the listener.
            ad.loadAd(AdRequest.Builder().build())
            // The listener is the only code that ever displays the interstitial; without it the ad
            // would load and never be shown. Only onAdLoaded is overridden, so failures, openings
            // and closings use AdListener's empty defaults. When no ad arrives, the user sees
            // nothing and the screen works as usual.
            ad.adListener = object: AdListener() {
                // Runs after a successful load. It is the one point where the ad is known to be
                // ready to show.
                override fun onAdLoaded() {
                    // Shows the ad as soon as it is ready. This can happen while the user is
                    // already reading the item details, since loading continues after onCreate has
                    // returned and the views below have been filled.
                    ad.show()
                }
            }
        }
        // The banner declared in the layout is loaded on every opening, independent of the
        // one-in-nine draw above, so both ads can appear on the same visit. It uses its own new
        // AdRequest rather than sharing the interstitial's.
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())


        // Item name to icon URL. Keys must match the "name" extra exactly, including case and
        // spaces, such as "EMP Grenade" for EMP_Grenade.png. A name added elsewhere needs an entry
        // here too, or the icon lookup returns null.
        val imageMap = mapOf<String, String>(
            "Bone" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/2/2c/Bone.png",
            "Cinderbloom" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/de/Cinderbloom.png",
            "Coal" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/a/a7/Coal.png",
            "Crystal" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/31/Crystal.png",
            "Demon Horn" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/55/Demon_Horn.png",
            "Fiber" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/4/45/Fiber.png",
            "Flower" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/dd/Flower.png",
            "Gold Ore" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/f/f7/Gold_Ore.png",
            "Iron Ore" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/8/87/Iron_Ore.png",
            "Golden Egg" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/9/97/Golden_Egg.png",
            "Hide" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/9/96/Hide.png",
            "Jelly" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/05/Jelly.png",
            "Lavender" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/8/80/Lavender.png",
            "Legendary Gem" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/d2/Legendary_Gem.png",
            "Nightshade" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/e/ec/Nightshade.png",
            "Obsidian" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/2/23/Obsidian.png",
            "Onyx Relic" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/c/cc/Onyx_Relic.png",
            "Poop" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/56/Poop.png",
            "Sand" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/a/a7/Sand.png",
            "Star Fragment" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/ba/Star_Fragment.png",
            "Stone" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/d4/Stone.png",
            "Toxic Sludge" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/38/Toxic_Sludge.png",
            "Uranium" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/31/Uranium.png",
            "Voidstone" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/c/cc/Voidstone.png",
            "Void Rose" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/b1/Void_Rose.png",
            "Wheat" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/e/e2/Wheat.png",

            "Arrow" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/4/41/Arrow.png",
            "Atomic Bomb" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/e/ec/Atomic_Bomb.png",
            "Bomb" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/3b/Bomb.png",
            "Bottle" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/5d/Bottle.png",
            "Brick" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/58/Brick.png",
            "Coin" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/6/6d/Coin.png",
            "Cosmic Steel" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/a/a8/Cosmic_Steel.png",
            "Electronics" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/dd/Electronics.png",
            "EMP Grenade" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/54/EMP_Grenade.png",
            "Fiberglass" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/d/d3/Fiberglass.png",
            "Flour" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/e/e8/Flour.png",
            "Glass" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/1/15/Glass.png",
            "Gold Ingot" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/2/22/Gold_Ingot.png",
            "Great Skull" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/7/7c/Great_Skull.png",
            "Green Pigment" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/36/Green_Pigment.png",
            "Iron Ingot" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/0a/Iron_Ingot.png",
            "Key" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/52/Key.png",
            "Furnace" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/0f/Furnace.png",
            "Forge" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/00/Forge.png",
            "Sewing Station" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/f/f6/Sewing_Station.png",
            "Landfill" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/1/1d/Landfill.png",
            "Locomotive" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/58/Locomotive.png",
            "Leather" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/3/3d/Leather.png",
            "Nuclear Fuel Cell" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/9/95/Nuclear_Fuel_Cell.png",
            "Nuclear Machinery" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/9/92/Nuclear_Machinery.png",
            "Paper" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/b2/Paper.png",
            "Plastic" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/0b/Plastic.png",
            "Purple Pigment" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/5/5f/Purple_Pigment.png",
            "Railroad" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/ba/Railroad.png",
            "Repair Kit" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/8/84/Repair_Kit.png",
            "Royal Clothing" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/b4/Royal_Clothing.png",
            "Royal Steel" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/b/bc/Royal_Steel.png",
            "Spike Trap" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/2/2c/Spike_Trap.png",
            "Spirit Orb" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/7/7e/Spirit_Orb.png",
            "Steel" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/c/c9/Steel.png",
            "Sugar" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/a/a9/Sugar.png",
            "Thread" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/6/6b/Thread.png",
            "Void Portal" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/1/16/Void_Portal.png",
            "Void Steel" to "https://gamepedia.cursecdn.com/forager_gamepedia_en/0/0a/Void_Steel.png?",
            "Amethyst" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/2/2e/Amethyst.png",
            "Emerald" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/6/6a/Emerald.png",
            "Ruby" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a9/Ruby.png",
            "Topaz" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a5/Topaz.png",
            "Slime Sigil" to "https://vignette.wikia.nocookie.net/forager_gamepedia_en/images/0/02/Slime_Sigil.png",
            "Skull Sigil" to "https://vignette.wikia.nocookie.net/forager_gamepedia_en/images/5/54/Skull_Sigil.png",
            "Beet Sigil" to "https://vignette.wikia.nocookie.net/forager_gamepedia_en/images/a/aa/Beet_Sigil.png",
            "Toxic Sigil" to "https://vignette.wikia.nocookie.net/forager_gamepedia_en/images/b/bb/Toxic_Sigil.png",
            "Beet" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a4/Beet.png",
            "Berry" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/e/ed/Berry.png",
            "Bottled Milk" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/5/5e/Bottled_Milk.png",
            "Cactus Fruit" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/3/32/Cactus_Fruit.png",
            "Citrus" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/b/b4/Citrus.png",
            "Egg" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/2/26/Egg.png",
            "Fish" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/fb/Fish.png",
            "Hot Pepper" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/f1/Hot_Pepper.png",
            "Meat" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/5/58/Meat.png",
            "Pumpkin" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/6/64/Pumpkin.png",
            "Seaweed" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/1/13/Seaweed.png",

            "Mining Rod" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/ad/Mining_Rod.png",
            "Ballista" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/d/d5/Ballista.png",
            "Flower Press" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/6/62/Flower_Press.png",
            "Offshore Drill" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/d/d9/Offshore_Drill.png",
            "Factory" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a3/Factory.png",
            "Power Plant" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/7/7c/Power_Plant.png",
            "Bread" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/e/e1/Bread.png",
            "Cheese" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/a/a5/Cheese.png",
            "Cooked Fish" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/f6/Cooked_Fish.png",
            "Cooked Meat" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/c/cd/Cooked_Meat.png",
            "Mayonnaise" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/4/4e/Mayonnaise.png",
            "Cookie" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/7/70/Cookie.png",
            "Fruit Salad" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/9/9e/Fruit_Salad.png",
            "Ice Cream" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/5/5d/Ice_Cream.png",
            "Meat Skewer" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/0/03/Meat_Skewer.png",
            "Pizza" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/f4/Pizza.png",
            "Sandwich" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/f/ff/Sandwich.png",
            "Soup" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/3/33/Soup.png",
            "Sushi" to "https://static.wikia.nocookie.net/forager_gamepedia_en/images/6/6d/Sushi.png")

        // Item name to the text shown in the description view. Keys follow the same exact-match
        // rule as imageMap. The text is displayed as written, including the counts in parentheses,
        // which are never parsed. Entries here need not match the other maps: Furnace, Forge,
        // Mining Rod and the other structures have a description but no value. A name missing from
        // this map gives null, and the view then shows nothing.
        val description = mapOf<String, String>(
            "Bone" to "Dropped by Skeletons and Dig Spots and Used in crafting for Liquid Luck (5), Skull Wallet (30), Great Skull (6) and Skull Sigil (500)",
            "Cinderbloom" to "Gets dropped by Cinderbloom Plants and Druid Sword and Used in crafting for Steel (2), Dragon Philtre (5), Druid Scroll (5), Hellfire Glyphs (15), Royal Shovel (5), Demon Gloves (15) and Demon Boots (30)",
            "Coal" to "Gets dropped by Coal Deposits and Dig Spot and gets crafted at Furnace and Flower Press and is used for crafting, Brick (1), Iron Ingot (1), Gold Ingot (1), Steel (2), Glass (2), Plastic (20), Royal Steel (4), Transmutation (20), Bread (1), Cooked Fish (1), Cooked Meat (1), Bomb (4), Black Dye (1), Torch (2), Brazier and Cookpot",
            "Crystal" to "Gets dropped by Crystals gets crafted at Flower Press and used for crafting in Electronics (5), Thunderstrike (5), Miner Scroll (5), Crystal Pickaxe (10), Crystal Sword (10), Crystal Bow (50), Crystal Boots (20), Crystal Gloves (30), Crystal Wallet (30) and Shrine",
            "Demon Horn" to "Dropped by Demons and Flaming Skulls and used in crafting for Demon Scroll (5), Demon Pickaxe (20), Demon Sword (30), Demon Wallet (30), Demon Bow (20) and Demon Gloves (30)",
            "Fiber" to "Gets dropped by Sheeps and Cotton Plants and is used in crafting for Thread (2), Iron Ore (2), Cotton Seeds (3), Bed (10) and Sewing Station",
            "Flower" to "Gets dropped by Flowers and used in crafting for Iron Ore (2), Gold Ore (2), Coal (2), Crystal (2), Sand (2), Paper (4), Animal Feed (4), Healing Potion (10), Ana's Delight (5), Slime Gloves (15), Moldy Book (10), Small Backpack (10), Flower Pot (1), Cauldron and Flower Press",
            "Gold Ore" to "Gets dropped by Gold Ores and gets crafted by Flower Presses and is used in crafting for Gold Ingot (2) and Yellow Dye (1)",
            "Iron Ore" to "Gets dropped by Iron Ores and gets crafter by Flower Pressed and is used in crafting for Iron Ingot(2) and Blue Dye(1)",
            "Golden Egg" to "Gets dropped by chickens and is used in crafting for Demon Wallet(1)",
            "Hide" to "Gets dropped by Boar, Cow, Sheep and Magic Stag and is used in crafting for Leather(2)",
            "Jelly" to "Gets dropped by Slimes and is used in crafting for Green Pigment (5), Bomb (2), Animal Feed (4), Lime Dye (1), Slime Pickaxe (20), Slime Sword (20), Slime Bow (25), Slime Boots (20), Slime Gloves (30), Slimy Tome (10), Slime Floor (4), Slime Gate (12), Slime Wall (8), Slime Sigil (500)",
            "Lavender" to "Gets dropped by Lavender Flower and  is used in crafting for Purple Pigment (5), Mandragora (5), Crystal Gloves (15), Glacial Scriptures (15), Nomad's Shovel (5)",
            "Legendary Gem" to "Gets dropped by Sigil Bossed and is used in crafting in Cosmic Steel (2), Cosmic Sword (15), Void Wallet (2), Cosmic Wallet (5), Cosmic Gloves (5), Cosmic Amulet (5)",
            "Nightshade" to "Gets dropped by Nightshade Flowers and is used in crafting in Purple Pigment (5), Purple Dye (1), Liquid Luck (5), Greedy Mixture (5), Crystal Boots (20), Skull Gloves (15), Necronomicon (15), Water Shovel (5)",
            "Obsidian" to "Gets dropped by Obsidian Deposits and is used in crafting for Electronics (5), Locomotive (5), Star Scroll (10), Demon Bow (20), Demon Boots (30)",
            "Onyx Relic" to "Gets dropped by Dig Spots in the void and Void Chests is used in crafting for Nuclear Machineries",
            "Poop" to "Gets dropped by animals and is used in crafting for Landfills(2) and Animal Feed(4)",
            "Sand" to "Gets dropped by Fish Traps and Dig Spots and gets crafting in the Flower Press and is used in crafting in Crystal(2), Glass(2), Landfill(2)",
            "Star Fragment" to "Randomly drops during night and is used in crafting for Cosmic Steel (2), Animal Lure (1), Void Portal (1), Crystal Wallet (1), Spirit Orb (5), Meteor Rod (10), Storm Rod (10), Blizzard Rod (10), Death Rod (10), Cosmic Bow (5), Cosmic Boots (5), Slime Sigil (10), Skull Sigil (10), Beet Sigil (10)",
            "Stone" to "Gets dropped by nearly everything and is used in crafting for Brick (2), Arrow (1), Gray Dye (1), Stone Floor (2), Stone Gate (6), Stone Wall (4), Furnace, Masonry Table",
            "Toxic Sludge" to "Gets dropped by Toxic Guardians and Void chests and is used in crafting for Nuclear Sword (30), Nuclear Wallet (20), Nuclear Gloves (20), Nuclear Fuel Cell (10)",
            "Uranium" to "Gets dropped by Uraniom Ore in the Void and Void chests and is used in crafting for Nuclear Pickaxe (50),  Nuclear Codex (100), Nuclear Fuel Cell (10),Toxic Sigil (50)",
            "Voidstone" to "Gets dropped by Voidstone Rocks in the Void and is used in crafting in  Void Steel (5), Void Bow (20), Void Boots (30), Void Wallet (15)",
            "Void Rose" to "Gets dropped from Void Rosed in the void and is used in crafting in Robotic Shovel (5),  Void Guide (30), Void Gloves (15), Void Boots (30)",
            "Wheat" to "Gets dropped by Wheat Plants and is used in crafting in Gold Ore (2), Flour (4), Healing Potion (10), Wheat Seeds (3), Golden Gloves (15)",

            "Arrow" to "Gets crafting in Forge and can get dropped by Digging Spots",
            "Atomic Bomb" to "Gets crafted in a Factory",
            "Bomb" to "Gets  crafted in Cauldron",
            "Bottle" to "Gets crafting in a Forge and is used for catching bugs aswell as for crafting in Bottled Oil(1)",
            "Brick" to "Gets crafted in a Furnace",
            "Coin" to "Gets crafted in a Forge and is the main Currency",
            "Cosmic Steel" to "Gets crafted in a Spirit Forge and is used in crafting in  Obliterator (20), Cosmic Pickaxe (10), Cosmic Sword (15), Cosmic Bow (15), Cosmic Wallet (5), Cosmic Gloves (10), Cosmic Boots (5), Magnum Opus (5), Cosmic Amulet (10), Cosmic Floor (1), Cosmic Gate (3), Cosmic Wall (2)  Beet Sigil (2)",
            "Electronics" to "Gets crafed in a Fatcory and is used in crafting in  Void Steel (2), EMP Grenade (1), Droid (2), Void Portal (1), Demon Pickaxe (10), Demon Sword (10), Demon Amulet (15), Robotic Shovel (10), Demon Bow (20), Electronic Floor (1), Electronic Gate (3), Electronic Wall (2), Slime Sigil (2), Mining Rod, Power Plant",
            "EMP Grenade" to "Gets crafted in a Factory and is used in crafting in Atomic Bomb (1)",
            "Fiberglass" to "Gets crafted a Factory and is used in crafting in Droid (2), Void Portal (1), Tycoon Backpack (5), Obliterator (20), Void Wallet (15), Cosmic Wallet (10), Demon Gloves (15), Void Gloves (15), Cosmic Gloves (15), Demon Boots (10), Void Boots (15), Cosmic Boots (10), Void Guide (15), Magnum Opus (15)",
            "Flour" to "Gets crafted in a Windmill and is used to craft Bread(1) and Cookies(1)",
            "Glass" to "Gets crafted in a Furnace and is used to craft Fiberglass (5), Bottle (2), Builder Scroll (5), Skull Bow (20), Golden Boots (20), Skull Boots (20), Golden Gloves (30), Slimy Tome (30), Golden Wallet (20), Display Case (10), Glass Floor (4), Glass Gate (12), Glass Wall (8), Power Plant, Factory, Lighthouse",
            "Gold Ingot" to "Gets crafted in a Furnace and is used to craft Steel (2), Key (2), Coin (1), Golden Pickaxe (25), Golden Sword (20), Golden Bow (25), Golden Amulet (25), Golden Boots (15), Golden Gloves (20), Slime Wallet (10), Bank",
            "Great Skull" to "Gets dropped by Skeleton Warriors and gets crafted in a Spirit Forge and is used to craft  Void Steel (5), Spike Trap (1), Skull Pickaxe (5), Skull Sword (5), Skull Bow (10), Skull Boots (20), Skull Gloves (30)",
            "Green Pigment" to "Gets crafted in an inscription table and is used in crafting in Sage Scroll (1), Builder Scroll (1), Druid Scroll (1)",
            "Iron Ingot" to "Gets crafted in a furnace and is used in to craft  Steel (2), Key (4), Slime Pickaxe (15), Golden Pickaxe (20), Basic Shovel (20), Slime Sword (20), Slime Bow (15), Slime Amulet (15), Water Shovel (30), Hammer (10), Iron Floor (2), Iron Gate (6), Iron Wall (4), Forge, Sprinkler, Cauldron",
            "Key" to "Used to open chests and gets crafted in a furnace",
            "Furnace" to "Produces a fire strong enough to melt the finest materials",
            "Forge" to "Crafts powerful weapons, Tools, and other trinkets",
            "Sewing Station" to "Crafts attire and accessoires useful for advadventurer",
            "Landfill" to "Gets crafted in a Flower Press out of poop(2)",
            "Locomotive" to "Gets crafted in a factory out Royal Steel(1) and Obisidian(5)",
            "Leather" to "Gets crafted in a Sewing Station and is used in crafting in  Royal Clothing (2), Greedy Mixture (5), Golden Sword (10), Skull Boots (20), Skull Gloves (20), Necronomicon (30), Medium Backpack (20), Skull Wallet (20), Training Dummy (10), Market",
            "Nuclear Fuel Cell" to "Gets crafted in a Factory and is used for crafting in Nuclear Amulet (5), Nuclear Machinery (1), Atomic Bomb (1) and is used as fuel for upgraded machineries",
            "Nuclear Machinery" to "Gets crafted in a Factory and is used for crafting in  Nuclear Pickaxe (10), Nuclear Sword (15), Nuclear Bow (15), Nuclear Wallet (5), Nuclear Gloves (5), Nuclear Boots (5), Nuclear Codex (5), Nuclear Amulet (10)",
            "Paper" to "Gets crafted in an Inscription Table and is used for serveral Magic Items",
            "Plastic" to "Gets crafted in a Factory and is used in crafting in  Fiberglass (2), Hellfire Glyphs (15), Huge Backpack (5), Demon Wallet (15), Robotic Shovel (5), Plastic Floor (1), Plastic Gate (3), Plastic Wall (2)",
            "Purple Pigment" to "Gets crafted in an Inscription Table and is used for crafting several Magic Items",
            "Railroad" to "Gets crafted in a Factory and is used to make a path for the Locomotive",
            "Repair Kit" to "Gets crafted in a factory and is used to repairs every structure on the screen",
            "Royal Clothing" to "Gets crafted in a Sewing Station and is used in crafting for Plastic (1), Crystal Boots (10), Crystal Gloves (15), Glacial Scriptures (15), Big Backpack (5), Crystal Wallet (15)",
            "Royal Steel" to "Gets crafted in a  Furnace and is used in crafting for Electronics (2), Locomotive (1), Crystal Pickaxe (10, Crystal Sword (10), Crystal Bow (25) Crystal Amulet Crystal Amulet (15) Royal Shovel (10), Royal Floor (1), Royal Gate (3), Royal Wall (2), Factory, Royal Steel, Slot Machine, Sigil Maker",
            "Spike Trap" to "Gets crafte in a Forge and it damages nearby entities",
            "Spirit Orb" to "Gets crafted in a Spirit Forge and is used to upgrade the players stats",
            "Steel" to "Gets crafted in a Furnace and is used for crafting in Royal Steel (1), Transmutation (1), Bomb (1), Repair Kit (1), Spike Trap (2), Railroad (1), Dragon Philtre (1), Skull Pickaxe (15), Skull Sword (15), Skull Bow (20), Skull Amulet (25), Nomad's Shovel (20), Fishing Rod (5), Steel Floor (2), Steel Gate (6), Steel Wall (4), Flower Press, Vault, Bank, Lighthouse, Shrine, Spirit Forge",
            "Sugar" to "Gets crafted in a Mill and is used for crafting in Cookie (1) Ice Cream (1) Ana's Delight (5)",
            "Thread" to "Gets crafted in a Sewing Station and is used for crafting in Leather (2), Royal Clothing (4), Bottle (1), Golden Bow (25), Slime Boots (20), Slime Gloves (30), Moldy Book (30), Small Backpack (10), Slime Wallet (30), Fishing Rod (10) Signpost Signpost (5), Windmill",
            "Void Portal" to "Gets crafted in a Sigil Maker and is used to teleport into the Void Biome",
            "Void Steel" to "Gets crafted in a Spirit Forge and is used for crafting in Cosmic Steel (2), Void Pickaxe (10), Void Sword (15), Void Bow (20), Void Amulet (10), Void Floor (1) Void Wall Void Wall (2), Void Gate (3), Skull Sigil (2)",
            "Slime Sigil" to "Spawns the Slime Boss",
            "Skull Sigil" to "Spawns the Skull Boss",
            "Beet Sigil" to "Spawn the Beet Boss",
            "Toxic Sigil" to "Spawns the Toxic Boss",

            "Amethyst" to "Shiny Material needed for royal items",
            "Emerald" to "Shiny Material needed for royal items",
            "Ruby" to "Shiny Material needed for royal items",
            "Topaz" to "Shiny Material needed for royal items",

            "Beet" to "Gives you 10 Energy",
            "Berry" to "Gives you 5 Energy",
            "Bottled Milk" to "Gives you 15 Energy and heals 1 heart",
            "Cactus Fruit" to "Gives you 10 Energy",
            "Citrus" to "Gives you 5 Energy",
            "Egg" to "Gives you 10 Energy",
            "Fish" to "Gives you 10 Energy",
            "Hot Pepper" to "Gives you 15 Energy",
            "Meat" to "Gives you 10 Energy",
            "Pumpkin" to "Gives you 20 Energy",
            "Seaweed" to "Gives you 5 Energy",

            "Mining Rod" to "Automatically destroys nearby resources",
            "Ballista" to "Shoots nearby monsters",
            "Flower Press" to "Crafts stuff out of flowers",
            "Offshore Drill" to "Crafts Bottled Oil out of a Bottle",
            "Factory" to "Used to craft more advanced items then the furnace",
            "Power Plant" to "Boosts the speed of nearby structures",
            "Bread" to "Gives you 35 Energy",
            "Cheese" to "Gives you 75 Energy",
            "Cooked Fish" to "Gives you 20 Energy",
            "Cooked Meat" to "Gives you 20 Energy",
            "Mayonnaise" to "Gives you 28 Energy",
            "Cookie" to "Gives you 65 Energy",
            "Fruit Salad" to "Gives you 40 Energy",
            "Ice Cream" to "Gives you 105 Energy",
            "Meat Skewer" to "Gives you 50 Energy",
            "Pizza" to "Gives you 110 Energy",
            "Sandwich" to "Gives you 140 Energy",
            "Soup" to "Gives you 105 Energy",
            "Sushi" to "Gives you 20 Energy"

        )
        // Item name to sale value. The values are kept as strings because they go straight into a
        // TextView and are never parsed or compared as numbers. Furnace, Forge, Sewing Station,
        // Mining Rod, Ballista, Flower Press, Offshore Drill, Factory and Power Plant appear in
        // the other maps but not here, so they fall into the "No Value" branch below. For example,
        // "Golden Egg" shows 300 and "Sushi" shows 4.
        val valueMap = mapOf<String, String>(
            "Bone" to "4",
            "Cinderbloom" to "8",
            "Coal" to "2",
            "Crystal" to "5",
            "Demon Horn" to "9",
            "Fiber" to "1",
            "Flower" to "1",
            "Gold Ore" to "2",
            "Iron Ore" to "1",
            "Golden Egg" to "300",
            "Hide" to "2",
            "Jelly" to "2",
            "Lavender" to "5",
            "Legendary Gem" to "200",
            "Nightshade" to "4",
            "Obsidian" to "8",
            "Onyx Relic" to "400",
            "Poop" to "2",
            "Sand" to "1",
            "Star Fragment" to "50",
            "Stone" to "1",
            "Toxic Sludge" to "80",
            "Uranium" to "50",
            "Voidstone" to "12",
            "Void Rose" to "12",
            "Wheat" to "1",
            "Arrow" to "2",
            "Atomic Bomb" to "1865",
            "Bomb" to "36",
            "Bottle" to "14",
            "Brick" to "4",
            "Coin" to "1",
            "Cosmic Steel" to "2976",
            "Electronics" to "529",
            "EMP Grenade" to "565",
            "Fiberglass" to "598",
            "Flour" to "5",
            "Glass" to "6",
            "Gold Ingot" to "6",
            "Great Skull" to "24",
            "Green Pigment" to "25",
            "Iron Ingot" to "4",
            "Key" to "28",
            "Landfill" to "6",
            "Locomotive" to "272",
            "Leather" to "8",
            "Nuclear Fuel Cell" to "1300",
            "Nuclear Machinery" to "4676",
            "Paper" to "8",
            "Plastic" to "284",
            "Purple Pigment" to "55",
            "Railroad" to "29",
            "Repair Kit" to "52",
            "Royal Clothing" to "224",
            "Royal Steel" to "232",
            "Spike Trap" to "72",
            "Spirit Orb" to "615",
            "Steel" to "24",
            "Sugar" to "6",
            "Thread" to "2",
            "Void Portal" to "1177",
            "Void Steel" to "1238",
            "Slime Sigil" to "2558",
            "Skull Sigil" to "4976",
            "Beet Sigil" to "7452",
            "Toxic Sigil" to "3000",
            "Amethyst" to "50",
            "Emerald" to "50",
            "Ruby" to "50",
            "Topaz" to "50",

            "Beet" to "2",
            "Berry" to "1",
            "Bottled Milk" to "15",
            "Cactus Fruit" to "2",
            "Citrus" to "1",
            "Egg" to "2",
            "Fish" to "2",
            "Hot Pepper" to "3",
            "Meat" to "2",
            "Pumpkin" to "4",
            "Seaweed" to "1",

            "Bread" to "7",
            "Cheese" to "15",
            "Cooked Fish" to "4",
            "Cooked Meat" to "4",
            "Mayonnaise" to "6",
            "Cookie" to "13",
            "Fruit Salad" to "8",
            "Ice Cream" to "21",
            "Meat Skewer" to "10",
            "Pizza" to "22",
            "Sandwich" to "28",
            "Soup" to "21",
            "Sushi" to "4"
        )
        // Item name to recipe image URL. Only these 19 names have a recipe image; for every other
        // name the recipe view is left exactly as the layout defines it.
        val recipeImageMap: Map<String, String> = mapOf(
            "Arrow" to "https://images.example/recipes/arrow.png",
            "Atomic Bomb" to "https://images.example/recipes/atomic_bomb.png",
            "Bomb" to "https://images.example/recipes/bomb.png",
            "Bottle" to "https://images.example/recipes/bottle.png",
            "Coin" to "https://images.example/recipes/coin.png",
            "Cosmic Steel" to "https://images.example/recipes/cosmic_steel.png",
            "Electronics" to "https://images.example/recipes/electronics.png",
            "EMP Grenade" to "https://images.example/recipes/emp_grenade.png",
            "Fiberglass" to "https://images.example/recipes/fiberglass.png",
            "Flour" to "https://images.example/recipes/flour.png",
            "Glass" to "https://images.example/recipes/glass.png",
            "Gold Ingot" to "https://images.example/recipes/gold_ingot.png",
            "Great Skull" to "https://images.example/recipes/great_skull.png",
            "Green Pigment" to "https://images.example/recipes/green_pigment.png",
            "Iron Ingot" to "https://images.example/recipes/iron_ingot.png",
            "Key" to "https://images.example/recipes/key.png",
            "Furnace" to "https://images.example/recipes/furnace.png",
            "Forge" to "https://images.example/recipes/forge.png",
            "Sewing Station" to "https://images.example/recipes/sewing_station.png"
        )

        // The single input to the whole screen. It is null when the starting Intent carries no
        // "name" extra. In that case every map lookup below misses: the title and description are
        // empty, the value reads "No Value", no recipe image is loaded, and the icon lookup finds
        // no URL.
        val resultName = intent.getStringExtra("name")

        // The title view's text is read back at the end as the key for the icon. That makes the
        // title part of the lookup, not just a display.
        val title = findViewById<TextView>(R.id.title)
        // The title is set from the raw extra without trimming or changing case. Because the icon
        // lookup later reads this text back, this assignment has to stay before that lookup, and
        // anything added to the title text, such as a prefix, would make the icon lookup miss.
        title.setText(resultName)

        // The description view receives map text as-is. No fallback message is supplied here,
        // unlike the value view below.
        val desc = findViewById<TextView>(R.id.description)

        // Indexing the map returns null for an unknown name, and TextView.setText treats null as
        // empty text rather than throwing. A missing description therefore shows as a blank area;
        // for example, any name spelled differently from its key, such as "emp grenade", gets no
        // text.
        desc.setText(description[resultName])

        // The value view shows either the mapped value or a fixed fallback, never empty text,
        // because of the check that follows.
        val value = findViewById<TextView>(R.id.value)

        // containsKey is checked first so that a missing name gets explicit placeholder text
        // instead of an empty view. For example, "Furnace" has a description and an icon but no
        // valueMap entry, so its screen reads "No Value", while "Bomb" reads "36".
        if (valueMap.containsKey(resultName)) {
            // Inside this branch the lookup cannot miss, and every value stored in the map is a
            // non-null string, so the view always gets real text here.
            value.setText(valueMap[resultName])
        }
        else {
            // Placeholder for every name without a value entry, including a null name, since a map
            // built with mapOf contains no null key.
            value.setText("No Value")
        }

        //recipe
        if (recipeImageMap.containsKey(resultName)) {
            // Looked up only when there is a recipe URL. This img is scoped to the if block and is
            // a different variable from the icon img declared after it.
            val img = findViewById<ImageView>(R.id.recipe)
            // Doubles the drawn width around the view's pivot, which is its center unless set
            // elsewhere. Scaling changes only how the view is drawn, not the space layout reserves
            // for it, so the enlarged image can overlap neighbouring views.
            img.scaleX = 2F
            // The vertical factor matches the horizontal 2F so the recipe image keeps its
            // proportions. With different values the image would appear stretched.
            img.scaleY = 2F
            // Picasso.get() returns the shared Picasso instance. The image is fetched
            // asynchronously and placed into the view when it arrives, possibly after onCreate has
            // returned, and the 2x scale set above applies to whatever image ends up there.
            Picasso.get().load(recipeImageMap[resultName]).into(img)
        }

        // A second variable named img in the outer scope. The recipe's img was local to its if
        // block, so the two do not clash, and this one always refers to the item icon.
        val img = findViewById<ImageView>(R.id.itemIcon)

        // The icon key is the title's current text, not resultName, so it depends on the title
        // still holding exactly the extra set earlier. A name absent from imageMap, or a null name
        // that leaves the title empty, passes a null URL to Picasso, and the icon view keeps
        // whatever the layout gives it. Unlike the recipe block, this load runs for every name.
        Picasso.get().load(imageMap[title.text]).into(img)


    }
}
