/*
 * Room-style implementation of ADPlayInfoDao that runs every query against the given RoomDatabase.
 * Writes go through an insertion adapter or a shared delete statement, each inside a transaction
 * that commits only when the statement finishes without throwing. Reads bind their arguments into
 * a pooled RoomSQLiteQuery, map cursor rows to new ADPlayInfo objects, and close the cursor and
 * release the query in finally. loadAllPlayInfo instead wraps the query in LiveData that reruns
 * whenever the ADPlayInfo table is invalidated.
 */
package com.lib.model.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lib.model.room.entity.ADPlayInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ADPlayInfoDao_Impl implements ADPlayInfoDao {
  // Shared by all methods; it supplies transactions, query execution and invalidation tracking.
  private final RoomDatabase __db;

  // Built once and reused for both insert overloads.
  private final EntityInsertionAdapter<ADPlayInfo> __insertionAdapterOfADPlayInfo;

  // One compiled DELETE statement reused across calls; each call must acquire it and release it
  // again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldPlayInfo;

  public ADPlayInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfADPlayInfo = new EntityInsertionAdapter<ADPlayInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts an id of 0 as NULL, so for an integer primary key the database
        // assigns a new key.
        return "INSERT OR REPLACE INTO `ADPlayInfo` (`id`,`advert_id`,`playtime`,`playHourTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ADPlayInfo value) {
        // Bind indexes must follow the column list: 1 id, 2 advert_id, 3 playtime, 4 playHourTime.
        stmt.bindLong(1, value.getId());
        if (value.getAdvertID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdvertID());
        }
        stmt.bindLong(3, value.getPlaytime());
        stmt.bindLong(4, value.getPlayHourTime());
      }
    };
    this.__preparedStmtOfDeleteOldPlayInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM `ADPlayInfo` where `advert_id`=? and `playHourTime` < ?";
        return _query;
      }
    };
  }

  // Empty because no column of this entity needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertPlayInfo(final ADPlayInfo playInfo) {
    // Room asserts the call is not inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfADPlayInfo.insert(playInfo);
      // Marking success before endTransaction commits; if insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPlayInfo(final List<ADPlayInfo> playInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every row is written or none.
      __insertionAdapterOfADPlayInfo.insert(playInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldPlayInfo(final String advertID, final long currentHour) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldPlayInfo.acquire();
    int _argIndex = 1;
    // A null advertID binds SQL NULL; advert_id = NULL is never true, so nothing is deleted.
    if (advertID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, advertID);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentHour);
    __db.beginTransaction();
    try {
      // The affected-row count is returned but discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement can be reused by the next call.
      __preparedStmtOfDeleteOldPlayInfo.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ADPlayInfo>> loadAllPlayInfo() {
    final String _sql = "SELECT * FROM `ADPlayInfo`";
    // The query is kept for the life of the LiveData and released in finalize, because the
    // callable reruns it on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the ADPlayInfo table means any write through this database re-runs call and posts
    // the new list; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ADPlayInfo"}, false, new Callable<List<ADPlayInfo>>() {
      @Override
      public List<ADPlayInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per cursor; a missing column throws instead of
          // reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdvertID = CursorUtil.getColumnIndexOrThrow(_cursor, "advert_id");
          final int _cursorIndexOfPlaytime = CursorUtil.getColumnIndexOrThrow(_cursor, "playtime");
          final int _cursorIndexOfPlayHourTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playHourTime");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<ADPlayInfo> _result = new ArrayList<ADPlayInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ADPlayInfo _item;
            _item = new ADPlayInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAdvertID;
            // Only advert_id can be NULL here; the long columns are read directly.
            if (_cursor.isNull(_cursorIndexOfAdvertID)) {
              _tmpAdvertID = null;
            } else {
              _tmpAdvertID = _cursor.getString(_cursorIndexOfAdvertID);
            }
            _item.setAdvertID(_tmpAdvertID);
            final long _tmpPlaytime;
            _tmpPlaytime = _cursor.getLong(_cursorIndexOfPlaytime);
            _item.setPlaytime(_tmpPlaytime);
            final long _tmpPlayHourTime;
            _tmpPlayHourTime = _cursor.getLong(_cursorIndexOfPlayHourTime);
            _item.setPlayHourTime(_tmpPlayHourTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the shared query stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ADPlayInfo> getAllPlayInfo() {
    final String _sql = "SELECT * FROM `ADPlayInfo`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdvertID = CursorUtil.getColumnIndexOrThrow(_cursor, "advert_id");
      final int _cursorIndexOfPlaytime = CursorUtil.getColumnIndexOrThrow(_cursor, "playtime");
      final int _cursorIndexOfPlayHourTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playHourTime");
      final List<ADPlayInfo> _result = new ArrayList<ADPlayInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ADPlayInfo _item;
        _item = new ADPlayInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdvertID;
        if (_cursor.isNull(_cursorIndexOfAdvertID)) {
          _tmpAdvertID = null;
        } else {
          _tmpAdvertID = _cursor.getString(_cursorIndexOfAdvertID);
        }
        _item.setAdvertID(_tmpAdvertID);
        final long _tmpPlaytime;
        _tmpPlaytime = _cursor.getLong(_cursorIndexOfPlaytime);
        _item.setPlaytime(_tmpPlaytime);
        final long _tmpPlayHourTime;
        _tmpPlayHourTime = _cursor.getLong(_cursorIndexOfPlayHourTime);
        _item.setPlayHourTime(_tmpPlayHourTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so it returns to the pool for later queries.
      _statement.release();
    }
  }

  @Override
  public List<ADPlayInfo> getPlayInfoByAdvertID(final String advertID) {
    final String _sql = "SELECT * FROM `ADPlayInfo` WHERE `advert_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the equality never match, so a null id gives an empty list.
    if (advertID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, advertID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdvertID = CursorUtil.getColumnIndexOrThrow(_cursor, "advert_id");
      final int _cursorIndexOfPlaytime = CursorUtil.getColumnIndexOrThrow(_cursor, "playtime");
      final int _cursorIndexOfPlayHourTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playHourTime");
      final List<ADPlayInfo> _result = new ArrayList<ADPlayInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ADPlayInfo _item;
        _item = new ADPlayInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdvertID;
        if (_cursor.isNull(_cursorIndexOfAdvertID)) {
          _tmpAdvertID = null;
        } else {
          _tmpAdvertID = _cursor.getString(_cursorIndexOfAdvertID);
        }
        _item.setAdvertID(_tmpAdvertID);
        final long _tmpPlaytime;
        _tmpPlaytime = _cursor.getLong(_cursorIndexOfPlaytime);
        _item.setPlaytime(_tmpPlaytime);
        final long _tmpPlayHourTime;
        _tmpPlayHourTime = _cursor.getLong(_cursorIndexOfPlayHourTime);
        _item.setPlayHourTime(_tmpPlayHourTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPlayTime(final String advertID, final long currentHour) {
    // Example: stored hour buckets 5, 5, 6 with currentHour 5 give a count of 2.
    final String _sql = "SELECT COUNT(*) FROM `ADPlayInfo` WHERE `advert_id`=? and `playHourTime` =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (advertID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, advertID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentHour);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPlayTimeInMillis(final String advertID, final long preMillisTime) {
    // Example: play times 1000, 2000 and 3000 with preMillisTime 2000 give a count of 1.
    final String _sql = "SELECT COUNT(*) FROM `ADPlayInfo` WHERE `advert_id`=? and `playtime` >?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (advertID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, advertID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, preMillisTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
