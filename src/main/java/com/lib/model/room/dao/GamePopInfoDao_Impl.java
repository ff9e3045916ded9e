/*
 * Keeps game_show_info rows that pair a gameId with a create_time. Records can be inserted one at
 * a time or as a list, and both paths replace conflicting rows. deleteInfo prunes rows at or
 * before a cutoff time, and queryGameInfo returns all rows newest first. Each write runs in its
 * own transaction, and every method blocks the caller.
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

import com.lib.model.room.entity.GamePopInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePopInfoDao_Impl implements GamePopInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GamePopInfo> __insertionAdapterOfGamePopInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInfo;

  public GamePopInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGamePopInfo = new EntityInsertionAdapter<GamePopInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that clashes with a unique key overwrite the stored one, which
        // refreshes its create_time.
        return "INSERT OR REPLACE INTO `game_show_info` (`gameId`,`create_time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GamePopInfo value) {
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is inclusive: with time 500, rows stamped 499 and 500 are removed and a row
        // stamped 501 stays.
        final String _query = "DELETE FROM game_show_info WHERE create_time <= ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final GamePopInfo gamePopInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert leaves the success mark unset, so endTransaction rolls it back.
      __insertionAdapterOfGamePopInfo.insert(gamePopInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<GamePopInfo> gamePopInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written atomically: either every element is stored or, if one throws, none
      // are.
      __insertionAdapterOfGamePopInfo.insert(gamePopInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInfo(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInfo.release(_stmt);
    }
  }

  @Override
  public List<GamePopInfo> queryGameInfo() {
    // DESC puts the most recent create_time first. An empty table gives an empty list.
    final String _sql = "SELECT * FROM game_show_info ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<GamePopInfo> _result = new ArrayList<GamePopInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GamePopInfo _item;
        final long _tmpGameId;
        _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item = new GamePopInfo(_tmpGameId,_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
