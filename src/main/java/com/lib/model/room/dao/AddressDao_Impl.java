/*
 * Stores and reads AddressEntity rows, each tied to a parent row through its parentCode, on a
 * RoomDatabase. Writes go through an insert adapter, a delete-by-id adapter and two reusable
 * delete statements. Each write runs inside its own transaction, which commits only when
 * setTransactionSuccessful ran before endTransaction. Reads bind their one argument, run a SELECT
 * and copy each cursor row into a new AddressEntity column by column. Every public method first
 * runs Room's suspending-transaction check, and every statement, cursor and query is released in a
 * finally block.
 */
package com.lib.model.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lib.model.room.entity.AddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE, so a row whose key already exists is overwritten rather
  // than rejected.
  private final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

  // Removes rows by their id alone; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<AddressEntity> __deletionAdapterOfAddressEntity;

  // Reusable statement that deletes all rows of one parentCode; every acquire must be matched by a
  // release so the cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters and shared statements are built once here and reused by every call on this
  // instance.
  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL for an id of 0 so the database picks the key; any other id is
        // stored as given and replaces a row with the same key. Example: id 0 adds a new row,
        // while id 7 overwrites the existing row 7.
        return "INSERT OR REPLACE INTO `AddressEntity` (`id`,`parentCode`,`code`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        stmt.bindLong(1, value.getId());
        // parentCode and code are bound with no null branch, so both must be non-null; name is the
        // only field that may be null, and it is stored as NULL.
        stmt.bindString(2, value.getParentCode());
        stmt.bindString(3, value.getCode());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__deletionAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AddressEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // Only the id is bound; an entity whose id matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `AddressEntity` where parentCode == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `AddressEntity`";
        return _query;
      }
    };
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAddressEntity(final AddressEntity addressEntity) {
    // Room's check that this blocking call is not made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back.
    try {
      __insertionAdapterOfAddressEntity.insert(addressEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAddressEntityList(final List<AddressEntity> addressEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: a failure on any row rolls back all of them, and an
      // empty list commits nothing.
      __insertionAdapterOfAddressEntity.insert(addressEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AddressEntity addressEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete-by-id statement for this entity inside the transaction opened
      // above.
      __deletionAdapterOfAddressEntity.handle(addressEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String parentCode) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally, after endTransaction, so
    // it returns to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, parentCode);
    __db.beginTransaction();
    try {
      // Removes every row whose parentCode equals the argument; the count of deleted rows is not
      // returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the table in one statement; a table that is already empty simply commits with no
      // change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AddressEntity> loadAllAddress() {
    final String _sql = "SELECT * FROM `AddressEntity`";
    // The 0 is the number of bind arguments; the pooled query object goes back to the pool in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so a missing column throws
      // here rather than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        _item = new AddressEntity();
        final long _tmpId;
        // id, parentCode and code are read without a NULL check; a NULL string column reads as
        // null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpParentCode;
        _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
        _item.setParentCode(_tmpParentCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        // name is the only column checked for NULL, which matches the insert, where a null name is
        // stored as NULL.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally runs whether the mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AddressEntity getAddressEntity(final String code) {
    // Returns only the first matching row; if several rows share a code, SQLite's row order
    // decides which one, and no match gives null.
    final String _sql = "SELECT * FROM `AddressEntity` where code ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code == NULL is never true in SQL, so the result is then null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final AddressEntity _result;
      // moveToFirst is false for an empty result, which takes the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new AddressEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpParentCode;
        _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
        _result.setParentCode(_tmpParentCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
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
  public List<AddressEntity> getAddressList(final String parentCode) {
    // Rows whose parentCode equals the argument, that is, the direct children of one parent.
    final String _sql = "SELECT * FROM `AddressEntity` where parentCode ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentCode binds NULL, which matches no row, so the list comes back empty.
    if (parentCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty result gives an empty list, so callers never receive null.
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        _item = new AddressEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpParentCode;
        _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
        _item.setParentCode(_tmpParentCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddressEntity> getProvinceList(final String parentCode) {
    // Same query and mapping as getAddressList; only the bound parentCode chooses which rows come
    // back.
    final String _sql = "SELECT * FROM `AddressEntity` where parentCode ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        _item = new AddressEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpParentCode;
        _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
        _item.setParentCode(_tmpParentCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddressEntity> getCityList(final String provinceCode) {
    // The province code is matched against parentCode, so the rows returned are those filed under
    // that province.
    final String _sql = "SELECT * FROM `AddressEntity` where parentCode ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null province code binds NULL and yields an empty list.
    if (provinceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, provinceCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        _item = new AddressEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpParentCode;
        _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
        _item.setParentCode(_tmpParentCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddressEntity> getCountyList(final String cityCode) {
    // The city code is matched against parentCode, giving the rows filed under that city.
    final String _sql = "SELECT * FROM `AddressEntity` where parentCode ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getCityList, a null code matches nothing and returns an empty list.
    if (cityCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        _item = new AddressEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpParentCode;
        _tmpParentCode = _cursor.getString(_cursorIndexOfParentCode);
        _item.setParentCode(_tmpParentCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are released even when a column read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
