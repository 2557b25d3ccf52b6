package com.peldaza.music.like

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.api.LOGIN_CLASS
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.isCodeFail
import com.peldaza.music.api.isNetworkAvailable
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.request.SongLikeRequest
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.response.SongResponse
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.view_model.LikeViewModel
import com.peldaza.music.api.view_model.SongListViewModel
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.dialog.AppCallBack
import com.peldaza.music.dialog.LoginDialog
import com.peldaza.music.dialog.NoNetDialog
import com.peldaza.music.music.Events
import com.peldaza.music.music.MusicService
import com.peldaza.music.play_list_select.PlayListSelectActivity
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

/**
 * Shows the user's liked songs in a RecyclerView. Each row's action opens a bottom sheet for
 * liking the song or adding it to a playlist, and a progress bar shows while a like request is
 * pending.
 */
class LikeFragment : BaseFragment() {
    /**
     * Both view models are resolved lazily through Koin on first access, which happens when the
     * setup calls in onViewCreated run.
     */
    val songListViewModel by lazy { getViewModel<SongListViewModel>() }
    val likeViewModel by lazy { getViewModel<LikeViewModel>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return layoutInflater.inflate(R.layout.fragment_like, container, false)
    }

    /**
     * setupRecycleview must run first, because the song-list observer writes into the lateinit
     * adapter and would throw if it were not yet assigned; each init call also precedes the
     * observer that follows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycleview()
        startSongListening()
        listenToErrorCode()
        listenToSongErrors()
        startListeningLike()
        listenToErrorCodeLike()
        listenToErrorsLike()
        setupAnimation()

        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the host is not an AppCompatActivity, and language!! throws if
        // language is null; the title is set on every resume so it is restored when this fragment
        // becomes visible again.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar

        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            supportActionBar.setDisplayHomeAsUpEnabled(false)
            supportActionBar.setDisplayShowHomeEnabled(false)
            supportActionBar.setTitle(language!!.your_like)
        }

        // Reloading on every resume refreshes the list after returning from login or
        // PlayListSelectActivity, or after the token was cleared elsewhere.
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_empty, menu);

        // Hides the add_song and edit entries that the shared menu_empty resource also contains.
        menu.findItem(R.id.add_song)?.setVisible(false)
        menu.findItem(R.id.edit)?.setVisible(false)

        Timber.v("onCreateOptionsMenu is: "+"like")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item returns false, so this fragment consumes no menu selection.
        return when (item.itemId) {
            R.id.setting -> {
                false
            }
            else -> false
        }
    }

    /**
     * A successful like response only hides the progress bar that was shown when the request
     * started in add.
     */
    private fun startListeningLike() {
        likeViewModel.data.nonNull()
                .observe(this@LikeFragment.viewLifecycleOwner) { _: SongResponse ->
                    requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
                }
    }

    private fun listenToErrorCodeLike() {
        // init runs before the error_code LiveData is observed.
        likeViewModel.init()
        likeViewModel.error_code.nonNull().observe(this@LikeFragment.viewLifecycleOwner) { error_code: Int ->
            Timber.v("getlike token isCodeFail %s", error_code)
            // On a failed code the stored token is cleared, so the next loadData call takes the
            // removeDataLike branch and add shows the login dialog.
            if (error_code.isCodeFail()) {
                SharePreference.token = ""
                requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            }

        }
    }

    /**
     * Any like error string also hides the progress bar, so the spinner never stays visible after
     * a request ends, whether it succeeds, returns an error code or fails.
     */
    private fun listenToErrorsLike() {
        likeViewModel.error.nonNull().observe(this@LikeFragment.viewLifecycleOwner) { error: String ->
            Timber.v("getlike error %s", error)
            requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans the fragment's whole lifetime rather than its view's, so events can
        // arrive while no view exists; onMessageEvent handles this with view?.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Sets the list's bottom padding to 72dp while MusicService runs and to zero otherwise,
     * converted with the system display density; for example, a density of 2.75 gives 198 px.
     */
    private fun setupAnimation() {
        if (isMyServiceRunning(MusicService::class.java)) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
            recyclerView?.setPadding(0,0,0,(72* Resources.getSystem().displayMetrics.density).toInt())
        }
        else {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
            recyclerView?.setPadding(0,0,0,(0* Resources.getSystem().displayMetrics.density).toInt())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.ServiceChanged) {
        if (event.isRunning) {
            var recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerViewCard)
            recyclerView?.setPadding(0, 0, 0, (72 * Resources.getSystem().displayMetrics.density).toInt())
        } else {
            var recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerViewCard)
            recyclerView?.setPadding(0, 0, 0, (0 * Resources.getSystem().displayMetrics.density).toInt())
        }
    }

