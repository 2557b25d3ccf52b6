/*
 * Parameterless confirmation callback run by the yes button of the dialogs.
 */
package com.peldaza.music.dialog

interface AppCallBack {
    fun onCallBack()
}
