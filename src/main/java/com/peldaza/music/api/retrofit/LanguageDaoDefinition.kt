package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.LanguageDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LanguageDaoDefinition : Function2<Scope, DefinitionParameters, LanguageDao> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters): LanguageDao =
      scope.get<AppDatabase>().languageDao()
}
