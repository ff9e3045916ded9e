/*
 * Stores and reads cpl_daily_rank rows, each pairing an adid with the timestamp at which it was
 * shown, on top of the RoomDatabase given to the constructor. The constructor builds one insertion
 * adapter and two reusable delete statements. Each write method wraps its work in a begin,
 * mark-successful, end transaction. Each read method acquires a query, copies Cursor rows into
 * CplDailyRank objects, and then closes the cursor and releases the query in a finally block.
 * Every method blocks the calling thread and first asserts that no suspending transaction is open.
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

import com.lib.model.room.entity.CplDailyRank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDailyRankDao_Impl implements GameDailyRankDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CplDailyRank> __insertionAdapterOfCplDailyRank;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GameDailyRankDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes an insert that hits a unique constraint overwrite the existing row instead
    // of aborting, so saving the same key again updates its showTimestamp.
    this.__insertionAdapterOfCplDailyRank = new EntityInsertionAdapter<CplDailyRank>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cpl_daily_rank` (`adid`,`showTimestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CplDailyRank value) {
        stmt.bindLong(1, value.getAdid());
        stmt.bindLong(2, value.getShowTimestamp());
      }
    };
    // Prunes stale rows. The first argument is the current time and the second the allowed age:
    // with 1000 and 300, a row stamped 600 is deleted (1000 - 600 = 400 > 300), while a row
    // stamped 800 is kept (200).
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `cpl_daily_rank` where  (? - showTimestamp > ?)";
        return _query;
      }
    };
    // Empties the table without any condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `cpl_daily_rank`";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCplDailyRank(final CplDailyRank history) {
    // Fails fast if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCplDailyRank.insert(history);
      // This line is reached only if the insert did not throw; endTransaction in finally then
      // commits, and otherwise it rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long currentDay, final Long difTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentDay);
    _argIndex = 2;
    // The age is a boxed Long and may be null. A NULL bound here makes the comparison unknown for
    // every row, so nothing is deleted.
    if (difTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, difTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, which returns it to the shared
      // slot so the next call reuses the compiled statement.
      __preparedStmtOfDelete.release(_stmt);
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
  public List<CplDailyRank> loadAllHistory() {
    final String _sql = "SELECT * FROM `cpl_daily_rank` ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed and the query released on every path, including exceptions, which
    // the finally block below guarantees.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, so a schema mismatch fails loudly instead of silently
      // reading the wrong field.
      final int _cursorIndexOfAdid = CursorUtil.getColumnIndexOrThrow(_cursor, "adid");
      final int _cursorIndexOfShowTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTimestamp");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<CplDailyRank> _result = new ArrayList<CplDailyRank>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CplDailyRank _item;
        _item = new CplDailyRank();
        final long _tmpAdid;
        _tmpAdid = _cursor.getLong(_cursorIndexOfAdid);
        _item.setAdid(_tmpAdid);
        final long _tmpShowTimestamp;
        _tmpShowTimestamp = _cursor.getLong(_cursorIndexOfShowTimestamp);
        _item.setShowTimestamp(_tmpShowTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CplDailyRank getRankInfoById(final long advertId) {
    // In SQLite, == works the same as =. Only the first matching row is used.
    final String _sql = "SELECT * FROM `cpl_daily_rank` where adid ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, advertId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdid = CursorUtil.getColumnIndexOrThrow(_cursor, "adid");
      final int _cursorIndexOfShowTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTimestamp");
      final CplDailyRank _result;
      // When no row has this adid, the method returns null, so callers must check the result
      // before using it.
      if (_cursor.moveToFirst()) {
        _result = new CplDailyRank();
        final long _tmpAdid;
        _tmpAdid = _cursor.getLong(_cursorIndexOfAdid);
        _result.setAdid(_tmpAdid);
        final long _tmpShowTimestamp;
        _tmpShowTimestamp = _cursor.getLong(_cursorIndexOfShowTimestamp);
        _result.setShowTimestamp(_tmpShowTimestamp);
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
