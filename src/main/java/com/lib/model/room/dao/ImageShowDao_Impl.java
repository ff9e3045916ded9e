/*
 * Records which numeric ids have been marked in the image_show table. This code writes and reads
 * only the id column, so a row amounts to a presence flag for its id. Ids can be added singly or
 * as a list and removed one at a time. getAllPlayInfo lists every stored id, and getImageShow
 * looks one up, returning null when the id is absent. Each write runs in its own transaction, and
 * every method blocks the caller.
 */
package com.lib.model.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lib.model.room.entity.ImageShow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageShowDao_Impl implements ImageShowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageShow> __insertionAdapterOfImageShow;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public ImageShowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageShow = new EntityInsertionAdapter<ImageShow>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes re-inserting an id that conflicts with a unique key replace the row
        // instead of failing, so repeated marks are harmless.
        return "INSERT OR REPLACE INTO `image_show` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageShow value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An id with no row deletes nothing and raises no error.
        final String _query = "DELETE  FROM `image_show` where `id`==? ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ImageShow gamePopInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert is committed only if it returns normally; otherwise endTransaction rolls it
      // back.
      __insertionAdapterOfImageShow.insert(gamePopInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<ImageShow> gamePopInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All ids in the list go in under one transaction, so a failure part-way stores none of
      // them.
      __insertionAdapterOfImageShow.insert(gamePopInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled delete to the shared slot for reuse by the next call.
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public List<ImageShow> getAllPlayInfo() {
    // No ORDER BY is given, so callers must not rely on the order of the returned ids.
    final String _sql = "SELECT * FROM image_show";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ImageShow> _result = new ArrayList<ImageShow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageShow _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new ImageShow(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImageShow getImageShow(final long id) {
    // Returns the first matching row, or null when the id was never stored or has been deleted.
    final String _sql = "SELECT * FROM image_show where `id`==?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ImageShow _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ImageShow(_tmpId);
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
