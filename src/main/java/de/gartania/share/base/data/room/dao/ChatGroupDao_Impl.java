/*
 * Stores chat group records in one SQLite table through Room and turns each ChatGroupEntity into
 * twelve columns and back. The constructor builds three entity adapters (insert-or-replace, delete
 * by id, update by id) and one shared bulk-delete statement. Each write method wraps its adapter
 * call in its own transaction, so a failure part way through rolls back that whole call. The three
 * readers run SELECT queries and rebuild entities column by column, so they must agree with the
 * write binders on column names and on how values are encoded. The creator and the participants
 * travel as strings through one ShareDatabaseConverters instance, and nullable booleans are stored
 * as 1, 0 or NULL.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.ChatGroupEntity;
import de.gartania.share.base.data.room.entity.ParticipantEntity;
import de.gartania.share.base.data.room.entity.UserEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences the unchecked warning from the raw PagingSource cast in getAll.
 */
@SuppressWarnings("unchecked")
public final class ChatGroupDao_Impl implements ChatGroupDao {
  /**
   * Database that every statement here is compiled against and every transaction is opened on; it
   * is passed in by the caller and never replaced.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatGroupEntity> __insertionAdapterOfChatGroupEntity;

  /**
   * Created here directly, which is why getRequiredConverters has nothing to report. The insert
   * binder, the update binder and all three readers use this one instance, so creator and
   * participant strings are written and read back by the same converter object.
   */
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  /**
   * Binds only the id, so every other field of the entity passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChatGroupEntity> __deletionAdapterOfChatGroupEntity;

  private final EntityDeletionOrUpdateAdapter<ChatGroupEntity> __updateAdapterOfChatGroupEntity;

  /**
   * Holds the compiled bulk-delete statement; deleteAll must acquire it and release it again so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders; each supplies its SQL through createQuery, and nothing runs
   * against the database until a DAO method is called.
   */
  public ChatGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatGroupEntity = new EntityInsertionAdapter<ChatGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: if the new row clashes with an existing row on a unique
        // key, SQLite deletes the old row and inserts the new one. The twelve placeholders follow
        // the column order, matching bind indexes 1 to 12 below.
        return "INSERT OR REPLACE INTO `ChatGroupEntity` (`id`,`name`,`createdOn`,`updatedOn`,`createdByUser`,`isDirect`,`directChatName`,`isParticipant`,`hasCall`,`lastMessage`,`lastMessageSender`,`participants`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, ChatGroupEntity value) {
        // The id is bound unconditionally; unlike every other column it has no null branch.
        _stmt.bindLong(1, value.getId());
        // String columns share one rule: a null field becomes SQL NULL, and otherwise the text is
        // bound unchanged.
        if (value.getName() == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, value.getName());
        }
        if (value.getCreatedOn() == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, value.getCreatedOn());
        }
        if (value.getUpdatedOn() == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, value.getUpdatedOn());
        }
        final String _tmp;
        // The creator entity is flattened to one string by the converter; whatever string comes
        // back is stored, and a null result becomes NULL.
        _tmp = __shareDatabaseConverters.userEntityToString(value.getCreatedByUser());
        if (_tmp == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindString(5, _tmp);
        }
        // Nullable booleans keep three states: true binds 1, false binds 0 and null binds NULL, so
        // a reader can tell unknown apart from false. The same pattern repeats for isParticipant
        // and hasCall.
        final Integer _tmp_1;
        if (value.isDirect() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDirect() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindLong(6, _tmp_1);
        }
        if (value.getDirectChatName() == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindString(7, value.getDirectChatName());
        }
        final Integer _tmp_2;
        if (value.isParticipant() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isParticipant() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          _stmt.bindNull(8);
        } else {
          _stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getHasCall() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasCall() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindLong(9, _tmp_3);
        }
        if (value.getLastMessage() == null) {
          _stmt.bindNull(10);
        } else {
          _stmt.bindString(10, value.getLastMessage());
        }
        if (value.getLastMessageSender() == null) {
          _stmt.bindNull(11);
        } else {
          _stmt.bindString(11, value.getLastMessageSender());
        }
        final String _tmp_4;
        // The participants are collapsed into a single text column by the converter; a null result
        // is stored as NULL.
        _tmp_4 = __shareDatabaseConverters.participantListToString(value.getParticipants());
        if (_tmp_4 == null) {
          _stmt.bindNull(12);
        } else {
          _stmt.bindString(12, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfChatGroupEntity = new EntityDeletionOrUpdateAdapter<ChatGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; an entity whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `ChatGroupEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, ChatGroupEntity value) {
        _stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChatGroupEntity = new EntityDeletionOrUpdateAdapter<ChatGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all twelve columns, including id, and matches the row through the thirteenth
        // placeholder. OR REPLACE means that if the new values clash with a different row on a
        // unique key, that other row is removed.
        return "UPDATE OR REPLACE `ChatGroupEntity` SET `id` = ?,`name` = ?,`createdOn` = ?,`updatedOn` = ?,`createdByUser` = ?,`isDirect` = ?,`directChatName` = ?,`isParticipant` = ?,`hasCall` = ?,`lastMessage` = ?,`lastMessageSender` = ?,`participants` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, ChatGroupEntity value) {
        // Placeholders 1 to 12 are bound exactly as in the insert binder, so an updated row reads
        // back the same way as an inserted one.
        _stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, value.getName());
        }
        if (value.getCreatedOn() == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, value.getCreatedOn());
        }
        if (value.getUpdatedOn() == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, value.getUpdatedOn());
        }
        final String _tmp;
        _tmp = __shareDatabaseConverters.userEntityToString(value.getCreatedByUser());
        if (_tmp == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindString(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDirect() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDirect() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindLong(6, _tmp_1);
        }
        if (value.getDirectChatName() == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindString(7, value.getDirectChatName());
        }
        final Integer _tmp_2;
        if (value.isParticipant() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isParticipant() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          _stmt.bindNull(8);
        } else {
          _stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getHasCall() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasCall() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindLong(9, _tmp_3);
        }
        if (value.getLastMessage() == null) {
          _stmt.bindNull(10);
        } else {
          _stmt.bindString(10, value.getLastMessage());
        }
        if (value.getLastMessageSender() == null) {
          _stmt.bindNull(11);
        } else {
          _stmt.bindString(11, value.getLastMessageSender());
        }
        final String _tmp_4;
        _tmp_4 = __shareDatabaseConverters.participantListToString(value.getParticipants());
        if (_tmp_4 == null) {
          _stmt.bindNull(12);
        } else {
          _stmt.bindString(12, _tmp_4);
        }
        // Placeholder 13 is the WHERE id. Because it equals the id bound at 1, the row keeps its
        // id. If no row has this id, nothing is changed and nothing is inserted.
        _stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is removed. SQLite matches table names without regard to
        // case, so this names the same table as `ChatGroupEntity`.
        return "DELETE FROM CHATGROUPENTITY";
      }
    };
  }

  @Override
  public void insert(final ChatGroupEntity item) {
    // Rejects the call if a suspending transaction is open on this thread, which keeps blocking
    // and suspending transactions from mixing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatGroupEntity.insert(item);
      // Marking success before endTransaction makes the insert commit; if the adapter throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are inserted in one transaction, so the list is stored completely or not at all. The
   * returned row ids follow the order of the input list; an empty list inserts nothing.
   */
  @Override
  public List<Long> insert(final List<ChatGroupEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfChatGroupEntity.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatGroupEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the id-only DELETE for the given entity, and the transaction commits only if
      // it returns without throwing.
      __deletionAdapterOfChatGroupEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatGroupEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the full UPDATE. The affected-row count it returns is dropped, so a missing
      // row is not reported to the caller.
      __updateAdapterOfChatGroupEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts. The shared holder gives back its cached compiled
    // statement when it is free, and builds a fresh one when another caller is using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction has ended and inside finally, so the cached statement is
      // handed back even when the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a paging source rather than a list, so rows are loaded page by page when they are
   * requested and not on this call.
   */
  @Override
  public PagingSource<Integer, ChatGroupEntity> getAll() {
    // updatedOn is bound and read as text, so the ordering compares strings: with values "9" and
    // "10", "9" sorts first under DESC. SQLite treats NULL as lower than any value, so rows
    // without updatedOn come last.
    final String _sql = "SELECT * FROM CHATGROUPENTITY ORDER BY updatedOn DESC";
    // The statement is not released here; the data source keeps it and reruns it with a limit and
    // an offset for each page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cast applies to the result of invoke(), not to the factory, because a method call binds
    // tighter than a cast; the factory is turned into a PagingSource factory and invoked once.
    return (PagingSource) new DataSource.Factory<Integer, ChatGroupEntity>() {
        @Override
        public androidx.room.paging.LimitOffsetDataSource<ChatGroupEntity> create() {
        // false means page loads are not wrapped in a transaction. The table-name array registers
        // CHATGROUPENTITY for invalidation, so a write to that table invalidates the source and
        // paging reloads.
        return new androidx.room.paging.LimitOffsetDataSource<ChatGroupEntity>(__db, _statement, false, new String[]{"CHATGROUPENTITY"}) {
            @Override
            protected List<ChatGroupEntity> convertRows(Cursor cursor) {
                // Column positions are looked up by name once per page cursor;
                // getColumnIndexOrThrow throws if a column is missing, for example after a schema
                // change that drops it.
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
                final int _cursorIndexOfUpdatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedOn");
                final int _cursorIndexOfCreatedByUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdByUser");
                final int _cursorIndexOfIsDirect = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDirect");
                final int _cursorIndexOfDirectChatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "directChatName");
                final int _cursorIndexOfIsParticipant = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isParticipant");
                final int _cursorIndexOfHasCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hasCall");
                final int _cursorIndexOfLastMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
                final int _cursorIndexOfLastMessageSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageSender");
                final int _cursorIndexOfParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participants");
                // The list is sized to the cursor's row count, so a full page is added without the
                // list having to grow.
                final List<ChatGroupEntity> _result = new ArrayList<ChatGroupEntity>(cursor.getCount());
                while(cursor.moveToNext()) {
                    final ChatGroupEntity _item;
                    final int _tmpId;
                    // The id is read with getInt and has no null check, so a NULL id would come
                    // back as 0.
                    _tmpId = cursor.getInt(_cursorIndexOfId);
                    final String _tmpName;
                    if (cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpCreatedOn;
                    if (cursor.isNull(_cursorIndexOfCreatedOn)) {
                        _tmpCreatedOn = null;
                    } else {
                        _tmpCreatedOn = cursor.getString(_cursorIndexOfCreatedOn);
                    }
                    final String _tmpUpdatedOn;
                    if (cursor.isNull(_cursorIndexOfUpdatedOn)) {
                        _tmpUpdatedOn = null;
                    } else {
                        _tmpUpdatedOn = cursor.getString(_cursorIndexOfUpdatedOn);
                    }
                    final UserEntity _tmpCreatedByUser;
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfCreatedByUser)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfCreatedByUser);
                    }
                    // When the column is NULL, the converter is called with null; what the entity
                    // then holds depends on the converter.
                    _tmpCreatedByUser = __shareDatabaseConverters.stringToUserEntity(_tmp);
                    final Boolean _tmpIsDirect;
                    final Integer _tmp_1;
                    if (cursor.isNull(_cursorIndexOfIsDirect)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getInt(_cursorIndexOfIsDirect);
                    }
                    if (_tmp_1 == null) {
                        _tmpIsDirect = null;
                    } else {
                        // Any non-zero value counts as true: a stored 1 reads true, 0 reads false,
                        // and a stored 2 also reads true. NULL stays null.
                        _tmpIsDirect = _tmp_1 != 0;
                    }
                    final String _tmpDirectChatName;
                    if (cursor.isNull(_cursorIndexOfDirectChatName)) {
                        _tmpDirectChatName = null;
                    } else {
                        _tmpDirectChatName = cursor.getString(_cursorIndexOfDirectChatName);
                    }
                    final Boolean _tmpIsParticipant;
                    final Integer _tmp_2;
                    if (cursor.isNull(_cursorIndexOfIsParticipant)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getInt(_cursorIndexOfIsParticipant);
                    }
                    if (_tmp_2 == null) {
                        _tmpIsParticipant = null;
                    } else {
                        _tmpIsParticipant = _tmp_2 != 0;
                    }
                    final Boolean _tmpHasCall;
                    final Integer _tmp_3;
                    if (cursor.isNull(_cursorIndexOfHasCall)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = cursor.getInt(_cursorIndexOfHasCall);
                    }
                    if (_tmp_3 == null) {
                        _tmpHasCall = null;
                    } else {
                        _tmpHasCall = _tmp_3 != 0;
                    }
                    final String _tmpLastMessage;
                    if (cursor.isNull(_cursorIndexOfLastMessage)) {
                        _tmpLastMessage = null;
                    } else {
                        _tmpLastMessage = cursor.getString(_cursorIndexOfLastMessage);
                    }
                    final String _tmpLastMessageSender;
                    if (cursor.isNull(_cursorIndexOfLastMessageSender)) {
                        _tmpLastMessageSender = null;
                    } else {
                        _tmpLastMessageSender = cursor.getString(_cursorIndexOfLastMessageSender);
                    }
                    final ParticipantEntity[] _tmpParticipants;
                    final String _tmp_4;
                    if (cursor.isNull(_cursorIndexOfParticipants)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = cursor.getString(_cursorIndexOfParticipants);
                    }
                    // Participants are rebuilt as an array from the stored text; the converter
                    // also receives null for a NULL column.
                    _tmpParticipants = __shareDatabaseConverters.stringToParticipantList(_tmp_4);
                    // Arguments are passed by position, so their order must match the
                    // ChatGroupEntity constructor field for field.
                    _item = new ChatGroupEntity(_tmpId,_tmpName,_tmpCreatedOn,_tmpUpdatedOn,_tmpCreatedByUser,_tmpIsDirect,_tmpDirectChatName,_tmpIsParticipant,_tmpHasCall,_tmpLastMessage,_tmpLastMessageSender,_tmpParticipants);
                    _result.add(_item);
                }
                return _result;
            }
        };
      }}.asPagingSourceFactory().invoke();
  }

  /**
   * Reads the whole table at once on the calling thread. With no ORDER BY, the SQL gives no
   * promise about row order, and an empty table yields an empty list.
   */
  @Override
  public List<ChatGroupEntity> getAllAsList() {
    final String _sql = "SELECT * FROM CHATGROUPENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query right away on this thread and returns a cursor over every row; the null
    // argument means no cancellation signal is attached.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed from SELECT *, so the mapping
      // still holds if the column order in the table differs.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfUpdatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfCreatedByUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdByUser");
      final int _cursorIndexOfIsDirect = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirect");
      final int _cursorIndexOfDirectChatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "directChatName");
      final int _cursorIndexOfIsParticipant = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isParticipant");
      final int _cursorIndexOfHasCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasCall");
      final int _cursorIndexOfLastMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastMessageSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSender");
      final int _cursorIndexOfParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final List<ChatGroupEntity> _result = new ArrayList<ChatGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatGroupEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmpUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmpUpdatedOn = null;
        } else {
          _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        final UserEntity _tmpCreatedByUser;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        _tmpCreatedByUser = __shareDatabaseConverters.stringToUserEntity(_tmp);
        final Boolean _tmpIsDirect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDirect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDirect);
        }
        if (_tmp_1 == null) {
          _tmpIsDirect = null;
        } else {
          _tmpIsDirect = _tmp_1 != 0;
        }
        final String _tmpDirectChatName;
        if (_cursor.isNull(_cursorIndexOfDirectChatName)) {
          _tmpDirectChatName = null;
        } else {
          _tmpDirectChatName = _cursor.getString(_cursorIndexOfDirectChatName);
        }
        final Boolean _tmpIsParticipant;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsParticipant)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsParticipant);
        }
        if (_tmp_2 == null) {
          _tmpIsParticipant = null;
        } else {
          _tmpIsParticipant = _tmp_2 != 0;
        }
        final Boolean _tmpHasCall;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasCall)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasCall);
        }
        if (_tmp_3 == null) {
          _tmpHasCall = null;
        } else {
          _tmpHasCall = _tmp_3 != 0;
        }
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpLastMessageSender;
        if (_cursor.isNull(_cursorIndexOfLastMessageSender)) {
          _tmpLastMessageSender = null;
        } else {
          _tmpLastMessageSender = _cursor.getString(_cursorIndexOfLastMessageSender);
        }
        final ParticipantEntity[] _tmpParticipants;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfParticipants);
        }
        // Same conversion as in the paging reader: the stored text is turned back into a
        // participant array by the shared converter.
        _tmpParticipants = __shareDatabaseConverters.stringToParticipantList(_tmp_4);
        // Built in the same argument order as in the paging reader, so both readers produce
        // identical entities from the same row.
        _item = new ChatGroupEntity(_tmpId,_tmpName,_tmpCreatedOn,_tmpUpdatedOn,_tmpCreatedByUser,_tmpIsDirect,_tmpDirectChatName,_tmpIsParticipant,_tmpHasCall,_tmpLastMessage,_tmpLastMessageSender,_tmpParticipants);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the query object to
      // Room's pool even when a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one group by id and returns null when no row matches.
   */
  @Override
  public ChatGroupEntity getChatGroupById(final int id) {
    final String _sql = "SELECT * FROM CHATGROUPENTITY WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder; indexes start at 1, so this is the only argument the
    // acquired statement was sized for.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfUpdatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfCreatedByUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdByUser");
      final int _cursorIndexOfIsDirect = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirect");
      final int _cursorIndexOfDirectChatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "directChatName");
      final int _cursorIndexOfIsParticipant = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isParticipant");
      final int _cursorIndexOfHasCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasCall");
      final int _cursorIndexOfLastMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastMessageSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSender");
      final int _cursorIndexOfParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final ChatGroupEntity _result;
      // Only the first row is read; if the query returned more than one, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmpUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmpUpdatedOn = null;
        } else {
          _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        final UserEntity _tmpCreatedByUser;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedByUser);
        }
        _tmpCreatedByUser = __shareDatabaseConverters.stringToUserEntity(_tmp);
        final Boolean _tmpIsDirect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDirect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDirect);
        }
        if (_tmp_1 == null) {
          _tmpIsDirect = null;
        } else {
          _tmpIsDirect = _tmp_1 != 0;
        }
        final String _tmpDirectChatName;
        if (_cursor.isNull(_cursorIndexOfDirectChatName)) {
          _tmpDirectChatName = null;
        } else {
          _tmpDirectChatName = _cursor.getString(_cursorIndexOfDirectChatName);
        }
        final Boolean _tmpIsParticipant;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsParticipant)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsParticipant);
        }
        if (_tmp_2 == null) {
          _tmpIsParticipant = null;
        } else {
          _tmpIsParticipant = _tmp_2 != 0;
        }
        final Boolean _tmpHasCall;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasCall)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasCall);
        }
        if (_tmp_3 == null) {
          _tmpHasCall = null;
        } else {
          _tmpHasCall = _tmp_3 != 0;
        }
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpLastMessageSender;
        if (_cursor.isNull(_cursorIndexOfLastMessageSender)) {
          _tmpLastMessageSender = null;
        } else {
          _tmpLastMessageSender = _cursor.getString(_cursorIndexOfLastMessageSender);
        }
        final ParticipantEntity[] _tmpParticipants;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfParticipants);
        }
        _tmpParticipants = __shareDatabaseConverters.stringToParticipantList(_tmp_4);
        _result = new ChatGroupEntity(_tmpId,_tmpName,_tmpCreatedOn,_tmpUpdatedOn,_tmpCreatedByUser,_tmpIsDirect,_tmpDirectChatName,_tmpIsParticipant,_tmpHasCall,_tmpLastMessage,_tmpLastMessageSender,_tmpParticipants);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the converter is instantiated directly in this class and nothing
   * has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
