package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.UserDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserDaoDefinition : Function2<Scope, DefinitionParameters, UserDao> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters): UserDao =
      scope.get<AppDatabase>().userDao()
}
