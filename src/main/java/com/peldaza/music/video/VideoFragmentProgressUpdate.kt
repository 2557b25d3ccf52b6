/*
 * Runnable that sets the activity's MotionLayout progress to the absolute value of the given
 * progress, so -0.4 becomes 0.4.
 */
package com.peldaza.music.video

import androidx.constraintlayout.motion.widget.MotionLayout
import com.peldaza.music.R
import com.peldaza.music.main.MainActivity
import kotlin.math.abs

internal class VideoFragmentProgressUpdate(private val mainActivity: MainActivity,private val progress:Float) : Runnable {
    override fun run() {
        mainActivity.findViewById<MotionLayout>(R.id.constraintLayout).progress = abs(progress)
    }
}
