/*
 * Handles a click on a View for a PlaySongFragment, branching on whether a token is stored. With
 * an empty token it shows a login dialog; its callback starts the activity class named by
 * LOGIN_CLASS and finishes the host activity. Otherwise it opens a dark bottom sheet built from
 * list_sheet_play_song. Choosing an item first needs network, or a no-network dialog appears
 * instead. Edit opens AddDialog and sends a PlayListUpdateRequest through albumViewModel, and add
 * starts SongSelectActivity. Fragment state such as language, myAlbum and view is read only when
 * the callbacks run.
 */
package com.peldaza.music.play_song

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import com.peldaza.music.R
import com.peldaza.music.api.LOGIN_CLASS
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.isNetworkAvailable
import com.peldaza.music.api.request.PlayListUpdateRequest
import com.peldaza.music.dialog.AddCallBack
import com.peldaza.music.dialog.AddDialog
import com.peldaza.music.dialog.AppCallBack
import com.peldaza.music.dialog.LoginDialog
import com.peldaza.music.dialog.NoNetDialog
import com.peldaza.music.song_select.SongSelectActivity
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment

class PlaySongFragmentMenuClick(private val fragment: PlaySongFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // An empty token string counts as logged out; the error-code observers set it to empty on
        // a failing code, so the next click lands here.
        if (SharePreference.token == "") {
            LoginDialog.show(
                fragment.requireActivity(),
                fragment.language,
                object : AppCallBack {
                    override fun onCallBack() {
                        fragment.startActivity(
                            Intent(
                                fragment.requireActivity(),
                                Class.forName(LOGIN_CLASS)
                            )
                        )
                        // Finishing after startActivity removes the current activity, so Back from
                        // the login screen does not return to it.
                        fragment.requireActivity().finish()
                    }
                })
        } else {
            // The sheet is shown through the fragment's childFragmentManager, so it belongs to
            // this fragment; the `object` value is handed to the listener callbacks as obj, which
            // none of them read.
            BottomSheetMenuDialogFragment.Builder(fragment.requireContext(),
                sheet = R.menu.list_sheet_play_song,
                listener = object : BottomSheetListener {
                    // Dismissal needs no handling here.
                    override fun onSheetDismissed(
                        bottomSheet: BottomSheetMenuDialogFragment,
                        obj: Any?,
                        dismissEvent: Int
                    ) {
                    }

                    override fun onSheetItemSelected(
                        bottomSheet: BottomSheetMenuDialogFragment,
                        item: MenuItem,
                        obj: Any?
                    ) {
                        // Network is checked when an item is chosen, not when the sheet opens.
                        if (isNetworkAvailable(fragment.requireContext())) {
                            when (item.itemId) {
                                R.id.edit -> {
                                    // myAlbum must be non-null before Edit is chosen, because its
                                    // name prefills the dialog through a non-null assertion.
                                    AddDialog.show(
                                        fragment.requireContext(),
                                        object : AddCallBack {
                                            override fun onAdd(txt: String) {
                                                // The update targets the stored my_album_id, not
                                                // myAlbum's own fields, with the text the user
                                                // confirmed as the new value.
                                                fragment.albumViewModel.updateData(
                                                    PlayListUpdateRequest(
                                                        SharePreference.my_album_id,
                                                        txt
                                                    )
                                                )
                                                // Requires the fragment view to still exist when the
                                                // dialog confirms; view!! throws otherwise.
                                                fragment.view!!
                                                    .findViewById<ProgressBar>(R.id.indeterminateBar).visibility =
                                                    View.VISIBLE
                                            }
                                        },
                                        fragment.myAlbum!!.name,
                                        fragment.language
                                    )
                                }
                                R.id.add -> {
                                    fragment.startActivity(
                                        Intent(
                                            fragment.requireContext(),
                                            SongSelectActivity::class.java
                                        )
                                    )
                                }
                            }
                        } else {
                            NoNetDialog.show(fragment.requireContext(), fragment.language)
                        }
                    }

                    // Showing the sheet needs no handling here.
                    override fun onSheetShown(
                        bottomSheet: BottomSheetMenuDialogFragment,
                        obj: Any?
                    ) {
                    }
                },
                `object` = "song object").dark()
                .show(fragment.childFragmentManager)
        }
    }
}
