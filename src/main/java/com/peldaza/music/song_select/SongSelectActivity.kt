/*
 * Shows a song list from which the user adds songs to the album whose id is in
 * SharePreference.my_album_id. onCreate builds the adapter, asks songListViewModel for the song
 * list and registers observers on both view models. Each list from dataSelect is cached unfiltered
 * in songList, then sorted and filtered against the local albumSongDao before display. Tapping add
 * sends a request through playListSongViewModel, and its reply re-filters the cached list.
 * Searching and clearing send new queries, and a keyboard height provider shows the clear button
 * while the keyboard is open.
 */
package com.peldaza.music.song_select

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.hideKeyboard
import com.peldaza.music.api.isCodeFail
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.model.QueryLiveSong
import com.peldaza.music.api.request.PlayListAddSongRequest
import com.peldaza.music.api.request.SongOpenRequest
import com.peldaza.music.api.setSafeOnClickListener
import com.peldaza.music.api.view_model.PlayListSongViewModel
import com.peldaza.music.api.view_model.SongListViewModel
import com.peldaza.music.base.BaseActivity
import com.peldaza.music.utils.KeyboardHeightObserver
import com.peldaza.music.utils.KeyboardHeightProvider
import kotlinx.android.synthetic.main.activity_song_select.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

/**
 * Implements KeyboardHeightObserver so the provider can report keyboard height; it is attached
 * only between onResume and onPause.
 */
class SongSelectActivity : BaseActivity(),KeyboardHeightObserver{

