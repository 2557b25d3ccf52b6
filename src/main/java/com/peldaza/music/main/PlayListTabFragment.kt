/*
 * Shows the playlist tab: it inflates its layout, sets the action bar title, and watches three
 * streams on PlayListViewModel (data, error code and error). Each observer is registered in
 * onViewCreated against viewLifecycleOwner, so updates reach it only while the view exists. Any of
 * the three results hides the loading bar. A failing error code also clears the saved token.
 */
package com.peldaza.music.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.isCodeFail
import com.peldaza.music.api.model.PlayList
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.view_model.PlayListViewModel
import com.peldaza.music.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class PlayListTabFragment : BaseFragment() {
    /**
     * Lazy, so the Koin lookup runs on first access, which is in onViewCreated once the fragment
     * is attached.
     */
    val myAlbumViewModel: PlayListViewModel by lazy {
        getViewModel<PlayListViewModel>()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_tab_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true)
        startAlbumListeningUpdate()
        listenToErrorCodeAlbumUpdate()
        listenToErrorsAlbumUpdate()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.let { supportActionBar ->
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            // Up and home are hidden, so the back-arrow drawable set above is not shown on this
            // tab.
            supportActionBar.setDisplayHomeAsUpEnabled(false)
            supportActionBar.setDisplayShowHomeEnabled(false)
            // The title comes from the shared language object, and the non-null assertion throws
            // if it is not loaded yet.
            supportActionBar.title = language!!.your_playlist

        }
        Timber.v("check_language is: play list tab %s", language!!.your_playlist)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_empty, menu)
        Timber.v("onCreateOptionsMenu is: play list tab")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }


    companion object {
        fun newInstance() = PlayListTabFragment()
    }



    private fun startAlbumListeningUpdate() {
        myAlbumViewModel
            .data
            .nonNull()
            .observe(viewLifecycleOwner, Observer<PlayList> {

                // A successful load only hides the bar and logs the playlist name; nothing is
                // rendered from it here.
                view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
                Timber.v("fetchx songlist_size %s", it.name)

            })
    }
    private fun listenToErrorCodeAlbumUpdate() {
        myAlbumViewModel
            .error_code
            .nonNull()
            .observe(viewLifecycleOwner, Observer {
                view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
                // Only codes for which isCodeFail is true clear the token; other codes just hide
                // the bar.
                if (it.isCodeFail()) {
                    SharePreference.token = ""

                }
            })
    }
    private fun listenToErrorsAlbumUpdate() {
        myAlbumViewModel
            .error
            .nonNull()
            .observe(viewLifecycleOwner, Observer {

                // Errors are logged but not shown to the user.
                view!!.findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
                Timber.v("loadalbum eror %s", it)


            })
    }

}
