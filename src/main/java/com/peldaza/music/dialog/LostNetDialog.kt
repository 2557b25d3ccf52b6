/*
 * Shows a lost-connection notice, keeping the one open dialog in the dialog field so that repeated
 * calls do not stack copies. A call while the field is non-null does nothing. The close button
 * dismisses the dialog and clears the field, which is the only place here that allows a later call
 * to show it again.
 */
package com.peldaza.music.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.peldaza.music.R
import com.peldaza.music.api.model.Language

object LostNetDialog {
    /**
     * Shared across all callers for as long as the process lives, and it holds the Context of the
     * caller that created it.
     */
    var dialog: Dialog? = null

    fun show(context: Context, language: Language?) {
        // Only one lost-connection dialog is shown at a time
        if (dialog == null) {
            dialog = Dialog(context, R.style.Theme_Dialog)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(false)
            dialog?.setContentView(R.layout.dialog_lost_net)
            val layout = dialog?.window!!.decorView
            layout.setBackgroundResource(android.R.color.transparent)
            dialog?.show()

            language?.run {
                layout.findViewById<TextView>(R.id.textViewYes).text = close
                layout.findViewById<TextView>(R.id.textViewDescription).text = lost_net
            }

            layout.findViewById<TextView>(R.id.textViewYes).setOnClickListener {
                dialog?.dismiss()
                // Clearing the field lets the next show call create a fresh dialog.
                dialog = null
            }
        }
    }
}
