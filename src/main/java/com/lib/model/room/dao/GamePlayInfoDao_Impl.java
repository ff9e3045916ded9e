/*
 * Saves and reads CplGame rows (id, adid, tab_type) in the cpl_game table. The constructor
 * prepares an insertion adapter and a delete-all statement once. insert writes a whole list inside
 * one transaction, deleteAll empties the table, and queryGames returns every row sorted by adid.
 * Every method blocks the calling thread.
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

import com.lib.model.room.entity.CplGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePlayInfoDao_Impl implements GamePlayInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CplGame> __insertionAdapterOfCplGame;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GamePlayInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCplGame = new EntityInsertionAdapter<CplGame>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database can choose the key if that
        // column generates one. A nonzero id is written as given and, through OR REPLACE,
        // overwrites a row that conflicts with it.
        return "INSERT OR REPLACE INTO `cpl_game` (`id`,`adid`,`tab_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CplGame value) {
        // The raw id is bound as is; the nullif in the query handles the zero case.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdid());
        stmt.bindLong(3, value.getTabType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cpl_game";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<CplGame> gameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any row throws, the success mark is never set
      // and every row from this call rolls back. An empty list commits with no change.
      __insertionAdapterOfCplGame.insert(gameInfo);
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
  public List<CplGame> queryGames() {
    // Rows are returned in ascending adid order; the order of rows with equal adid is not fixed.
    final String _sql = "SELECT * FROM cpl_game ORDER BY adid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdid = CursorUtil.getColumnIndexOrThrow(_cursor, "adid");
      final int _cursorIndexOfTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_type");
      final List<CplGame> _result = new ArrayList<CplGame>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CplGame _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpAdid;
        _tmpAdid = _cursor.getLong(_cursorIndexOfAdid);
        final int _tmpTabType;
        _tmpTabType = _cursor.getInt(_cursorIndexOfTabType);
        // Constructor arguments are passed in the order id, adid, tab type.
        _item = new CplGame(_tmpId,_tmpAdid,_tmpTabType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