    /**
     * Created on first access through Koin's getViewModel, tied to this activity.
     */
    val songListViewModel : SongListViewModel by lazy {
        getViewModel<SongListViewModel>()
    }
    val playListSongViewModel : PlayListSongViewModel by lazy {
        getViewModel<PlayListSongViewModel>()
    }
    /**
     * Assigned in setupRecycleview, which onCreate runs before any observer that calls submitList
     * is registered.
     */
    lateinit var songAdapter :SongSelectAdapter
    var song: Song? = null
    /**
     * Unfiltered copy of the last list from dataSelect, so that after an add the list can be
     * filtered again without a new request.
     */
    var songList: List<Song> = ArrayList()
    /**
     * Created in setupAnimation; onPause, onResume and onDestroy use it with !!, so onCreate must
     * have run first.
     */
    private var keyboardHeightProvider : KeyboardHeightProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_song_select)
        // Clears fullscreen mode so the status bar and toolbar are visible on this screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = ""
        }
        // Must run first because the song observers registered below submit to songAdapter.
        setupRecycleview()
        loadData()
        setupAnimation()
        setupLanguage()
        setupSearch()
        setupClick()
        startSongListening()
        listenToErrorCode()
        listenToSongErrors()
        startAlbumListeningAddSong()
        listenToErrorCodeAlbumAddSong()
        listenToErrorsAlbumAddSong()
    }


    /**
     * Home finishes the activity and hides the keyboard, then still returns the result of super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish()
                hideKeyboard(constraintLayout, applicationContext)
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs when an add request replies: hides the progress bar and rebuilds the list from
     * songList, so any song the DAO now finds in the album drops out.
     */
    private fun startAlbumListeningAddSong() {
        playListSongViewModel.data.nonNull().observe(this, Observer {
            indeterminateBar.visibility = View.GONE
            Timber.v("album_id songlist_size %s", it.message)
            // only songs not yet in the current album are offered
            songAdapter.submitList(songList.sortedByDescending { it.id }.filter {  appDatabase.albumSongDao().load(it.id,SharePreference.my_album_id)==null })
        })
    }
    /**
     * Hides the progress bar; a failing code also empties the stored token.
     */
    private fun listenToErrorCodeAlbumAddSong() {
        playListSongViewModel.error_code.nonNull().observe(this, Observer {
            indeterminateBar.visibility = View.GONE
            if (it.isCodeFail())
                SharePreference.token = ""
        })
    }
    private fun listenToErrorsAlbumAddSong() {
        playListSongViewModel.error.nonNull().observe(this, Observer {
            indeterminateBar.visibility = View.GONE
            Timber.v("album_id eror %s", it)
        })
    }

    /**
     * When language is null the hint keeps its layout value.
     */
    fun setupLanguage(){
        language?.let {
            edSearchSong.hint = it.search
            edSearchSong.setText("")
        }
    }


    /**
     * The clear button and a tap on the background do the same thing: empty the text, hide the
     * keyboard, reload with a default QueryLiveSong and hide the clear button.
     */
    fun setupClick(){
        imbDeleteSearch.setSafeOnClickListener {
            edSearchSong.setText("")
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(edSearchSong.windowToken, 0)
            songListViewModel.getData(
                QueryLiveSong()
            )
            imbDeleteSearch.visibility= View.INVISIBLE
        }
        constraintLayout.setSafeOnClickListener {
            edSearchSong.setText("")
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(edSearchSong.windowToken, 0)
            songListViewModel.getData(
                QueryLiveSong()
            )
            imbDeleteSearch.visibility= View.INVISIBLE
        }
    }


    fun setupSearch(){
        // Only the search action is consumed by returning true; other actions return false so the
        // default handling runs.
        edSearchSong.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                v?.let {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(it.windowToken, 0)

                    // Sends the trimmed text as the search term with the other arguments fixed.
                    songListViewModel.getData(
                        QueryLiveSong(
                            4,
                            edSearchSong.text.toString().trim(),
                            0,
                            0)
                    )
                    // An empty search hides the clear button; otherwise it stays as the keyboard
                    // observer set it.
                    if( edSearchSong.text.toString().trim() == ""){
                        imbDeleteSearch.visibility= View.INVISIBLE
                    }

                }
                return@OnEditorActionListener true
            }
            false
        })
    }

    fun setupAnimation(){

        keyboardHeightProvider = KeyboardHeightProvider(this)

        // The provider is started through post, so it starts only after the layout has been
        // attached to the window.
        constraintLayout!!.post {
            keyboardHeightProvider!!.start()
        }
    }

   

    private fun download(item: Song) {
        this.song = item
    }
    /**
     * Stores the id in SharePreference.song_id, requests the add to the current album and shows
     * the progress bar, which the three playListSongViewModel observers hide.
     */
    fun add(item: Song){
        SharePreference.song_id = item.id
        playListSongViewModel.addData(PlayListAddSongRequest(SharePreference.my_album_id,item.id))
        indeterminateBar.visibility = View.VISIBLE
    }

    fun loadData(){
        songListViewModel.loadDataOpen(
            SongOpenRequest()
        )
    }

    private fun setupRecycleview() {
        // The adapter receives download and add as function references for its row actions.
        songAdapter = SongSelectAdapter(::download,::add)
        recyclerViewCard.adapter = songAdapter
    }

    /**
     * Sorting by id descending turns ids 3, 7, 5 into 7, 5, 3 before the album filter runs.
     */
    private fun startSongListening() {
        songListViewModel.dataSelect.nonNull().observe(this, Observer {
            songList = it
            // only songs not yet in the current album are offered
            songAdapter.submitList(it.sortedByDescending { it.id }.filter {  appDatabase.albumSongDao().load(it.id,SharePreference.my_album_id)==null })
            Timber.v("fetchx songlist_size %s", it.size)
        })
    }
    private fun listenToErrorCode() {
        // init is called before error_code is observed.
        songListViewModel.init()
        songListViewModel.error_code.nonNull().observe(this, SongSelectActivityErrorCodeObserver)
    }

    private fun listenToSongErrors() {
        songListViewModel.error.nonNull().observe(this, SongSelectActivitySongErrorObserver)
    }
  
    /**
     * A height above 100 shows the clear button; this method never hides it.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 100){
            imbDeleteSearch.visibility= View.VISIBLE
        }
    }
            
    override fun onPause() {
        super.onPause()
        // Detaches the observer so no height reports reach the activity while it is paused.
        keyboardHeightProvider!!.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider!!.setKeyboardHeightObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the provider when the activity is destroyed.
        keyboardHeightProvider!!.close()
    }
}
