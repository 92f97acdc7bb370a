package com.melvirel.foragercompanion

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * This activity only shows the activity_changelog layout.
 */
class changelog : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_changelog)
    }
}
