package com.peldaza.music.api.retrofit

import com.peldaza.music.api.view_model.LanguageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LanguageViewModelDefinition : Function2<Scope, DefinitionParameters, LanguageViewModel> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = LanguageViewModel(scope.get(),
            scope.get())
}
