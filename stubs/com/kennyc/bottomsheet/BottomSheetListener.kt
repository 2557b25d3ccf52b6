// Stand-in for kennyc BottomSheet (com.kennyc.bottomsheet), not the real library:
// written for this project from what its code calls.
package com.kennyc.bottomsheet

import android.view.MenuItem

/** Told when a BottomSheetMenuDialogFragment is shown, when one of its items is chosen, and when it goes away. */
interface BottomSheetListener {
    fun onSheetShown(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?)

    fun onSheetItemSelected(bottomSheet: BottomSheetMenuDialogFragment, item: MenuItem, `object`: Any?)

    /** [dismissEvent] is one of the BottomSheetMenuDialogFragment.DISMISS_EVENT_* values. */
    fun onSheetDismissed(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?, dismissEvent: Int)
}
