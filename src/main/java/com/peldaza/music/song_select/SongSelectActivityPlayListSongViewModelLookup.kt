/*
 * Wraps a Koin view-model lookup as a no-argument function, so each invoke asks the stored
 * lifecycle owner for its PlayListSongViewModel with the saved qualifier and parameter supplier.
 */
package com.peldaza.music.song_select

import androidx.lifecycle.LifecycleOwner

import com.peldaza.music.api.view_model.PlayListSongViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SongSelectActivityPlayListSongViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<PlayListSongViewModel> {
    override fun invoke() =
        owner.getViewModel(PlayListSongViewModel::class, qualifier, parameters)
}
