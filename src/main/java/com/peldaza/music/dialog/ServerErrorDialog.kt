/*
 * Shows an error dialog that cannot be cancelled, so only its yes button closes it; when a
 * Language is supplied, its server_error text replaces the layout's description.
 */
package com.peldaza.music.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.peldaza.music.R
import com.peldaza.music.api.model.Language

object ServerErrorDialog {

    fun show(context: Context, data: Language? = null) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_server_error)
        dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()
        // With null data, the layout's own description stays; the text is applied after show().
        data ?.let {
            dialog.findViewById<TextView>(R.id.textViewDescription).text = it.server_error
        }
        dialog.findViewById<TextView>(R.id.textViewYes).setOnClickListener {
            dialog.dismiss()
        }
    }
}
