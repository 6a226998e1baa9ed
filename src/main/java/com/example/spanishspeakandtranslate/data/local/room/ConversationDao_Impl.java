/*
 * Implements ConversationDao with Room for the table conversation_table. The insert, single-row
 * delete and delete-all statements are built once in the constructor and share the one
 * RoomDatabase. addUser and deleteUser are suspend functions run through CoroutinesRoom.execute
 * inside an explicit transaction. deleteAllUsers runs synchronously on the calling thread.
 * readAllData returns LiveData that re-runs a SELECT of every row whenever the invalidation
 * tracker reports a write to conversation_table.
 */
package com.example.spanishspeakandtranslate.data.local.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // The database every adapter and statement below is bound to; transactions are begun and ended
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationModelEntity> __insertionAdapterOfConversationModelEntity;

  private final EntityDeletionOrUpdateAdapter<ConversationModelEntity> __deletionAdapterOfConversationModelEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationModelEntity = new EntityInsertionAdapter<ConversationModelEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example,
        // an entity with id 0 gets the next id, while one with id 5 is stored as 5. If the new row
        // breaks a constraint, such as a key that already exists, OR IGNORE drops it without
        // throwing.
        return "INSERT OR IGNORE INTO `conversation_table` (`id`,`inputString`,`outputString`,`inputCode`,`outputCode`,`inputNameFlag`,`outputNameFlag`,`outputPosition`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModelEntity value) {
        // Bind positions must follow the column order in createQuery: 1 id, 2 to 7 the six
        // strings, 8 outputPosition.
        stmt.bindLong(1, value.getId());
        // Each nullable string is checked first and bound with bindNull, so a null field is stored
        // as SQL NULL.
        if (value.getInputString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInputString());
        }
        if (value.getOutputString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOutputString());
        }
        if (value.getInputCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInputCode());
        }
        if (value.getOutputCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOutputCode());
        }
        if (value.getInputNameFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputNameFlag());
        }
        if (value.getOutputNameFlag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOutputNameFlag());
        }
        stmt.bindLong(8, value.getOutputPosition());
      }
    };
    this.__deletionAdapterOfConversationModelEntity = new EntityDeletionOrUpdateAdapter<ConversationModelEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on id alone; the entity's other fields are ignored, and an id with no
        // matching row deletes nothing.
        return "DELETE FROM `conversation_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModelEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // A reusable statement: acquire hands out the compiled statement, and release must return it
    // after each use.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversation_table";
        return _query;
      }
    };
  }

  @Override
  public Object addUser(final ConversationModelEntity user,
      final Continuation<? super Unit> $completion) {
    // The true flag marks the work as transactional. The explicit
    // begin/setTransactionSuccessful/end around the insert makes it commit as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationModelEntity.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If insert threw, setTransactionSuccessful was skipped, so endTransaction rolls the
          // transaction back instead of committing.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUser(final ConversationModelEntity user,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id into the DELETE built above and executes it.
          __deletionAdapterOfConversationModelEntity.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAllUsers() {
    // Throws if the caller is inside a suspending Room transaction, because this blocking method
    // runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so the next caller can acquire
      // it again.
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ConversationModelEntity>> readAllData() {
    final String _sql = "SELECT * FROM conversation_table";
    // The query takes no arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time conversation_table is invalidated, so observers receive a
    // fresh full list after every insert or delete. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, false, new Callable<List<ConversationModelEntity>>() {
      @Override
      public List<ConversationModelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInputString = CursorUtil.getColumnIndexOrThrow(_cursor, "inputString");
          final int _cursorIndexOfOutputString = CursorUtil.getColumnIndexOrThrow(_cursor, "outputString");
          final int _cursorIndexOfInputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCode");
          final int _cursorIndexOfOutputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outputCode");
          final int _cursorIndexOfInputNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "inputNameFlag");
          final int _cursorIndexOfOutputNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "outputNameFlag");
          final int _cursorIndexOfOutputPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "outputPosition");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<ConversationModelEntity> _result = new ArrayList<ConversationModelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationModelEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInputString;
            if (_cursor.isNull(_cursorIndexOfInputString)) {
              _tmpInputString = null;
            } else {
              _tmpInputString = _cursor.getString(_cursorIndexOfInputString);
            }
            final String _tmpOutputString;
            if (_cursor.isNull(_cursorIndexOfOutputString)) {
              _tmpOutputString = null;
            } else {
              _tmpOutputString = _cursor.getString(_cursorIndexOfOutputString);
            }
            final String _tmpInputCode;
            if (_cursor.isNull(_cursorIndexOfInputCode)) {
              _tmpInputCode = null;
            } else {
              _tmpInputCode = _cursor.getString(_cursorIndexOfInputCode);
            }
            final String _tmpOutputCode;
            if (_cursor.isNull(_cursorIndexOfOutputCode)) {
              _tmpOutputCode = null;
            } else {
              _tmpOutputCode = _cursor.getString(_cursorIndexOfOutputCode);
            }
            final String _tmpInputNameFlag;
            if (_cursor.isNull(_cursorIndexOfInputNameFlag)) {
              _tmpInputNameFlag = null;
            } else {
              _tmpInputNameFlag = _cursor.getString(_cursorIndexOfInputNameFlag);
            }
            final String _tmpOutputNameFlag;
            if (_cursor.isNull(_cursorIndexOfOutputNameFlag)) {
              _tmpOutputNameFlag = null;
            } else {
              _tmpOutputNameFlag = _cursor.getString(_cursorIndexOfOutputNameFlag);
            }
            final int _tmpOutputPosition;
            _tmpOutputPosition = _cursor.getInt(_cursorIndexOfOutputPosition);
            // Arguments follow the constructor order: id, the six strings, then outputPosition.
            _item = new ConversationModelEntity(_tmpId,_tmpInputString,_tmpOutputString,_tmpInputCode,_tmpOutputCode,_tmpInputNameFlag,_tmpOutputNameFlag,_tmpOutputPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // One RoomSQLiteQuery is reused for every refresh, so it is released only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  // The DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
