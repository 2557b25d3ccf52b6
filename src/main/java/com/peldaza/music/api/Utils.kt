/*
 * Provides small stateless helpers for the UI and player: keyboard hiding, a network check, click
 * wrapping through SafeClickListener, a thumbnail fallback, and number, duration and text
 * formatting.
 */
package com.peldaza.music.api

import android.content.Context
import android.graphics.Paint
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.peldaza.music.api.model.Song
import java.util.Locale

const val APP_ID = 6
const val LOGIN_CLASS = "com.peldaza.music.login.login.LoginActivity"

fun hideKeyboard(view: View, context: Context) {
    view.apply {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun isNetworkAvailable(context: Context):Boolean{
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Checks only that some network is active, not that it can reach the internet.
    return connectivityManager.activeNetwork != null
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}


fun Song.getThumbnail(): String {
    // An empty image falls back to the YouTube default thumbnail, with url placed in the path as
    // the video segment.
    return if (this.image == "") {
        "https://img.youtube.com/vi/${this.url}/default.jpg"
    }else{
        this.image
    }
}


fun Int.getView(): String {

    if (this < 1000)
        return "$this"
    // Division truncates rather than rounds, so 1999 gives "1 K" and 2500000 gives "2 M".
    if (this < 1000000)
        return "${this/1000} K"
    return "${this/1000000} M"
}


fun Int.getFormattedDuration(): String {
    val sb = StringBuilder(8)
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val seconds = this % 60

    // Hours are shown only from 3600 seconds up, so 3725 gives "01:02:05" and 125 gives "02:05".
    if (this >= 3600) {
        sb.append(String.format(Locale.getDefault(), "%02d", hours))
            .append(":")
    }

    sb.append(String.format(Locale.getDefault(), "%02d", minutes))
        .append(":")
        .append(String.format(Locale.getDefault(), "%02d", seconds))

    return sb.toString()
}


fun String.toShortString(length : Int):String{
    var newsString = ""
    // A string at least length long keeps length-1 characters plus an ellipsis, so "abcdef" with 4
    // gives "abc…", a result of exactly length characters.
    if(this.length>=length){
        newsString = "".plus(
            this.subSequence(0,length-1)
        )
        return newsString.plus("\u2026")
    }else{
        return this
    }
}


fun Int.isCodeFail():Boolean{
    return  when (this) {
        // Only these codes count as failures, so any other code, including 5xx, returns false.
        400, 401, 402, 403, 404 -> {true}
        else -> {false}
    }
}
