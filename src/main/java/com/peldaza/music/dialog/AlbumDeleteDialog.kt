/*
 * Asks the user to confirm an album deletion and runs the AppCallBack only when they agree. Each
 * call creates a non-cancelable Dialog, shows it, and then, if a Language is given, replaces the
 * button and header texts. Declining just dismisses, so the caller hears nothing in that case.
 */
package com.peldaza.music.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.peldaza.music.R
import com.peldaza.music.api.model.Language

object AlbumDeleteDialog {
    fun show(context: Context, language: Language?, callback: AppCallBack) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_album_delete)
        val layout = dialog.window!!.decorView
        layout.setBackgroundResource(R.color.transparent);
        // Texts are set after show, and the lookups still find the views that setContentView
        // inflated.
        dialog.show()

        language?.run {
            layout.findViewById<TextView>(R.id.textViewYes).text = yes
            layout.findViewById<TextView>(R.id.textViewNo).text = close
            layout.findViewById<TextView>(R.id.tvHeader1).text = delete_album
        }

        layout.findViewById<TextView>(R.id.textViewYes).setOnClickListener {
            // The dialog is closed before the callback runs, so whatever the callback does starts
            // with this dialog gone.
            dialog.dismiss()
            callback.onCallBack()
        }

        layout.findViewById<TextView>(R.id.textViewNo)
            .setOnClickListener { dialog.dismiss() }
    }
}
