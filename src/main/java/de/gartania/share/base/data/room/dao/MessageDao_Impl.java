/*
 * Stores and reads chat message rows through Room. Each MessageEntity maps to one row of sixteen
 * columns, and a ShareDatabaseConverters instance turns the sender, content type and sending state
 * into strings on write and back into objects on read. Writes go through an insertion adapter that
 * replaces rows on conflict, a deletion adapter keyed on id, and four delete statements that are
 * compiled once and shared across calls. Every blocking write first asserts it is not inside a
 * suspending transaction, then runs in its own transaction, which rolls back when the statement
 * throws. The two lookups by id map at most the first matching row, and the two paging queries
 * return PagingSources ordered by createdOn in descending text order.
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
import de.gartania.share.base.data.room.entity.ContentType;
import de.gartania.share.base.data.room.entity.MessageEntity;
import de.gartania.share.base.data.room.entity.UserEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageDao_Impl implements MessageDao {
  /**
   * Database that every statement, transaction and query here runs against. The constructor binds
   * each adapter and shared statement below to it, so all of them share its transactions and its
   * invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Binds all sixteen columns of a MessageEntity in the order of the column list in its INSERT
   * text. It serves both the single-row insert and the list insert.
   */
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  /**
   * One converter instance shared by the insert binding and all four row mappers. A value written
   * with userEntityToString, contentTypeToString or messageContentTypeToString comes back through
   * the matching string-to-value method, so each pair must agree on the same string form.
   */
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  /**
   * Deletes a row by the entity's id alone and ignores every other field; it backs
   * delete(MessageEntity).
   */
  private final EntityDeletionOrUpdateAdapter<MessageEntity> __deletionAdapterOfMessageEntity;

  /**
   * Reusable compiled statement: acquire hands out a statement and release gives it back for the
   * next call, so each caller releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Deletes the rows of one chat group; it backs deleteAll(int).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes every row in the table; it backs the no-argument deleteAll().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Creates the adapters and shared statements against the given database. Each createQuery only
   * supplies SQL text, and Room compiles that text when the statement is first needed, not here.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the row id itself. For
        // example, an entity with id 0 is stored under a fresh id. An entity with id 42 replaces
        // any existing row 42, because OR REPLACE deletes the conflicting row and inserts the new
        // one.
        return "INSERT OR REPLACE INTO `MessageEntity` (`id`,`createdOn`,`chatGroupId`,`sender`,`content`,`createdOnDevice`,`fileName`,`contentType`,`file`,`thumbnail`,`state`,`fileSize`,`sendingState`,`isFileNotSupported`,`fileUri`,`isContentTranslated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MessageEntity value) {
        // Index 1 holds the id, and every later index must follow the column list in createQuery;
        // adding a column means shifting the index of each column after it.
        statement.bindLong(1, value.getId());
        // The same null check repeats for every nullable column below. Null goes through bindNull, and
        // any other value goes through bindString or bindLong at the same index.
        if (value.getCreatedOn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCreatedOn());
        }
        // chatGroupId is a primitive, so it is bound directly with no null branch, and a zero
        // group id is stored as 0.
        statement.bindLong(3, value.getChatGroupId());
        // The sender object is stored as the converter's string; when the converter returns null,
        // the column becomes NULL.
        final String _tmp = __shareDatabaseConverters.userEntityToString(value.getSender());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getContent());
        }
        if (value.getCreatedOnDevice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCreatedOnDevice());
        }
        if (value.getFileName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFileName());
        }
        // The content type is stored as the converter's string, and a null result becomes NULL in
        // the same way as the sender.
        final String _tmp_1 = __shareDatabaseConverters.contentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (value.getFile() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFile());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getThumbnail());
        }
        if (value.getState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getState());
        }
        // fileSize is a boxed Long, so a missing size is stored as NULL rather than 0, and the
        // readers can tell the two apart.
        if (value.getFileSize() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getFileSize());
        }
        // The sending state is written with messageContentTypeToString and read back with
        // stringToSendingState, so those two methods must produce and accept the same strings.
        final String _tmp_2 = __shareDatabaseConverters.messageContentTypeToString(value.getSendingState());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        // isFileNotSupported keeps three states: null stays NULL, true becomes 1 and false becomes
        // 0.
        final Integer _tmp_3;
        if (value.isFileNotSupported() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isFileNotSupported() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        if (value.getFileUri() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getFileUri());
        }
        // isContentTranslated is a primitive boolean, so this insert writes only 0 or 1 to the
        // column and never NULL.
        final int _tmp_4 = value.isContentTranslated() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
      }
    };
    // Only the id is bound, so two entities with the same id delete the same row, whatever their
    // other fields hold.
    this.__deletionAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessageEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MessageEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // MESSAGEENTITY names the same table as `MessageEntity` in the insert, because SQLite does
        // not treat ASCII table names as case-sensitive.
        final String _query = "DELETE FROM MESSAGEENTITY WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message whose createdOnDevice equals the bound string. The match is on
        // value, so several rows can go in one call.
        final String _query = "DELETE FROM MESSAGEENTITY WHERE createdOnDevice = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a single bound value, IN (?) acts like chatGroupId = ?, so it removes every message
        // of that one group.
        final String _query = "DELETE FROM MESSAGEENTITY WHERE chatGroupId IN (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so it removes every message in every group.
        final String _query = "DELETE FROM MESSAGEENTITY";
        return _query;
      }
    };
  }

  /**
   * Lists no converter classes that the database would have to supply from outside; the converter
   * used here is the instance built in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes all messages of one chat group inside a transaction. If executeUpdateDelete throws,
   * setTransactionSuccessful is skipped, endTransaction rolls the delete back, and the finally
   * block still releases the statement.
   */
  @Override
  public void deleteAll(final int chatGroupId) {
    // Room's guard against making this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    _stmt.bindLong(1, chatGroupId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and this method discards it, so
      // callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Uses the same transaction pattern as deleteAll(int) and removes at most the one row with this
   * id. An id with no row deletes nothing and raises no error.
   */
  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Pages over every message in all groups. createdOn is compared as text, so in this descending
   * order a value "9" comes before "10", because "9" is the greater string.
   */
  @Override
  public PagingSource<Integer, MessageEntity> getAll() {
    final String _sql = "SELECT * FROM MESSAGEENTITY ORDER BY createdOn DESC";
    // The query takes no arguments and is acquired once. Every data source the factory creates
    // reuses this same statement object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The DataSource.Factory is adapted by asPagingSourceFactory into a function, and calling
    // invoke on that function yields the PagingSource returned here.
    return new DataSource.Factory<Integer, MessageEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<MessageEntity> create() {
        // The false flag runs the count and page queries without wrapping them in one transaction.
        // The table list tells Room which table to watch, so a write to MESSAGEENTITY invalidates
        // this source and paging asks the factory for a new one.
        return new androidx.room.paging.LimitOffsetDataSource<MessageEntity>(__db, _statement, false, new String[]{"MESSAGEENTITY"}) {
          // Maps one page of rows. The cursor holds only the rows of the requested limit and
          // offset window, and rows are added in cursor order, so the createdOn ordering of the
          // query is kept.
          @Override
          protected List<MessageEntity> convertRows(Cursor cursor) {
            // Column positions are looked up once per page, not once per row.
            // getColumnIndexOrThrow throws if the result lacks a column, and with SELECT * that
            // depends on the table's actual schema.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
            final int _cursorIndexOfChatGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chatGroupId");
            final int _cursorIndexOfSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfCreatedOnDevice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOnDevice");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "file");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSendingState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sendingState");
            final int _cursorIndexOfIsFileNotSupported = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFileNotSupported");
            final int _cursorIndexOfFileUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileUri");
            final int _cursorIndexOfIsContentTranslated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isContentTranslated");
            // The list is presized to the cursor's row count, so it does not grow while filling,
            // and an empty page gives an empty list.
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row of the page once
            // and stops when the cursor runs out.
            while(cursor.moveToNext()) {
              final MessageEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpCreatedOn;
              // Nullable columns are tested with isNull before reading so that NULL becomes a Java
              // null, while primitive columns such as chatGroupId are read without that test.
              if (cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmpCreatedOn = null;
              } else {
                _tmpCreatedOn = cursor.getString(_cursorIndexOfCreatedOn);
              }
              final int _tmpChatGroupId;
              _tmpChatGroupId = cursor.getInt(_cursorIndexOfChatGroupId);
              final UserEntity _tmpSender;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfSender)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfSender);
              }
              // The converter receives null when the sender column is NULL, so the converter
              // decides what sender a row without one gets.
              _tmpSender = __shareDatabaseConverters.stringToUserEntity(_tmp);
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpCreatedOnDevice;
              if (cursor.isNull(_cursorIndexOfCreatedOnDevice)) {
                _tmpCreatedOnDevice = null;
              } else {
                _tmpCreatedOnDevice = cursor.getString(_cursorIndexOfCreatedOnDevice);
              }
              final String _tmpFileName;
              if (cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = cursor.getString(_cursorIndexOfFileName);
              }
              final ContentType _tmpContentType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfContentType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfContentType);
              }
              // The stored text is turned back into a ContentType by the converter; a NULL column
              // passes null to it.
              _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_1);
              final String _tmpFile;
              if (cursor.isNull(_cursorIndexOfFile)) {
                _tmpFile = null;
              } else {
                _tmpFile = cursor.getString(_cursorIndexOfFile);
              }
              final String _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpState;
              if (cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = cursor.getString(_cursorIndexOfState);
              }
              final Long _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                // fileSize is read with getLong into a boxed Long, so NULL stays null instead of
                // turning into 0.
                _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
              }
              final MessageEntity.SendingState _tmpSendingState;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSendingState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSendingState);
              }
              // stringToSendingState is the reader matching the writer's
              // messageContentTypeToString; changing the string form in one requires changing the
              // other.
              _tmpSendingState = __shareDatabaseConverters.stringToSendingState(_tmp_2);
              final Boolean _tmpIsFileNotSupported;
              final Integer _tmp_3;
              // Reverses the three-state write: NULL gives null, 0 gives false, and any other
              // integer, such as 1 or 5, gives true.
              if (cursor.isNull(_cursorIndexOfIsFileNotSupported)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsFileNotSupported);
              }
              if (_tmp_3 == null) {
                _tmpIsFileNotSupported = null;
              } else {
                _tmpIsFileNotSupported = _tmp_3 != 0;
              }
              final String _tmpFileUri;
              if (cursor.isNull(_cursorIndexOfFileUri)) {
                _tmpFileUri = null;
              } else {
                _tmpFileUri = cursor.getString(_cursorIndexOfFileUri);
              }
              final boolean _tmpIsContentTranslated;
              final int _tmp_4;
              // Read straight as an int with no NULL check; any nonzero value gives true.
              _tmp_4 = cursor.getInt(_cursorIndexOfIsContentTranslated);
              _tmpIsContentTranslated = _tmp_4 != 0;
              // The constructor arguments follow the table's column order. A new column needs a
              // slot here, in bind, and in the other three mappers.
              _item = new MessageEntity(_tmpId,_tmpCreatedOn,_tmpChatGroupId,_tmpSender,_tmpContent,_tmpCreatedOnDevice,_tmpFileName,_tmpContentType,_tmpFile,_tmpThumbnail,_tmpState,_tmpFileSize,_tmpSendingState,_tmpIsFileNotSupported,_tmpFileUri,_tmpIsContentTranslated);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Runs a one-shot query on the calling thread and maps only the first row. It returns null when
   * no message has this id.
   */
  @Override
  public MessageEntity getById(final int id) {
    final String _sql = "SELECT * FROM MESSAGEENTITY WHERE id IN (?)";
    // The 1 is the number of bind arguments. The query object comes from Room's pool and goes back
    // to it through release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long, so any int value fits, negative ones included.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the query cannot be cancelled.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfChatGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupId");
      final int _cursorIndexOfSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatedOnDevice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnDevice");
      final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfSendingState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sendingState");
      final int _cursorIndexOfIsFileNotSupported = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFileNotSupported");
      final int _cursorIndexOfFileUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
      final int _cursorIndexOfIsContentTranslated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isContentTranslated");
      final MessageEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null branch; any rows
      // after the first are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final int _tmpChatGroupId;
        _tmpChatGroupId = _cursor.getInt(_cursorIndexOfChatGroupId);
        final UserEntity _tmpSender;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __shareDatabaseConverters.stringToUserEntity(_tmp);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpCreatedOnDevice;
        if (_cursor.isNull(_cursorIndexOfCreatedOnDevice)) {
          _tmpCreatedOnDevice = null;
        } else {
          _tmpCreatedOnDevice = _cursor.getString(_cursorIndexOfCreatedOnDevice);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final ContentType _tmpContentType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentType);
        }
        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_1);
        final String _tmpFile;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpFile = null;
        } else {
          _tmpFile = _cursor.getString(_cursorIndexOfFile);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final MessageEntity.SendingState _tmpSendingState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendingState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendingState);
        }
        _tmpSendingState = __shareDatabaseConverters.stringToSendingState(_tmp_2);
        final Boolean _tmpIsFileNotSupported;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsFileNotSupported)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFileNotSupported);
        }
        if (_tmp_3 == null) {
          _tmpIsFileNotSupported = null;
        } else {
          _tmpIsFileNotSupported = _tmp_3 != 0;
        }
        final String _tmpFileUri;
        if (_cursor.isNull(_cursorIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
        }
        final boolean _tmpIsContentTranslated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsContentTranslated);
        _tmpIsContentTranslated = _tmp_4 != 0;
        // Built from the same sixteen values, in the same order, as the items in the paging
        // mappers, so both paths give equal entities for the same row.
        _result = new MessageEntity(_tmpId,_tmpCreatedOn,_tmpChatGroupId,_tmpSender,_tmpContent,_tmpCreatedOnDevice,_tmpFileName,_tmpContentType,_tmpFile,_tmpThumbnail,_tmpState,_tmpFileSize,_tmpSendingState,_tmpIsFileNotSupported,_tmpFileUri,_tmpIsContentTranslated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and release is called on the statement even when a converter or the mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts all messages in one transaction, so a failure on any row rolls back the rows inserted
   * before it. The returned ids line up with the input list by position.
   */
  @Override
  public List<Long> insert(final List<MessageEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity passes through the insertion adapter's bind, so an id of 0 gets a new row id
      // and an existing id replaces its row.
      List<Long> _result = __insertionAdapterOfMessageEntity.insertAndReturnIdsList(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the entity's id through the deletion adapter. handle returns the number of rows
   * removed, but that count is not passed to the caller.
   */
  @Override
  public void delete(final MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageEntity.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same paging setup as getAll(), limited to one chat group and ordered the same way by
   * createdOn text.
   */
  @Override
  public PagingSource<Integer, MessageEntity> getAll(final int chatGroupId) {
    final String _sql = "SELECT * FROM MESSAGEENTITY WHERE chatGroupId IN (?) ORDER BY createdOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id is bound once, when the PagingSource is built. Data sources the factory creates
    // after an invalidation reuse this bound statement, so each new one keeps the same group.
    _statement.bindLong(_argIndex, chatGroupId);
    return new DataSource.Factory<Integer, MessageEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<MessageEntity> create() {
        // Invalidation watches the whole MESSAGEENTITY table, so a write to any group, not only
        // this one, invalidates the source.
        return new androidx.room.paging.LimitOffsetDataSource<MessageEntity>(__db, _statement, false, new String[]{"MESSAGEENTITY"}) {
          // Row mapping is identical to the one in getAll(); a column change must be repeated
          // here, in that mapper and in both getById mappers.
          @Override
          protected List<MessageEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
            final int _cursorIndexOfChatGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chatGroupId");
            final int _cursorIndexOfSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfCreatedOnDevice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOnDevice");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            final int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "file");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfSendingState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sendingState");
            final int _cursorIndexOfIsFileNotSupported = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFileNotSupported");
            final int _cursorIndexOfFileUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileUri");
            final int _cursorIndexOfIsContentTranslated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isContentTranslated");
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MessageEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpCreatedOn;
              if (cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmpCreatedOn = null;
              } else {
                _tmpCreatedOn = cursor.getString(_cursorIndexOfCreatedOn);
              }
              final int _tmpChatGroupId;
              _tmpChatGroupId = cursor.getInt(_cursorIndexOfChatGroupId);
              final UserEntity _tmpSender;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfSender)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfSender);
              }
              _tmpSender = __shareDatabaseConverters.stringToUserEntity(_tmp);
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpCreatedOnDevice;
              if (cursor.isNull(_cursorIndexOfCreatedOnDevice)) {
                _tmpCreatedOnDevice = null;
              } else {
                _tmpCreatedOnDevice = cursor.getString(_cursorIndexOfCreatedOnDevice);
              }
              final String _tmpFileName;
              if (cursor.isNull(_cursorIndexOfFileName)) {
                _tmpFileName = null;
              } else {
                _tmpFileName = cursor.getString(_cursorIndexOfFileName);
              }
              final ContentType _tmpContentType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfContentType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfContentType);
              }
              _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_1);
              final String _tmpFile;
              if (cursor.isNull(_cursorIndexOfFile)) {
                _tmpFile = null;
              } else {
                _tmpFile = cursor.getString(_cursorIndexOfFile);
              }
              final String _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpState;
              if (cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = cursor.getString(_cursorIndexOfState);
              }
              final Long _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
              }
              final MessageEntity.SendingState _tmpSendingState;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSendingState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSendingState);
              }
              _tmpSendingState = __shareDatabaseConverters.stringToSendingState(_tmp_2);
              final Boolean _tmpIsFileNotSupported;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsFileNotSupported)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsFileNotSupported);
              }
              if (_tmp_3 == null) {
                _tmpIsFileNotSupported = null;
              } else {
                _tmpIsFileNotSupported = _tmp_3 != 0;
              }
              final String _tmpFileUri;
              if (cursor.isNull(_cursorIndexOfFileUri)) {
                _tmpFileUri = null;
              } else {
                _tmpFileUri = cursor.getString(_cursorIndexOfFileUri);
              }
              final boolean _tmpIsContentTranslated;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsContentTranslated);
              _tmpIsContentTranslated = _tmp_4 != 0;
              _item = new MessageEntity(_tmpId,_tmpCreatedOn,_tmpChatGroupId,_tmpSender,_tmpContent,_tmpCreatedOnDevice,_tmpFileName,_tmpContentType,_tmpFile,_tmpThumbnail,_tmpState,_tmpFileSize,_tmpSendingState,_tmpIsFileNotSupported,_tmpFileUri,_tmpIsContentTranslated);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public long insert(final MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-row insert that follows the same zero-id and replace-on-conflict rules as the
      // list version, inside its own transaction; returns the row id Room gave it.
      final long _result = __insertionAdapterOfMessageEntity.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every message whose createdOnDevice equals the argument. A null argument is bound as
   * NULL, and because = never matches NULL in SQL, that call removes no rows.
   */
  @Override
  public void delete(final String createdOnDevice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (createdOnDevice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createdOnDevice);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the whole message table across all groups in one transaction, and it rolls back if the
   * delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  /**
   * Finds a message only when both the id and the group match. For example, id 7 that belongs to
   * group 3 gives null when asked for group 4.
   */
  @Override
  public MessageEntity getById(final int id, final int chatGroupId) {
    final String _sql = "SELECT * FROM MESSAGEENTITY WHERE id IN (?) AND chatGroupId IN (?) ";
    // Two arguments: index 1 takes the id and index 2 the group, matching the order of the
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chatGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfChatGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupId");
      final int _cursorIndexOfSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatedOnDevice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnDevice");
      final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfSendingState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sendingState");
      final int _cursorIndexOfIsFileNotSupported = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFileNotSupported");
      final int _cursorIndexOfFileUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
      final int _cursorIndexOfIsContentTranslated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isContentTranslated");
      final MessageEntity _result;
      // Uses the same first-row mapping as getById(int), including the null result when the cursor
      // is empty.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final int _tmpChatGroupId;
        _tmpChatGroupId = _cursor.getInt(_cursorIndexOfChatGroupId);
        final UserEntity _tmpSender;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __shareDatabaseConverters.stringToUserEntity(_tmp);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpCreatedOnDevice;
        if (_cursor.isNull(_cursorIndexOfCreatedOnDevice)) {
          _tmpCreatedOnDevice = null;
        } else {
          _tmpCreatedOnDevice = _cursor.getString(_cursorIndexOfCreatedOnDevice);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final ContentType _tmpContentType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentType);
        }
        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_1);
        final String _tmpFile;
        if (_cursor.isNull(_cursorIndexOfFile)) {
          _tmpFile = null;
        } else {
          _tmpFile = _cursor.getString(_cursorIndexOfFile);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final MessageEntity.SendingState _tmpSendingState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSendingState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSendingState);
        }
        _tmpSendingState = __shareDatabaseConverters.stringToSendingState(_tmp_2);
        final Boolean _tmpIsFileNotSupported;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsFileNotSupported)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFileNotSupported);
        }
        if (_tmp_3 == null) {
          _tmpIsFileNotSupported = null;
        } else {
          _tmpIsFileNotSupported = _tmp_3 != 0;
        }
        final String _tmpFileUri;
        if (_cursor.isNull(_cursorIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
        }
        final boolean _tmpIsContentTranslated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsContentTranslated);
        _tmpIsContentTranslated = _tmp_4 != 0;
        _result = new MessageEntity(_tmpId,_tmpCreatedOn,_tmpChatGroupId,_tmpSender,_tmpContent,_tmpCreatedOnDevice,_tmpFileName,_tmpContentType,_tmpFile,_tmpThumbnail,_tmpState,_tmpFileSize,_tmpSendingState,_tmpIsFileNotSupported,_tmpFileUri,_tmpIsContentTranslated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns this two-argument query object to Room's shared pool, where later
      // queries can reuse it.
      _statement.release();
    }
  }
}
