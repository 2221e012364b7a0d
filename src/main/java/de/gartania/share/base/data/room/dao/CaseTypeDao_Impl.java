package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.room.d0;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.t0;
import androidx.room.x0;

import de.gartania.share.base.data.room.entity.CaseTypeEntity;

import f.q.i_2;
import f.q.p0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for CaseTypeEntity rows. Unlike case processes, the id is nullable here. Each write
 * runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CaseTypeDao_Impl implements CaseTypeDao {
  private final q0 __db;

  private final e0<CaseTypeEntity> __insertionAdapterOfCaseTypeEntity;

  private final d0<CaseTypeEntity> __deletionAdapterOfCaseTypeEntity;

  private final x0 __preparedStmtOfDeleteAll;

  public CaseTypeDao_Impl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaseTypeEntity = new e0<CaseTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a type whose key is already stored overwrites the existing row.
        return "INSERT OR REPLACE INTO `CaseTypeEntity` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(f.s.a.f_2 stmt, CaseTypeEntity value) {
        // The id is nullable, so both adapters carry a null branch for it.
        if (value.getId() == null) {
          stmt.m0(1);
        } else {
          stmt.O(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.m0(2);
        } else {
          stmt.p(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfCaseTypeEntity = new d0<CaseTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // With a null id, the condition becomes id = NULL, which SQL never evaluates as true, so
        // no row is deleted.
        return "DELETE FROM `CaseTypeEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(f.s.a.f_2 stmt, CaseTypeEntity value) {
        if (value.getId() == null) {
          stmt.m0(1);
        } else {
          stmt.O(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CASETYPEENTITY";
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
    // The statement is released in finally after the transaction ends, so it is returned even when
    // the delete throws.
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
  public p0<Integer, CaseTypeEntity> getAll() {
    // There is no ORDER BY, so types come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM CASETYPEENTITY";
    final t0 _statement = t0.g(_sql, 0);
    return new i_2.c<Integer, CaseTypeEntity>() {
      @Override
      public androidx.room.a1.a<CaseTypeEntity> create() {
        return new androidx.room.a1.a<CaseTypeEntity>(__db, _statement, false, new String[]{"CASETYPEENTITY"}) {
          @Override
          protected List<CaseTypeEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.b1.b.e(cursor, "id");
            final int _cursorIndexOfName = androidx.room.b1.b.e(cursor, "name");
            final List<CaseTypeEntity> _result = new ArrayList<CaseTypeEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CaseTypeEntity _item;
              final Integer _tmpId;
              // A stored NULL id is read back as null instead of as a number.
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
      // All types are written in one transaction. If any of them fails, none are committed.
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
      __deletionAdapterOfCaseTypeEntity.handle(caseType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
