/*
 * Serves as the start screen. Each launch bumps a launch counter kept in private shared
 * preferences, and at one counter value it asks the user for an opinion, sending them to the store
 * page or a feedback form. It then inflates the main layout and wires its buttons and images to
 * other screens. Three of those controls open the same items activity and differ only in the
 * "name" extra they pass.
 */
package com.melvirel.foragercompanion

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the ads SDK with an empty completion callback, so nothing in this method waits
        // for it to finish.
        MobileAds.initialize(
            this
        ) { }

        val sharedP = getSharedPreferences("label", Context.MODE_PRIVATE)
        // Ask for a rating on the fifth launch
        if (sharedP.getInt("opened", 0) == 5) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you like this app?")
                .setPositiveButton(
                    "Yeah"
                ) { dialog, id ->
                    val play = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.melvirel.foragercompanion.foragercompanion"
                        )
                    )
                    startActivity(play)
                }
                .setNegativeButton(
                    "No"
                ) { dialog, id ->
                    val google = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://docs.google.com/forms/d/e/1FAIpQLSePDti-NiF04dgx7TfUBUEgblMIrhO-OdRGtOMjbMs5WL9ceg/viewform"
                        )
                    )
                    startActivity(google)
                }
            builder.create()
            builder.show()
        }
        val editor = sharedP.edit()
        // Reads the counter again and stores it plus one; for example, 5 becomes 6, which stops
        // the prompt from matching on later launches.
        editor.putInt("opened", sharedP.getInt("opened", 0) + 1)
        // commit writes synchronously, so the new count is stored before the layout is built.
        editor.commit()
        // Must come before the findViewById calls below. Without it they would find no views, and
        // the non-null assignments would fail.
        setContentView(R.layout.activity_main)
        val items = findViewById<Button>(R.id.items)
        items.setOnClickListener(View.OnClickListener {
            // Make an intent to the activity
            val intent = Intent(
                this@MainActivity,
                com.melvirel.foragercompanion.items::class.java
            )
            // The "name" extra tells the items activity which list to show. The structures and
            // food controls open the same class with their own keys.
            intent.putExtra("name", "items")
            // Start the intent
            startActivity(intent)
        })
        val imageViewStructure = findViewById<ImageView>(R.id.imageViewStructure)
        imageViewStructure.setOnClickListener(View.OnClickListener {
            // Make an intent to the activity
            val intent = Intent(
                this@MainActivity,
                com.melvirel.foragercompanion.items::class.java
            )
            intent.putExtra("name", "structures")
            // Start the intent
            startActivity(intent)
        })
        //Food
        val foodImgView = findViewById<Button>(R.id.foodImgView)
        foodImgView.setOnClickListener {
            // Make an intent to the activity
            val intent = Intent(
                this@MainActivity,
                com.melvirel.foragercompanion.items::class.java
            )
            intent.putExtra("name", "food")
            // Start the intent
            startActivity(intent)
        }
        //Mod
        val modImgView = findViewById<ImageView>(R.id.modImgView)
        modImgView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens Mods with no extras, unlike the three items entries.
                startActivity(Intent(this@MainActivity, Mods::class.java))
            }
        })
        val changelogBtn = findViewById<Button>(R.id.Changelog)
        changelogBtn.setOnClickListener(View.OnClickListener {
            // Make an intent to the activity
            val intent = Intent(
                this@MainActivity,
                com.melvirel.foragercompanion.changelog::class.java
            )
            // Start the intent
            startActivity(intent)
        })
        val reportBtn = findViewById<Button>(R.id.bug_report)
        // Opens the same feedback form as the dialog's No answer.
        reportBtn.setOnClickListener(View.OnClickListener {
            // Make an intent to the activity
            val google = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://docs.google.com/forms/d/e/1FAIpQLSePDti-NiF04dgx7TfUBUEgblMIrhO-OdRGtOMjbMs5WL9ceg/viewform"
                )
            )
            // Start the intent
            startActivity(google)
        })
    }
}
