/*
 * Shows the user's playlists in a one-column list, and lets the user open, create or delete one.
 * PlayListListViewModel fills the adapter, and PlayListViewModel carries the create and delete
 * requests; each response from the latter hides the progress bar. onResume reloads the list and
 * sets the toolbar text. Subscribing to the EventBus from onCreate to onDestroy lets music-service
 * events change the list's bottom padding. The adapter must exist before the observers attach,
 * because the list observer calls submitList.
 */
package com.peldaza.music.play_list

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
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.api.LOGIN_CLASS
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.isCodeFail
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.setSafeOnClickListener
import com.peldaza.music.api.toShortString
import com.peldaza.music.api.model.PlayList
import com.peldaza.music.api.request.PlayListDeleteRequest
import com.peldaza.music.api.request.PlayListUpdateRequest
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.view_model.PlayListListViewModel
import com.peldaza.music.api.view_model.PlayListViewModel
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.dialog.AddCallBack
import com.peldaza.music.dialog.AddDialog
import com.peldaza.music.dialog.AlbumDeleteDialog
import com.peldaza.music.dialog.AppCallBack
import com.peldaza.music.dialog.LoginDialog
import com.peldaza.music.music.Events
import com.peldaza.music.music.MusicService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class PlayListFragment : BaseFragment() {
    /**
     * Holds the playlist list. loadData fills or clears it, and startAlbumListening pushes it into
     * the adapter.
     */
    val myAlbumListViewModel: PlayListListViewModel by lazy {
        getViewModel<PlayListListViewModel>()
    }
    /**
     * Handles single-playlist create and delete requests. Its data, error_code and error streams
     * all hide the progress bar shown when a request starts.
     */
    val myAlbumViewModel: PlayListViewModel by lazy {
        getViewModel<PlayListViewModel>()
    }

    /**
     * Assigned in setupRecycleview, which onViewCreated calls before any observer that uses it.
     */
    lateinit var adapter: PlayListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter.
        return layoutInflater.inflate(R.layout.fragment_play_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        // Must come first: startAlbumListening's observer calls adapter.submitList.
        setupRecycleview()
        startAlbumListening()
        listenToErrorCodeAlbum()
        listenToErrorsAlbum()

        // Second set of observers, for the create and delete responses.
        startAlbumListeningUpdate()
        listenToErrorCodeAlbumUpdate()
        listenToErrorsAlbumUpdate()

        setupAnimation()

        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutNew).setSafeOnClickListener { addData() }

    }

    /**
     * When language is loaded, the label and title come from it, with the title cut by
     * toShortString(20). Otherwise the title falls back to a string resource. Both branches hide
     * the up arrow on this screen.
     */
    private fun loadLanguage(){

        if (language!=null){
            requireView().findViewById<AppCompatTextView>(R.id.textViewName).text = language!!.new_playlist

            (activity as AppCompatActivity).supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                it.setDisplayHomeAsUpEnabled(false)
                it.setDisplayShowHomeEnabled(false)
                it.title = language!!.your_playlist.toShortString(20)

            }
        }else{
            (activity as AppCompatActivity).supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                it.setDisplayHomeAsUpEnabled(false)
                it.setDisplayShowHomeEnabled(false)
                it.title = getString(R.string.your_playlist)

            }
        }

    }

    override fun onPause() {
        super.onPause()


    }

    override fun onResume() {
        super.onResume()
        Timber.v("check_language is: play list %s", language?.your_playlist)
        // Runs on every resume, so the list follows the current token; for example, it is emptied
        // after a failed code cleared the token.
        loadData()
        loadLanguage()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_empty, menu)
        // The shared menu's add_song and edit items are hidden here.
        menu.findItem(R.id.add_song)?.isVisible = false
        menu.findItem(R.id.edit)?.isVisible = false

        Timber.v("onCreateOptionsMenu is: play list ")

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {


            else -> return super.onOptionsItemSelected(item)


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Stays registered until onDestroy, which outlives the view, so onMessageEvent must check
        // that the view exists.
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun setupAnimation(){
        if (isMyServiceRunning(MusicService::class.java)){
            // 72 dp of bottom padding, converted with the system density; at density 2.0 this
            // gives 144 px. It applies while MusicService runs.
            requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).setPadding(0,0,0, (72 * Resources.getSystem().displayMetrics.density).toInt())



        }else{
            // Multiplying by 0 gives 0 px, so the padding is removed when the service is not
            // running.
            requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).setPadding(0,0,0, (0 * Resources.getSystem().displayMetrics.density).toInt())
        }
    }

    /**
     * MAIN delivery is needed because the handler changes view padding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.ServiceChanged) {
        val isServiceRunning = event.isRunning

        // The view is null between onDestroyView and onDestroy, while the subscription is still
        // active.
        if (view?.findViewById<RecyclerView>(R.id.recyclerViewCard)!=null){
            if (isServiceRunning){
                requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).setPadding(0,0,0, (72 * Resources.getSystem().displayMetrics.density).toInt())



            }else{
                requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).setPadding(0,0,0, (0 * Resources.getSystem().displayMetrics.density).toInt())
            }
        }


    }


    private fun addData() {
            // An empty token is treated as signed out. The dialog's callback starts the activity
            // named by LOGIN_CLASS and finishes this one.
            if (SharePreference.token==""){

                LoginDialog.show(requireActivity(), language,object : AppCallBack {
                    override fun onCallBack() {
                        startActivity(Intent(requireActivity(), Class.forName(LOGIN_CLASS)))
                        requireActivity().finish()
                    }

                })
            }else{
                AddDialog.show(requireContext(),object : AddCallBack{
                    override fun onAdd(name: String) {
                        // A new playlist is sent as an update request with id 0. The spinner stays
                        // visible until one of the update observers fires.
                        myAlbumViewModel.updateData(PlayListUpdateRequest(0, name))
                        requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.VISIBLE
                    }


                },"",language)
            }

    }


    private fun openActivity(item: PlayList) {
        // This logs the previously stored id before it is overwritten.
        Timber.v("album_id %s",SharePreference.my_album_id)
        // The chosen id is passed to the next destination through SharePreference, not through
        // navigation arguments.
        SharePreference.my_album_id = item.id
        findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)

    }

    private fun deleteAlbum(item: PlayList) {
        AlbumDeleteDialog.show(requireActivity(),language,object : AppCallBack{
            override fun onCallBack() {
                // Deletion goes through the same view model's loadData, using a delete request.
                myAlbumViewModel.loadData(PlayListDeleteRequest(item.id))
                requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.VISIBLE
            }

        })

    }



    private fun loadData(){
         // Without a token, the list is cleared instead of requested.
         if (SharePreference.token==""){
             myAlbumListViewModel.removeData()
         }else{
             myAlbumListViewModel.loadData(TokenRequest())
         }



    }

    private fun setupRecycleview(){
        adapter = PlayListAdapter(this::openActivity,this::deleteAlbum)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).adapter = adapter
        // A span count of 1 makes the grid a single column.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).layoutManager = GridLayoutManager(requireContext(), 1)




    }


    private fun startAlbumListening() {
        // nonNull skips null emissions. The list is shown newest id first; for example, ids 3, 7,
        // 5 display as 7, 5, 3.
        myAlbumListViewModel.data.nonNull()
            .observe(viewLifecycleOwner, Observer { t ->
                adapter.submitList(t.sortedWith(compareByDescending<PlayList> { it.id }.thenByDescending { it.id }))

                Timber.v("fetchx songlist_size %s", t.size)
            })
    }

    private fun listenToErrorCodeAlbum() {
        // init runs on each view creation, before the error observers attach.
        myAlbumListViewModel.init()
        myAlbumListViewModel.error_code.nonNull().observe(
            viewLifecycleOwner, Observer {

                // Clearing the token makes the next loadData empty the list and makes addData show
                // the login dialog.
                if (it.isCodeFail()) {
                    SharePreference.token = ""

                }
            })
    }

    private fun listenToErrorsAlbum() {

        myAlbumListViewModel.error.nonNull()
            .observe(
                viewLifecycleOwner, Observer {
                    // List-load errors are only logged; the screen keeps what it shows.
                    Timber.v("loadalbum eror %s", it )

                })


    }

    private fun startAlbumListeningUpdate() {
        // A successful create or delete only hides the spinner and logs the returned name.
        myAlbumViewModel.data.nonNull()
            .observe(viewLifecycleOwner, Observer { t ->
                    requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
                Timber.v("fetchx songlist_size %s", t.name)
            })
    }

    private fun listenToErrorCodeAlbumUpdate() {

        myAlbumViewModel.error_code.nonNull().observe(
            viewLifecycleOwner, Observer {
                requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
                // A failed code clears the token, as for the list load.
                if (it.isCodeFail()) {
                    SharePreference.token = ""

                }
            })
    }

    private fun listenToErrorsAlbumUpdate() {

        myAlbumViewModel.error.nonNull()
            .observe(
                viewLifecycleOwner, Observer {

                    // Hiding the bar here stops the spinner from staying on after a failed
                    // request.
                    requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE

                    Timber.v("loadalbum eror %s", it )

                })


    }




}
