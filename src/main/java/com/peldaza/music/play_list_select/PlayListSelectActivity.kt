/*
 * Lets the user choose one of their playlists to receive a song, or create a new playlist.
 * onCreate sets up a single-column list, registers observers on three view models (playlist list,
 * add song, playlist update) and then requests the playlists. Tapping a row sends an add-song
 * request for the stored song id, and the screen closes once the add-song view model emits data.
 * One progress bar is shown when an add-song or update request starts, and every observer of those
 * two view models hides it again.
 */
package com.peldaza.music.play_list_select

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.isCodeFail
import com.peldaza.music.api.model.PlayList
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.request.PlayListAddSongRequest
import com.peldaza.music.api.request.PlayListUpdateRequest
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.setSafeOnClickListener
import com.peldaza.music.api.view_model.PlayListListViewModel
import com.peldaza.music.api.view_model.PlayListSongViewModel
import com.peldaza.music.api.view_model.PlayListViewModel
import com.peldaza.music.base.BaseActivity
import com.peldaza.music.dialog.AddCallBack
import com.peldaza.music.dialog.AddDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class PlayListSelectActivity : BaseActivity() {
    /**
     * Assigned in setupRecycleview. That call must stay ahead of startAlbumListening in onCreate
     * because the list observer reads this field.
     */
    lateinit var albumAdapter: PlayListSelectAdapter

    /**
     * All three view models are resolved lazily, on their first access inside onCreate.
     */
    val playListListViewModel by lazy { getViewModel<PlayListListViewModel>() }
    val playListSongViewModel by lazy { getViewModel<PlayListSongViewModel>() }
    val albumViewModel by lazy { getViewModel<PlayListViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_list_select)

        // Clearing the fullscreen flag and resetting systemUiVisibility makes the status bar
        // visible on this screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        setupRecycleview()
        startAlbumListening()
        listenToErrorCodeAlbum()
        listenToErrorsAlbum()

        startAlbumListeningUpdate()
        listenToErrorCodeAlbumUpdate()
        listenToErrorsAlbumUpdate()

        startAlbumListeningAddSong()
        listenToErrorCodeAlbumAddSong()
        listenToErrorsAlbumAddSong()
        // The playlist request is sent only after every observer is registered and after
        // playListListViewModel.init() has run inside listenToErrorCodeAlbum.
        loadData()

        setupLanguage()
        setupClick()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_empty, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                // Returning true consumes the toolbar's up arrow, so the activity finishes without
                // further menu handling.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun setupClick() {
        findViewById<ConstraintLayout>(R.id.constraintLayoutNew).setSafeOnClickListener {
            // The dialog opens with empty starting text. onAdd sends an update request with
            // album_id 0 and the entered name. Its result only reaches startAlbumListeningUpdate,
            // which does not reload the playlist list.
            AddDialog.show(this@PlayListSelectActivity, object :
                AddCallBack {
                override fun onAdd(name: String) {
                    albumViewModel.updateData(
                        PlayListUpdateRequest(
                            album_id = 0,
                            album_name = name
                        )
                    )
                    findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.VISIBLE
                }
            }, "", language)
        }
    }

    /**
     * language comes from BaseActivity. When it is null, the title falls back to a string
     * resource, and textViewName keeps whatever text the layout gives it.
     */
    private fun setupLanguage() {
        if (language != null) {
            findViewById<AppCompatTextView>(R.id.textViewName).text = language!!.new_playlist
            if (supportActionBar != null) {
                supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setDisplayShowHomeEnabled(true)
                supportActionBar!!.title = language!!.playlist_select
            }
        } else {
            if (supportActionBar != null) {
                supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                supportActionBar!!.setDisplayShowHomeEnabled(true)
                supportActionBar!!.title = getString(R.string.playlist_select)
            }
        }
    }

    /**
     * Called with the tapped playlist. Its id is stored in SharePreference.my_album_id before the
     * request is sent. The song id is read from SharePreference, so it must have been set before
     * this screen opened.
     */
    private fun addSong(item: PlayList) {
        Timber.v("album_id %s", item.id)
        SharePreference.my_album_id = item.id
        playListSongViewModel.addData(
            PlayListAddSongRequest(
                album_id = item.id,
                song_id = SharePreference.song_id
            )
        )
        findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.VISIBLE
    }

    private fun deleteAlbum(item: PlayList) {
    }

    private fun setupRecycleview() {
        albumAdapter = PlayListSelectAdapter(
            clickListener = this@PlayListSelectActivity::addSong,
            clickListenerDelete = this@PlayListSelectActivity::deleteAlbum,
        )
        findViewById<RecyclerView>(R.id.recyclerViewCard).adapter = albumAdapter
        // A span count of 1 lays the cards out in a single column.
        findViewById<RecyclerView>(R.id.recyclerViewCard).layoutManager = GridLayoutManager(applicationContext, 1)
    }

    fun loadData() {
        playListListViewModel.loadData(TokenRequest())
    }

    private fun startAlbumListening() {
        // Every response replaces the adapter's list after sorting it by id descending, then by
        // name descending. For example, ids 3, 7 and 7 named "a", "a" and "b" come out as 7 "b", 7
        // "a", 3 "a".
        playListListViewModel.data.nonNull().observe(this, androidx.lifecycle.Observer { response ->
            albumAdapter.submitList(
                response.sortedWith(compareByDescending<PlayList> { it.id }.thenByDescending { it.name })
            )
            Timber.v("fetchx songlist_size %s", response.size)
        })
    }

    private fun listenToErrorCodeAlbum() {
        playListListViewModel.init()
        playListListViewModel.error_code.nonNull().observe(this, androidx.lifecycle.Observer { code ->
            if (code.isCodeFail())
                Timber.v("apierror %s", code)
        })
    }

    private fun listenToErrorsAlbum() {
        playListListViewModel.error.nonNull().observe(this, androidx.lifecycle.Observer { response ->
            Timber.v("loadalbum eror %s", response)
        })
    }

    private fun startAlbumListeningAddSong() {
        // Any non-null response, whatever its message, hides the progress bar and closes the
        // screen.
        playListSongViewModel.data.nonNull().observe(this, androidx.lifecycle.Observer { response ->
            findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            Timber.v("album_id songlist_size %s", response.message)
            finish()
        })
    }

    private fun listenToErrorCodeAlbumAddSong() {
        // The progress bar is hidden for every emitted code, but only failing codes are logged.
        playListSongViewModel.error_code.nonNull().observe(this, androidx.lifecycle.Observer { code ->
            findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            if (code.isCodeFail())
                Timber.v("apierror %s", code)
        })
    }

    private fun listenToErrorsAlbumAddSong() {
        // An error hides the progress bar and keeps the screen open, so the user can tap another
        // playlist.
        playListSongViewModel.error.nonNull().observe(this, androidx.lifecycle.Observer { response ->
            findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            Timber.v("album_id eror %s", response)
        })
    }

    private fun startAlbumListeningUpdate() {
        // A successful create or update only hides the progress bar and logs the returned name.
        // The list shown is left as it was.
        albumViewModel.data.nonNull().observe(this, androidx.lifecycle.Observer { response ->
            findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            Timber.v("fetchx songlist_size %s", response.name)
        })
    }

    private fun listenToErrorCodeAlbumUpdate() {
        // This mirrors the add-song error-code observer. The bar is hidden on any code, and only
        // failures are logged.
        albumViewModel.error_code.nonNull().observe(this, androidx.lifecycle.Observer { code ->
            findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            if (code.isCodeFail())
                Timber.v("apierror %s", code)
        })
    }

    private fun listenToErrorsAlbumUpdate() {
        // An error from the update request hides the progress bar and is logged. The dialog is not
        // reopened.
        albumViewModel.error.nonNull().observe(this, androidx.lifecycle.Observer { response ->
            findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            Timber.v("loadalbum eror %s", response)
        })
    }
}
