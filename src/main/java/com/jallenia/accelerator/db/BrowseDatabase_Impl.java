/*
 * Sets up the four-table SQLite schema behind BrowseDatabase and hands out lazily built data
 * access objects. createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the
 * tables, checks that the tables on disk match the expected columns, and passes lifecycle events
 * on to any registered RoomDatabase.Callback objects. Room's open helper decides which delegate
 * methods run when the database is opened. createInvalidationTracker names the same four tables so
 * that writes to them can notify observers, and clearAllTables empties them in one transaction
 * before compacting the file. The four DAO getters share the instance monitor and volatile fields,
 * so each DAO is built at most once per database object.
 */
package com.jallenia.accelerator.db;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.GameCategoryDaoImpl;
import unnamed.GameDao;
import unnamed.GameDao_Impl;
import unnamed.RecordDao;
import unnamed.SearchLogDao;
import unnamed.SearchLogDao_Impl;
import unnamed.SpeedLogDao;
import unnamed.SpeedLogDao_Impl;

/**
 * The table names appear in five places: createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. Adding or renaming a table means editing all five
 * together.
 */
public final class BrowseDatabase_Impl extends BrowseDatabase {
    /**
     * Each cached DAO field is volatile so that the unlocked null check in its getter sees a fully
     * built object written by another thread. Each field stays null until its getter is first
     * called.
     */
    public volatile SearchLogDao_Impl _searchLogDao;
    public volatile SpeedLogDao_Impl _speedLogDao;
    public volatile GameCategoryDaoImpl _gameCategoryDao;
    public volatile GameDao_Impl _gameDao;

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the Delegate is the schema version. The two strings passed after the
        // delegate are the identity hash and the legacy hash. RoomOpenHelper compares them with
        // the hash stored in room_master_table to detect a schema mismatch on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes these statements harmless when a table is already there. The
                // id column in search_log_info and speed_log_info is a nullable INTEGER PRIMARY
                // KEY, so inserting null lets SQLite assign the next rowid.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_log_info` (`id` INTEGER, `date` INTEGER NOT NULL, `body` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `game` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `package_name` TEXT NOT NULL, `region` INTEGER NOT NULL, `desc` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `game_category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `speed_log_info` (`id` INTEGER, `date` INTEGER NOT NULL, `pkgName` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds a single row keyed 42 that stores the identity hash.
                // INSERT OR REPLACE overwrites that row instead of adding a second one. The stored
                // value must equal the hash given to RoomOpenHelper, or the next open reports a
                // mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c36ba0da46223c441ce1ba0549bbab51')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the four entity tables are dropped; room_master_table is kept, and its row
                // is rewritten when the tables are created again.
                _db.execSQL("DROP TABLE IF EXISTS `search_log_info`");
                _db.execSQL("DROP TABLE IF EXISTS `game`");
                _db.execSQL("DROP TABLE IF EXISTS `game_category`");
                _db.execSQL("DROP TABLE IF EXISTS `speed_log_info`");
                // mCallbacks is null when no callbacks were registered. Its size is read once
                // before the loop, and each callback's onDestructiveMigration is called after the
                // tables are already gone.
                if (BrowseDatabase_Impl.this.mCallbacks != null) {
                    int _size = BrowseDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) BrowseDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a first-time create and passes the event to every
                // registered callback, in registration order.
                if (BrowseDatabase_Impl.this.mCallbacks != null) {
                    int _size = BrowseDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) BrowseDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned and the invalidation tracker is set up before the user
                // callbacks run. This way a callback that queries or writes through this instance
                // already has change tracking in place.
                BrowseDatabase_Impl.this.mDatabase = _db;
                BrowseDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (BrowseDatabase_Impl.this.mCallbacks != null) {
                    int _size = BrowseDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) BrowseDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers before a migration runs. This schema declares no
                // FTS tables, which is also why the shadow table map in createInvalidationTracker
                // is empty.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table's expected description with what TableInfo.read finds on disk,
            // in a fixed order. It returns on the first table that differs, with a message holding
            // both the expected and the found descriptions. A success result needs all four tables
            // to match.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsSearchLogInfo = new HashMap<>(3);
                // The first four arguments are the column name, its type affinity, the not-null
                // flag and its position in the primary key (0 when it is not part of the key). For
                // example, id here is not-null false and position 1, which matches the nullable
                // single-column key in the CREATE statement.
                _columnsSearchLogInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSearchLogInfo.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsSearchLogInfo.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
                // No foreign keys or indices are expected for this table, and the same holds for
                // the other three tables.
                Set<TableInfo.ForeignKey> _foreignKeysSearchLogInfo = new HashSet<>(0);
                Set<TableInfo.Index> _indicesSearchLogInfo = new HashSet<>(0);
                TableInfo _infoSearchLogInfo = new TableInfo("search_log_info", _columnsSearchLogInfo, _foreignKeysSearchLogInfo, _indicesSearchLogInfo);
                TableInfo _existingSearchLogInfo = TableInfo.read(_db, "search_log_info");
                if (!_infoSearchLogInfo.equals(_existingSearchLogInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_log_info(com.jallenia.accelerator.db.SearchLogBean).\n Expected:\n" + _infoSearchLogInfo + "\n Found:\n" + _existingSearchLogInfo);
                }
                // Unlike search_log_info, game's id is NOT NULL, so every row must be given its id
                // explicitly. create_time and update_time are the only nullable columns of the
                // nine, and every entry must agree with the game CREATE statement column by
                // column.
                HashMap<String, TableInfo.Column> _columnsGame = new HashMap<>(9);
                _columnsGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGame.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsGame.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                _columnsGame.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
                _columnsGame.put("region", new TableInfo.Column("region", "INTEGER", true, 0, null, 1));
                _columnsGame.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, 1));
                _columnsGame.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                _columnsGame.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
                _columnsGame.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<>(0);
                Set<TableInfo.Index> _indicesGame = new HashSet<>(0);
                TableInfo _infoGame = new TableInfo("game", _columnsGame, _foreignKeysGame, _indicesGame);
                TableInfo _existingGame = TableInfo.read(_db, "game");
                if (!_infoGame.equals(_existingGame)) {
                    return new RoomOpenHelper.ValidationResult(false, "game(com.jallenia.accelerator.db.GameBean).\n Expected:\n" + _infoGame + "\n Found:\n" + _existingGame);
                }
                // game_category follows the game pattern: a required integer id, a required name,
                // and nullable text timestamps.
                HashMap<String, TableInfo.Column> _columnsGameCategory = new HashMap<>(4);
                _columnsGameCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGameCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsGameCategory.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
                _columnsGameCategory.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysGameCategory = new HashSet<>(0);
                Set<TableInfo.Index> _indicesGameCategory = new HashSet<>(0);
                TableInfo _infoGameCategory = new TableInfo("game_category", _columnsGameCategory, _foreignKeysGameCategory, _indicesGameCategory);
                TableInfo _existingGameCategory = TableInfo.read(_db, "game_category");
                if (!_infoGameCategory.equals(_existingGameCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "game_category(com.jallenia.accelerator.db.GameCategoryBean).\n Expected:\n" + _infoGameCategory + "\n Found:\n" + _existingGameCategory);
                }
                HashMap<String, TableInfo.Column> _columnsSpeedLogInfo = new HashMap<>(3);
                // speed_log_info mirrors search_log_info, with a nullable id acting as the rowid,
                // and pkgName in place of body.
                _columnsSpeedLogInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSpeedLogInfo.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsSpeedLogInfo.put("pkgName", new TableInfo.Column("pkgName", "TEXT", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysSpeedLogInfo = new HashSet<>(0);
                Set<TableInfo.Index> _indicesSpeedLogInfo = new HashSet<>(0);
                TableInfo _infoSpeedLogInfo = new TableInfo("speed_log_info", _columnsSpeedLogInfo, _foreignKeysSpeedLogInfo, _indicesSpeedLogInfo);
                TableInfo _existingSpeedLogInfo = TableInfo.read(_db, "speed_log_info");
                if (!_infoSpeedLogInfo.equals(_existingSpeedLogInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "speed_log_info(com.jallenia.accelerator.db.SpeedLogBean).\n Expected:\n" + _infoSpeedLogInfo + "\n Found:\n" + _existingSpeedLogInfo);
                }
                // Reached only when all four tables matched their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c36ba0da46223c441ce1ba0549bbab51", "2f0ed01dad2896dcc67e5158c24008e6");
        // Builds the framework-level helper from the context and database name in config, with
        // this RoomOpenHelper as its callback. A null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory in the configuration chooses the SQLite implementation. The helper opens the
        // database only on first access, and that is when the delegate methods above run.
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty. The list of names
        // must include every table whose writes should invalidate observed queries.
        Map<String, String> _shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_log_info", "game", "game_category", "speed_log_info");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four DELETE statements share one transaction, so a failure partway through rolls
            // every table back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `search_log_info`");
            _db.execSQL("DELETE FROM `game`");
            _db.execSQL("DELETE FROM `game_category`");
            _db.execSQL("DELETE FROM `speed_log_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The finally block runs even if a delete fails. After the transaction ends, a full
            // WAL checkpoint writes the log back into the main file, and VACUUM then shrinks the
            // file. VACUUM is skipped while an outer transaction is still open, because SQLite
            // refuses to run VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each listed DAO interface to the type converter classes it needs. Every list here
        // is empty, so no converter has to be supplied for these DAOs.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(GameDao.class, Collections.emptyList());
        hashMap.put(RecordDao.class, Collections.emptyList());
        hashMap.put(SearchLogDao.class, Collections.emptyList());
        hashMap.put(SpeedLogDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, so the builder is not expected to supply
        // any.
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared for this version-1 schema. A version change gets
        // nothing from this method.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    /**
     * Returns the cached GameCategoryDaoImpl, typed as a RecordDao. Once the field is set, the
     * first read avoids locking. Inside the lock, the null check is repeated so that two threads
     * racing here still build only one instance, and the local copy is taken while the lock is
     * held.
     */
    @Override // com.jallenia.accelerator.db.BrowseDatabase
    public final RecordDao gameCategoryDao() {
        RecordDao gameCategoryDao;
        if (this._gameCategoryDao != null) {
            return this._gameCategoryDao;
        }
        synchronized (this) {
            if (this._gameCategoryDao == null) {
                this._gameCategoryDao = new GameCategoryDaoImpl(this);
            }
            gameCategoryDao = this._gameCategoryDao;
        }
        return gameCategoryDao;
    }

    @Override // com.jallenia.accelerator.db.BrowseDatabase
    public final GameDao gameDao() {
        GameDao gameDao;
        // Same double-checked pattern. This getter returns the object held in _gameDao.
        if (this._gameDao != null) {
            return this._gameDao;
        }
        synchronized (this) {
            if (this._gameDao == null) {
                // Each DAO is built over this database object, so it belongs to this instance and
                // is not shared across instances.
                this._gameDao = new GameDao_Impl(this);
            }
            gameDao = this._gameDao;
        }
        return gameDao;
    }

    @Override // com.jallenia.accelerator.db.BrowseDatabase
    public final SpeedLogDao speedLogDao() {
        SpeedLogDao speedLogDao;
        // This uses the same lazy creation as the other getters, keyed on _speedLogDao. All four
        // getters lock the same monitor, so while one DAO is being built, first calls to the
        // others wait briefly.
        if (this._speedLogDao != null) {
            return this._speedLogDao;
        }
        synchronized (this) {
            if (this._speedLogDao == null) {
                this._speedLogDao = new SpeedLogDao_Impl(this);
            }
            speedLogDao = this._speedLogDao;
        }
        return speedLogDao;
    }

    @Override // com.jallenia.accelerator.db.BrowseDatabase
    public final SearchLogDao searchLogDao() {
        SearchLogDao searchLogDao;
        // After the first call, every later call returns the same SearchLogDao_Impl instance for
        // this database object, without taking the lock.
        if (this._searchLogDao != null) {
            return this._searchLogDao;
        }
        synchronized (this) {
            if (this._searchLogDao == null) {
                this._searchLogDao = new SearchLogDao_Impl(this);
            }
            searchLogDao = this._searchLogDao;
        }
        return searchLogDao;
    }
}
