package com.peldaza.music.music

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class HeadsetPlugReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!isInitialStickyBroadcast && intent.action == Intent.ACTION_HEADSET_PLUG) {
            // only the unplugging of the headset pauses the song
            if (intent.getIntExtra("state", -1) == 0) {
                context.sendIntent("com.peldaza.fluty.action.PAUSE")
            }
        } else if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            context.sendIntent("com.peldaza.fluty.action.PAUSE")
        }
    }
}
