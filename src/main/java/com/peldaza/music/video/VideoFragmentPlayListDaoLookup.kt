/*
 * Function that resolves a PlayListDao from the Koin root scope reached through the given
 * component, passing along the optional qualifier and parameters. Each invoke runs a new lookup,
 * so resolution waits until the function is called.
 */
package com.peldaza.music.video

import android.content.ComponentCallbacks
import com.peldaza.music.api.dao.PlayListDao
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class VideoFragmentPlayListDaoLookup(
                                 private val callbacks: ComponentCallbacks,
                                 private val qualifier: Qualifier?,
                                 private val function: ParametersDefinition?,
                                 ) : Function0<PlayListDao> {
    override fun invoke(): PlayListDao  { return  (callbacks.getKoin().rootScope.get<PlayListDao>(PlayListDao::class,qualifier, function)) }

}
