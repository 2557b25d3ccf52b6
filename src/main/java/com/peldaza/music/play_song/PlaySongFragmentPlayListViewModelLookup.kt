/*
 * Defers a Koin lookup of PlayListViewModel until invoked, binding it to the given lifecycle
 * owner, optional qualifier and optional parameters; the result is typed only as ViewModel, so
 * callers must cast it.
 */
package com.peldaza.music.play_song

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.peldaza.music.api.view_model.PlayListViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlaySongFragmentPlayListViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return owner.getViewModel(PlayListViewModel::class, qualifier, parameters)
    }
}
