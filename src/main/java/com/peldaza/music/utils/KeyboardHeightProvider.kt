package com.peldaza.music.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardHeightProvider(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    private val contentView: View = activity.window.decorView
    private var observer: KeyboardHeightObserver? = null
    private var visibleBottom = 0
    private var keyboardHeight = 0

    fun start() {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun close() {
        observer = null
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        // The largest visible bottom seen is the frame without the keyboard
        visibleBottom = maxOf(visibleBottom, rect.bottom)
        val height = visibleBottom - rect.bottom
        if (height != keyboardHeight) {
            keyboardHeight = height
            observer?.onKeyboardHeightChanged(height, activity.resources.configuration.orientation)
        }
    }
}
