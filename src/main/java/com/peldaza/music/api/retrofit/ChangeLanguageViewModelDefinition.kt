package com.peldaza.music.api.retrofit

import com.peldaza.music.api.view_model.ChangeLanguageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeLanguageViewModelDefinition : Function2<Scope, DefinitionParameters, ChangeLanguageViewModel> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = ChangeLanguageViewModel(scope.get())
}
