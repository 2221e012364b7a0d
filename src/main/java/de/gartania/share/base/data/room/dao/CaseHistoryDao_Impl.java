/*
 * Room DAO implementation for case history rows. The constructor builds an insertion adapter, a
 * delete-by-id adapter and a shared delete-all statement against the given database, and each
 * write method runs one of them inside its own transaction. The two read methods return
 * PagingSources that page a SELECT by limit and offset, turning each cursor row back into a
 * CaseHistoryEntity. The createdByUser column is stored as a string, converted by
 * ShareDatabaseConverters in both directions.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.CaseHistoryEntity;
import de.gartania.share.base.data.room.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hand-written in the form Room generates (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CaseHistoryDao_Impl implements CaseHistoryDao {
  private final RoomDatabase __db;

  // One converter instance serves every bind and every row conversion, turning a UserEntity into
  // its stored string and back.
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  private final EntityInsertionAdapter<CaseHistoryEntity> __insertionAdapterOfCaseHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<CaseHistoryEntity> __deletionAdapterOfCaseHistoryEntity;

  // Compiled once and handed out by acquire; release returns it for the next deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CaseHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaseHistoryEntity = new EntityInsertionAdapter<CaseHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means an entity whose id is already stored overwrites that row instead
        // of failing; bind indices 1 to 6 follow the column list in this query.
        return "INSERT OR REPLACE INTO `CaseHistoryEntity` (`id`,`type`,`date`,`caseId`,`createdByUser`,`content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseHistoryEntity value) {
        stmt.bindLong(1, value.getId());
        // bindString takes no null, so each nullable text field chooses between bindNull and
        // bindString.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindLong(4, value.getCaseId());
        // A null user stays null and binds NULL; otherwise the converter's string is stored, and a
        // null from the converter also binds NULL.
        final String _tmp = value.getCreatedByUser() == null ? null : __shareDatabaseConverters.userEntityToString(value.getCreatedByUser());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
      }
    };
    this.__deletionAdapterOfCaseHistoryEntity = new EntityDeletionOrUpdateAdapter<CaseHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to delete; the entity's other fields are ignored, and an id
        // with no row deletes nothing.
        return "DELETE FROM `CaseHistoryEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseHistoryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unquoted table names are case-insensitive in SQLite, so CASEHISTORYENTITY names the same
        // table as `CaseHistoryEntity`.
        final String _query = "DELETE FROM CASEHISTORYENTITY";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Every write here follows one pattern: begin, run, mark successful, end in finally; if the
    // statement throws, setTransactionSuccessful is skipped and endTransaction rolls the change
    // back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement goes back for reuse even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, CaseHistoryEntity> getAll() {
    // No ORDER BY, so pages follow the order SQLite returns rows in.
    final String _sql = "SELECT * FROM CASEHISTORYENTITY";
    // Zero arguments are bound; this one acquired query serves every page the data source loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The legacy DataSource.Factory is adapted to a PagingSource factory and invoked once, so each
    // getAll call yields one new PagingSource; after it is invalidated, a fresh one has to come
    // from another call.
    return new DataSource.Factory<Integer, CaseHistoryEntity>() {
      @Override
      public LimitOffsetDataSource<CaseHistoryEntity> create() {
        // false says the query is not wrapped in a transaction; the table name lets the data
        // source invalidate itself when CASEHISTORYENTITY changes, so the pager reloads after
        // inserts or deletes.
        return new LimitOffsetDataSource<CaseHistoryEntity>(__db, _statement, false, "CASEHISTORYENTITY") {
          @Override
          protected List<CaseHistoryEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(cursor, "createdByUser");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            // Presized to the page's row count, so the list does not grow while rows are added.
            final List<CaseHistoryEntity> _result = new ArrayList<CaseHistoryEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CaseHistoryEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              final String _tmpDate;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpCaseId;
              _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              final UserEntity _tmpCreatedByUser;
              // A NULL column gives a null user; otherwise the stored string goes back through the
              // same converter that wrote it.
              if (cursor.isNull(_cursorIndexOfCreatedByUser)) {
                _tmpCreatedByUser = null;
              } else {
                final String _tmp = cursor.getString(_cursorIndexOfCreatedByUser);
                _tmpCreatedByUser = __shareDatabaseConverters.stringToUserEntity(_tmp);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              // Argument order must match CaseHistoryEntity's constructor: id, type, date, caseId,
              // createdByUser, content.
              _item = new CaseHistoryEntity(_tmpId,_tmpType,_tmpDate,_tmpCaseId,_tmpCreatedByUser,_tmpContent);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(final List<CaseHistoryEntity> caseHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts in list order and returns one row id per entity; an empty list inserts nothing and
      // returns an empty list, and the transaction makes the whole list land or none of it.
      final List<Long> _result = __insertionAdapterOfCaseHistoryEntity.insertAndReturnIdsList(caseHistoryEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CaseHistoryEntity caseHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same insert-or-replace as the list form, for one entity, without returning its row id.
      __insertionAdapterOfCaseHistoryEntity.insert(caseHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PagingSource<Integer, CaseHistoryEntity> getCaseHistoryWithByCaseId(final int caseId) {
    final String _sql = "SELECT * FROM CASEHISTORYENTITY WHERE caseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // caseId is bound once when the method runs, so the returned source only pages that case:
    // getCaseHistoryWithByCaseId(7) yields rows whose caseId is 7, and none when no such row
    // exists.
    _statement.bindLong(_argIndex, caseId);
    return new DataSource.Factory<Integer, CaseHistoryEntity>() {
      @Override
      public LimitOffsetDataSource<CaseHistoryEntity> create() {
        return new LimitOffsetDataSource<CaseHistoryEntity>(__db, _statement, false, "CASEHISTORYENTITY") {
          @Override
          protected List<CaseHistoryEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(cursor, "createdByUser");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final List<CaseHistoryEntity> _result = new ArrayList<CaseHistoryEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CaseHistoryEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              final String _tmpDate;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpCaseId;
              _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              final UserEntity _tmpCreatedByUser;
              if (cursor.isNull(_cursorIndexOfCreatedByUser)) {
                _tmpCreatedByUser = null;
              } else {
                final String _tmp = cursor.getString(_cursorIndexOfCreatedByUser);
                _tmpCreatedByUser = __shareDatabaseConverters.stringToUserEntity(_tmp);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              _item = new CaseHistoryEntity(_tmpId,_tmpType,_tmpDate,_tmpCaseId,_tmpCreatedByUser,_tmpContent);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public void delete(final CaseHistoryEntity caseHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the DELETE; a missing row changes nothing and does not
      // throw.
      __deletionAdapterOfCaseHistoryEntity.handle(caseHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
