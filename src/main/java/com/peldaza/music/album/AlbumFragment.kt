/*
 * Builds the home screen: a two-column album grid sorted by descending id and two horizontal song
 * rows, all filled from LiveData on AlbumListViewModel. Tapping an album either navigates straight
 * to the album screen or first shows an interstitial ad; the ad listener then finishes the
 * navigation using the album field and SharePreference.album_id. EventBus service-change events
 * change the album grid's bottom padding while the view exists. onViewCreated creates the adapters
 * before attaching the observers that feed them and then requests data, and onResume builds the ad
 * that showAdOrOpenAlbum later checks.
 */
package com.peldaza.music.album

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.model.Album
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.request.SongOpenRequest
import com.peldaza.music.api.view_model.AlbumListViewModel
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.music.Events
import com.peldaza.music.music.MusicService
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AlbumFragment : BaseFragment() {
    val albumListViewModel: AlbumListViewModel by viewModel()
    /**
     * Created in setupRecycleview and then filled by the data observer with albums sorted newest
     * id first.
     */
    lateinit var adapter: AlbumAdapter
    lateinit var songAdapterNew: SongAdapterNew
    lateinit var songAdapterTop: SongAdapterNew
    /**
     * Replaced with a fresh instance on every onResume, so any tap after the first resume reads
     * the most recently built ad.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Holds the album tapped while an ad may be on screen, so the ad listener callbacks, which get
     * no item argument, know which album to open.
     */
    var album: Album? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the three observer setups, because their callbacks call submitList on
        // adapters that exist only after this call.
        setupRecycleview()
        startSongNewListening()
        startSongTopListening()
        startAlbumListening()
        listenToErrorCodeAlbum()
        listenToErrorsAlbum()
        setupAnimation()
        setHasOptionsMenu(true)
        // Runs after every observer is attached, so the results of this request reach the
        // adapters.
        loadData()
    }

    private fun setupLanguage() {

        // Uses the downloaded text strings when language is available; otherwise only the action
        // bar title falls back to the bundled string resource, and the three section headers keep
        // their layout text.
        if (language != null) {

            val textViewNew = requireView().findViewById<AppCompatTextView>(R.id.textViewNew)
            textViewNew.text = language!!.recent_songs

            val textViewTop = requireView().findViewById<AppCompatTextView>(R.id.textViewTop)
            textViewTop.text = language!!.top_view_songs


            val textViewAlbum = requireView().findViewById<AppCompatTextView>(R.id.textViewAlbum)
            textViewAlbum.text = language!!.your_album



            // Both branches hide the up and home icons, because this screen is the root of
            // navigation.
            val ab = (requireActivity() as AppCompatActivity).supportActionBar
            if (ab != null) {
                ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                ab.setDisplayHomeAsUpEnabled(false)
                ab.setDisplayShowHomeEnabled(false)

                ab.title = language!!.home
            }

        } else {

            val ab = (requireActivity() as AppCompatActivity).supportActionBar
            if (ab != null) {
                ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                ab.setDisplayHomeAsUpEnabled(false)
                ab.setDisplayShowHomeEnabled(false)

                ab.title = resources.getString(R.string.home)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so titles and the action bar are set again after
        // returning from the album screen, which may change them.
        setupLanguage()
        loadAd()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_empty, menu)
        // Both items come from the shared menu resource and are hidden here; the safe calls leave
        // the menu unchanged if either id is missing.
        val mItem: MenuItem? = menu.findItem(R.id.add_song)
        val mEdit: MenuItem? = menu.findItem(R.id.edit)
        mItem?.isVisible = false
        mEdit?.isVisible = false
        Timber.v("onCreateOptionsMenu is: album")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Returning false leaves the add item unhandled here; every other item goes to the default
        // handling.
        return if (item.itemId == R.id.add) {

            false
        } else super.onOptionsItemSelected(item)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans the whole fragment lifetime, which outlasts the view, so event
        // handlers must not assume a view exists.
        EventBus.getDefault().register(this);
    }

    public override fun onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private fun setupAnimation() {

        // 72 dp is turned into pixels using the system display density, for example 144 px at
        // density 2.0, so the last grid row is not hidden behind whatever the running music
        // service shows at the bottom; when the service is stopped the padding is 0.
        if (isMyServiceRunning(MusicService::class.java)) {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
                .setPadding(
                    0,
                    0,
                    0,
                    (72 * Resources.getSystem().displayMetrics.density).toInt()
                )
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
                .setPadding(
                    0,
                    0,
                    0,
                    (0 * Resources.getSystem().displayMetrics.density).toInt()
                )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.ServiceChanged) {
        val status = event.isRunning

        // The null check protects against events that arrive while the fragment is still
        // registered but its view is gone, such as while it sits on the back stack.
        val card = view?.findViewById<RecyclerView>(R.id.recyclerViewCard)
        if (card != null) {
            if (status) {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
                    .setPadding(
                        0,
                        0,
                        0,
                        (72 * Resources.getSystem().displayMetrics.density).toInt()
                    )
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
                    .setPadding(
                        0,
                        0,
                        0,
                        (0 * Resources.getSystem().displayMetrics.density).toInt()
                    )
            }
        }
    }

    private fun openActivity(item: Album) {

        // While music is playing the ad is skipped entirely and the album opens at once; only
        // otherwise is the tapped album stored for the ad flow.
        if (isMyServiceRunning(MusicService::class.java)) {
            SharePreference.album_id = item.id
            findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
        } else {
            album = item
            showAdOrOpenAlbum(item)
        }


    }

    private fun loadAd() {
        Timber.v("admob loadAd")
        // The completion listener is empty, so the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(
            requireActivity(),
            object : OnInitializationCompleteListener {
                override fun onInitializationComplete(initializationStatus: InitializationStatus) {}
            })
        mInterstitialAd = InterstitialAd((requireContext()))

        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id))

        mInterstitialAd.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Timber.v("admob onAdLoaded")
            }


            override fun onAdFailedToLoad(errorCode: Int) {
                Timber.v("admob errorCode %s", errorCode)

                // Code to be executed when an ad request fails.
            }

            // Opens the album that was pending when the ad was shown; the album field keeps its
            // value here.
            override fun onAdClosed() {

                if (album != null) {
                    SharePreference.album_id = album!!.id
                    findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
                }


                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            // Leaving the app through the ad also opens the pending album, and clears album so a
            // later close of the same ad does not navigate again.
            override fun onAdLeftApplication() {
                super.onAdLeftApplication()
                if (album != null) {
                    SharePreference.album_id = album!!.id
                    findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
                    album = null
                }
            }
        })

        val adRequest: AdRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)

    }

    private fun showAdOrOpenAlbum(item: Album) {

        // If the ad has not finished loading, for example right after resume or after a failed
        // request, the album opens immediately without an ad.
        if (!mInterstitialAd.isLoaded()) {
            Timber.v("admob !isLoaded")
            SharePreference.album_id = item.id
            findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
        } else {
            Timber.v("admob isLoaded")

            showInterstitial(item)
        }
    }

    private fun showInterstitial(item: Album) {

        // Guests and unpaid users see the ad first
        if (SharePreference.token == "") {
            mInterstitialAd.show()
        } else {

            // With a token set, only is_pay equal to 0 shows the ad; any other value opens the
            // album at once, and the ad listener then never navigates for this tap.
            if (SharePreference.is_pay == 0) {
                mInterstitialAd.show()
            } else {
                SharePreference.album_id = item.id
                findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
            }

        }

    }

    private fun loadData() {
        // The request is created with default values; results arrive through the data, dataNew and
        // dataTop observers and not through a return value.
        albumListViewModel.loadData(SongOpenRequest())
    }

    private fun setupRecycleview() {
        // Album taps call openActivity, which leads into the ad or navigation path; delete
        // callbacks are passed in but do nothing.
        adapter = AlbumAdapter(
            this::openActivity,
            this::deleteAlbum,
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).layoutManager =
            GridLayoutManager(
                requireContext(),
                2
            )


        songAdapterNew = SongAdapterNew(
            this::openActivityNew,
            this::deleteNew,
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewNew).adapter =
            songAdapterNew
        requireView().findViewById<RecyclerView>(R.id.recyclerViewNew).layoutManager =
            GridLayoutManager(
                requireContext(),
                1, RecyclerView.HORIZONTAL, false
            )

        songAdapterTop = SongAdapterNew(
            this::openActivityTop,
            this::deleteTop,
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTop).adapter =
            songAdapterTop
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTop).layoutManager =
            GridLayoutManager(
                requireContext(),
                1, RecyclerView.HORIZONTAL, false
            )


        // Returning true from onInterceptTouchEvent sends every touch on this row to onTouchEvent,
        // which ignores it, so item views in the row do not receive touches.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewNew)
            .addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return true
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    // do nothing
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    // do nothing
                }

            })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTop)
            .addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return true;
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    // do nothing
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    // do nothing
                }

            })

        // This plain view touch listener is attached alongside the item touch listener above; each
        // swipe override only defers to the base class.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTop).setOnTouchListener(object :
            OnSwipeTouchListener(requireContext()) {
            override fun onSwipeTop() {
                super.onSwipeTop()
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
            }

            override fun onSwipeLeft() {
                super.onSwipeLeft()
            }

            override fun onSwipeBottom() {
                super.onSwipeBottom()
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerViewNew)
            .setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeTop() {
                    super.onSwipeTop()
                }

                override fun onSwipeRight() {
                    super.onSwipeRight()
                }

                override fun onSwipeLeft() {
                    super.onSwipeLeft()
                }

                override fun onSwipeBottom() {
                    super.onSwipeBottom()
                }
            })
    }

    private fun openActivityNew(item: Song) {

    }

    private fun deleteNew(item: Song) {

    }

    private fun openActivityTop(item: Song) {

    }

    private fun deleteTop(item: Song) {

    }

    private fun startSongNewListening() {
        // nonNull filters out null values, so the observer always receives a list, and observing
        // with viewLifecycleOwner stops delivery once the view is destroyed.
        albumListViewModel.dataNew.nonNull().observe(viewLifecycleOwner, object :
            androidx.lifecycle.Observer<List<Song>> {
            override fun onChanged(list: List<Song>) {

                songAdapterNew.submitList(list)
                Timber.v("fetchx songlist_size %s", list.size)
            }
        })
    }

    private fun startSongTopListening() {
        albumListViewModel.dataTop.nonNull().observe(viewLifecycleOwner, object :
            androidx.lifecycle.Observer<List<Song>> {
            override fun onChanged(list: List<Song>) {

                songAdapterTop.submitList(list)
                Timber.v("fetchx songlist_size %s", list.size)
            }
        })
    }

    private fun startAlbumListening() {
        albumListViewModel.data.nonNull().observe(viewLifecycleOwner,
            object : androidx.lifecycle.Observer<List<Album>> {
                override fun onChanged(list: List<Album>) {
                    // Sorts by id in descending order, so ids 3, 7, 5 are shown as 7, 5, 3; equal
                    // ids compare as 0 and keep their relative order because sortedWith is stable.
                    adapter.submitList(list.sortedWith(Comparator { a, b ->
                        when {
                            a.id > b.id -> {
                                -1
                            }
                            a.id < b.id -> {
                                1
                            }

                            else -> {
                                0
                            }
                        }
                    }))
                    // Logs the size of the received list, which is the same as the sorted copy's
                    // size.
                    Timber.v("fetchx songlist_size %s", list.size)
                }
            })
    }

    private fun listenToErrorCodeAlbum() {

        // init runs here, after the data observers are attached and before loadData is called in
        // onViewCreated.
        albumListViewModel.init()
        albumListViewModel.error_code.nonNull()
            .observe(viewLifecycleOwner, { error_code: Int ->

        })
    }

    private fun listenToErrorsAlbum() {
        albumListViewModel.error.nonNull().observe(viewLifecycleOwner, { error: String ->

        })
    }

    private fun deleteAlbum(item: Album) {

    }

}
