/*
 * Holds one language's set of interface strings, which Gson parses from the JSON keys named in
 * SerializedName and Room stores as one row per language_code. Every parameter is a String with an
 * empty default, so Kotlin emits a no-argument constructor for Gson to use. As a result, a JSON
 * object that lacks a key leaves that text empty instead of failing.
 */
package com.peldaza.music.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Without ColumnInfo, Room names each column after its property, so the JSON key login_text lands
 * in a column named login, while the other columns match their JSON keys. As a plain class rather
 * than a data class, two instances with equal text are not equal under equals. Only language_code
 * is var. Inserting a fresh download replaces the whole row for that code, so no field from the
 * older copy survives.
 */
@Entity(tableName = "language")
class Language (
        @SerializedName("language_code")
        @PrimaryKey(autoGenerate = false)
        var language_code: String="",
        @SerializedName("change_language")
        val change_language: String="",
        @SerializedName("play_video_mode")
        val play_video_mode: String="",
        @SerializedName("login_text")
        val login: String="",
        @SerializedName("logout")
        val logout: String="",
        @SerializedName("timer")
        val timer: String="",
        @SerializedName("your_setting")
        val your_setting: String="",
        @SerializedName("yes")
        val yes: String="",
        @SerializedName("delete_album")
        val delete_album: String="",
        @SerializedName("term")
        val term: String="",
        @SerializedName("enter_album")
        val enter_album: String="",
        @SerializedName("enter_song")
        val enter_song: String="",
        @SerializedName("recent_songs")
        val recent_songs: String="",
        @SerializedName("top_view_songs")
        val top_view_songs: String="",
        @SerializedName("new_playlist")
        val new_playlist: String="",
        @SerializedName("playlist_select")
        val playlist_select: String="",
        @SerializedName("home")
        val home: String="",
        @SerializedName("server_error")
        val server_error: String="",
        @SerializedName("incorrect_mail_pass")
        val incorrect_mail_pass: String="",
        @SerializedName("new_song")
        val new_song: String="",
        @SerializedName("new_album")
        val new_album: String="",
        @SerializedName("your_album")
        val your_album: String="",
        @SerializedName("your_playlist")
        val your_playlist: String="",
        @SerializedName("your_like")
        val your_like: String="",
        @SerializedName("your_song")
        val your_song: String="",
        @SerializedName("music_ad")
        val music_ad: String="",
        @SerializedName("next")
        val next: String="",
        @SerializedName("price_descript")
        val price_descript: String="",
        @SerializedName("logout_question")
        val logout_question: String="",
        @SerializedName("login_question")
        val login_question: String="",
        @SerializedName("skip_login")
        val skip_login: String="",
        @SerializedName("close")
        val close: String="",
        @SerializedName("no_net")
        val no_net: String="",
        @SerializedName("lost_net")
        val lost_net: String="",
        @SerializedName("timer_setting")
        val timer_setting: String="",
        @SerializedName("sort_setting")
        val sort_setting: String="",
        @SerializedName("newest")
        val newest: String="",
        @SerializedName("most_popular")
        val most_popular: String="",
        @SerializedName("timer_cancel")
        val timer_cancel: String="",
        @SerializedName("minute")
        val minute: String="",
        @SerializedName("search")
        val search: String="",
        @SerializedName("pay_error")
        val pay_error: String="",
        @SerializedName("album_select")
        val album_select: String=""
)
