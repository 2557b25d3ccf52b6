package com.peldaza.music.music

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ControlActionsListener : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (val action = intent.action) {
            "com.peldaza.fluty.action.PLAYPAUSE", "com.peldaza.fluty.action.FINISH" -> context.sendIntent(action)
        }
    }
}
