package com.peldaza.music.api.retrofit;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.peldaza.music.api.dao.AlbumDao;
import com.peldaza.music.api.dao.AlbumDao_Impl;
import com.peldaza.music.api.dao.AlbumSongDao;
import com.peldaza.music.api.dao.AlbumSongDao_Impl;
import com.peldaza.music.api.dao.LanguageDao;
import com.peldaza.music.api.dao.LanguageDao_Impl;
import com.peldaza.music.api.dao.PlayListDao;
import com.peldaza.music.api.dao.PlayListDao_Impl;
import com.peldaza.music.api.dao.SongDao;
import com.peldaza.music.api.dao.SongDao_Impl;
import com.peldaza.music.api.dao.UserDao;
import com.peldaza.music.api.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile SongDao _songDao;

  private volatile AlbumDao _albumDao;

  private volatile AlbumSongDao _albumSongDao;

  private volatile UserDao _userDao;

  private volatile LanguageDao _languageDao;

  private volatile PlayListDao _playListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_detail` (`song_id` INTEGER NOT NULL, `album_id` INTEGER NOT NULL, `song_link` TEXT NOT NULL, `song_name` TEXT NOT NULL, `song_description` TEXT NOT NULL, `song_play_month` INTEGER NOT NULL, `song_img` TEXT NOT NULL, `song_time` TEXT NOT NULL, `song_like` INTEGER NOT NULL, `is_like` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, PRIMARY KEY(`song_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `album` (`album_id` INTEGER NOT NULL, `album_name` TEXT NOT NULL, `language_code` TEXT NOT NULL, `album_img` TEXT NOT NULL, PRIMARY KEY(`album_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `album_song` (`album_song_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `song_id` INTEGER NOT NULL, `album_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `is_paid` INTEGER NOT NULL, `user_email` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`language_code` TEXT NOT NULL, `change_language` TEXT NOT NULL, `play_video_mode` TEXT NOT NULL, `login` TEXT NOT NULL, `logout` TEXT NOT NULL, `timer` TEXT NOT NULL, `your_setting` TEXT NOT NULL, `yes` TEXT NOT NULL, `delete_album` TEXT NOT NULL, `term` TEXT NOT NULL, `enter_album` TEXT NOT NULL, `enter_song` TEXT NOT NULL, `recent_songs` TEXT NOT NULL, `top_view_songs` TEXT NOT NULL, `new_playlist` TEXT NOT NULL, `playlist_select` TEXT NOT NULL, `home` TEXT NOT NULL, `server_error` TEXT NOT NULL, `incorrect_mail_pass` TEXT NOT NULL, `new_song` TEXT NOT NULL, `new_album` TEXT NOT NULL, `your_album` TEXT NOT NULL, `your_playlist` TEXT NOT NULL, `your_like` TEXT NOT NULL, `your_song` TEXT NOT NULL, `music_ad` TEXT NOT NULL, `next` TEXT NOT NULL, `price_descript` TEXT NOT NULL, `logout_question` TEXT NOT NULL, `login_question` TEXT NOT NULL, `skip_login` TEXT NOT NULL, `close` TEXT NOT NULL, `no_net` TEXT NOT NULL, `lost_net` TEXT NOT NULL, `timer_setting` TEXT NOT NULL, `sort_setting` TEXT NOT NULL, `newest` TEXT NOT NULL, `most_popular` TEXT NOT NULL, `timer_cancel` TEXT NOT NULL, `minute` TEXT NOT NULL, `search` TEXT NOT NULL, `pay_error` TEXT NOT NULL, `album_select` TEXT NOT NULL, PRIMARY KEY(`language_code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_album` (`album_id` INTEGER NOT NULL, `album_name` TEXT NOT NULL, PRIMARY KEY(`album_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e7d439835fc53ba3fe68f7efe5d7cb1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `song_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `album`");
        _db.execSQL("DROP TABLE IF EXISTS `album_song`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `my_album`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSongDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsSongDetail.put("song_id", new TableInfo.Column("song_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("song_link", new TableInfo.Column("song_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("song_name", new TableInfo.Column("song_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("song_description", new TableInfo.Column("song_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("song_play_month", new TableInfo.Column("song_play_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("song_img", new TableInfo.Column("song_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("song_time", new TableInfo.Column("song_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("song_like", new TableInfo.Column("song_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("is_like", new TableInfo.Column("is_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongDetail.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongDetail = new TableInfo("song_detail", _columnsSongDetail, _foreignKeysSongDetail, _indicesSongDetail);
        final TableInfo _existingSongDetail = TableInfo.read(_db, "song_detail");
        if (! _infoSongDetail.equals(_existingSongDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "song_detail(com.peldaza.music.api.model.Song).\n"
                  + " Expected:\n" + _infoSongDetail + "\n"
                  + " Found:\n" + _existingSongDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<String, TableInfo.Column>(4);
        _columnsAlbum.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("album_name", new TableInfo.Column("album_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("album_img", new TableInfo.Column("album_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbum = new TableInfo("album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final TableInfo _existingAlbum = TableInfo.read(_db, "album");
        if (! _infoAlbum.equals(_existingAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "album(com.peldaza.music.api.model.Album).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        final HashMap<String, TableInfo.Column> _columnsAlbumSong = new HashMap<String, TableInfo.Column>(3);
        _columnsAlbumSong.put("album_song_id", new TableInfo.Column("album_song_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumSong.put("song_id", new TableInfo.Column("song_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumSong.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumSong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumSong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumSong = new TableInfo("album_song", _columnsAlbumSong, _foreignKeysAlbumSong, _indicesAlbumSong);
        final TableInfo _existingAlbumSong = TableInfo.read(_db, "album_song");
        if (! _infoAlbumSong.equals(_existingAlbumSong)) {
          return new RoomOpenHelper.ValidationResult(false, "album_song(com.peldaza.music.api.model.PlayListSong).\n"
                  + " Expected:\n" + _infoAlbumSong + "\n"
                  + " Found:\n" + _existingAlbumSong);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(3);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_paid", new TableInfo.Column("is_paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_email", new TableInfo.Column("user_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.peldaza.music.api.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(43);
        _columnsLanguage.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("change_language", new TableInfo.Column("change_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("play_video_mode", new TableInfo.Column("play_video_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("logout", new TableInfo.Column("logout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("timer", new TableInfo.Column("timer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("your_setting", new TableInfo.Column("your_setting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("yes", new TableInfo.Column("yes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("delete_album", new TableInfo.Column("delete_album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("term", new TableInfo.Column("term", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("enter_album", new TableInfo.Column("enter_album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("enter_song", new TableInfo.Column("enter_song", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("recent_songs", new TableInfo.Column("recent_songs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("top_view_songs", new TableInfo.Column("top_view_songs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("new_playlist", new TableInfo.Column("new_playlist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("playlist_select", new TableInfo.Column("playlist_select", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("home", new TableInfo.Column("home", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("server_error", new TableInfo.Column("server_error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("incorrect_mail_pass", new TableInfo.Column("incorrect_mail_pass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("new_song", new TableInfo.Column("new_song", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("new_album", new TableInfo.Column("new_album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("your_album", new TableInfo.Column("your_album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("your_playlist", new TableInfo.Column("your_playlist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("your_like", new TableInfo.Column("your_like", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("your_song", new TableInfo.Column("your_song", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("music_ad", new TableInfo.Column("music_ad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("next", new TableInfo.Column("next", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("price_descript", new TableInfo.Column("price_descript", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("logout_question", new TableInfo.Column("logout_question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("login_question", new TableInfo.Column("login_question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("skip_login", new TableInfo.Column("skip_login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("close", new TableInfo.Column("close", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("no_net", new TableInfo.Column("no_net", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("lost_net", new TableInfo.Column("lost_net", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("timer_setting", new TableInfo.Column("timer_setting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("sort_setting", new TableInfo.Column("sort_setting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("newest", new TableInfo.Column("newest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("most_popular", new TableInfo.Column("most_popular", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("timer_cancel", new TableInfo.Column("timer_cancel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("minute", new TableInfo.Column("minute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("search", new TableInfo.Column("search", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("pay_error", new TableInfo.Column("pay_error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("album_select", new TableInfo.Column("album_select", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        if (! _infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(com.peldaza.music.api.model.Language).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsMyAlbum = new HashMap<String, TableInfo.Column>(2);
        _columnsMyAlbum.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAlbum.put("album_name", new TableInfo.Column("album_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyAlbum = new TableInfo("my_album", _columnsMyAlbum, _foreignKeysMyAlbum, _indicesMyAlbum);
        final TableInfo _existingMyAlbum = TableInfo.read(_db, "my_album");
        if (! _infoMyAlbum.equals(_existingMyAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "my_album(com.peldaza.music.api.model.PlayList).\n"
                  + " Expected:\n" + _infoMyAlbum + "\n"
                  + " Found:\n" + _existingMyAlbum);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0e7d439835fc53ba3fe68f7efe5d7cb1", "16741c5e2cc7e8b5f4b56a836a014153");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "song_detail","album","album_song","user","language","my_album");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `song_detail`");
      _db.execSQL("DELETE FROM `album`");
      _db.execSQL("DELETE FROM `album_song`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `my_album`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SongDao songDao() {
    if (_songDao != null) {
      return _songDao;
    } else {
      synchronized(this) {
        if(_songDao == null) {
          _songDao = new SongDao_Impl(this);
        }
        return _songDao;
      }
    }
  }

  @Override
  public AlbumDao albumDao() {
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  @Override
  public AlbumSongDao albumSongDao() {
    if (_albumSongDao != null) {
      return _albumSongDao;
    } else {
      synchronized(this) {
        if(_albumSongDao == null) {
          _albumSongDao = new AlbumSongDao_Impl(this);
        }
        return _albumSongDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  @Override
  public PlayListDao myAlbumDao() {
    if (_playListDao != null) {
      return _playListDao;
    } else {
      synchronized(this) {
        if(_playListDao == null) {
          _playListDao = new PlayListDao_Impl(this);
        }
        return _playListDao;
      }
    }
  }
}
