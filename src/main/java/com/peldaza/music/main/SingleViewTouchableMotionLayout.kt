package com.peldaza.music.main

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

// The drag is limited to one view by the scene's OnSwipe touchRegionId
class SingleViewTouchableMotionLayout(context: Context, attributeSet: AttributeSet?) :
    MotionLayout(context, attributeSet)
