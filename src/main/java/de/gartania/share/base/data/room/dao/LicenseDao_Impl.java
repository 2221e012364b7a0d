/*
 * Keeps license rows in the LicenseEntity table through Room, implementing LicenseDao. Unlike the
 * document and guest tables, the delete matches rows by the belongsTo string rather than a numeric
 * id. Each public method runs its statement in its own transaction, so it commits or rolls back as
 * a unit, and getAll pages every row, reloading when the table changes.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.entity.LicenseEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LicenseDao_Impl implements LicenseDao {
  /**
   * Database handle shared by the adapters and used for every transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Replacing insert: an incoming license that conflicts with a stored row overwrites it instead
   * of failing.
   */
  private final EntityInsertionAdapter<LicenseEntity> __insertionAdapterOfLicenseEntity;

  /**
   * Deletes by belongsTo only, so the passed license's other fields play no part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<LicenseEntity> __deletionAdapterOfLicenseEntity;

  /**
   * Compiled once for deleteAll and reused through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LicenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicenseEntity = new EntityInsertionAdapter<LicenseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LicenseEntity` (`belongsTo`,`link`,`licenseName`,`licenseDetail`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseEntity value) {
        // All four fields are nullable strings bound by position in the order of createQuery's
        // column list.
        if (value.getBelongsTo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBelongsTo());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getLicenseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLicenseName());
        }
        if (value.getLicenseDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLicenseDetail());
        }
      }
    };
    this.__deletionAdapterOfLicenseEntity = new EntityDeletionOrUpdateAdapter<LicenseEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LicenseEntity` WHERE `belongsTo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseEntity value) {
        // A null belongsTo binds NULL, and because "belongsTo = NULL" is never true in SQL, such a
        // license deletes no row.
        if (value.getBelongsTo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBelongsTo());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LICENSEENTITY";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room rejects this blocking call inside a suspending transaction; checked before borrowing
    // the statement, so a failure leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful the delete is rolled back here; release in finally
      // returns the statement even after an exception.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, LicenseEntity> getAll() {
    final String _sql = "SELECT * FROM LICENSEENTITY";
    // Acquired once and shared by every data source the factory creates, so each reload re-runs
    // this SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The factory is adapted with asPagingSourceFactory and invoked, giving each call a fresh
    // PagingSource; the raw cast bridges the generic types.
    return (PagingSource) new DataSource.Factory<Integer, LicenseEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<LicenseEntity> create() {
        // Watching LICENSEENTITY makes the source invalidate when that table changes; false leaves
        // its queries outside a transaction.
        return new androidx.room.paging.LimitOffsetDataSource<LicenseEntity>(LicenseDao_Impl.this.__db, _statement, false, new String[]{"LICENSEENTITY"}) {
          @Override
          protected List<LicenseEntity> convertRows(Cursor cursor) {
            // Indexes are found by name once per page, so SELECT * column order is irrelevant and
            // a missing column throws.
            final int _cursorIndexOfBelongsTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "belongsTo");
            final int _cursorIndexOfLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "link");
            final int _cursorIndexOfLicenseName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "licenseName");
            final int _cursorIndexOfLicenseDetail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "licenseDetail");
            final List<LicenseEntity> _result = new ArrayList<LicenseEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LicenseEntity _item;
              final String _tmpBelongsTo;
              if (cursor.isNull(_cursorIndexOfBelongsTo)) {
                _tmpBelongsTo = null;
              } else {
                _tmpBelongsTo = cursor.getString(_cursorIndexOfBelongsTo);
              }
              final String _tmpLink;
              if (cursor.isNull(_cursorIndexOfLink)) {
                _tmpLink = null;
              } else {
                _tmpLink = cursor.getString(_cursorIndexOfLink);
              }
              final String _tmpLicenseName;
              if (cursor.isNull(_cursorIndexOfLicenseName)) {
                _tmpLicenseName = null;
              } else {
                _tmpLicenseName = cursor.getString(_cursorIndexOfLicenseName);
              }
              final String _tmpLicenseDetail;
              if (cursor.isNull(_cursorIndexOfLicenseDetail)) {
                _tmpLicenseDetail = null;
              } else {
                _tmpLicenseDetail = cursor.getString(_cursorIndexOfLicenseDetail);
              }
              // Arguments are positional and must follow LicenseEntity's constructor parameter
              // order.
              _item = new LicenseEntity(_tmpBelongsTo,_tmpLink,_tmpLicenseName,_tmpLicenseDetail);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(List<LicenseEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the batch, so a failing row rolls back every row; ids return in
      // input order, and an empty input gives an empty list.
      List<Long> _result = __insertionAdapterOfLicenseEntity.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LicenseEntity license) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the rows matching this license's belongsTo; it commits only if handle returns
      // normally.
      __deletionAdapterOfLicenseEntity.handle(license);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
