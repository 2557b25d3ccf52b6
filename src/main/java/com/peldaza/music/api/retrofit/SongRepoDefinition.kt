package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.SongRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SongRepoDefinition : Function2<Scope, DefinitionParameters, SongRepo> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = SongRepo(scope.get())
}
