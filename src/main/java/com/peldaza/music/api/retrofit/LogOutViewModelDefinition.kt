package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.LogOutRepo
import com.peldaza.music.api.view_model.LogOutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogOutViewModelDefinition : Function2<Scope, DefinitionParameters,
    LogOutViewModel> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters): LogOutViewModel =
      LogOutViewModel(scope.get<LogOutRepo>(),scope.get<AppDatabase>())
}
