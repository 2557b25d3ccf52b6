/*
 * Keeps login, playback and equalizer settings in one Kotpref-backed preferences file. Each
 * property reads and writes its own named key, with strings defaulting to empty and integers to 0.
 */
package com.peldaza.music.api

import com.chibatching.kotpref.KotprefModel

object SharePreference : KotprefModel() {
    /**
     * Every property below is stored in the preferences file of this name, so changing it leaves
     * values saved earlier unread.
     */
    override val kotprefName = "fluty_settings"

    var token by stringPref("","token")
    var language_code by stringPref("","language_code")
    var email by stringPref("","email")
    var firebase_token by stringPref("","firebase_token")
    var equalizer by intPref(0,"equalizer")
    var sleep_time by intPref(0,"sleep_time")
    var play_from by intPref(0,"play_from")
    var play_album_id by intPref(0,"play_album_id")
    var play_song_id by intPref(0,"play_song_id")
    var my_album_id by intPref(0,"my_album_id")
    var album_id by intPref(0,"album_id")
    var song_id by intPref(0,"song_id")
    var is_pay by intPref(0,"is_pay")
    var skip_login by intPref(0,"skip_login")
    var repeat_mode by intPref(0,"repeat_mode")
    var first_play by intPref(0,"first_play")



}
