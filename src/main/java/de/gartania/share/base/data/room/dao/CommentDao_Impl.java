/*
 * Stores and reads comment rows in the CommentEntity table through a RoomDatabase. The constructor
 * prepares three reusable write statements: an INSERT OR REPLACE adapter, a delete-by-id adapter
 * and a shared delete-all statement. Each write method runs one of them inside its own
 * transaction, so a failure rolls back instead of leaving a partial write. Reads either page
 * through all rows, sorted descending on submitDate, via a LimitOffsetDataSource exposed as a
 * PagingSource, or fetch one row by id and map its columns into a CommentEntity. Every blocking
 * method first asserts that it is not running inside a suspending transaction.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.entity.CommentEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CommentDao_Impl implements CommentDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Because of OR REPLACE, inserting a comment whose id already exists overwrites that row instead
   * of failing on the key.
   */
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  /**
   * Matches rows by id only, so the other fields of the passed entity play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<CommentEntity> __deletionAdapterOfCommentEntity;

  /**
   * Compiled once and handed out through acquire/release, so repeated deleteAll calls reuse the
   * same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CommentEntity` (`id`,`comment`,`userId`,`username`,`firstName`,`lastName`,`submitDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        // Placeholders 1 to 7 must follow the column order in the INSERT text above. The id is a
        // primitive and is bound directly, while each nullable field is checked so that a null
        // becomes SQL NULL through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          // The Integer userId is unboxed only after the null check, which avoids a
          // NullPointerException when it is absent.
          stmt.bindLong(3, value.getUserId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getSubmitDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubmitDate());
        }
      }
    };
    this.__deletionAdapterOfCommentEntity = new EntityDeletionOrUpdateAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CommentEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        // Only the id is bound. If no row has that id, nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COMMENTENTITY";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no column of this entity needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw. Otherwise endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, CommentEntity> getAll() {
    // submitDate is stored as text, so the order is by string comparison, not by parsed date. In
    // SQLite, NULLs sort lowest and therefore come last under DESC.
    final String _sql = "SELECT * FROM COMMENTENTITY ORDER BY submitDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Builds a legacy DataSource.Factory and converts it with asPagingSourceFactory().invoke(), so
    // each getAll call yields one fresh PagingSource. Every data source that factory creates
    // shares the _statement acquired above.
    return (PagingSource<Integer, CommentEntity>) new DataSource.Factory<Integer, CommentEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommentEntity> create() {
        // The table-name array registers COMMENTENTITY for invalidation, so any write to that
        // table makes the pager reload.
        return new androidx.room.paging.LimitOffsetDataSource<CommentEntity>(__db, _statement, false, new String[]{"COMMENTENTITY"}) {
          @Override
          protected List<CommentEntity> convertRows(Cursor cursor) {
            // Column positions are resolved once per loaded page rather than once per row. A
            // missing column throws instead of reading the wrong field.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfSubmitDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submitDate");
            // Sized to the cursor's row count, which is one loaded page, not the whole table.
            final List<CommentEntity> _result = new ArrayList<CommentEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommentEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              final Integer _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                // userId is kept as a boxed Integer so a NULL column stays null rather than
                // turning into 0.
                _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              }
              final String _tmpUsername;
              if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpSubmitDate;
              if (cursor.isNull(_cursorIndexOfSubmitDate)) {
                _tmpSubmitDate = null;
              } else {
                _tmpSubmitDate = cursor.getString(_cursorIndexOfSubmitDate);
              }
              // Constructor argument order must match CommentEntity's constructor, not the order
              // of the cursor columns.
              _item = new CommentEntity(_tmpId,_tmpComment,_tmpUserId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpSubmitDate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public CommentEntity getCommentById(int id) {
    // The id is passed as a bound argument (slot 1) rather than concatenated into the SQL text.
    final String _sql = "SELECT * FROM COMMENTENTITY WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfSubmitDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitDate");
      final CommentEntity _result;
      // Only the first row is used. For example, getCommentById(5) with no row 5 returns null, and
      // callers must handle that.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpSubmitDate;
        if (_cursor.isNull(_cursorIndexOfSubmitDate)) {
          _tmpSubmitDate = null;
        } else {
          _tmpSubmitDate = _cursor.getString(_cursorIndexOfSubmitDate);
        }
        _result = new CommentEntity(_tmpId,_tmpComment,_tmpUserId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpSubmitDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor and returning the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(List<CommentEntity> comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in list order. The whole list is committed or rolled
      // back together.
      List<Long> _result = __insertionAdapterOfCommentEntity.insertAndReturnIdsList(comments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CommentEntity comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's id and runs the DELETE. A null entity cannot be handled, because its id
      // is read.
      __deletionAdapterOfCommentEntity.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(CommentEntity comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any rowid produced by this single insert is not returned to the caller.
      __insertionAdapterOfCommentEntity.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
