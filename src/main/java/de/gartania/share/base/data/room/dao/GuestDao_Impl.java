package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.room.d0;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.t0;
import androidx.room.x0;

import de.gartania.share.base.data.room.entity.GuestEntity;

import f.q.i_2;
import f.q.p0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes GuestEntity rows. Each write runs in its own transaction, which is rolled back
 * if a statement throws. getAll pages through the whole table.
 */
@SuppressWarnings("unchecked")
public final class GuestDao_Impl implements GuestDao {
  private final q0 __db;

  private final e0<GuestEntity> __insertionAdapterOfGuestEntity;

  private final d0<GuestEntity> __deletionAdapterOfGuestEntity;

  private final x0 __preparedStmtOfDeleteAll;

  public GuestDao_Impl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestEntity = new e0<GuestEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, the incoming guest replaces the stored row. The placeholders follow the
        // column list, so bind positions 1 to 6 must match it.
        return "INSERT OR REPLACE INTO `GuestEntity` (`id`,`username`,`firstName`,`lastName`,`email`,`company`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(f.s.a.f_2 stmt, GuestEntity value) {
        stmt.O(1, value.getId());
        if (value.getUsername() == null) {
          stmt.m0(2);
        } else {
          stmt.p(2, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.m0(3);
        } else {
          stmt.p(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.m0(4);
        } else {
          stmt.p(4, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.m0(5);
        } else {
          stmt.p(5, value.getEmail());
        }
        if (value.getCompany() == null) {
          stmt.m0(6);
        } else {
          stmt.p(6, value.getCompany());
        }
      }
    };
    this.__deletionAdapterOfGuestEntity = new d0<GuestEntity>(__db) {
      @Override
      public String createQuery() {
        // Guests are matched on id only; the other fields of the passed guest are not read.
        return "DELETE FROM `GuestEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(f.s.a.f_2 stmt, GuestEntity value) {
        stmt.O(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this empties `GuestEntity`.
        final String _query = "DELETE FROM GUESTENTITY";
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
      // This line is reached only if the delete did not throw. Otherwise endTransaction rolls it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public p0<Integer, GuestEntity> getAll() {
    final String _sql = "SELECT * FROM GUESTENTITY";
    final t0 _statement = t0.g(_sql, 0);
    return (p0) new i_2.c<Integer, GuestEntity>() {
      @Override
      public androidx.room.a1.a<GuestEntity> create() {
        return new androidx.room.a1.a<GuestEntity>(GuestDao_Impl.this.__db, _statement, false, new String[]{"GUESTENTITY"}) {
          @Override
          protected List<GuestEntity> convertRows(Cursor cursor) {
            // Column indexes are resolved by name once per page, so the column order under SELECT
            // * does not matter.
            final int _cursorIndexOfId = androidx.room.b1.b.e(cursor, "id");
            final int _cursorIndexOfUsername = androidx.room.b1.b.e(cursor, "username");
            final int _cursorIndexOfFirstName = androidx.room.b1.b.e(cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.b1.b.e(cursor, "lastName");
            final int _cursorIndexOfEmail = androidx.room.b1.b.e(cursor, "email");
            final int _cursorIndexOfCompany = androidx.room.b1.b.e(cursor, "company");
            final List<GuestEntity> _result = new ArrayList<GuestEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GuestEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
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
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpCompany;
              if (cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(_cursorIndexOfCompany);
              }
              _item = new GuestEntity(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpCompany);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(List<GuestEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per guest, in input order. A failure on any row leaves the whole batch
      // uncommitted.
      List<Long> _result = __insertionAdapterOfGuestEntity.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GuestEntity guestEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete commits only if this call returns normally.
      __deletionAdapterOfGuestEntity.handle(guestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
