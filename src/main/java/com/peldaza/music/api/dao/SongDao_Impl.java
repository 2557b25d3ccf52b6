package com.peldaza.music.api.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldaza.music.api.model.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SongDao_Impl implements SongDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Song> __insertionAdapterOfSong;

  private final EntityDeletionOrUpdateAdapter<Song> __deletionAdapterOfSong;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSong = new EntityInsertionAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `song_detail` (`song_id`,`album_id`,`song_link`,`song_name`,`song_description`,`song_play_month`,`song_img`,`song_time`,`song_like`,`is_like`,`time_stamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Song value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAlbum_id());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescript() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescript());
        }
        stmt.bindLong(6, value.getSong_play_month());
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getSong_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSong_time());
        }
        stmt.bindLong(9, value.getSong_like());
        stmt.bindLong(10, value.is_like());
        stmt.bindLong(11, value.getTime_stamp());
      }
    };
    this.__deletionAdapterOfSong = new EntityDeletionOrUpdateAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `song_detail` WHERE `song_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Song value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from song_detail where song_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Song item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSong.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Song> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSong.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Song>> loadLiveListTop() {
    final String _sql = "SELECT * from song_detail order by song_play_month Desc LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_detail"}, false, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
          final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
          final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
          final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
          final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescript;
            _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
            final int _tmpSong_play_month;
            _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSong_time;
            _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
            final int _tmpSong_like;
            _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
            final int _tmpIs_like;
            _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
            final long _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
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
  public LiveData<List<Song>> loadLiveListNew() {
    final String _sql = "SELECT * from song_detail order by song_id Desc LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_detail"}, false, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
          final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
          final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
          final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
          final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescript;
            _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
            final int _tmpSong_play_month;
            _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSong_time;
            _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
            final int _tmpSong_like;
            _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
            final int _tmpIs_like;
            _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
            final long _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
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
  public LiveData<List<Song>> loadLiveListByKey(final String key) {
    final String _sql = "SELECT * from song_detail where song_name like '%' || ? || '%' LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_detail"}, false, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
          final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
          final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
          final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
          final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescript;
            _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
            final int _tmpSong_play_month;
            _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSong_time;
            _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
            final int _tmpSong_like;
            _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
            final int _tmpIs_like;
            _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
            final long _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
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
  public LiveData<List<Song>> loadLiveListByLike(final int key) {
    final String _sql = "SELECT * from song_detail where is_like = ? LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_detail"}, false, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
          final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
          final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
          final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
          final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescript;
            _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
            final int _tmpSong_play_month;
            _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSong_time;
            _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
            final int _tmpSong_like;
            _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
            final int _tmpIs_like;
            _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
            final long _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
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
  public List<Song> loadListByLike(final int key) {
    final String _sql = "SELECT * from song_detail where is_like = ? LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
      final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
      final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
      final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Song _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAlbum_id;
        _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescript;
        _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
        final int _tmpSong_play_month;
        _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSong_time;
        _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
        final int _tmpSong_like;
        _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
        final int _tmpIs_like;
        _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Song>> loadLiveListByAlbum(final int album_id) {
    final String _sql = "SELECT * from song_detail where album_id = ? LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, album_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_detail"}, false, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
          final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
          final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
          final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
          final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescript;
            _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
            final int _tmpSong_play_month;
            _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSong_time;
            _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
            final int _tmpSong_like;
            _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
            final int _tmpIs_like;
            _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
            final long _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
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
  public List<Song> loadListByAlbum(final int album_id) {
    final String _sql = "SELECT * from song_detail where album_id = ? LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, album_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
      final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
      final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
      final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Song _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAlbum_id;
        _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescript;
        _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
        final int _tmpSong_play_month;
        _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSong_time;
        _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
        final int _tmpSong_like;
        _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
        final int _tmpIs_like;
        _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Song> loadListByMyAlbum(final int album_id) {
    final String _sql = "SELECT song_detail.* from song_detail inner join album_song on song_detail.song_id = album_song.song_id where album_song.album_id = ? order by album_song.album_song_id LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, album_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
      final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
      final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
      final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Song _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAlbum_id;
        _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescript;
        _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
        final int _tmpSong_play_month;
        _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSong_time;
        _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
        final int _tmpSong_like;
        _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
        final int _tmpIs_like;
        _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Song>> loadLiveListByMyAlbum(final int album_id) {
    final String _sql = "SELECT song_detail.* from song_detail inner join album_song on song_detail.song_id = album_song.song_id where album_song.album_id = ? order by album_song.album_song_id LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, album_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_detail","album_song"}, false, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
          final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
          final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
          final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
          final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescript;
            _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
            final int _tmpSong_play_month;
            _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSong_time;
            _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
            final int _tmpSong_like;
            _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
            final int _tmpIs_like;
            _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
            final long _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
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
  public List<Song> loadList() {
    final String _sql = "SELECT * FROM song_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
      final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
      final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
      final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Song _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAlbum_id;
        _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescript;
        _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
        final int _tmpSong_play_month;
        _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSong_time;
        _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
        final int _tmpSong_like;
        _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
        final int _tmpIs_like;
        _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Song load(final int id) {
    final String _sql = "SELECT * FROM song_detail where song_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
      final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
      final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
      final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final Song _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAlbum_id;
        _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescript;
        _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
        final int _tmpSong_play_month;
        _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSong_time;
        _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
        final int _tmpSong_like;
        _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
        final int _tmpIs_like;
        _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Song>> loadLiveList() {
    final String _sql = "SELECT * FROM song_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_detail"}, false, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
          final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
          final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
          final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
          final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescript;
            _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
            final int _tmpSong_play_month;
            _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSong_time;
            _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
            final int _tmpSong_like;
            _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
            final int _tmpIs_like;
            _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
            final long _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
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
  public LiveData<Song> loadLive(final int id) {
    final String _sql = "SELECT * FROM song_detail where song_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"song_detail"}, false, new Callable<Song>() {
      @Override
      public Song call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "song_link");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
          final int _cursorIndexOfDescript = CursorUtil.getColumnIndexOrThrow(_cursor, "song_description");
          final int _cursorIndexOfSongPlayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "song_play_month");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "song_img");
          final int _cursorIndexOfSongTime = CursorUtil.getColumnIndexOrThrow(_cursor, "song_time");
          final int _cursorIndexOfSongLike = CursorUtil.getColumnIndexOrThrow(_cursor, "song_like");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final Song _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAlbum_id;
            _tmpAlbum_id = _cursor.getInt(_cursorIndexOfAlbumId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescript;
            _tmpDescript = _cursor.getString(_cursorIndexOfDescript);
            final int _tmpSong_play_month;
            _tmpSong_play_month = _cursor.getInt(_cursorIndexOfSongPlayMonth);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSong_time;
            _tmpSong_time = _cursor.getString(_cursorIndexOfSongTime);
            final int _tmpSong_like;
            _tmpSong_like = _cursor.getInt(_cursorIndexOfSongLike);
            final int _tmpIs_like;
            _tmpIs_like = _cursor.getInt(_cursorIndexOfIsLike);
            final long _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result = new Song(_tmpId,_tmpAlbum_id,_tmpUrl,_tmpName,_tmpDescript,_tmpSong_play_month,_tmpImage,_tmpSong_time,_tmpSong_like,_tmpIs_like,_tmpTime_stamp);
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
}
