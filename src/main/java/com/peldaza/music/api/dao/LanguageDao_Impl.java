package com.peldaza.music.api.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldaza.music.api.model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LanguageDao_Impl implements LanguageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `language` (`language_code`,`change_language`,`play_video_mode`,`login`,`logout`,`timer`,`your_setting`,`yes`,`delete_album`,`term`,`enter_album`,`enter_song`,`recent_songs`,`top_view_songs`,`new_playlist`,`playlist_select`,`home`,`server_error`,`incorrect_mail_pass`,`new_song`,`new_album`,`your_album`,`your_playlist`,`your_like`,`your_song`,`music_ad`,`next`,`price_descript`,`logout_question`,`login_question`,`skip_login`,`close`,`no_net`,`lost_net`,`timer_setting`,`sort_setting`,`newest`,`most_popular`,`timer_cancel`,`minute`,`search`,`pay_error`,`album_select`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        if (value.getLanguage_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage_code());
        }
        if (value.getChange_language() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChange_language());
        }
        if (value.getPlay_video_mode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlay_video_mode());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogin());
        }
        if (value.getLogout() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogout());
        }
        if (value.getTimer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimer());
        }
        if (value.getYour_setting() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYour_setting());
        }
        if (value.getYes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYes());
        }
        if (value.getDelete_album() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDelete_album());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTerm());
        }
        if (value.getEnter_album() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnter_album());
        }
        if (value.getEnter_song() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnter_song());
        }
        if (value.getRecent_songs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRecent_songs());
        }
        if (value.getTop_view_songs() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTop_view_songs());
        }
        if (value.getNew_playlist() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNew_playlist());
        }
        if (value.getPlaylist_select() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPlaylist_select());
        }
        if (value.getHome() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHome());
        }
        if (value.getServer_error() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getServer_error());
        }
        if (value.getIncorrect_mail_pass() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIncorrect_mail_pass());
        }
        if (value.getNew_song() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNew_song());
        }
        if (value.getNew_album() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNew_album());
        }
        if (value.getYour_album() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getYour_album());
        }
        if (value.getYour_playlist() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getYour_playlist());
        }
        if (value.getYour_like() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getYour_like());
        }
        if (value.getYour_song() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getYour_song());
        }
        if (value.getMusic_ad() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMusic_ad());
        }
        if (value.getNext() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNext());
        }
        if (value.getPrice_descript() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPrice_descript());
        }
        if (value.getLogout_question() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLogout_question());
        }
        if (value.getLogin_question() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLogin_question());
        }
        if (value.getSkip_login() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSkip_login());
        }
        if (value.getClose() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getClose());
        }
        if (value.getNo_net() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getNo_net());
        }
        if (value.getLost_net() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLost_net());
        }
        if (value.getTimer_setting() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTimer_setting());
        }
        if (value.getSort_setting() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSort_setting());
        }
        if (value.getNewest() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getNewest());
        }
        if (value.getMost_popular() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMost_popular());
        }
        if (value.getTimer_cancel() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTimer_cancel());
        }
        if (value.getMinute() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMinute());
        }
        if (value.getSearch() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSearch());
        }
        if (value.getPay_error() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPay_error());
        }
        if (value.getAlbum_select() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAlbum_select());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM language";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Language language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguage.insert(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Language> result) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguage.insert(result);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Language> loadList() {
    final String _sql = "SELECT * FROM language";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfChangeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_language");
      final int _cursorIndexOfPlayVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "play_video_mode");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
      final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
      final int _cursorIndexOfYourSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "your_setting");
      final int _cursorIndexOfYes = CursorUtil.getColumnIndexOrThrow(_cursor, "yes");
      final int _cursorIndexOfDeleteAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_album");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfEnterAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "enter_album");
      final int _cursorIndexOfEnterSong = CursorUtil.getColumnIndexOrThrow(_cursor, "enter_song");
      final int _cursorIndexOfRecentSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_songs");
      final int _cursorIndexOfTopViewSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "top_view_songs");
      final int _cursorIndexOfNewPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "new_playlist");
      final int _cursorIndexOfPlaylistSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_select");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfServerError = CursorUtil.getColumnIndexOrThrow(_cursor, "server_error");
      final int _cursorIndexOfIncorrectMailPass = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect_mail_pass");
      final int _cursorIndexOfNewSong = CursorUtil.getColumnIndexOrThrow(_cursor, "new_song");
      final int _cursorIndexOfNewAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "new_album");
      final int _cursorIndexOfYourAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "your_album");
      final int _cursorIndexOfYourPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "your_playlist");
      final int _cursorIndexOfYourLike = CursorUtil.getColumnIndexOrThrow(_cursor, "your_like");
      final int _cursorIndexOfYourSong = CursorUtil.getColumnIndexOrThrow(_cursor, "your_song");
      final int _cursorIndexOfMusicAd = CursorUtil.getColumnIndexOrThrow(_cursor, "music_ad");
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
      final int _cursorIndexOfPriceDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "price_descript");
      final int _cursorIndexOfLogoutQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "logout_question");
      final int _cursorIndexOfLoginQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "login_question");
      final int _cursorIndexOfSkipLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_login");
      final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
      final int _cursorIndexOfNoNet = CursorUtil.getColumnIndexOrThrow(_cursor, "no_net");
      final int _cursorIndexOfLostNet = CursorUtil.getColumnIndexOrThrow(_cursor, "lost_net");
      final int _cursorIndexOfTimerSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_setting");
      final int _cursorIndexOfSortSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_setting");
      final int _cursorIndexOfNewest = CursorUtil.getColumnIndexOrThrow(_cursor, "newest");
      final int _cursorIndexOfMostPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "most_popular");
      final int _cursorIndexOfTimerCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_cancel");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfPayError = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_error");
      final int _cursorIndexOfAlbumSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "album_select");
      final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Language _item;
        final String _tmpLanguage_code;
        _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        final String _tmpChange_language;
        _tmpChange_language = _cursor.getString(_cursorIndexOfChangeLanguage);
        final String _tmpPlay_video_mode;
        _tmpPlay_video_mode = _cursor.getString(_cursorIndexOfPlayVideoMode);
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        final String _tmpLogout;
        _tmpLogout = _cursor.getString(_cursorIndexOfLogout);
        final String _tmpTimer;
        _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
        final String _tmpYour_setting;
        _tmpYour_setting = _cursor.getString(_cursorIndexOfYourSetting);
        final String _tmpYes;
        _tmpYes = _cursor.getString(_cursorIndexOfYes);
        final String _tmpDelete_album;
        _tmpDelete_album = _cursor.getString(_cursorIndexOfDeleteAlbum);
        final String _tmpTerm;
        _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        final String _tmpEnter_album;
        _tmpEnter_album = _cursor.getString(_cursorIndexOfEnterAlbum);
        final String _tmpEnter_song;
        _tmpEnter_song = _cursor.getString(_cursorIndexOfEnterSong);
        final String _tmpRecent_songs;
        _tmpRecent_songs = _cursor.getString(_cursorIndexOfRecentSongs);
        final String _tmpTop_view_songs;
        _tmpTop_view_songs = _cursor.getString(_cursorIndexOfTopViewSongs);
        final String _tmpNew_playlist;
        _tmpNew_playlist = _cursor.getString(_cursorIndexOfNewPlaylist);
        final String _tmpPlaylist_select;
        _tmpPlaylist_select = _cursor.getString(_cursorIndexOfPlaylistSelect);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        final String _tmpServer_error;
        _tmpServer_error = _cursor.getString(_cursorIndexOfServerError);
        final String _tmpIncorrect_mail_pass;
        _tmpIncorrect_mail_pass = _cursor.getString(_cursorIndexOfIncorrectMailPass);
        final String _tmpNew_song;
        _tmpNew_song = _cursor.getString(_cursorIndexOfNewSong);
        final String _tmpNew_album;
        _tmpNew_album = _cursor.getString(_cursorIndexOfNewAlbum);
        final String _tmpYour_album;
        _tmpYour_album = _cursor.getString(_cursorIndexOfYourAlbum);
        final String _tmpYour_playlist;
        _tmpYour_playlist = _cursor.getString(_cursorIndexOfYourPlaylist);
        final String _tmpYour_like;
        _tmpYour_like = _cursor.getString(_cursorIndexOfYourLike);
        final String _tmpYour_song;
        _tmpYour_song = _cursor.getString(_cursorIndexOfYourSong);
        final String _tmpMusic_ad;
        _tmpMusic_ad = _cursor.getString(_cursorIndexOfMusicAd);
        final String _tmpNext;
        _tmpNext = _cursor.getString(_cursorIndexOfNext);
        final String _tmpPrice_descript;
        _tmpPrice_descript = _cursor.getString(_cursorIndexOfPriceDescript);
        final String _tmpLogout_question;
        _tmpLogout_question = _cursor.getString(_cursorIndexOfLogoutQuestion);
        final String _tmpLogin_question;
        _tmpLogin_question = _cursor.getString(_cursorIndexOfLoginQuestion);
        final String _tmpSkip_login;
        _tmpSkip_login = _cursor.getString(_cursorIndexOfSkipLogin);
        final String _tmpClose;
        _tmpClose = _cursor.getString(_cursorIndexOfClose);
        final String _tmpNo_net;
        _tmpNo_net = _cursor.getString(_cursorIndexOfNoNet);
        final String _tmpLost_net;
        _tmpLost_net = _cursor.getString(_cursorIndexOfLostNet);
        final String _tmpTimer_setting;
        _tmpTimer_setting = _cursor.getString(_cursorIndexOfTimerSetting);
        final String _tmpSort_setting;
        _tmpSort_setting = _cursor.getString(_cursorIndexOfSortSetting);
        final String _tmpNewest;
        _tmpNewest = _cursor.getString(_cursorIndexOfNewest);
        final String _tmpMost_popular;
        _tmpMost_popular = _cursor.getString(_cursorIndexOfMostPopular);
        final String _tmpTimer_cancel;
        _tmpTimer_cancel = _cursor.getString(_cursorIndexOfTimerCancel);
        final String _tmpMinute;
        _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        final String _tmpPay_error;
        _tmpPay_error = _cursor.getString(_cursorIndexOfPayError);
        final String _tmpAlbum_select;
        _tmpAlbum_select = _cursor.getString(_cursorIndexOfAlbumSelect);
        _item = new Language(_tmpLanguage_code,_tmpChange_language,_tmpPlay_video_mode,_tmpLogin,_tmpLogout,_tmpTimer,_tmpYour_setting,_tmpYes,_tmpDelete_album,_tmpTerm,_tmpEnter_album,_tmpEnter_song,_tmpRecent_songs,_tmpTop_view_songs,_tmpNew_playlist,_tmpPlaylist_select,_tmpHome,_tmpServer_error,_tmpIncorrect_mail_pass,_tmpNew_song,_tmpNew_album,_tmpYour_album,_tmpYour_playlist,_tmpYour_like,_tmpYour_song,_tmpMusic_ad,_tmpNext,_tmpPrice_descript,_tmpLogout_question,_tmpLogin_question,_tmpSkip_login,_tmpClose,_tmpNo_net,_tmpLost_net,_tmpTimer_setting,_tmpSort_setting,_tmpNewest,_tmpMost_popular,_tmpTimer_cancel,_tmpMinute,_tmpSearch,_tmpPay_error,_tmpAlbum_select);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Language>> loadLiveList() {
    final String _sql = "SELECT * FROM language";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"language"}, false, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
          final int _cursorIndexOfChangeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_language");
          final int _cursorIndexOfPlayVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "play_video_mode");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
          final int _cursorIndexOfYourSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "your_setting");
          final int _cursorIndexOfYes = CursorUtil.getColumnIndexOrThrow(_cursor, "yes");
          final int _cursorIndexOfDeleteAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_album");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfEnterAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "enter_album");
          final int _cursorIndexOfEnterSong = CursorUtil.getColumnIndexOrThrow(_cursor, "enter_song");
          final int _cursorIndexOfRecentSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_songs");
          final int _cursorIndexOfTopViewSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "top_view_songs");
          final int _cursorIndexOfNewPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "new_playlist");
          final int _cursorIndexOfPlaylistSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_select");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfServerError = CursorUtil.getColumnIndexOrThrow(_cursor, "server_error");
          final int _cursorIndexOfIncorrectMailPass = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect_mail_pass");
          final int _cursorIndexOfNewSong = CursorUtil.getColumnIndexOrThrow(_cursor, "new_song");
          final int _cursorIndexOfNewAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "new_album");
          final int _cursorIndexOfYourAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "your_album");
          final int _cursorIndexOfYourPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "your_playlist");
          final int _cursorIndexOfYourLike = CursorUtil.getColumnIndexOrThrow(_cursor, "your_like");
          final int _cursorIndexOfYourSong = CursorUtil.getColumnIndexOrThrow(_cursor, "your_song");
          final int _cursorIndexOfMusicAd = CursorUtil.getColumnIndexOrThrow(_cursor, "music_ad");
          final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
          final int _cursorIndexOfPriceDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "price_descript");
          final int _cursorIndexOfLogoutQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "logout_question");
          final int _cursorIndexOfLoginQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "login_question");
          final int _cursorIndexOfSkipLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_login");
          final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
          final int _cursorIndexOfNoNet = CursorUtil.getColumnIndexOrThrow(_cursor, "no_net");
          final int _cursorIndexOfLostNet = CursorUtil.getColumnIndexOrThrow(_cursor, "lost_net");
          final int _cursorIndexOfTimerSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_setting");
          final int _cursorIndexOfSortSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_setting");
          final int _cursorIndexOfNewest = CursorUtil.getColumnIndexOrThrow(_cursor, "newest");
          final int _cursorIndexOfMostPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "most_popular");
          final int _cursorIndexOfTimerCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_cancel");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
          final int _cursorIndexOfPayError = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_error");
          final int _cursorIndexOfAlbumSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "album_select");
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Language _item;
            final String _tmpLanguage_code;
            _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
            final String _tmpChange_language;
            _tmpChange_language = _cursor.getString(_cursorIndexOfChangeLanguage);
            final String _tmpPlay_video_mode;
            _tmpPlay_video_mode = _cursor.getString(_cursorIndexOfPlayVideoMode);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpLogout;
            _tmpLogout = _cursor.getString(_cursorIndexOfLogout);
            final String _tmpTimer;
            _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
            final String _tmpYour_setting;
            _tmpYour_setting = _cursor.getString(_cursorIndexOfYourSetting);
            final String _tmpYes;
            _tmpYes = _cursor.getString(_cursorIndexOfYes);
            final String _tmpDelete_album;
            _tmpDelete_album = _cursor.getString(_cursorIndexOfDeleteAlbum);
            final String _tmpTerm;
            _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
            final String _tmpEnter_album;
            _tmpEnter_album = _cursor.getString(_cursorIndexOfEnterAlbum);
            final String _tmpEnter_song;
            _tmpEnter_song = _cursor.getString(_cursorIndexOfEnterSong);
            final String _tmpRecent_songs;
            _tmpRecent_songs = _cursor.getString(_cursorIndexOfRecentSongs);
            final String _tmpTop_view_songs;
            _tmpTop_view_songs = _cursor.getString(_cursorIndexOfTopViewSongs);
            final String _tmpNew_playlist;
            _tmpNew_playlist = _cursor.getString(_cursorIndexOfNewPlaylist);
            final String _tmpPlaylist_select;
            _tmpPlaylist_select = _cursor.getString(_cursorIndexOfPlaylistSelect);
            final String _tmpHome;
            _tmpHome = _cursor.getString(_cursorIndexOfHome);
            final String _tmpServer_error;
            _tmpServer_error = _cursor.getString(_cursorIndexOfServerError);
            final String _tmpIncorrect_mail_pass;
            _tmpIncorrect_mail_pass = _cursor.getString(_cursorIndexOfIncorrectMailPass);
            final String _tmpNew_song;
            _tmpNew_song = _cursor.getString(_cursorIndexOfNewSong);
            final String _tmpNew_album;
            _tmpNew_album = _cursor.getString(_cursorIndexOfNewAlbum);
            final String _tmpYour_album;
            _tmpYour_album = _cursor.getString(_cursorIndexOfYourAlbum);
            final String _tmpYour_playlist;
            _tmpYour_playlist = _cursor.getString(_cursorIndexOfYourPlaylist);
            final String _tmpYour_like;
            _tmpYour_like = _cursor.getString(_cursorIndexOfYourLike);
            final String _tmpYour_song;
            _tmpYour_song = _cursor.getString(_cursorIndexOfYourSong);
            final String _tmpMusic_ad;
            _tmpMusic_ad = _cursor.getString(_cursorIndexOfMusicAd);
            final String _tmpNext;
            _tmpNext = _cursor.getString(_cursorIndexOfNext);
            final String _tmpPrice_descript;
            _tmpPrice_descript = _cursor.getString(_cursorIndexOfPriceDescript);
            final String _tmpLogout_question;
            _tmpLogout_question = _cursor.getString(_cursorIndexOfLogoutQuestion);
            final String _tmpLogin_question;
            _tmpLogin_question = _cursor.getString(_cursorIndexOfLoginQuestion);
            final String _tmpSkip_login;
            _tmpSkip_login = _cursor.getString(_cursorIndexOfSkipLogin);
            final String _tmpClose;
            _tmpClose = _cursor.getString(_cursorIndexOfClose);
            final String _tmpNo_net;
            _tmpNo_net = _cursor.getString(_cursorIndexOfNoNet);
            final String _tmpLost_net;
            _tmpLost_net = _cursor.getString(_cursorIndexOfLostNet);
            final String _tmpTimer_setting;
            _tmpTimer_setting = _cursor.getString(_cursorIndexOfTimerSetting);
            final String _tmpSort_setting;
            _tmpSort_setting = _cursor.getString(_cursorIndexOfSortSetting);
            final String _tmpNewest;
            _tmpNewest = _cursor.getString(_cursorIndexOfNewest);
            final String _tmpMost_popular;
            _tmpMost_popular = _cursor.getString(_cursorIndexOfMostPopular);
            final String _tmpTimer_cancel;
            _tmpTimer_cancel = _cursor.getString(_cursorIndexOfTimerCancel);
            final String _tmpMinute;
            _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
            final String _tmpSearch;
            _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
            final String _tmpPay_error;
            _tmpPay_error = _cursor.getString(_cursorIndexOfPayError);
            final String _tmpAlbum_select;
            _tmpAlbum_select = _cursor.getString(_cursorIndexOfAlbumSelect);
            _item = new Language(_tmpLanguage_code,_tmpChange_language,_tmpPlay_video_mode,_tmpLogin,_tmpLogout,_tmpTimer,_tmpYour_setting,_tmpYes,_tmpDelete_album,_tmpTerm,_tmpEnter_album,_tmpEnter_song,_tmpRecent_songs,_tmpTop_view_songs,_tmpNew_playlist,_tmpPlaylist_select,_tmpHome,_tmpServer_error,_tmpIncorrect_mail_pass,_tmpNew_song,_tmpNew_album,_tmpYour_album,_tmpYour_playlist,_tmpYour_like,_tmpYour_song,_tmpMusic_ad,_tmpNext,_tmpPrice_descript,_tmpLogout_question,_tmpLogin_question,_tmpSkip_login,_tmpClose,_tmpNo_net,_tmpLost_net,_tmpTimer_setting,_tmpSort_setting,_tmpNewest,_tmpMost_popular,_tmpTimer_cancel,_tmpMinute,_tmpSearch,_tmpPay_error,_tmpAlbum_select);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Language> loadLive(final String languageCode) {
    final String _sql = "SELECT * FROM language WHERE language_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"language"}, false, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
          final int _cursorIndexOfChangeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_language");
          final int _cursorIndexOfPlayVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "play_video_mode");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
          final int _cursorIndexOfYourSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "your_setting");
          final int _cursorIndexOfYes = CursorUtil.getColumnIndexOrThrow(_cursor, "yes");
          final int _cursorIndexOfDeleteAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_album");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfEnterAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "enter_album");
          final int _cursorIndexOfEnterSong = CursorUtil.getColumnIndexOrThrow(_cursor, "enter_song");
          final int _cursorIndexOfRecentSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_songs");
          final int _cursorIndexOfTopViewSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "top_view_songs");
          final int _cursorIndexOfNewPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "new_playlist");
          final int _cursorIndexOfPlaylistSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_select");
          final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
          final int _cursorIndexOfServerError = CursorUtil.getColumnIndexOrThrow(_cursor, "server_error");
          final int _cursorIndexOfIncorrectMailPass = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect_mail_pass");
          final int _cursorIndexOfNewSong = CursorUtil.getColumnIndexOrThrow(_cursor, "new_song");
          final int _cursorIndexOfNewAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "new_album");
          final int _cursorIndexOfYourAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "your_album");
          final int _cursorIndexOfYourPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "your_playlist");
          final int _cursorIndexOfYourLike = CursorUtil.getColumnIndexOrThrow(_cursor, "your_like");
          final int _cursorIndexOfYourSong = CursorUtil.getColumnIndexOrThrow(_cursor, "your_song");
          final int _cursorIndexOfMusicAd = CursorUtil.getColumnIndexOrThrow(_cursor, "music_ad");
          final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
          final int _cursorIndexOfPriceDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "price_descript");
          final int _cursorIndexOfLogoutQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "logout_question");
          final int _cursorIndexOfLoginQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "login_question");
          final int _cursorIndexOfSkipLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_login");
          final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
          final int _cursorIndexOfNoNet = CursorUtil.getColumnIndexOrThrow(_cursor, "no_net");
          final int _cursorIndexOfLostNet = CursorUtil.getColumnIndexOrThrow(_cursor, "lost_net");
          final int _cursorIndexOfTimerSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_setting");
          final int _cursorIndexOfSortSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_setting");
          final int _cursorIndexOfNewest = CursorUtil.getColumnIndexOrThrow(_cursor, "newest");
          final int _cursorIndexOfMostPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "most_popular");
          final int _cursorIndexOfTimerCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_cancel");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
          final int _cursorIndexOfPayError = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_error");
          final int _cursorIndexOfAlbumSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "album_select");
          final Language _result;
          if (_cursor.moveToFirst()) {
            final String _tmpLanguage_code;
            _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
            final String _tmpChange_language;
            _tmpChange_language = _cursor.getString(_cursorIndexOfChangeLanguage);
            final String _tmpPlay_video_mode;
            _tmpPlay_video_mode = _cursor.getString(_cursorIndexOfPlayVideoMode);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            final String _tmpLogout;
            _tmpLogout = _cursor.getString(_cursorIndexOfLogout);
            final String _tmpTimer;
            _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
            final String _tmpYour_setting;
            _tmpYour_setting = _cursor.getString(_cursorIndexOfYourSetting);
            final String _tmpYes;
            _tmpYes = _cursor.getString(_cursorIndexOfYes);
            final String _tmpDelete_album;
            _tmpDelete_album = _cursor.getString(_cursorIndexOfDeleteAlbum);
            final String _tmpTerm;
            _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
            final String _tmpEnter_album;
            _tmpEnter_album = _cursor.getString(_cursorIndexOfEnterAlbum);
            final String _tmpEnter_song;
            _tmpEnter_song = _cursor.getString(_cursorIndexOfEnterSong);
            final String _tmpRecent_songs;
            _tmpRecent_songs = _cursor.getString(_cursorIndexOfRecentSongs);
            final String _tmpTop_view_songs;
            _tmpTop_view_songs = _cursor.getString(_cursorIndexOfTopViewSongs);
            final String _tmpNew_playlist;
            _tmpNew_playlist = _cursor.getString(_cursorIndexOfNewPlaylist);
            final String _tmpPlaylist_select;
            _tmpPlaylist_select = _cursor.getString(_cursorIndexOfPlaylistSelect);
            final String _tmpHome;
            _tmpHome = _cursor.getString(_cursorIndexOfHome);
            final String _tmpServer_error;
            _tmpServer_error = _cursor.getString(_cursorIndexOfServerError);
            final String _tmpIncorrect_mail_pass;
            _tmpIncorrect_mail_pass = _cursor.getString(_cursorIndexOfIncorrectMailPass);
            final String _tmpNew_song;
            _tmpNew_song = _cursor.getString(_cursorIndexOfNewSong);
            final String _tmpNew_album;
            _tmpNew_album = _cursor.getString(_cursorIndexOfNewAlbum);
            final String _tmpYour_album;
            _tmpYour_album = _cursor.getString(_cursorIndexOfYourAlbum);
            final String _tmpYour_playlist;
            _tmpYour_playlist = _cursor.getString(_cursorIndexOfYourPlaylist);
            final String _tmpYour_like;
            _tmpYour_like = _cursor.getString(_cursorIndexOfYourLike);
            final String _tmpYour_song;
            _tmpYour_song = _cursor.getString(_cursorIndexOfYourSong);
            final String _tmpMusic_ad;
            _tmpMusic_ad = _cursor.getString(_cursorIndexOfMusicAd);
            final String _tmpNext;
            _tmpNext = _cursor.getString(_cursorIndexOfNext);
            final String _tmpPrice_descript;
            _tmpPrice_descript = _cursor.getString(_cursorIndexOfPriceDescript);
            final String _tmpLogout_question;
            _tmpLogout_question = _cursor.getString(_cursorIndexOfLogoutQuestion);
            final String _tmpLogin_question;
            _tmpLogin_question = _cursor.getString(_cursorIndexOfLoginQuestion);
            final String _tmpSkip_login;
            _tmpSkip_login = _cursor.getString(_cursorIndexOfSkipLogin);
            final String _tmpClose;
            _tmpClose = _cursor.getString(_cursorIndexOfClose);
            final String _tmpNo_net;
            _tmpNo_net = _cursor.getString(_cursorIndexOfNoNet);
            final String _tmpLost_net;
            _tmpLost_net = _cursor.getString(_cursorIndexOfLostNet);
            final String _tmpTimer_setting;
            _tmpTimer_setting = _cursor.getString(_cursorIndexOfTimerSetting);
            final String _tmpSort_setting;
            _tmpSort_setting = _cursor.getString(_cursorIndexOfSortSetting);
            final String _tmpNewest;
            _tmpNewest = _cursor.getString(_cursorIndexOfNewest);
            final String _tmpMost_popular;
            _tmpMost_popular = _cursor.getString(_cursorIndexOfMostPopular);
            final String _tmpTimer_cancel;
            _tmpTimer_cancel = _cursor.getString(_cursorIndexOfTimerCancel);
            final String _tmpMinute;
            _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
            final String _tmpSearch;
            _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
            final String _tmpPay_error;
            _tmpPay_error = _cursor.getString(_cursorIndexOfPayError);
            final String _tmpAlbum_select;
            _tmpAlbum_select = _cursor.getString(_cursorIndexOfAlbumSelect);
            _result = new Language(_tmpLanguage_code,_tmpChange_language,_tmpPlay_video_mode,_tmpLogin,_tmpLogout,_tmpTimer,_tmpYour_setting,_tmpYes,_tmpDelete_album,_tmpTerm,_tmpEnter_album,_tmpEnter_song,_tmpRecent_songs,_tmpTop_view_songs,_tmpNew_playlist,_tmpPlaylist_select,_tmpHome,_tmpServer_error,_tmpIncorrect_mail_pass,_tmpNew_song,_tmpNew_album,_tmpYour_album,_tmpYour_playlist,_tmpYour_like,_tmpYour_song,_tmpMusic_ad,_tmpNext,_tmpPrice_descript,_tmpLogout_question,_tmpLogin_question,_tmpSkip_login,_tmpClose,_tmpNo_net,_tmpLost_net,_tmpTimer_setting,_tmpSort_setting,_tmpNewest,_tmpMost_popular,_tmpTimer_cancel,_tmpMinute,_tmpSearch,_tmpPay_error,_tmpAlbum_select);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Language load(final String languageCode) {
    final String _sql = "SELECT * FROM language WHERE language_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfChangeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_language");
      final int _cursorIndexOfPlayVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "play_video_mode");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
      final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
      final int _cursorIndexOfYourSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "your_setting");
      final int _cursorIndexOfYes = CursorUtil.getColumnIndexOrThrow(_cursor, "yes");
      final int _cursorIndexOfDeleteAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_album");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfEnterAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "enter_album");
      final int _cursorIndexOfEnterSong = CursorUtil.getColumnIndexOrThrow(_cursor, "enter_song");
      final int _cursorIndexOfRecentSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_songs");
      final int _cursorIndexOfTopViewSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "top_view_songs");
      final int _cursorIndexOfNewPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "new_playlist");
      final int _cursorIndexOfPlaylistSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_select");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfServerError = CursorUtil.getColumnIndexOrThrow(_cursor, "server_error");
      final int _cursorIndexOfIncorrectMailPass = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect_mail_pass");
      final int _cursorIndexOfNewSong = CursorUtil.getColumnIndexOrThrow(_cursor, "new_song");
      final int _cursorIndexOfNewAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "new_album");
      final int _cursorIndexOfYourAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "your_album");
      final int _cursorIndexOfYourPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "your_playlist");
      final int _cursorIndexOfYourLike = CursorUtil.getColumnIndexOrThrow(_cursor, "your_like");
      final int _cursorIndexOfYourSong = CursorUtil.getColumnIndexOrThrow(_cursor, "your_song");
      final int _cursorIndexOfMusicAd = CursorUtil.getColumnIndexOrThrow(_cursor, "music_ad");
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
      final int _cursorIndexOfPriceDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "price_descript");
      final int _cursorIndexOfLogoutQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "logout_question");
      final int _cursorIndexOfLoginQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "login_question");
      final int _cursorIndexOfSkipLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_login");
      final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
      final int _cursorIndexOfNoNet = CursorUtil.getColumnIndexOrThrow(_cursor, "no_net");
      final int _cursorIndexOfLostNet = CursorUtil.getColumnIndexOrThrow(_cursor, "lost_net");
      final int _cursorIndexOfTimerSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_setting");
      final int _cursorIndexOfSortSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_setting");
      final int _cursorIndexOfNewest = CursorUtil.getColumnIndexOrThrow(_cursor, "newest");
      final int _cursorIndexOfMostPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "most_popular");
      final int _cursorIndexOfTimerCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_cancel");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfPayError = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_error");
      final int _cursorIndexOfAlbumSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "album_select");
      final Language _result;
      if (_cursor.moveToFirst()) {
        final String _tmpLanguage_code;
        _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        final String _tmpChange_language;
        _tmpChange_language = _cursor.getString(_cursorIndexOfChangeLanguage);
        final String _tmpPlay_video_mode;
        _tmpPlay_video_mode = _cursor.getString(_cursorIndexOfPlayVideoMode);
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        final String _tmpLogout;
        _tmpLogout = _cursor.getString(_cursorIndexOfLogout);
        final String _tmpTimer;
        _tmpTimer = _cursor.getString(_cursorIndexOfTimer);
        final String _tmpYour_setting;
        _tmpYour_setting = _cursor.getString(_cursorIndexOfYourSetting);
        final String _tmpYes;
        _tmpYes = _cursor.getString(_cursorIndexOfYes);
        final String _tmpDelete_album;
        _tmpDelete_album = _cursor.getString(_cursorIndexOfDeleteAlbum);
        final String _tmpTerm;
        _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        final String _tmpEnter_album;
        _tmpEnter_album = _cursor.getString(_cursorIndexOfEnterAlbum);
        final String _tmpEnter_song;
        _tmpEnter_song = _cursor.getString(_cursorIndexOfEnterSong);
        final String _tmpRecent_songs;
        _tmpRecent_songs = _cursor.getString(_cursorIndexOfRecentSongs);
        final String _tmpTop_view_songs;
        _tmpTop_view_songs = _cursor.getString(_cursorIndexOfTopViewSongs);
        final String _tmpNew_playlist;
        _tmpNew_playlist = _cursor.getString(_cursorIndexOfNewPlaylist);
        final String _tmpPlaylist_select;
        _tmpPlaylist_select = _cursor.getString(_cursorIndexOfPlaylistSelect);
        final String _tmpHome;
        _tmpHome = _cursor.getString(_cursorIndexOfHome);
        final String _tmpServer_error;
        _tmpServer_error = _cursor.getString(_cursorIndexOfServerError);
        final String _tmpIncorrect_mail_pass;
        _tmpIncorrect_mail_pass = _cursor.getString(_cursorIndexOfIncorrectMailPass);
        final String _tmpNew_song;
        _tmpNew_song = _cursor.getString(_cursorIndexOfNewSong);
        final String _tmpNew_album;
        _tmpNew_album = _cursor.getString(_cursorIndexOfNewAlbum);
        final String _tmpYour_album;
        _tmpYour_album = _cursor.getString(_cursorIndexOfYourAlbum);
        final String _tmpYour_playlist;
        _tmpYour_playlist = _cursor.getString(_cursorIndexOfYourPlaylist);
        final String _tmpYour_like;
        _tmpYour_like = _cursor.getString(_cursorIndexOfYourLike);
        final String _tmpYour_song;
        _tmpYour_song = _cursor.getString(_cursorIndexOfYourSong);
        final String _tmpMusic_ad;
        _tmpMusic_ad = _cursor.getString(_cursorIndexOfMusicAd);
        final String _tmpNext;
        _tmpNext = _cursor.getString(_cursorIndexOfNext);
        final String _tmpPrice_descript;
        _tmpPrice_descript = _cursor.getString(_cursorIndexOfPriceDescript);
        final String _tmpLogout_question;
        _tmpLogout_question = _cursor.getString(_cursorIndexOfLogoutQuestion);
        final String _tmpLogin_question;
        _tmpLogin_question = _cursor.getString(_cursorIndexOfLoginQuestion);
        final String _tmpSkip_login;
        _tmpSkip_login = _cursor.getString(_cursorIndexOfSkipLogin);
        final String _tmpClose;
        _tmpClose = _cursor.getString(_cursorIndexOfClose);
        final String _tmpNo_net;
        _tmpNo_net = _cursor.getString(_cursorIndexOfNoNet);
        final String _tmpLost_net;
        _tmpLost_net = _cursor.getString(_cursorIndexOfLostNet);
        final String _tmpTimer_setting;
        _tmpTimer_setting = _cursor.getString(_cursorIndexOfTimerSetting);
        final String _tmpSort_setting;
        _tmpSort_setting = _cursor.getString(_cursorIndexOfSortSetting);
        final String _tmpNewest;
        _tmpNewest = _cursor.getString(_cursorIndexOfNewest);
        final String _tmpMost_popular;
        _tmpMost_popular = _cursor.getString(_cursorIndexOfMostPopular);
        final String _tmpTimer_cancel;
        _tmpTimer_cancel = _cursor.getString(_cursorIndexOfTimerCancel);
        final String _tmpMinute;
        _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        final String _tmpPay_error;
        _tmpPay_error = _cursor.getString(_cursorIndexOfPayError);
        final String _tmpAlbum_select;
        _tmpAlbum_select = _cursor.getString(_cursorIndexOfAlbumSelect);
        _result = new Language(_tmpLanguage_code,_tmpChange_language,_tmpPlay_video_mode,_tmpLogin,_tmpLogout,_tmpTimer,_tmpYour_setting,_tmpYes,_tmpDelete_album,_tmpTerm,_tmpEnter_album,_tmpEnter_song,_tmpRecent_songs,_tmpTop_view_songs,_tmpNew_playlist,_tmpPlaylist_select,_tmpHome,_tmpServer_error,_tmpIncorrect_mail_pass,_tmpNew_song,_tmpNew_album,_tmpYour_album,_tmpYour_playlist,_tmpYour_like,_tmpYour_song,_tmpMusic_ad,_tmpNext,_tmpPrice_descript,_tmpLogout_question,_tmpLogin_question,_tmpSkip_login,_tmpClose,_tmpNo_net,_tmpLost_net,_tmpTimer_setting,_tmpSort_setting,_tmpNewest,_tmpMost_popular,_tmpTimer_cancel,_tmpMinute,_tmpSearch,_tmpPay_error,_tmpAlbum_select);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
