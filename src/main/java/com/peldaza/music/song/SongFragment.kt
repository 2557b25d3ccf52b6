package com.peldaza.music.song

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.isCodeFail
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.request.AlbumDetailRequest
import com.peldaza.music.api.view_model.SongListViewModel
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.play_list_select.PlayListSelectActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SongFragment : BaseFragment() {

    val songListViewModel: SongListViewModel by viewModel()
    lateinit var adapter: SongAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_song, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupRecycleView()
        startListening()
        listenToErrorCode()
        listenToErrors()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            else -> false
        }
    }

    private fun loadData() {
        requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.VISIBLE
        songListViewModel.loadData(AlbumDetailRequest())
        (activity as AppCompatActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = appDatabase.albumDao().load(SharePreference.album_id)?.name
        }
    }

    private fun add(song: Song) {
        SharePreference.song_id = song.id
        startActivity(Intent(requireContext(), PlayListSelectActivity::class.java))
    }

    private fun setupRecycleView() {
        adapter = SongAdapter({}, ::add)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).adapter = adapter
    }

    private fun startListening() {
        songListViewModel.dataAlbum.nonNull().observe(viewLifecycleOwner, Observer<List<Song>> {
            requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            adapter.submitList(it)
            Timber.v("fetchx songlist_size %s", it.size)
        })
    }

    private fun listenToErrorCode() {
        songListViewModel.init()
        songListViewModel.error_code.nonNull().observe(viewLifecycleOwner, Observer<Int> {
            if (it.isCodeFail()) {
                SharePreference.token = ""
            }
        })
    }

    private fun listenToErrors() {
        songListViewModel.error.nonNull().observe(viewLifecycleOwner, Observer<String> {
            requireView().findViewById<ProgressBar>(R.id.indeterminateBar).visibility = View.GONE
            Timber.v("album songs error %s", it)
        })
    }
}
