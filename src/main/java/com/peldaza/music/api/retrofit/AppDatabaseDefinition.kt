package com.peldaza.music.api.retrofit

import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppDatabaseDefinition : Function2<Scope, DefinitionParameters, AppDatabase> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): AppDatabase = Room.databaseBuilder(
    scope.androidApplication(),
    AppDatabase::class.java,
    "music_database"
  ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
}
