// Stand-in for the IronSource mediation SDK, which no registry here serves: it only follows which
// activity is in front.
package com.ironsource.mediationsdk

import android.app.Activity

object IronSource {
    var resumed: Activity? = null

    fun onResume(activity: Activity) {
        resumed = activity
    }

    fun onPause(activity: Activity) {
        if (resumed == activity) resumed = null
    }
}
