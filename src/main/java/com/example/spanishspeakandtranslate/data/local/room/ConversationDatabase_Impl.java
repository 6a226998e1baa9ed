/*
 * Implements the abstract database for Room. It creates the conversation table and a master table
 * that stores the schema's identity hash, checks an existing file against the expected columns,
 * and hands out one DAO. Room calls createOpenHelper and createInvalidationTracker while building
 * the database, and the delegate's callbacks then run as SQLite creates, migrates or opens the
 * file. onOpen stores the connection and starts change tracking, which is what lets LiveData
 * queries refresh after writes.
 */
package com.example.spanishspeakandtranslate.data.local.room;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDatabase_Impl extends ConversationDatabase {
  private volatile ConversationDao _conversationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version and must match the version declared on ConversationDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column names, types and NOT NULL flags mirror ConversationModelEntity's fields, and
        // onValidateSchema expects the same shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputString` TEXT NOT NULL, `outputString` TEXT NOT NULL, `inputCode` TEXT NOT NULL, `outputCode` TEXT NOT NULL, `inputNameFlag` TEXT NOT NULL, `outputNameFlag` TEXT NOT NULL, `outputPosition` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which RoomOpenHelper reads on later opens to confirm the
        // file was created from this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Once the table is dropped, registered callbacks are told about the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `conversation_table`");
        // mCallbacks is read once into a local, so the loop walks a single list even if the field
        // is reassigned.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker starts, because the tracker does its setup
        // on this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Reads the live table's columns, foreign keys and indices and compares them with the
      // expected shape; a difference fails the open, with both descriptions in the message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The columns, in the order ConversationDao_Impl binds them.
        final HashMap<String, TableInfo.Column> _columnsConversationTable = new HashMap<String, TableInfo.Column>(8);
        // Each Column takes the name, the SQL type, not-null, the position in the primary key (1
        // for id, 0 for the rest), the default value and the origin.
        _columnsConversationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationTable.put("inputString", new TableInfo.Column("inputString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationTable.put("outputString", new TableInfo.Column("outputString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationTable.put("inputCode", new TableInfo.Column("inputCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationTable.put("outputCode", new TableInfo.Column("outputCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationTable.put("inputNameFlag", new TableInfo.Column("inputNameFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationTable.put("outputNameFlag", new TableInfo.Column("outputNameFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationTable.put("outputPosition", new TableInfo.Column("outputPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because the table declares no foreign keys or indices, and the
        // comparison requires these to match as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationTable = new TableInfo("conversation_table", _columnsConversationTable, _foreignKeysConversationTable, _indicesConversationTable);
        final TableInfo _existingConversationTable = TableInfo.read(db, "conversation_table");
        if (!_infoConversationTable.equals(_existingConversationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation_table(com.example.spanishspeakandtranslate.data.local.room.ConversationModelEntity).\n"
                  + " Expected:\n" + _infoConversationTable + "\n"
                  + " Found:\n" + _existingConversationTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The factory taken from the configuration opens the named file with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Stands for the schema above; change it whenever the schema changes.
  private static final String IDENTITY_HASH = "conversation_table-v1";

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only conversation_table is tracked; no shadow tables or views take part.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if execSQL returns; endTransaction in finally rolls it back
      // otherwise.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `conversation_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The write-ahead log is checkpointed so the deletion reaches the main file before VACUUM
      // shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the step is skipped while the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO needs, so Room can check while building the database that each
    // one was supplied.
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so this and getAutoMigrations return empty collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ConversationDao conversationDao() {
    // The first caller creates the DAO under the lock and later callers get the same instance from
    // the volatile field without locking.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }
}
