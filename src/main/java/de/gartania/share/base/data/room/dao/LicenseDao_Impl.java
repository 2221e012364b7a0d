package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.room.d0;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.t0;
import androidx.room.x0;

import de.gartania.share.base.data.room.entity.LicenseEntity;

import f.q.i_2;
import f.q.p0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes LicenseEntity rows, which are identified by belongsTo rather than a numeric id.
 * Each write runs in its own transaction that rolls back on a thrown statement.
 */
@SuppressWarnings("unchecked")
public final class LicenseDao_Impl implements LicenseDao {
  private final q0 __db;

  private final e0<LicenseEntity> __insertionAdapterOfLicenseEntity;

  private final d0<LicenseEntity> __deletionAdapterOfLicenseEntity;

  private final x0 __preparedStmtOfDeleteAll;

  public LicenseDao_Impl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicenseEntity = new e0<LicenseEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, the incoming license replaces the stored row. The four placeholders
        // follow the column list, so bind positions 1 to 4 must match it.
        return "INSERT OR REPLACE INTO `LicenseEntity` (`belongsTo`,`link`,`licenseName`,`licenseDetail`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(f.s.a.f_2 stmt, LicenseEntity value) {
        if (value.getBelongsTo() == null) {
          stmt.m0(1);
        } else {
          stmt.p(1, value.getBelongsTo());
        }
        if (value.getLink() == null) {
          stmt.m0(2);
        } else {
          stmt.p(2, value.getLink());
        }
        if (value.getLicenseName() == null) {
          stmt.m0(3);
        } else {
          stmt.p(3, value.getLicenseName());
        }
        if (value.getLicenseDetail() == null) {
          stmt.m0(4);
        } else {
          stmt.p(4, value.getLicenseDetail());
        }
      }
    };
    this.__deletionAdapterOfLicenseEntity = new d0<LicenseEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on belongsTo, so every row sharing that value is removed. link and the
        // name fields are not read.
        return "DELETE FROM `LicenseEntity` WHERE `belongsTo` = ?";
      }

      @Override
      public void bind(f.s.a.f_2 stmt, LicenseEntity value) {
        if (value.getBelongsTo() == null) {
          stmt.m0(1);
        } else {
          stmt.p(1, value.getBelongsTo());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this empties `LicenseEntity`.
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
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back even when the delete throws.
    final f.s.a.f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.s();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public p0<Integer, LicenseEntity> getAll() {
    final String _sql = "SELECT * FROM LICENSEENTITY";
    final t0 _statement = t0.g(_sql, 0);
    return (p0) new i_2.c<Integer, LicenseEntity>() {
      @Override
      public androidx.room.a1.a<LicenseEntity> create() {
        return new androidx.room.a1.a<LicenseEntity>(LicenseDao_Impl.this.__db, _statement, false, new String[]{"LICENSEENTITY"}) {
          @Override
          protected List<LicenseEntity> convertRows(Cursor cursor) {
            // Column indexes are resolved by name once per page, so the column order under SELECT
            // * does not matter.
            final int _cursorIndexOfBelongsTo = androidx.room.b1.b.e(cursor, "belongsTo");
            final int _cursorIndexOfLink = androidx.room.b1.b.e(cursor, "link");
            final int _cursorIndexOfLicenseName = androidx.room.b1.b.e(cursor, "licenseName");
            final int _cursorIndexOfLicenseDetail = androidx.room.b1.b.e(cursor, "licenseDetail");
            final List<LicenseEntity> _result = new ArrayList<LicenseEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LicenseEntity _item;
              // belongsTo can be null in the result, since the column is read with a null check.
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
      // Returns one row id per license, in input order. A failure on any row leaves the whole
      // batch uncommitted.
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
      // The delete commits only if this call returns normally.
      __deletionAdapterOfLicenseEntity.handle(license);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
