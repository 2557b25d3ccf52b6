/*
 * Shows the songs of the playlist whose id is stored in SharePreference.my_album_id, combining a
 * network load through SongListViewModel with local database reads that fill the album name and
 * cover image. onViewCreated builds the list with its drag and delete touch handling, then
 * attaches LiveData observers for three view models before onResume starts loading, so observers
 * are in place before results arrive. Deleting a row sends a request through PlayListSongViewModel
 * and shows the progress bar until that model's response or error observer hides it. An EventBus
 * subscriber, registered in onCreate and removed in onDestroy, changes the list's bottom padding
 * when the music service starts or stops.
 */
package com.peldaza.music.play_song

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.getThumbnail
import com.peldaza.music.api.isCodeFail
import com.peldaza.music.api.isNetworkAvailable
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.setSafeOnClickListener
import com.peldaza.music.api.model.PlayList
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.request.PlayListAddSongRequest
import com.peldaza.music.api.request.PlayListDetailRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.view_model.PlayListSongViewModel
import com.peldaza.music.api.view_model.PlayListViewModel
import com.peldaza.music.api.view_model.SongListViewModel
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.dialog.NoNetDialog
import com.peldaza.music.music.Events
import com.peldaza.music.music.MusicService
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.fragment_play_song.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class PlaySongFragment : BaseFragment() {

    /**
     * The three view models are supplied by Koin's viewModel() delegate and scoped to this
     * fragment, so they survive view recreation while the fragment lives.
     */
    val songListViewModel: SongListViewModel by viewModel()
    val myAlbumSongViewModel: PlayListSongViewModel by viewModel()
    val albumViewModel: PlayListViewModel by viewModel()
    /**
     * Both lateinit fields are assigned in setupRecycleView; the adapter's drag listener reads
     * itemTouchHelper only when a drag starts, which happens after assignment.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var callback: ItemTouchHelper.Callback
    lateinit var adapter: PlaySongAdapter
    /**
     * Filled from the local database in loadData; stays null when no record matches the stored id,
     * in which case the title, cover and action bar are left unchanged.
     */
    var myAlbum: PlayList? = null
    companion object{
        fun newInstance() : PlaySongFragment {
            return PlaySongFragment()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_play_song, container, false)
    }

    /**
     * setupRecycleView must run before startListening, because the song list observer calls
     * adapter.submitList and adapter is lateinit; reversing them risks an
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupRecycleView()
        startListening()
        listenToErrorCode()
        listenToErrors()
        startListeningAlbumUpdate()
        listenToErrorCodeAlbumUpdate()
        listenToErrorsAlbumUpdate()
        startAlbumSongListeningSong()
        listenToAlbumSongErrorCodeSong()
        listenToErrorsAlbumSongSong()
        setupClick()
        setupAnimation()
    }

    fun setupClick(){
        imageViewAdd.setSafeOnClickListener(PlaySongFragmentMenuClick(this))
    }
    /**
     * Loading is tied to onResume rather than onViewCreated, so each return to this screen
     * requests the song list again and re-reads the album from the database.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        Timber.v("onCreateOptionsMenu onResume is: play song")
    }
    /**
     * The cover is chosen from the first album-song entry: for entries [A, B], song A's thumbnail
     * is loaded with CenterCrop and 16px rounded corners. If there are no entries or song A isn't
     * in the song table, the empty-album drawable is shown with CenterInside so the whole icon
     * stays visible.
     */
    private fun loadData() {
        songListViewModel.loadData(PlayListDetailRequest(SharePreference.my_album_id))
            // myAlbum is a mutable property, so Kotlin can't smart-cast it after the null check;
            // the later !! uses depend on nothing reassigning it during this method.
            myAlbum = appDatabase.myAlbumDao().load(SharePreference.my_album_id)
            if (myAlbum != null) {
                textViewAlbum.text = myAlbum!!.name

                val list = appDatabase.albumSongDao().loadListAlbum(myAlbum!!.id)
                if (list.isNotEmpty()) {
                    val song = appDatabase.songDao().load(list.get(0).song_id)
                    if (song != null) {
                        Glide.with(imageViewAlbum.context)
                            .load(song.getThumbnail())
                            .apply(
                                RequestOptions().transform(
                                    MultiTransformation(
                                        CenterCrop(), RoundedCorners(16)
                                    )
                                )
                            )
                            .into(imageViewAlbum)
                    } else {
                        Glide.with(imageViewAlbum.context)
                            .load(R.drawable.ic_empty_album)
                            .apply(
                                RequestOptions().transform(
                                    MultiTransformation(
                                        CenterInside(), RoundedCorners(16)
                                    )
                                )
                            )
                            .into(imageViewAlbum)
                    }
                } else {
                    Glide.with(imageViewAlbum.context)
                        .load(R.drawable.ic_empty_album)
                        .apply(
                            RequestOptions().transform(
                                MultiTransformation(
                                    CenterInside(), RoundedCorners(16)
                                )
                            )
                        )
                        .into(imageViewAlbum)
                }
                (activity as AppCompatActivity).supportActionBar?.apply {
                    setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                    setTitle(myAlbum!!.name)
                }
            }
    }
    override fun onPause() {
        super.onPause()
    }

    /**
     * The menu is inflated only while the fragment is attached; setHasOptionsMenu(true) in
     * onViewCreated is what makes this callback run.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!isDetached) {
            inflater.inflate(R.menu.menu_empty, menu)
        }
        Timber.v("onCreateOptionsMenu is: play song")
    }
    /**
     * Returning false for other items lets the default menu handling process them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigate(R.id.action_SecondFragment_to_FirstFragment)
                true
            }else -> false
        }
    }
    /**
     * Registering in onCreate and unregistering in onDestroy means events can arrive while no view
     * exists, between onDestroyView and onDestroy, which is why onMessageEvent uses ?. on
     * recyclerViewCard.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reserves space below the list while the music service runs: 72 dp converted with the system
     * display density, so a density of 2.0 gives 144 px of bottom padding; the other branch yields
     * 0 px.
     */
    private fun setupAnimation() {
        if (isMyServiceRunning(MusicService::class.java)) {
            val pixels =
                (72 * Resources.getSystem().displayMetrics.density).toInt()
            recyclerViewCard.setPadding(
                0, 0, 0, pixels
            )
        } else {
            val pixels =
                (0 * Resources.getSystem().displayMetrics.density).toInt()
            recyclerViewCard.setPadding(
                0, 0, 0, pixels
            )
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the padding can be changed
     * directly; the numbers match setupAnimation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.ServiceChanged) {
        if (event.isRunning) {
            val pixels =
                (72 * Resources.getSystem().displayMetrics.density).toInt()
            recyclerViewCard?.setPadding(
                0, 0, 0, pixels
            )
        } else {
            val pixels =
                (0 * Resources.getSystem().displayMetrics.density).toInt()
            recyclerViewCard?.setPadding(
                0, 0, 0, pixels
            )
        }
    }

    /**
     * Passed to the adapter as its delete callback; it sends the stored album id and the song id,
     * and the progress bar shown here is hidden by the data or error observers of
     * myAlbumSongViewModel.
     */
    private fun deleteSong(item: Song) {
        Timber.v("deletesong album_id %s", SharePreference.my_album_id)
        Timber.v("deletesong item.id %s", item.id)
        if (isNetworkAvailable(requireContext())) {
            myAlbumSongViewModel.deleteData(PlayListAddSongRequest(SharePreference.my_album_id, item.id))
            indeterminateBar.visibility = View.VISIBLE
        } else {
            // Without a connection no request is sent and only the no-network dialog is shown.
            NoNetDialog.show(requireContext(), language)
        }
    }

    /**
     * ItemTouchHelperCallback wraps the adapter to handle touch gestures, and the adapter starts
     * drags itself through OnStartDragListener, which hands the view holder to itemTouchHelper.
     */
    private fun setupRecycleView() {
        adapter = PlaySongAdapter(requireActivity(),
            object : OnStartDragListener {
                override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                    itemTouchHelper.startDrag(viewHolder)
                }
            }, ::deleteSong)
        callback = ItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerViewCard);

        recyclerViewCard.layoutManager = LinearLayoutManager(activity)
        recyclerViewCard.setHasFixedSize(true)
        recyclerViewCard.adapter = adapter
    }

    private fun startAlbumSongListeningSong() {
        // The response is only logged and hides the progress bar; this observer doesn't change the
        // list.
        myAlbumSongViewModel.data.nonNull().observe(viewLifecycleOwner, Observer<EmptyResponse>{
            indeterminateBar.visibility = View.GONE
            Timber.v("album_id songlist_size %s", it.message)
        })
    }

    /**
     * init() on the view model is called before its error_code is observed.
     */
    private fun listenToAlbumSongErrorCodeSong() {
        myAlbumSongViewModel.init()
        myAlbumSongViewModel.error_code.nonNull().observe(viewLifecycleOwner, PlaySongFragmentAlbumSongErrorCodeObserver)
    }

    private fun listenToErrorsAlbumSongSong() {
        myAlbumSongViewModel.error.nonNull().observe(viewLifecycleOwner, Observer<String>{
            indeterminateBar.visibility = View.GONE
            Timber.v("album_id eror %s", it)
        })
    }

    private fun startListening() {
        // Each emission replaces the adapter's contents with the latest song list fetched for the
        // stored album id.
        songListViewModel.dataPlayList.nonNull().observe(viewLifecycleOwner, Observer<List<Song>>{
            adapter.submitList(it)
            Timber.v("fetchx songlist_size %s", it.size)
        })
    }

    private fun listenToErrorCode() {
        songListViewModel.init()
        songListViewModel.error_code.nonNull().observe(viewLifecycleOwner, PlaySongFragmentErrorCodeObserver)
    }

    private fun listenToErrors() {
        songListViewModel.error.nonNull().observe(viewLifecycleOwner, PlaySongFragmentErrorObserver)
    }

    private fun startListeningAlbumUpdate() {
        // A playlist emitted by albumViewModel updates both the action bar title and
        // textViewAlbum, keeping them the same as loadData sets them.
        albumViewModel.data.nonNull().observe(viewLifecycleOwner, Observer<PlayList>{
            indeterminateBar.visibility = View.GONE
            (activity as AppCompatActivity?)?.supportActionBar?.apply {
                setTitle(it.name)
            }
            textViewAlbum.text = it.name
            Timber.v("fetchx name %s", it.name)
        })
    }

    private fun listenToErrorCodeAlbumUpdate() {
        // Any error code hides the progress bar, whether or not it counts as a failure.
        albumViewModel.error_code.nonNull().observe(viewLifecycleOwner, Observer<Int>{
            indeterminateBar.visibility = View.GONE
            // A failed code invalidates the stored token
            if (it.isCodeFail()) {
                SharePreference.token = ""
            }
        })
    }

    private fun listenToErrorsAlbumUpdate() {
        // String errors only hide the progress bar and are logged; nothing else on screen changes.
        albumViewModel.error.nonNull().observe(viewLifecycleOwner, Observer<String>{
            indeterminateBar.visibility = View.GONE
            Timber.v("loadalbum eror %s", it)
        })
    }
}
