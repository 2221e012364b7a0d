/*
 * Stores and reads case type rows, made of an id and a name, in the CaseTypeEntity table through
 * Room. It offers a list insert that overwrites conflicting rows, a delete by id, a clear-all, and
 * a paged read of every row. Each write runs in its own transaction. The paged read rebuilds
 * entities from the two columns and keeps SQL NULLs as null.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.entity.CaseTypeEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaseTypeDao_Impl implements CaseTypeDao {
  private final RoomDatabase __db;

  // On a conflicting row, SQLite removes the old row and writes the new one, so a re-inserted id
  // takes the new name.
  private final EntityInsertionAdapter<CaseTypeEntity> __insertionAdapterOfCaseTypeEntity;

  private final EntityDeletionOrUpdateAdapter<CaseTypeEntity> __deletionAdapterOfCaseTypeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CaseTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaseTypeEntity = new EntityInsertionAdapter<CaseTypeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CaseTypeEntity` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseTypeEntity value) {
        // The id is a nullable Integer here, so a missing id is bound as NULL rather than unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfCaseTypeEntity = new EntityDeletionOrUpdateAdapter<CaseTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // A NULL bound here never equals any id in SQL, so deleting a case type whose id is null
        // removes no row.
        return "DELETE FROM `CaseTypeEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseTypeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same table as the adapters above, since SQLite table names ignore case; the
        // statement is acquired and released per call in deleteAll.
        final String _query = "DELETE FROM CASETYPEENTITY";
        return _query;
      }
    };
  }

  // Reports no converter classes to be supplied from outside; every column here is a plain integer
  // or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement goes back for reuse in the finally block after the transaction ends, even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, CaseTypeEntity> getAll() {
    // There is no ORDER BY, so page contents follow SQLite's row order, which is not guaranteed.
    final String _sql = "SELECT * FROM CASETYPEENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CaseTypeEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CaseTypeEntity> create() {
        // Writes to the listed table invalidate this data source, so the paging source reloads
        // after any insert, delete or clear.
        return new androidx.room.paging.LimitOffsetDataSource<CaseTypeEntity>(__db, _statement, false, new String[]{"CASETYPEENTITY"}) {
          @Override
          protected List<CaseTypeEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final List<CaseTypeEntity> _result = new ArrayList<CaseTypeEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CaseTypeEntity _item;
              final Integer _tmpId;
              // Both columns are checked for NULL first, so a row stored with a NULL id or name is
              // read back with null in that field.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item = new CaseTypeEntity(_tmpId,_tmpName);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(final List<CaseTypeEntity> caseTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction and the returned list holds one row id per entity;
      // any failure rolls back the whole list.
      List<Long> _result = __insertionAdapterOfCaseTypeEntity.insertAndReturnIdsList(caseTypes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CaseTypeEntity caseType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so an absent id goes unnoticed by the caller.
      __deletionAdapterOfCaseTypeEntity.handle(caseType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
