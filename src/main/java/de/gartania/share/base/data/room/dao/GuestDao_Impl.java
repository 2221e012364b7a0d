/*
 * Keeps guest rows in the GuestEntity table through Room, implementing GuestDao. The constructor
 * prepares an overwriting insert, a delete by id and a whole-table delete. Each public method runs
 * one of them inside its own transaction, so a batch insert or a delete either commits fully or
 * rolls back. Six fields map to columns by position, with absent strings bound as SQL NULL, and
 * getAll returns a paged source that reloads when the table changes.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.entity.GuestEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GuestDao_Impl implements GuestDao {
  /**
   * Database handle shared by the adapters and used for every transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Insert with replace semantics: an incoming guest that conflicts with a stored row overwrites
   * it.
   */
  private final EntityInsertionAdapter<GuestEntity> __insertionAdapterOfGuestEntity;

  /**
   * Matches rows by id alone, so the other fields of the passed guest are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<GuestEntity> __deletionAdapterOfGuestEntity;

  /**
   * Compiled once and reused by deleteAll through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GuestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestEntity = new EntityInsertionAdapter<GuestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GuestEntity` (`id`,`username`,`firstName`,`lastName`,`email`,`company`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestEntity value) {
        // Placeholders 1 to 6 follow the column list in createQuery; each string field binds NULL
        // when absent, so null values survive the round trip through getAll.
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
      }
    };
    this.__deletionAdapterOfGuestEntity = new EntityDeletionOrUpdateAdapter<GuestEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GuestEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestEntity value) {
        // A guest whose id is not stored deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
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
    // Blocking call that Room rejects inside a suspending transaction; the check comes before the
    // statement is borrowed, so a failure here leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful ran; release sits in finally so
      // the shared statement comes back even if the delete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, GuestEntity> getAll() {
    final String _sql = "SELECT * FROM GUESTENTITY";
    // This query object is acquired once and reused by every data source the factory creates, so
    // each reload re-runs the same SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The factory is adapted with asPagingSourceFactory and invoked, giving each getAll call its
    // own PagingSource; the raw cast bridges the generic types.
    return (PagingSource) new DataSource.Factory<Integer, GuestEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<GuestEntity> create() {
        // Naming GUESTENTITY makes the source invalidate when that table changes; false leaves its
        // count and page queries outside a transaction.
        return new androidx.room.paging.LimitOffsetDataSource<GuestEntity>(GuestDao_Impl.this.__db, _statement, false, new String[]{"GUESTENTITY"}) {
          @Override
          protected List<GuestEntity> convertRows(Cursor cursor) {
            // Indexes are resolved by name once per page, so column order in SELECT * does not
            // matter, and a missing column throws instead of misreading data.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final List<GuestEntity> _result = new ArrayList<GuestEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GuestEntity _item;
              final int _tmpId;
              // id has no null check, matching the insert side, which always binds it with
              // bindLong.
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
              // Constructor arguments are positional and must follow GuestEntity's parameter
              // order.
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
      // All guests go in one transaction, so one failing row rolls back the batch. The result
      // lists one row id per guest in input order; an empty input yields an empty list.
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
      // Deletes this one guest by id; the change commits only if handle returns normally.
      __deletionAdapterOfGuestEntity.handle(guestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
