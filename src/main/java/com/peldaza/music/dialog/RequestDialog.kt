/*
 * Shows a non-cancelable dialog with an editable field prefilled with name, and passes the trimmed
 * text to addCallBack.onAdd when yes is pressed. Both buttons hide the keyboard before dismissing,
 * and Language strings, when given, replace the button and header labels.
 */
package com.peldaza.music.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldaza.music.R
import com.peldaza.music.api.hideKeyboard
import com.peldaza.music.api.model.Language

object RequestDialog {

    fun show(context: Context, addCallBack : AddCallBack, name : String, language: Language?) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_request)
        dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.findViewById<EditText>(R.id.editTextName).setText(name)
        // When the layout itself gains focus, the soft keyboard is hidden through the dialog's
        // decor view.
        dialog.findViewById<ConstraintLayout>(R.id.constraintLayout).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard(dialog.window!!.decorView,context)
            }
        }
        language?.let {
            dialog.findViewById<TextView>(R.id.textViewYes).text = language.yes
            dialog.findViewById<TextView>(R.id.textViewNo).text = language.close
            dialog.findViewById<TextView>(R.id.tvHeader1).text = language.enter_song
        }
        dialog.show()
        // These input settings are applied after show(), combining sentence capitalisation with
        // multi-line entry so the field can wrap over several lines.
        dialog.findViewById<EditText>(R.id.editTextName).isSingleLine = false
        dialog.findViewById<EditText>(R.id.editTextName).inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        dialog.findViewById<TextView>(R.id.textViewYes).setOnClickListener {
            // Blank or whitespace-only input is ignored, so the dialog stays open and onAdd is not
            // called; for example, "  song " is sent as "song".
            if (dialog.findViewById<EditText>(R.id.editTextName).text.toString().trim() != "") {
                addCallBack.onAdd(dialog.findViewById<EditText>(R.id.editTextName).text.toString().trim())
                hideKeyboard(dialog.window!!.decorView,context)
                dialog.dismiss()
            }
        }
        dialog.findViewById<TextView>(R.id.textViewNo).setOnClickListener {
            hideKeyboard(dialog.window!!.decorView,context)
            dialog.dismiss()
        }
    }
}
