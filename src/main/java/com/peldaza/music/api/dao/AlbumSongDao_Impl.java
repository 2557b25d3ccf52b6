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

import com.peldaza.music.api.model.PlayListSong;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AlbumSongDao_Impl implements AlbumSongDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayListSong> __insertionAdapterOfPlayListSong;

  private final EntityDeletionOrUpdateAdapter<PlayListSong> __deletionAdapterOfPlayListSong;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbum;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlbumSongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayListSong = new EntityInsertionAdapter<PlayListSong>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `album_song` (`album_song_id`,`song_id`,`album_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayListSong value) {
        stmt.bindLong(1, value.getMy_id());
        stmt.bindLong(2, value.getSong_id());
        stmt.bindLong(3, value.getMy_album_id());
      }
    };
    this.__deletionAdapterOfPlayListSong = new EntityDeletionOrUpdateAdapter<PlayListSong>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `album_song` WHERE `album_song_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayListSong value) {
        stmt.bindLong(1, value.getMy_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM album_song where album_song_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlbum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM album_song where album_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM album_song";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlayListSong item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayListSong.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PlayListSong> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayListSong.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PlayListSong> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayListSong.handleMultiple(items);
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
  public void deleteAlbum(final int album_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbum.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, album_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlbum.release(_stmt);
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
  public LiveData<List<PlayListSong>> loadLiveListAlbum(final int album_id) {
    final String _sql = "SELECT * FROM album_song where album_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, album_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"album_song"}, false, new Callable<List<PlayListSong>>() {
      @Override
      public List<PlayListSong> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_song_id");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfMyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final List<PlayListSong> _result = new ArrayList<PlayListSong>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayListSong _item;
            final int _tmpMy_id;
            _tmpMy_id = _cursor.getInt(_cursorIndexOfMyId);
            final int _tmpSong_id;
            _tmpSong_id = _cursor.getInt(_cursorIndexOfSongId);
            final int _tmpMy_album_id;
            _tmpMy_album_id = _cursor.getInt(_cursorIndexOfMyAlbumId);
            _item = new PlayListSong(_tmpMy_id,_tmpSong_id,_tmpMy_album_id);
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
  public List<PlayListSong> loadListAlbum(final int album_id) {
    final String _sql = "SELECT * FROM album_song where album_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, album_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMyId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_song_id");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfMyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final List<PlayListSong> _result = new ArrayList<PlayListSong>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayListSong _item;
        final int _tmpMy_id;
        _tmpMy_id = _cursor.getInt(_cursorIndexOfMyId);
        final int _tmpSong_id;
        _tmpSong_id = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpMy_album_id;
        _tmpMy_album_id = _cursor.getInt(_cursorIndexOfMyAlbumId);
        _item = new PlayListSong(_tmpMy_id,_tmpSong_id,_tmpMy_album_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PlayListSong>> loadLiveList() {
    final String _sql = "SELECT * FROM album_song";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"album_song"}, false, new Callable<List<PlayListSong>>() {
      @Override
      public List<PlayListSong> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_song_id");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfMyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final List<PlayListSong> _result = new ArrayList<PlayListSong>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayListSong _item;
            final int _tmpMy_id;
            _tmpMy_id = _cursor.getInt(_cursorIndexOfMyId);
            final int _tmpSong_id;
            _tmpSong_id = _cursor.getInt(_cursorIndexOfSongId);
            final int _tmpMy_album_id;
            _tmpMy_album_id = _cursor.getInt(_cursorIndexOfMyAlbumId);
            _item = new PlayListSong(_tmpMy_id,_tmpSong_id,_tmpMy_album_id);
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
  public List<PlayListSong> loadList() {
    final String _sql = "SELECT * FROM album_song";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMyId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_song_id");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfMyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final List<PlayListSong> _result = new ArrayList<PlayListSong>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayListSong _item;
        final int _tmpMy_id;
        _tmpMy_id = _cursor.getInt(_cursorIndexOfMyId);
        final int _tmpSong_id;
        _tmpSong_id = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpMy_album_id;
        _tmpMy_album_id = _cursor.getInt(_cursorIndexOfMyAlbumId);
        _item = new PlayListSong(_tmpMy_id,_tmpSong_id,_tmpMy_album_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PlayListSong> loadLive(final int id) {
    final String _sql = "SELECT * FROM album_song where album_song_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"album_song"}, false, new Callable<PlayListSong>() {
      @Override
      public PlayListSong call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMyId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_song_id");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfMyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final PlayListSong _result;
          if (_cursor.moveToFirst()) {
            final int _tmpMy_id;
            _tmpMy_id = _cursor.getInt(_cursorIndexOfMyId);
            final int _tmpSong_id;
            _tmpSong_id = _cursor.getInt(_cursorIndexOfSongId);
            final int _tmpMy_album_id;
            _tmpMy_album_id = _cursor.getInt(_cursorIndexOfMyAlbumId);
            _result = new PlayListSong(_tmpMy_id,_tmpSong_id,_tmpMy_album_id);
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
  public PlayListSong load(final int id) {
    final String _sql = "SELECT * FROM album_song where album_song_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMyId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_song_id");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfMyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final PlayListSong _result;
      if (_cursor.moveToFirst()) {
        final int _tmpMy_id;
        _tmpMy_id = _cursor.getInt(_cursorIndexOfMyId);
        final int _tmpSong_id;
        _tmpSong_id = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpMy_album_id;
        _tmpMy_album_id = _cursor.getInt(_cursorIndexOfMyAlbumId);
        _result = new PlayListSong(_tmpMy_id,_tmpSong_id,_tmpMy_album_id);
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
  public PlayListSong load(final int song_id, final int album_id) {
    final String _sql = "SELECT * FROM album_song where song_id=? and album_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, song_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, album_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMyId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_song_id");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
      final int _cursorIndexOfMyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final PlayListSong _result;
      if (_cursor.moveToFirst()) {
        final int _tmpMy_id;
        _tmpMy_id = _cursor.getInt(_cursorIndexOfMyId);
        final int _tmpSong_id;
        _tmpSong_id = _cursor.getInt(_cursorIndexOfSongId);
        final int _tmpMy_album_id;
        _tmpMy_album_id = _cursor.getInt(_cursorIndexOfMyAlbumId);
        _result = new PlayListSong(_tmpMy_id,_tmpSong_id,_tmpMy_album_id);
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
