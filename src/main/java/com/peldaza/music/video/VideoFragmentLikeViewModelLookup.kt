/*
 * Function that obtains the LikeViewModel for the given lifecycle owner through Koin, with the
 * optional qualifier and parameters. The lookup happens when invoke is called, not at
 * construction. The result is typed only as ViewModel, so a caller needing LikeViewModel members
 * must cast it.
 */
package com.peldaza.music.video

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.peldaza.music.api.view_model.LikeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class VideoFragmentLikeViewModelLookup(
                                      private val owner: LifecycleOwner,
                                      private val qualifier: Qualifier?,
                                      private val function: ParametersDefinition?,
                                      ) : Function0<ViewModel> {
    override fun invoke(): ViewModel { return owner.getViewModel(LikeViewModel::class, qualifier,
            function) }

}
