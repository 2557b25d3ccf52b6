/*
 * Receives the trimmed, non-empty name confirmed in AddDialog.
 */
package com.peldaza.music.dialog

interface AddCallBack {
    fun onAdd(name: String)
}
