/*
 * Implements the Room database for seven tables, covering table creation, schema checks, row
 * clearing and DAO access. createOpenHelper wraps a RoomOpenHelper delegate in the SQLite open
 * helper: on a fresh file it runs createAllTables, and on each open it records the connection and
 * starts invalidation tracking. onValidateSchema compares each live table to the shape the
 * entities expect. The DAO getters build one implementation per DAO on first use and share it
 * afterwards. clearAllTables empties every table in one transaction, then checkpoints and vacuums
 * the file.
 */
package com.lib.model.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lib.model.room.dao.ADPlayInfoDao;
import com.lib.model.room.dao.ADPlayInfoDao_Impl;
import com.lib.model.room.dao.AddressDao;
import com.lib.model.room.dao.AddressDao_Impl;
import com.lib.model.room.dao.GameDailyRankDao;
import com.lib.model.room.dao.GameDailyRankDao_Impl;
import com.lib.model.room.dao.GamePlayInfoDao;
import com.lib.model.room.dao.GamePlayInfoDao_Impl;
import com.lib.model.room.dao.GamePopInfoDao;
import com.lib.model.room.dao.GamePopInfoDao_Impl;
import com.lib.model.room.dao.ImageShowDao;
import com.lib.model.room.dao.ImageShowDao_Impl;
import com.lib.model.room.dao.SearchHistoryDao;
import com.lib.model.room.dao.SearchHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase. All DAO implementations receive this instance, so they share
 * its open helper, transactions and invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, built lazily by vipShowDao. It is volatile so that the unlocked null check in the
  // getter sees a fully constructed instance published by another thread.
  private volatile ADPlayInfoDao _aDPlayInfoDao;

  // Cached DAO, built lazily by searchHistoryDao under the same double-checked locking scheme.
  private volatile SearchHistoryDao _searchHistoryDao;

  // Cached DAO, built lazily by gamePlayInfoDao.
  private volatile GamePlayInfoDao _gamePlayInfoDao;

  // Cached DAO, built lazily by gameRankInfoDao.
  private volatile GameDailyRankDao _gameDailyRankDao;

  // Cached DAO, built lazily by gameGamePopInfoDao.
  private volatile GamePopInfoDao _gamePopInfoDao;

  // Cached DAO, built lazily by imageShowDao.
  private volatile ImageShowDao _imageShowDao;

  // Cached DAO, built lazily by addressDao.
  private volatile AddressDao _addressDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. RoomOpenHelper calls back into it to create,
    // drop, migrate and validate tables. The trailing two strings are the identity hashes it
    // checks against room_master_table. The first must equal the value inserted in
    // createAllTables, or opening an existing file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite assign id values that are never reused, even after rows are
        // deleted. advert_id is the only nullable column here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ADPlayInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advert_id` TEXT, `playtime` INTEGER NOT NULL, `playHourTime` INTEGER NOT NULL)");
        // There is no single id column. The pair (keyword, type) is the key, so the same keyword
        // may be stored once per type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`keyword` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`keyword`, `type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cpl_game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adid` INTEGER NOT NULL, `tab_type` INTEGER NOT NULL)");
        // adid alone is the primary key, so inserting a second row for the same adid conflicts
        // rather than adding a duplicate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cpl_daily_rank` (`adid` INTEGER NOT NULL, `showTimestamp` INTEGER NOT NULL, PRIMARY KEY(`adid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_show_info` (`gameId` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`gameId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_show` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AddressEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentCode` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT)");
        // Room's bookkeeping table holds one row with the schema identity hash, which is checked
        // on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed key 42, even if createAllTables
        // runs again after a destructive drop.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c08afdbad4f9b1b3f5621f3b4d1d6975')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops every entity table but leaves room_master_table in place. When Room falls back to
        // a destructive migration, it calls this before createAllTables rebuilds the schema and
        // rewrites the hash.
        db.execSQL("DROP TABLE IF EXISTS `ADPlayInfo`");
        db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        db.execSQL("DROP TABLE IF EXISTS `cpl_game`");
        db.execSQL("DROP TABLE IF EXISTS `cpl_daily_rank`");
        db.execSQL("DROP TABLE IF EXISTS `game_show_info`");
        db.execSQL("DROP TABLE IF EXISTS `image_show`");
        db.execSQL("DROP TABLE IF EXISTS `AddressEntity`");
        // Registered callbacks are told about the destructive migration only after all tables are
        // gone. The list may be null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs only when the database file is first created, after createAllTables, so the
        // callbacks see the complete schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection must be stored before the tracker is initialised and the callbacks run.
        // Both rely on the base class having this connection.
        mDatabase = db;
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before any migration runs, so the migration does
        // not conflict with them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected ADPlayInfo shape. The map capacity of 4 equals the number of
        // columns.
        final HashMap<String, TableInfo.Column> _columnsADPlayInfo = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, affinity, not-null, primary key position, default value and
        // origin. For example, id is INTEGER, NOT NULL and first in the key, while the position 0
        // given to the other columns means they are not part of the key.
        _columnsADPlayInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADPlayInfo.put("advert_id", new TableInfo.Column("advert_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADPlayInfo.put("playtime", new TableInfo.Column("playtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsADPlayInfo.put("playHourTime", new TableInfo.Column("playHourTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysADPlayInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesADPlayInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoADPlayInfo = new TableInfo("ADPlayInfo", _columnsADPlayInfo, _foreignKeysADPlayInfo, _indicesADPlayInfo);
        // Reads the live table's columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingADPlayInfo = TableInfo.read(db, "ADPlayInfo");
        // Any difference in a column's type, nullability or key position fails validation. The
        // check returns at the first mismatching table, so later tables are not reported.
        if (! _infoADPlayInfo.equals(_existingADPlayInfo)) {
          // The message names the table and the entity class and prints the expected and found
          // shapes side by side to help diagnose the drift.
          return new RoomOpenHelper.ValidationResult(false, "ADPlayInfo(com.lib.model.room.entity.ADPlayInfo).\n"
                  + " Expected:\n" + _infoADPlayInfo + "\n"
                  + " Found:\n" + _existingADPlayInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        // The key positions 1 and 2 encode the composite key order, keyword then type. Swapping
        // them would no longer match PRIMARY KEY(keyword, type).
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "SearchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.lib.model.room.entity.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsCplGame = new HashMap<String, TableInfo.Column>(3);
        // id is key position 1 here as well, while adid and tab_type are plain non-null integers.
        _columnsCplGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCplGame.put("adid", new TableInfo.Column("adid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCplGame.put("tab_type", new TableInfo.Column("tab_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCplGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCplGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCplGame = new TableInfo("cpl_game", _columnsCplGame, _foreignKeysCplGame, _indicesCplGame);
        final TableInfo _existingCplGame = TableInfo.read(db, "cpl_game");
        if (! _infoCplGame.equals(_existingCplGame)) {
          return new RoomOpenHelper.ValidationResult(false, "cpl_game(com.lib.model.room.entity.CplGame).\n"
                  + " Expected:\n" + _infoCplGame + "\n"
                  + " Found:\n" + _existingCplGame);
        }
        final HashMap<String, TableInfo.Column> _columnsCplDailyRank = new HashMap<String, TableInfo.Column>(2);
        // adid is both the only key column and NOT NULL, which matches the single-column PRIMARY
        // KEY in the create statement.
        _columnsCplDailyRank.put("adid", new TableInfo.Column("adid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCplDailyRank.put("showTimestamp", new TableInfo.Column("showTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCplDailyRank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCplDailyRank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCplDailyRank = new TableInfo("cpl_daily_rank", _columnsCplDailyRank, _foreignKeysCplDailyRank, _indicesCplDailyRank);
        final TableInfo _existingCplDailyRank = TableInfo.read(db, "cpl_daily_rank");
        if (! _infoCplDailyRank.equals(_existingCplDailyRank)) {
          return new RoomOpenHelper.ValidationResult(false, "cpl_daily_rank(com.lib.model.room.entity.CplDailyRank).\n"
                  + " Expected:\n" + _infoCplDailyRank + "\n"
                  + " Found:\n" + _existingCplDailyRank);
        }
        final HashMap<String, TableInfo.Column> _columnsGameShowInfo = new HashMap<String, TableInfo.Column>(2);
        // game_show_info is checked against the GamePopInfo entity, so the table name and the
        // class name differ.
        _columnsGameShowInfo.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameShowInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameShowInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameShowInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameShowInfo = new TableInfo("game_show_info", _columnsGameShowInfo, _foreignKeysGameShowInfo, _indicesGameShowInfo);
        final TableInfo _existingGameShowInfo = TableInfo.read(db, "game_show_info");
        if (! _infoGameShowInfo.equals(_existingGameShowInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "game_show_info(com.lib.model.room.entity.GamePopInfo).\n"
                  + " Expected:\n" + _infoGameShowInfo + "\n"
                  + " Found:\n" + _existingGameShowInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsImageShow = new HashMap<String, TableInfo.Column>(1);
        // A single-column table whose only column is its key.
        _columnsImageShow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageShow = new TableInfo("image_show", _columnsImageShow, _foreignKeysImageShow, _indicesImageShow);
        final TableInfo _existingImageShow = TableInfo.read(db, "image_show");
        if (! _infoImageShow.equals(_existingImageShow)) {
          return new RoomOpenHelper.ValidationResult(false, "image_show(com.lib.model.room.entity.ImageShow).\n"
                  + " Expected:\n" + _infoImageShow + "\n"
                  + " Found:\n" + _existingImageShow);
        }
        final HashMap<String, TableInfo.Column> _columnsAddressEntity = new HashMap<String, TableInfo.Column>(4);
        // parentCode and code must be non-null, while name may be null, matching the TEXT NOT NULL
        // and TEXT declarations in the create statement.
        _columnsAddressEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("parentCode", new TableInfo.Column("parentCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressEntity = new TableInfo("AddressEntity", _columnsAddressEntity, _foreignKeysAddressEntity, _indicesAddressEntity);
        final TableInfo _existingAddressEntity = TableInfo.read(db, "AddressEntity");
        if (! _infoAddressEntity.equals(_existingAddressEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressEntity(com.lib.model.room.entity.AddressEntity).\n"
                  + " Expected:\n" + _infoAddressEntity + "\n"
                  + " Found:\n" + _existingAddressEntity);
        }
        // Reached only after all seven tables matched, which lets the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c08afdbad4f9b1b3f5621f3b4d1d6975", "b65aa2c26aae64cca8257cd580ac366c");
    // The database file name comes from the configuration. A null name, as Room uses for an
    // in-memory database, is passed through unchanged.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held by the configuration decides which SQLite implementation actually opens the
    // file. The returned helper drives the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a full-text shadow table and no database view
    // exists.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these seven tables can trigger change notifications. A table added without
    // being listed here would never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ADPlayInfo","SearchHistory","cpl_game","cpl_daily_rank","game_show_info","image_show","AddressEntity");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk I/O, so calling it on the main thread is rejected before any
    // work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base class transaction methods wrap all seven deletes, so either every table is
      // emptied or, on a failure, none are.
      super.beginTransaction();
      // DELETE removes rows but keeps the tables. Sequences kept for AUTOINCREMENT columns are not
      // reset by these statements.
      _db.execSQL("DELETE FROM `ADPlayInfo`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `cpl_game`");
      _db.execSQL("DELETE FROM `cpl_daily_rank`");
      _db.execSQL("DELETE FROM `game_show_info`");
      _db.execSQL("DELETE FROM `image_show`");
      _db.execSQL("DELETE FROM `AddressEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction comes first. Without setTransactionSuccessful having run, it rolls
      // back, and the cleanup below still runs on failure.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves logged changes into the main file before it is
      // compacted. The returned cursor is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped whenever an outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ADPlayInfoDao.class, ADPlayInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GamePlayInfoDao.class, GamePlayInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDailyRankDao.class, GameDailyRankDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GamePopInfoDao.class, GamePopInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageShowDao.class, ImageShowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no automatic migration spec is needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The list is empty because no automatic migrations exist for this version 1 schema.
    return Arrays.asList();
  }

  @Override
  public ADPlayInfoDao vipShowDao() {
    // Fast path without locking. Once the field is set, every later call returns the same
    // instance.
    if (_aDPlayInfoDao != null) {
      return _aDPlayInfoDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // building a separate implementation.
      synchronized(this) {
        if(_aDPlayInfoDao == null) {
          _aDPlayInfoDao = new ADPlayInfoDao_Impl(this);
        }
        return _aDPlayInfoDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Same double-checked lazy creation as above.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public GamePlayInfoDao gamePlayInfoDao() {
    // Same double-checked lazy creation as above.
    if (_gamePlayInfoDao != null) {
      return _gamePlayInfoDao;
    } else {
      synchronized(this) {
        if(_gamePlayInfoDao == null) {
          _gamePlayInfoDao = new GamePlayInfoDao_Impl(this);
        }
        return _gamePlayInfoDao;
      }
    }
  }

  @Override
  public GameDailyRankDao gameRankInfoDao() {
    // Same double-checked lazy creation as above.
    if (_gameDailyRankDao != null) {
      return _gameDailyRankDao;
    } else {
      synchronized(this) {
        if(_gameDailyRankDao == null) {
          _gameDailyRankDao = new GameDailyRankDao_Impl(this);
        }
        return _gameDailyRankDao;
      }
    }
  }

  @Override
  public GamePopInfoDao gameGamePopInfoDao() {
    // Same double-checked lazy creation as above.
    if (_gamePopInfoDao != null) {
      return _gamePopInfoDao;
    } else {
      synchronized(this) {
        if(_gamePopInfoDao == null) {
          _gamePopInfoDao = new GamePopInfoDao_Impl(this);
        }
        return _gamePopInfoDao;
      }
    }
  }

  @Override
  public ImageShowDao imageShowDao() {
    // Same double-checked lazy creation as above.
    if (_imageShowDao != null) {
      return _imageShowDao;
    } else {
      synchronized(this) {
        if(_imageShowDao == null) {
          _imageShowDao = new ImageShowDao_Impl(this);
        }
        return _imageShowDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    // Same double-checked lazy creation as above. Every DAO getter locks on this same instance, so
    // concurrent first calls to different getters also wait for one another.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }
}