    /**
     * Checks connectivity first, then login state. Without a token it shows the login dialog;
     * otherwise it opens the like/add bottom sheet for this song.
     */
    private fun add(song: Song) {
        if (isNetworkAvailable(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).context)) {
            if (SharePreference.token == "") {
                LoginDialog.show(requireActivity(), language, object : AppCallBack {
                    override fun onCallBack() {
                        // The login screen is loaded by its class name through reflection, which
                        // throws ClassNotFoundException if the name does not resolve, and the host
                        // activity is finished after it starts.
                        startActivity(Intent(requireActivity(), Class.forName(LOGIN_CLASS)))
                        requireActivity().finish()
                    }
                })
            } else {
                BottomSheetMenuDialogFragment.Builder(requireContext(), sheet = R.menu.list_sheet_like,
                        listener = object : BottomSheetListener {
                            override fun onSheetItemSelected(bottomSheet: BottomSheetMenuDialogFragment, menuItem: MenuItem, `object`: Any?) {
                                // Connectivity is checked again on selection because the network
                                // may drop while the sheet is open.
                                if (isNetworkAvailable(requireContext())) {
                                    when (menuItem.itemId) {
                                        R.id.like -> {
                                            // The progress bar shown here is hidden by whichever
                                            // like observer fires: data, a failing error code or
                                            // an error string.
                                            likeViewModel.getData(SongLikeRequest(song.id, 0))
                                            requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.VISIBLE
                                        }

                                        R.id.add -> {
                                            // The chosen song's id is stored in SharePreference
                                            // before PlayListSelectActivity starts, instead of
                                            // being passed as an intent extra.
                                            SharePreference.song_id = song.id
                                            startActivity(Intent(requireContext(), PlayListSelectActivity::class.java))
                                        }
                                    }
                                } else {
                                    NoNetDialog.show(requireContext(), language)
                                }
                            }

                            override fun onSheetShown(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?) {

                            }

                            override fun onSheetDismissed(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?, dismissEvent: Int) {

                            }
                        },
                        `object` = "song object"
                ).dark().show(childFragmentManager)
            }
        } else {
            NoNetDialog.show(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).context, language)
        }
    }

    /**
     * A non-empty token loads the liked list from the server; otherwise removeDataLike is called
     * so that no list is fetched for a logged-out user.
     */
    private fun loadData() {
        if (SharePreference.token != "") {
            songListViewModel.loadDataLike(TokenRequest())
        } else {
            songListViewModel.removeDataLike()
        }
    }

    private fun setupRecycleview() {
        // The adapter receives download and add as row callbacks through function references.
        adapter = LikeAdapter(::download, ::add)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
        recyclerView.adapter = adapter
    }

    private fun startSongListening() {
        // Each emitted list replaces the adapter contents through submitList.
        songListViewModel.dataLike.nonNull().observe(this@LikeFragment.viewLifecycleOwner) { songs ->
            adapter.submitList(songs)

            Timber.v("fetchx songlist_filter size %s", songs.size)

        }
    }

    private fun listenToErrorCode() {
        songListViewModel.init()
        songListViewModel.error_code.nonNull().observe(this@LikeFragment.viewLifecycleOwner) { error_code: Int ->
            if (error_code.isCodeFail()) {
                SharePreference.token = ""
            }

        }
    }

    private fun listenToSongErrors() {
        songListViewModel.error.nonNull().observe(this@LikeFragment.viewLifecycleOwner) { error: String ->
            Timber.v("apierror %s", error)
        }
    }

    private fun download(song: Song) {

    }

    /**
     * Assigned in setupRecycleview and read by the dataLike observer.
     */
    lateinit var adapter: LikeAdapter

    companion object {

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): LikeFragment {
            return LikeFragment()
        }
    }

}
