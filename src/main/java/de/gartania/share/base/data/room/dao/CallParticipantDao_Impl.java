package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.room.a1.a;
import androidx.room.b1.b;
import androidx.room.d0;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.t0;
import androidx.room.x0;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.CallParticipantEntity;
import de.gartania.share.base.data.room.entity.Role;
import de.gartania.share.base.data.room.entity.UserEntity;

import f.q.i_2;
import f.q.p0;
import f.s.a.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stores CallParticipantEntity rows. Each write opens its own transaction, and getAll hands rows
 * out through asPagingSourceFactory.
 */
public final class CallParticipantDao_Impl implements CallParticipantDao {
  private final q0 __db;

  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  private final e0<CallParticipantEntity> __insertionAdapterOfCallParticipantEntity;

  private final d0<CallParticipantEntity> __deletionAdapterOfCallParticipantEntity;

  private final x0 __preparedStmtOfDeleteAll;

  public CallParticipantDao_Impl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallParticipantEntity = new e0<CallParticipantEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is overwritten instead of failing the
        // batch, so inserting a participant again acts as an update. The column order here sets
        // bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `CallParticipantEntity` (`id`,`role`,`userId`,`entered`,`color`,`user`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, CallParticipantEntity value) {
        // The id is nullable. A null id goes through m0 instead of O, and so does every other null
        // field below.
        if (value.getId() == null) {
          statement.m0(1);
        } else {
          statement.O(1, value.getId());
        }
        final String _tmp = __shareDatabaseConverters.RoleToString(value.getRole());
        if (_tmp == null) {
          statement.m0(2);
        } else {
          statement.p(2, _tmp);
        }
        if (value.getUserId() == null) {
          statement.m0(3);
        } else {
          statement.O(3, value.getUserId());
        }
        // entered has three states: true is written as 1, false as 0, and null stays null. On
        // read, any non-zero value maps back to true.
        final Integer _tmp_1;
        if (value.getEntered() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getEntered() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.m0(4);
        } else {
          statement.O(4, _tmp_1);
        }
        if (value.getColor() == null) {
          statement.m0(5);
        } else {
          statement.p(5, value.getColor());
        }
        // The whole user is written to column 6 as one converter string. If the converter returns
        // null, m0 is used instead.
        final String _tmp_2 = __shareDatabaseConverters.userEntityToString(value.getUser());
        if (_tmp_2 == null) {
          statement.m0(6);
        } else {
          statement.p(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfCallParticipantEntity = new d0<CallParticipantEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the entity's other fields play no part in the delete.
        return "DELETE FROM `CallParticipantEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 statement, CallParticipantEntity value) {
        if (value.getId() == null) {
          statement.m0(1);
        } else {
          statement.O(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so this name points at the same table as the quoted one
        // above.
        final String _query = "DELETE FROM CALLPARTICIPANTENTITY";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<CallParticipantEntity> callParticipantEntities) {
    // The check runs before this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCallParticipantEntity.insertAndReturnIdsList(callParticipantEntities);
      // This is reached only after every row is written. An exception skips it, and endTransaction
      // in finally then discards the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CallParticipantEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCallParticipantEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned in finally, so it goes back even
    // if executing it throws.
    final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public p0<Integer, CallParticipantEntity> getAll() {
    final String _sql = "SELECT * FROM CALLPARTICIPANTENTITY";
    final t0 _statement = t0.g(_sql, 0);
    return new i_2.c<Integer, CallParticipantEntity>() {


      @Override
      public a<CallParticipantEntity> create() {
        return new a<CallParticipantEntity>(__db, _statement, false, "CALLPARTICIPANTENTITY") {
          @Override
          protected List<CallParticipantEntity> convertRows(Cursor cursor) {
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            final int _cursorIndexOfId = b.e(cursor, "id");
            final int _cursorIndexOfRole = b.e(cursor, "role");
            final int _cursorIndexOfUserId = b.e(cursor, "userId");
            final int _cursorIndexOfEntered = b.e(cursor, "entered");
            final int _cursorIndexOfColor = b.e(cursor, "color");
            final int _cursorIndexOfUser = b.e(cursor, "user");
            final List<CallParticipantEntity> _result = new ArrayList<CallParticipantEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CallParticipantEntity _item;
              final Integer _tmpId;
              // A NULL id is read back as null, not 0, which mirrors the null-id write path.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfRole)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfRole);
              }
              final Role _tmpRole = __shareDatabaseConverters.stringToRole(_tmp);
              final Integer _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              }
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfEntered)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfEntered);
              }
              final Boolean _tmpEntered;
              if(_tmp_1 == null) {
                _tmpEntered = null;
              } else {
                // Any non-zero integer reads as true, not only the 1 that is written.
                _tmpEntered = _tmp_1 != 0;
              }
              final String _tmpColor;
              if (cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = cursor.getString(_cursorIndexOfColor);
              }
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfUser)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfUser);
              }
              final UserEntity _tmpUser = __shareDatabaseConverters.stringToUserEntity(_tmp_2);
              _item = new CallParticipantEntity(_tmpId,_tmpRole,_tmpUserId,_tmpEntered,_tmpColor,_tmpUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
