package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.AlbumDao
import com.peldaza.music.api.dao.AlbumSongDao
import com.peldaza.music.api.dao.LanguageDao
import com.peldaza.music.api.dao.PlayListDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.dao.UserDao
import com.peldaza.music.api.repo.AlbumListRepo
import com.peldaza.music.api.repo.ChangeLanguageRepo
import com.peldaza.music.api.repo.LanguageRepo
import com.peldaza.music.api.repo.LikeRepo
import com.peldaza.music.api.repo.LogOutRepo
import com.peldaza.music.api.repo.LoginRepo
import com.peldaza.music.api.repo.MySongRepo
import com.peldaza.music.api.repo.PayRepo
import com.peldaza.music.api.repo.PlayListListRepo
import com.peldaza.music.api.repo.PlayListRepo
import com.peldaza.music.api.repo.PlayListSongRepo
import com.peldaza.music.api.repo.RequestRepo
import com.peldaza.music.api.repo.SongListRepo
import com.peldaza.music.api.repo.SongRepo
import com.peldaza.music.api.repo.SongViewRepo
import com.peldaza.music.api.repo.UpdateFirebaseRepo
import com.peldaza.music.api.repo.UserRepo
import com.peldaza.music.api.view_model.AlbumListViewModel
import com.peldaza.music.api.view_model.ChangeLanguageViewModel
import com.peldaza.music.api.view_model.LanguageViewModel
import com.peldaza.music.api.view_model.LikeViewModel
import com.peldaza.music.api.view_model.LogOutViewModel
import com.peldaza.music.api.view_model.LoginViewModel
import com.peldaza.music.api.view_model.PayViewModel
import com.peldaza.music.api.view_model.PlayListListViewModel
import com.peldaza.music.api.view_model.PlayListSongViewModel
import com.peldaza.music.api.view_model.PlayListViewModel
import com.peldaza.music.api.view_model.RequestViewModel
import com.peldaza.music.api.view_model.SongListViewModel
import com.peldaza.music.api.view_model.SongViewModel
import com.peldaza.music.api.view_model.SongViewViewModel
import com.peldaza.music.api.view_model.UpdateFirebaseViewModel
import com.peldaza.music.api.view_model.UserViewModel

import okhttp3.OkHttpClient

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

