/*
 * Tells the user that the entered mail or password was wrong, using a single button that only
 * closes the dialog. A new styled, non-cancelable Dialog is built on each call, and its
 * description text is overridden when a Language is given.
 */
package com.peldaza.music.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.peldaza.music.R
import com.peldaza.music.api.model.Language

object LoginErrorDialog {
    fun show(context: Context, language: Language?) {
        // Theme_Dialog styles this window, unlike the confirmation dialogs, which use the default
        // theme.
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_login_error)
        val layout = dialog.window!!.decorView
        layout.setBackgroundResource(android.R.color.transparent)
        dialog.show()

        language?.run {
            layout.findViewById<TextView>(R.id.textViewDescription).text = incorrect_mail_pass
        }

        // The button text is never changed here, so it keeps the layout's own label.
        layout.findViewById<TextView>(R.id.textViewYes).setOnClickListener {
            dialog.dismiss()
        }
    }
}
