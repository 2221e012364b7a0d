/*
 * Room data access for unread chat messages, built on one RoomDatabase. Writes go through reusable
 * adapters or a shared statement: insert replaces a conflicting row, and deletion matches by id,
 * whether it is given an entity or a bare id. The two reads run their query on the calling thread
 * and map every column by name into UnreadChatMessageEntity. They close the cursor and release the
 * query in finally, even when mapping throws. Nullable text columns map SQL NULL to null both
 * ways, isDirect is stored as 0 or 1, and contentType passes through the same
 * ShareDatabaseConverters instance on write and read.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.ContentType;
import de.gartania.share.base.data.room.entity.UnreadChatMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hand-written in the form Room generates (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnreadChatMessageDao_Impl implements UnreadChatMessageDao {
  // Shared by the adapters, the shared statement and both reads; every method runs its SQL through
  // it.
  private final RoomDatabase __db;

  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  private final EntityInsertionAdapter<UnreadChatMessageEntity> __insertionAdapterOfUnreadChatMessageEntity;

  private final EntityDeletionOrUpdateAdapter<UnreadChatMessageEntity> __deletionAdapterOfUnreadChatMessageEntity;

  // Compiled once and reused by delete(id); each acquire must be paired with a release, which
  // delete(id) does in finally.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the adapters and the shared statement once; Room compiles their SQL when each is first
  // used.
  public UnreadChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnreadChatMessageEntity = new EntityInsertionAdapter<UnreadChatMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a message that conflicts with a stored row takes its place, so
        // inserting the same message twice leaves one row holding the newer values.
        return "INSERT OR REPLACE INTO `UnreadChatMessageEntity` (`id`,`createdOn`,`chatGroupId`,`chatGroupName`,`senderId`,`senderName`,`isDirect`,`content`,`fileName`,`contentType`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnreadChatMessageEntity value) {
        // Placeholders are 1-based and follow the column list in the query; a new column must be
        // added in both places at the same position.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when absent, since bindString does not accept
        // null.
        if (value.getCreatedOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedOn());
        }
        stmt.bindLong(3, value.getChatGroupId());
        if (value.getChatGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatGroupName());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderName());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp = value.isDirect() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        // The content type is stored as the converter's string, and a null type skips the
        // converter and binds NULL.
        final String _tmp_1 = value.getContentType() == null ? null : __shareDatabaseConverters.contentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getState());
        }
      }
    };
    this.__deletionAdapterOfUnreadChatMessageEntity = new EntityDeletionOrUpdateAdapter<UnreadChatMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone, like delete(id), so both delete overloads remove the same row for
        // the same id.
        return "DELETE FROM `UnreadChatMessageEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnreadChatMessageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without case, so UNREADCHATMESSAGEENTITY is the
        // UnreadChatMessageEntity table.
        final String _query = "DELETE FROM UNREADCHATMESSAGEENTITY WHERE id = ?";
        return _query;
      }
    };
  }

  // Reports no converter classes for the database to supply; this class builds its own
  // ShareDatabaseConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<UnreadChatMessageEntity> getAll() {
    // The order compares the createdOn text, so it is chronological only where the stored strings
    // sort like their times. SQLite puts NULL createdOn first in ascending order.
    final String _sql = "SELECT * FROM UNREADCHATMESSAGEENTITY ORDER BY createdOn ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here when this is called inside a suspending transaction; the read runs
    // synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices come from column names, so the column order of SELECT * is irrelevant; a missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfChatGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupId");
      final int _cursorIndexOfChatGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupName");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfIsDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirect");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      // getCount sizes the list up front; an empty table gives an empty list, not null.
      final List<UnreadChatMessageEntity> _result = new ArrayList<UnreadChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnreadChatMessageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCreatedOn;
        // Each nullable column is tested with isNull, so a stored NULL becomes null in the entity.
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final int _tmpChatGroupId;
        _tmpChatGroupId = _cursor.getInt(_cursorIndexOfChatGroupId);
        final String _tmpChatGroupName;
        if (_cursor.isNull(_cursorIndexOfChatGroupName)) {
          _tmpChatGroupName = null;
        } else {
          _tmpChatGroupName = _cursor.getString(_cursorIndexOfChatGroupName);
        }
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final boolean _tmpIsDirect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDirect);
        // Any non-zero value reads as true: 1 or 2 give true, and 0 gives false.
        _tmpIsDirect = _tmp != 0;
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final ContentType _tmpContentType;
        // A NULL contentType stays null without calling the converter; other strings go through
        // stringToContentType.
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          final String _tmp_1 = _cursor.getString(_cursorIndexOfContentType);
          _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_1);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        // The argument order must match the entity's constructor; the same-typed String fields
        // would swap silently if reordered.
        _item = new UnreadChatMessageEntity(_tmpId,_tmpCreatedOn,_tmpChatGroupId,_tmpChatGroupName,_tmpSenderId,_tmpSenderName,_tmpIsDirect,_tmpContent,_tmpFileName,_tmpContentType,_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, closing the cursor before the query is released back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UnreadChatMessageEntity get(final int id) {
    final String _sql = "SELECT * FROM UNREADCHATMESSAGEENTITY WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as the only argument; an id with no row leaves the cursor empty.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfChatGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupId");
      final int _cursorIndexOfChatGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupName");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfIsDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirect");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final UnreadChatMessageEntity _result;
      // Only the first row is read; any further row with the same id is ignored, and an empty
      // cursor yields null.
      if(_cursor.moveToFirst()) {
        final UnreadChatMessageEntity _item;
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
        final String _tmpChatGroupName;
        if (_cursor.isNull(_cursorIndexOfChatGroupName)) {
          _tmpChatGroupName = null;
        } else {
          _tmpChatGroupName = _cursor.getString(_cursorIndexOfChatGroupName);
        }
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final boolean _tmpIsDirect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDirect);
        _tmpIsDirect = _tmp != 0;
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final ContentType _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          final String _tmp_1 = _cursor.getString(_cursorIndexOfContentType);
          _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_1);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item = new UnreadChatMessageEntity(_tmpId,_tmpCreatedOn,_tmpChatGroupId,_tmpChatGroupName,_tmpSenderId,_tmpSenderName,_tmpIsDirect,_tmpContent,_tmpFileName,_tmpContentType,_tmpState);
        _result = _item;
      } else {
        // No row: the caller gets null, which GetUnreadChatMessageFromDBUseCase turns into
        // Either.Error.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final UnreadChatMessageEntity unreadChatMessageEntity) {
    // Single-row insert in its own transaction; a failure skips setTransactionSuccessful, so
    // endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnreadChatMessageEntity.insert(unreadChatMessageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnreadChatMessageEntity unreadChatMessageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the id-matched delete; an entity whose id is not stored deletes nothing and
      // raises no error.
      __deletionAdapterOfUnreadChatMessageEntity.handle(unreadChatMessageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // For id = 42 this removes the row whose id is 42; a missing id deletes nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
