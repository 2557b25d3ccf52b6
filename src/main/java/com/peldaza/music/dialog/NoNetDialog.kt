/*
 * Shows a no-network notice whose only button closes it. Unlike LostNetDialog, it keeps no
 * reference, so every call creates and shows another dialog, and several can pile up. When a
 * Language is present, the close label and description replace the layout texts.
 */
package com.peldaza.music.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.peldaza.music.R
import com.peldaza.music.api.model.Language

object NoNetDialog {
    fun show(context: Context, language: Language?) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_no_net)
        val layout = dialog.window!!.decorView
        layout.setBackgroundResource(android.R.color.transparent)
        // Texts are filled in after show; the views already exist from setContentView.
        dialog.show()

        language?.run {
            layout.findViewById<TextView>(R.id.textViewYes).text = close
            // The text holds literal "\n" sequences that stand for line breaks
            layout.findViewById<TextView>(R.id.textViewDescription).text =
                no_net.replace("\\n", System.lineSeparator())
        }

        // Nothing is reported to the caller; the tap only dismisses.
        layout.findViewById<TextView>(R.id.textViewYes).setOnClickListener {
            dialog.dismiss()
        }
    }
}
