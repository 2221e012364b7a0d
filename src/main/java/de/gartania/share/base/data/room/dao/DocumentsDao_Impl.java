/*
 * Stores and reads document rows in the DocumentEntity table through Room, implementing
 * DocumentsDao. The constructor builds the SQL statement objects once, and each public method
 * wraps one of them in its own transaction, so a batch insert, a single insert, a delete or the
 * full wipe either commits or rolls back as a unit. Ten entity fields map to columns by position:
 * strings and integers bind directly, readOnly becomes 1 or 0, and type and tagsIds pass through
 * the shared converters on the way in and out. getAll returns a paged source that loads rows by
 * limit and offset.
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
import de.gartania.share.base.data.room.entity.DocumentEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DocumentsDao_Impl implements DocumentsDao {
  /**
   * Database handle shared by every adapter and method; each write below opens and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves the type and tagsIds columns, both when binding inserts and when
   * rebuilding rows in getAll.
   */
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  /**
   * Overwriting insert used by insert(List): a row whose conflicting key already exists is
   * replaced, not rejected.
   */
  private final EntityInsertionAdapter<DocumentEntity> __insertionAdapterOfDocumentEntity;

  /**
   * Non-overwriting insert used by insert(DocumentEntity): on a conflict the stored row stays as
   * it was and the new one is dropped.
   */
  private final EntityInsertionAdapter<DocumentEntity> __insertionAdapterOfDocumentEntity_1;

  /**
   * Deletes by id alone, so only the id of the passed entity matters; its other fields may differ
   * from the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<DocumentEntity> __deletionAdapterOfDocumentEntity;

  /**
   * Statement for deleteAll, borrowed with acquire and handed back with release so it can be
   * reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DocumentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentEntity = new EntityInsertionAdapter<DocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DocumentEntity` (`id`,`name`,`createdOn`,`attachment`,`type`,`lastModifiedOn`,`createdByUserId`,`readOnly`,`tagsIds`,`fileId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
        // Placeholder indexes 1 to 10 follow the column list in createQuery; changing one side
        // without the other writes values into the wrong columns. Each nullable field binds SQL
        // NULL explicitly.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedOn());
        }
        if (value.getAttachment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttachment());
        }
        final String _tmp = __shareDatabaseConverters.contentTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastModifiedOn());
        }
        if (value.getCreatedByUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedByUserId());
        }
        // The Boolean becomes 1, 0 or null, so the column keeps all three states; getAll reads any
        // non-zero value back as true.
        final Integer _tmp_1;
        if (value.getReadOnly() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReadOnly() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // tagsIds is stored in one text column through the converter; getAll reverses it with
        // stringToIntArray.
        final String _tmp_2 = __shareDatabaseConverters.intArrayToString(value.getTagsIds());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFileId());
        }
      }
    };
    // Same ten-column binding as the replacing adapter, differing only in the conflict clause, so
    // any change to one bind body must be mirrored in the other.
    this.__insertionAdapterOfDocumentEntity_1 = new EntityInsertionAdapter<DocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DocumentEntity` (`id`,`name`,`createdOn`,`attachment`,`type`,`lastModifiedOn`,`createdByUserId`,`readOnly`,`tagsIds`,`fileId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedOn());
        }
        if (value.getAttachment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttachment());
        }
        final String _tmp = __shareDatabaseConverters.contentTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastModifiedOn());
        }
        if (value.getCreatedByUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedByUserId());
        }
        final Integer _tmp_1;
        if (value.getReadOnly() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReadOnly() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final String _tmp_2 = __shareDatabaseConverters.intArrayToString(value.getTagsIds());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFileId());
        }
      }
    };
    this.__deletionAdapterOfDocumentEntity = new EntityDeletionOrUpdateAdapter<DocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DocumentEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentEntity value) {
        // Only the id is bound; a document whose id is not stored deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DOCUMENTENTITY";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room rejects this blocking call inside a suspending transaction; the check runs before the
    // statement is borrowed, so a failure here leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when the transaction was marked successful; release then
      // returns the statement even when the delete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, DocumentEntity> getAll() {
    final String _sql = "SELECT * FROM DOCUMENTENTITY";
    // The query object is acquired once and shared by every data source the factory creates, so
    // each reload after invalidation re-runs the same SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The DataSource.Factory is adapted with asPagingSourceFactory and invoked once, so each
    // getAll call yields a fresh PagingSource; the raw cast bridges the generic types.
    return (PagingSource) new DataSource.Factory<Integer, DocumentEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<DocumentEntity> create() {
        // Listing DOCUMENTENTITY makes the data source invalidate when that table changes, so the
        // pager loads fresh data; false means its count and page queries are not wrapped in a
        // transaction.
        return new androidx.room.paging.LimitOffsetDataSource<DocumentEntity>(DocumentsDao_Impl.this.__db, _statement, false, new String[]{"DOCUMENTENTITY"}) {
          @Override
          protected List<DocumentEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, so the column order SELECT *
            // returns does not matter; a missing column throws here rather than reading the wrong
            // field.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
            final int _cursorIndexOfAttachment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfLastModifiedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedOn");
            final int _cursorIndexOfCreatedByUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdByUserId");
            final int _cursorIndexOfReadOnly = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "readOnly");
            final int _cursorIndexOfTagsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagsIds");
            final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
            // Pre-sized to the page's row count; the loop builds one entity per row in cursor
            // order.
            final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DocumentEntity _item;
              final int _tmpId;
              // id is read without a null check, matching the insert side, where it is always
              // bound with bindLong.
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
              final String _tmpAttachment;
              if (cursor.isNull(_cursorIndexOfAttachment)) {
                _tmpAttachment = null;
              } else {
                _tmpAttachment = cursor.getString(_cursorIndexOfAttachment);
              }
              final ContentType _tmpType;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfType);
              }
              // The converter receives null for a NULL column and decides which ContentType, if
              // any, that yields.
              _tmpType = __shareDatabaseConverters.stringToContentType(_tmp);
              final String _tmpLastModifiedOn;
              if (cursor.isNull(_cursorIndexOfLastModifiedOn)) {
                _tmpLastModifiedOn = null;
              } else {
                _tmpLastModifiedOn = cursor.getString(_cursorIndexOfLastModifiedOn);
              }
              final Integer _tmpCreatedByUserId;
              if (cursor.isNull(_cursorIndexOfCreatedByUserId)) {
                _tmpCreatedByUserId = null;
              } else {
                _tmpCreatedByUserId = cursor.getInt(_cursorIndexOfCreatedByUserId);
              }
              final Boolean _tmpReadOnly;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfReadOnly)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfReadOnly);
              }
              if (_tmp_1 == null) {
                _tmpReadOnly = null;
              } else {
                // Any non-zero value, for example 2, reads as true; only 0 reads as false, and
                // NULL stays null.
                _tmpReadOnly = _tmp_1 != 0;
              }
              final Integer[] _tmpTagsIds;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTagsIds)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTagsIds);
              }
              _tmpTagsIds = __shareDatabaseConverters.stringToIntArray(_tmp_2);
              final Integer _tmpFileId;
              if (cursor.isNull(_cursorIndexOfFileId)) {
                _tmpFileId = null;
              } else {
                _tmpFileId = cursor.getInt(_cursorIndexOfFileId);
              }
              // Arguments are positional, so they must stay in the order of DocumentEntity's
              // constructor parameters.
              _item = new DocumentEntity(_tmpId,_tmpName,_tmpCreatedOn,_tmpAttachment,_tmpType,_tmpLastModifiedOn,_tmpCreatedByUserId,_tmpReadOnly,_tmpTagsIds,_tmpFileId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(List<DocumentEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch runs in one transaction: if any row throws, endTransaction rolls back
      // every row. The result holds one row id per entity in input order, and an empty input gives
      // an empty list.
      List<Long> _result = __insertionAdapterOfDocumentEntity.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DocumentEntity document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the id delete for this one entity; the delete is committed only if it returns
      // normally.
      __deletionAdapterOfDocumentEntity.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(DocumentEntity document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row is skipped without error, and since nothing is returned, the caller
      // cannot tell whether the row was written.
      __insertionAdapterOfDocumentEntity_1.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
