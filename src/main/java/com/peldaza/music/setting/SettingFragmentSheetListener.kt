/*
 * Handles taps on the settings bottom-sheet menu by switching on the item id: ordering a song
 * through a dialog and the request view model, sharing or opening the app link, or logging out. It
 * reads and changes state held by SettingFragment (its view, language and view models) and by
 * SharePreference. The fragment must be attached when an item is selected, because requireContext,
 * requireActivity, activity!! and view!! throw otherwise. Ids outside the four handled ones, and
 * the shown and dismissed events, do nothing.
 */
package com.peldaza.music.setting

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.peldaza.music.R
import com.peldaza.music.api.LOGIN_CLASS
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.request.OrderRequest
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.dialog.AddCallBack
import com.peldaza.music.dialog.AppCallBack
import com.peldaza.music.dialog.LogOutDialog
import com.peldaza.music.dialog.RequestDialog
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment

class SettingFragmentSheetListener (
        private val settingFragment: SettingFragment,
) : BottomSheetListener {
    override fun onSheetItemSelected(bottomSheet: BottomSheetMenuDialogFragment, item: MenuItem, `object`: Any?) {
        when (item.itemId) {
            R.id.request -> {
                RequestDialog.show(settingFragment.requireContext(), object : AddCallBack{
                    override fun onAdd(name: String) {
                        // The progress bar is shown before the request starts and hidden in the
                        // reply callback below.
                        settingFragment.view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.VISIBLE
                        // Only the first callback value decides which toast appears; the second is
                        // ignored.
                        settingFragment.requestViewModel.getData(OrderRequest(name)){ isSuccess, _ ->
                            // the user left the screen before the reply
                            if (settingFragment.view == null) return@getData
                            settingFragment.view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
                            if (isSuccess){
                                Toast.makeText(settingFragment.requireContext(), "Song order success", Toast.LENGTH_LONG).show()
                            }else{
                                Toast.makeText(settingFragment.requireContext(), "Song order fail", Toast.LENGTH_LONG).show()
                            }
                        }
                    }

                }, "", settingFragment.language)
            }
            R.id.share -> {
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                sharingIntent.putExtra(Intent.EXTRA_TEXT, settingFragment.getString(R.string.app_link))
                sharingIntent.type = "text/plain"
                // resolveActivity returns null when no installed app accepts a text/plain
                // ACTION_SEND. Skipping startActivity in that case avoids an
                // ActivityNotFoundException, so the tap silently does nothing.
                if (sharingIntent.resolveActivity(settingFragment.activity!!.packageManager) != null) {
                    settingFragment.startActivity(sharingIntent)
                }
            }
            R.id.rate -> {
                settingFragment.openWebPage(settingFragment.getString(R.string.app_link))
            }
            R.id.logout -> {
                // With an empty token, no server call is made. After the dialog's callback fires,
                // the code sets skip_login to 0, starts the activity named by LOGIN_CLASS, and
                // finishes the current one. Class.forName throws if that name does not resolve to
                // a class.
                if (SharePreference.token == ""){
                    LogOutDialog.show(settingFragment.requireActivity(), settingFragment.language, object : AppCallBack {
                        override fun onCallBack() {
                            SharePreference.skip_login = 0
                            settingFragment.startActivity(Intent(
                                    settingFragment.requireActivity(),
                                    Class.forName(LOGIN_CLASS)
                            ))
                            settingFragment.requireActivity().finish()
                        }
                    })
                }else{
                    LogOutDialog.show(settingFragment.requireActivity(), settingFragment.language, object : AppCallBack {
                        override fun onCallBack() {
                            // With a token, the logout request is sent and the progress bar is
                            // shown. This callback neither hides the bar nor navigates.
                            settingFragment.logOutViewModel.getData(TokenRequest())
                            settingFragment.view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.VISIBLE
                        }
                    })
                }
            }
        }

    }

    override fun onSheetShown(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?) {
    }

    override fun onSheetDismissed(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?, dismissEvent: Int) {
    }
}
