// Stand-in for kennyc BottomSheet (com.kennyc.bottomsheet), not the real library:
// written for this project from what its code calls.
package com.kennyc.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog at the bottom of the screen listing the visible items of a menu resource, one title a
 * row. Choosing an item tells the listener (with the object given to the Builder) and closes the
 * sheet; the listener also hears when the sheet is shown and when it is dismissed.
 */
class BottomSheetMenuDialogFragment : DialogFragment() {

    companion object {
        /** The sheet closed because an item was chosen. */
        const val DISMISS_EVENT_ITEM_SELECTED = 1

        /** The sheet closed without a choice (back, a touch outside, or dismiss()). */
        const val DISMISS_EVENT_MANUAL = 2

        private const val ARG_SHEET = "com.kennyc.bottomsheet.sheet"
        private const val ARG_DARK = "com.kennyc.bottomsheet.dark"
    }

    private var listener: BottomSheetListener? = null
    private var obj: Any? = null
    private var dismissEvent = DISMISS_EVENT_MANUAL

    /** The menu the sheet lists, inflated from the Builder's sheet resource. */
    private lateinit var menu: Menu

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dark = requireArguments().getBoolean(ARG_DARK)
        menu = PopupMenu(context, View(context)).menu
        MenuInflater(context).inflate(requireArguments().getInt(ARG_SHEET), menu)

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(listView(context, dark))
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(if (dark) Color.rgb(0x21, 0x21, 0x21) else Color.WHITE))
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.setOnShowListener { listener?.onSheetShown(this, obj) }
        return dialog
    }

    private fun listView(context: Context, dark: Boolean): View {
        val dp = context.resources.displayMetrics.density
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setPadding(0, (8 * dp).toInt(), 0, (8 * dp).toInt())
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (!item.isVisible) continue
            val row = TextView(context)
            row.text = item.title
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            row.setTextColor(if (dark) Color.WHITE else Color.BLACK)
            row.alpha = if (item.isEnabled) 1f else 0.4f
            row.minHeight = (48 * dp).toInt()
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding((16 * dp).toInt(), 0, (16 * dp).toInt(), 0)
            row.isEnabled = item.isEnabled
            row.setOnClickListener { onItemChosen(item) }
            list.addView(row, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val scroll = ScrollView(context)
        scroll.addView(list)
        return scroll
    }

    private fun onItemChosen(item: MenuItem) {
        listener?.onSheetItemSelected(this, item, obj)
        dismissEvent = DISMISS_EVENT_ITEM_SELECTED
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations == true) return
        val l = listener
        listener = null
        l?.onSheetDismissed(this, obj, dismissEvent)
    }

    /**
     * Sets up a sheet: [sheet] is the menu resource to list, [listener] hears what happens to it,
     * [object] is handed back to the listener with every call.
     */
    class Builder(
        private val context: Context,
        private val sheet: Int = -1,
        private val listener: BottomSheetListener? = null,
        private val `object`: Any? = null,
    ) {
        private var dark = false

        /** Shows the sheet light text on a dark background. */
        fun dark(): Builder {
            dark = true
            return this
        }

        fun show(manager: FragmentManager, tag: String? = null) {
            require(sheet != -1 && context.resources.getResourceTypeName(sheet) == "menu") {
                "The sheet must be a menu resource"
            }
            val fragment = BottomSheetMenuDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_SHEET, sheet)
                putBoolean(ARG_DARK, dark)
            }
            fragment.listener = listener
            fragment.obj = `object`
            fragment.show(manager, tag)
        }
    }
}
