/*
 * Shows a modal dialog whose text field starts with the given name and passes the user's entry to
 * AddCallBack.onAdd on confirmation. Each call to show builds a new Dialog, so calls share no
 * state. Labels come from the optional Language; when it is null, the layout's own texts stay. The
 * confirm button ignores blank input and leaves the dialog open, while the close button hides the
 * keyboard and dismisses without calling back.
 */
package com.peldaza.music.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldaza.music.R
import com.peldaza.music.api.hideKeyboard
import com.peldaza.music.api.model.Language

object AddDialog {

    fun show(context: Context, addCallBack: AddCallBack, name: String, language: Language?) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close it, so only the two buttons end the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_add)
        // All later lookups search this decor view, which holds the inflated layout.
        val layout = dialog.window!!.decorView
        layout.setBackgroundResource(android.R.color.transparent)
        layout.findViewById<EditText>(R.id.editTextName).setText(name)

        // When the container takes focus, for example after a tap away from the field, the soft
        // keyboard is hidden.
        layout.findViewById<ConstraintLayout>(R.id.constraintLayout)
            .setOnFocusChangeListener { _, hasFocus -> if (hasFocus) hideKeyboard(layout, context) }

        language?.run {
            layout.findViewById<TextView>(R.id.textViewYes).text = yes
            layout.findViewById<TextView>(R.id.textViewNo).text = close
            layout.findViewById<TextView>(R.id.tvHeader1).text = enter_album
        }

        dialog.show()

        layout.findViewById<TextView>(R.id.textViewYes).setOnClickListener {
            // Input such as "   " trims to "", so the tap does nothing and the dialog stays open.
            if (layout.findViewById<EditText>(R.id.editTextName).text.toString()
                    .trim() != ""
            ) {
                addCallBack.onAdd(layout.findViewById<EditText>(R.id.editTextName).text.toString()
                    .trim())
                // The keyboard is hidden before dismissal so it does not stay up over the screen
                // beneath.
                hideKeyboard(layout, context)
                dialog.dismiss()
            }
        }

        layout.findViewById<TextView>(R.id.textViewNo).setOnClickListener {
            hideKeyboard(layout, context)
            dialog.dismiss()
        }
    }
}