internal object AppModuleDefinitions : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    val qualifier: Qualifier? = null
    val loginViewModelDef = BeanDefinition<LoginViewModel>(qualifier, qualifier, LoginViewModel::class)
    loginViewModelDef.definition = LoginViewModelDefinition
    loginViewModelDef.kind = Kind.Factory
    module.declareDefinition(loginViewModelDef, Options(override = false))
    loginViewModelDef.setIsViewModel()
    val songViewModelDef = BeanDefinition<SongViewModel>(qualifier, qualifier, SongViewModel::class)
    songViewModelDef.definition = SongViewModelDefinition
    songViewModelDef.kind = Kind.Factory
    module.declareDefinition(songViewModelDef, Options(override = false))
    songViewModelDef.setIsViewModel()
    val requestViewModelDef = BeanDefinition<RequestViewModel>(qualifier, qualifier, RequestViewModel::class)
    requestViewModelDef.definition = RequestViewModelDefinition
    requestViewModelDef.kind = Kind.Factory
    module.declareDefinition(requestViewModelDef, Options(override = false))
    requestViewModelDef.setIsViewModel()
    val songListViewModelDef = BeanDefinition<SongListViewModel>(qualifier, qualifier, SongListViewModel::class)
    songListViewModelDef.definition = SongListViewModelDefinition
    songListViewModelDef.kind = Kind.Factory
    module.declareDefinition(songListViewModelDef, Options(override = false))
    songListViewModelDef.setIsViewModel()
    val likeViewModelDef = BeanDefinition<LikeViewModel>(qualifier, qualifier, LikeViewModel::class)
    likeViewModelDef.definition = LikeViewModelDefinition
    likeViewModelDef.kind = Kind.Factory
    module.declareDefinition(likeViewModelDef, Options(override = false))
    likeViewModelDef.setIsViewModel()
    val logOutViewModelDef = BeanDefinition<LogOutViewModel>(qualifier, qualifier, LogOutViewModel::class)
    logOutViewModelDef.definition = LogOutViewModelDefinition
    logOutViewModelDef.kind = Kind.Factory
    module.declareDefinition(logOutViewModelDef, Options(override = false))
    logOutViewModelDef.setIsViewModel()
    val playListListViewModelDef = BeanDefinition<PlayListListViewModel>(qualifier, qualifier, PlayListListViewModel::class)
    playListListViewModelDef.definition = PlayListListViewModelDefinition
    playListListViewModelDef.kind = Kind.Factory
    module.declareDefinition(playListListViewModelDef, Options(override = false))
    playListListViewModelDef.setIsViewModel()
    val albumListViewModelDef = BeanDefinition<AlbumListViewModel>(qualifier, qualifier, AlbumListViewModel::class)
    albumListViewModelDef.definition = AlbumListViewModelDefinition
    albumListViewModelDef.kind = Kind.Factory
    module.declareDefinition(albumListViewModelDef, Options(override = false))
    albumListViewModelDef.setIsViewModel()
    val playListSongViewModelDef = BeanDefinition<PlayListSongViewModel>(qualifier, qualifier, PlayListSongViewModel::class)
    playListSongViewModelDef.definition = PlayListSongViewModelDefinition
    playListSongViewModelDef.kind = Kind.Factory
    module.declareDefinition(playListSongViewModelDef, Options(override = false))
    playListSongViewModelDef.setIsViewModel()
    val playListViewModelDef = BeanDefinition<PlayListViewModel>(qualifier, qualifier, PlayListViewModel::class)
    playListViewModelDef.definition = PlayListViewModelDefinition
    playListViewModelDef.kind = Kind.Factory
    module.declareDefinition(playListViewModelDef, Options(override = false))
    playListViewModelDef.setIsViewModel()
    val payViewModelDef = BeanDefinition<PayViewModel>(qualifier, qualifier, PayViewModel::class)
    payViewModelDef.definition = PayViewModelDefinition
    payViewModelDef.kind = Kind.Factory
    module.declareDefinition(payViewModelDef, Options(override = false))
    payViewModelDef.setIsViewModel()
    val userViewModelDef = BeanDefinition<UserViewModel>(qualifier, qualifier, UserViewModel::class)
    userViewModelDef.definition = UserViewModelDefinition
    userViewModelDef.kind = Kind.Factory
    module.declareDefinition(userViewModelDef, Options(override = false))
    userViewModelDef.setIsViewModel()
    val languageViewModelDef = BeanDefinition<LanguageViewModel>(qualifier, qualifier, LanguageViewModel::class)
    languageViewModelDef.definition = LanguageViewModelDefinition
    languageViewModelDef.kind = Kind.Factory
    module.declareDefinition(languageViewModelDef, Options(override = false))
    languageViewModelDef.setIsViewModel()
    val changeLanguageViewModelDef = BeanDefinition<ChangeLanguageViewModel>(qualifier, qualifier, ChangeLanguageViewModel::class)
    changeLanguageViewModelDef.definition = ChangeLanguageViewModelDefinition
    changeLanguageViewModelDef.kind = Kind.Factory
    module.declareDefinition(changeLanguageViewModelDef, Options(override = false))
    changeLanguageViewModelDef.setIsViewModel()
    val updateFirebaseViewModelDef = BeanDefinition<UpdateFirebaseViewModel>(qualifier, qualifier, UpdateFirebaseViewModel::class)
    updateFirebaseViewModelDef.definition = UpdateFirebaseViewModelDefinition
    updateFirebaseViewModelDef.kind = Kind.Factory
    module.declareDefinition(updateFirebaseViewModelDef, Options(override = false))
    updateFirebaseViewModelDef.setIsViewModel()
    val songViewViewModelDef = BeanDefinition<SongViewViewModel>(qualifier, qualifier, SongViewViewModel::class)
    songViewViewModelDef.definition = SongViewViewModelDefinition
    songViewViewModelDef.kind = Kind.Factory
    module.declareDefinition(songViewViewModelDef, Options(override = false))
    songViewViewModelDef.setIsViewModel()
    val okHttpClientDef = BeanDefinition<OkHttpClient>(qualifier, qualifier, OkHttpClient::class)
    okHttpClientDef.definition = OkHttpClientDefinition
    okHttpClientDef.kind = Kind.Single
    module.declareDefinition(okHttpClientDef, Options(false, false))
    // base URL handed to the WebService definition
    val url = System.getProperty("music.api.url", "https://music-api.example/apiv2/")
    val webServiceDef = BeanDefinition<WebService>(qualifier, qualifier, WebService::class)
    webServiceDef.definition = WebServiceDefinition(url)
    webServiceDef.kind = Kind.Single
    module.declareDefinition(webServiceDef, Options(false, false))
    val loginRepoDef = BeanDefinition<LoginRepo>(qualifier, qualifier, LoginRepo::class)
    loginRepoDef.definition = LoginRepoDefinition
    loginRepoDef.kind = Kind.Factory
    module.declareDefinition(loginRepoDef, Options(override = false))
    val songRepoDef = BeanDefinition<SongRepo>(qualifier, qualifier, SongRepo::class)
    songRepoDef.definition = SongRepoDefinition
    songRepoDef.kind = Kind.Factory
    module.declareDefinition(songRepoDef, Options(override = false))
    val requestRepoDef = BeanDefinition<RequestRepo>(qualifier, qualifier, RequestRepo::class)
    requestRepoDef.definition = RequestRepoDefinition
    requestRepoDef.kind = Kind.Factory
    module.declareDefinition(requestRepoDef, Options(override = false))
    val mySongRepoDef = BeanDefinition<MySongRepo>(qualifier, qualifier, MySongRepo::class)
    mySongRepoDef.definition = MySongRepoDefinition
    mySongRepoDef.kind = Kind.Factory
    module.declareDefinition(mySongRepoDef, Options(override = false))
    val songListRepoDef = BeanDefinition<SongListRepo>(qualifier, qualifier, SongListRepo::class)
    songListRepoDef.definition = SongListRepoDefinition
    songListRepoDef.kind = Kind.Factory
    module.declareDefinition(songListRepoDef, Options(override = false))
    val likeRepoDef = BeanDefinition<LikeRepo>(qualifier, qualifier, LikeRepo::class)
    likeRepoDef.definition = LikeRepoDefinition
    likeRepoDef.kind = Kind.Factory
    module.declareDefinition(likeRepoDef, Options(override = false))
    val logOutRepoDef = BeanDefinition<LogOutRepo>(qualifier, qualifier, LogOutRepo::class)
    logOutRepoDef.definition = LogOutRepoDefinition
    logOutRepoDef.kind = Kind.Factory
    module.declareDefinition(logOutRepoDef, Options(override = false))
    val playListListRepoDef = BeanDefinition<PlayListListRepo>(qualifier, qualifier, PlayListListRepo::class)
    playListListRepoDef.definition = PlayListListRepoDefinition
    playListListRepoDef.kind = Kind.Factory
    module.declareDefinition(playListListRepoDef, Options(override = false))
    val albumListRepoDef = BeanDefinition<AlbumListRepo>(qualifier, qualifier, AlbumListRepo::class)
    albumListRepoDef.definition = AlbumListRepoDefinition
    albumListRepoDef.kind = Kind.Factory
    module.declareDefinition(albumListRepoDef, Options(override = false))
    val playListSongRepoDef = BeanDefinition<PlayListSongRepo>(qualifier, qualifier, PlayListSongRepo::class)
    playListSongRepoDef.definition = PlayListSongRepoDefinition
    playListSongRepoDef.kind = Kind.Factory
    module.declareDefinition(playListSongRepoDef, Options(override = false))
    val playListRepoDef = BeanDefinition<PlayListRepo>(qualifier, qualifier, PlayListRepo::class)
    playListRepoDef.definition = PlayListRepoDefinition
    playListRepoDef.kind = Kind.Factory
    module.declareDefinition(playListRepoDef, Options(override = false))
    val payRepoDef = BeanDefinition<PayRepo>(qualifier, qualifier, PayRepo::class)
    payRepoDef.definition = PayRepoDefinition
    payRepoDef.kind = Kind.Factory
    module.declareDefinition(payRepoDef, Options(override = false))
    val userRepoDef = BeanDefinition<UserRepo>(qualifier, qualifier, UserRepo::class)
    userRepoDef.definition = UserRepoDefinition
    userRepoDef.kind = Kind.Factory
    module.declareDefinition(userRepoDef, Options(override = false))
    val languageRepoDef = BeanDefinition<LanguageRepo>(qualifier, qualifier, LanguageRepo::class)
    languageRepoDef.definition = LanguageRepoDefinition
    languageRepoDef.kind = Kind.Factory
    module.declareDefinition(languageRepoDef, Options(override = false))
    val changeLanguageRepoDef = BeanDefinition<ChangeLanguageRepo>(qualifier, qualifier, ChangeLanguageRepo::class)
    changeLanguageRepoDef.definition = ChangeLanguageRepoDefinition
    changeLanguageRepoDef.kind = Kind.Factory
    module.declareDefinition(changeLanguageRepoDef, Options(override = false))
    val updateFirebaseRepoDef = BeanDefinition<UpdateFirebaseRepo>(qualifier, qualifier, UpdateFirebaseRepo::class)
    updateFirebaseRepoDef.definition = UpdateFirebaseRepoDefinition
    updateFirebaseRepoDef.kind = Kind.Factory
    module.declareDefinition(updateFirebaseRepoDef, Options(override = false))
    val songViewRepoDef = BeanDefinition<SongViewRepo>(qualifier, qualifier, SongViewRepo::class)
    songViewRepoDef.definition = SongViewRepoDefinition
    songViewRepoDef.kind = Kind.Factory
    module.declareDefinition(songViewRepoDef, Options(override = false))
    val appDatabaseDef = BeanDefinition<AppDatabase>(qualifier, qualifier, AppDatabase::class)
    appDatabaseDef.definition = AppDatabaseDefinition
    appDatabaseDef.kind = Kind.Single
    module.declareDefinition(appDatabaseDef, Options(false, false))
    val albumDaoDef = BeanDefinition<AlbumDao>(qualifier, qualifier, AlbumDao::class)
    albumDaoDef.definition = AlbumDaoDefinition
    albumDaoDef.kind = Kind.Single
    module.declareDefinition(albumDaoDef, Options(false, false))
    val playListDaoDef = BeanDefinition<PlayListDao>(qualifier, qualifier, PlayListDao::class)
    playListDaoDef.definition = PlayListDaoDefinition
    playListDaoDef.kind = Kind.Single
    module.declareDefinition(playListDaoDef, Options(false, false))
    val albumSongDaoDef = BeanDefinition<AlbumSongDao>(qualifier, qualifier, AlbumSongDao::class)
    albumSongDaoDef.definition = AlbumSongDaoDefinition
    albumSongDaoDef.kind = Kind.Single
    module.declareDefinition(albumSongDaoDef, Options(false, false))
    val songDaoDef = BeanDefinition<SongDao>(qualifier, qualifier, SongDao::class)
    songDaoDef.definition = SongDaoDefinition
    songDaoDef.kind = Kind.Single
    module.declareDefinition(songDaoDef, Options(false, false))
    val languageDaoDef = BeanDefinition<LanguageDao>(qualifier, qualifier, LanguageDao::class)
    languageDaoDef.definition = LanguageDaoDefinition
    languageDaoDef.kind = Kind.Single
    module.declareDefinition(languageDaoDef, Options(false, false))
    val userDaoDef = BeanDefinition<UserDao>(qualifier, qualifier, UserDao::class)
    userDaoDef.definition = UserDaoDefinition
    userDaoDef.kind = Kind.Single
    module.declareDefinition(userDaoDef, Options(false, false))
  }

}
