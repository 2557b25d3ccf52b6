package com.peldaza.music.video

import androidx.constraintlayout.motion.widget.MotionLayout
import com.peldaza.music.R
import com.peldaza.music.main.MainActivity
import kotlin.math.abs

internal class VideoFragmentSetupClickOnTransitionChangeClosure1x1(private val mainActivity: MainActivity,private val progress:Float) : Runnable {
    override fun run() {
        val mCB1 = mainActivity.findViewById<MotionLayout>(R.id.constraintLayout)
        mCB1.progress = abs(progress)
    }
}
