/*
 * Stores call participants in a SQLite table through Room and reads them back page by page. The
 * constructor builds three reusable statements over one database handle: an insert-or-replace
 * adapter, a delete-by-id adapter and a delete-everything statement. Each write method runs one of
 * them inside its own transaction. A shared converter instance turns the role and the whole user
 * into strings and back, while the entered flag is stored as 1, 0 or NULL. getAll builds a paging
 * source that maps each cursor row back into a participant.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.CallParticipantEntity;
import de.gartania.share.base.data.room.entity.Role;
import de.gartania.share.base.data.room.entity.UserEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CallParticipantDao_Impl implements CallParticipantDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both the write binding and the row mapping, so a role or user
   * written by bind is read back by the matching string-to-object call in getAll.
   */
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  private final EntityInsertionAdapter<CallParticipantEntity> __insertionAdapterOfCallParticipantEntity;

  private final EntityDeletionOrUpdateAdapter<CallParticipantEntity> __deletionAdapterOfCallParticipantEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CallParticipantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, inserting a participant that clashes with a stored row deletes the old row
    // and writes the new one, so a repeated insert updates instead of failing. Placeholders 1 to 6
    // follow the column list in createQuery, and bind must keep that order.
    this.__insertionAdapterOfCallParticipantEntity = new EntityInsertionAdapter<CallParticipantEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CallParticipantEntity` (`id`,`role`,`userId`,`entered`,`color`,`user`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CallParticipantEntity value) {
        // The id is nullable. A null id goes through bindNull instead of bindLong, and so does every other null
        // field below.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        final String _tmp = __shareDatabaseConverters.RoleToString(value.getRole());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getUserId());
        }
        final Integer _tmp_1;
        if (value.getEntered() == null) {
          _tmp_1 = null;
        } else {
          // The nullable flag becomes 1 for true and 0 for false, and null stays NULL in column 4,
          // so all three states survive a round trip.
          _tmp_1 = value.getEntered() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (value.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getColor());
        }
        // The whole user is written to column 6 as one converter string. If the converter returns
        // null, bindNull is used instead.
        final String _tmp_2 = __shareDatabaseConverters.userEntityToString(value.getUser());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
      }
    };
    // Only the id is bound. A null id binds NULL, and because `id = NULL` is never true in SQL,
    // such an entity matches no row.
    this.__deletionAdapterOfCallParticipantEntity = new EntityDeletionOrUpdateAdapter<CallParticipantEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CallParticipantEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CallParticipantEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    // The statement is compiled once and handed out by acquire; each caller must release it so the
    // next deleteAll can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CALLPARTICIPANTENTITY";
        return _query;
      }
    };
  }

  /**
   * The whole batch runs in one transaction. If any insert throws, setTransactionSuccessful is
   * never reached and endTransaction rolls back every row of the batch. The result holds one row
   * id per input entity, in input order.
   */
  @Override
  public List<Long> insert(final List<CallParticipantEntity> callParticipantEntities) {
    // Rejects calls made from within a suspending transaction, where this blocking path must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCallParticipantEntity.insertAndReturnIdsList(callParticipantEntities);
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
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
  public PagingSource<Integer, CallParticipantEntity> getAll() {
    final String _sql = "SELECT * FROM CALLPARTICIPANTENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is created once and shared by every data source this factory creates.
    // LimitOffsetDataSource adds LIMIT and OFFSET for each page and watches the named table. After
    // a write to that table it invalidates itself, and the paging source reloads.
    return new DataSource.Factory<Integer, CallParticipantEntity>() {


      @Override
      public LimitOffsetDataSource<CallParticipantEntity> create() {
        return new LimitOffsetDataSource<CallParticipantEntity>(__db, _statement, false, "CALLPARTICIPANTENTITY") {
          @Override
          protected List<CallParticipantEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page and throw if a column is
            // missing, so the mapping does not depend on column order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfEntered = CursorUtil.getColumnIndexOrThrow(cursor, "entered");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            // The list is sized from the cursor's row count, which covers only the rows of the
            // page being loaded.
            final List<CallParticipantEntity> _result = new ArrayList<CallParticipantEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CallParticipantEntity _item;
              final Integer _tmpId;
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
              // Reverses the write encoding: NULL stays null, 0 gives false and any other value
              // gives true, so a stored 2 would also read as true.
              if(_tmp_1 == null) {
                _tmpEntered = null;
              } else {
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

  /**
   * Returns an empty list because no converter has to be supplied from outside; this class creates
   * its own ShareDatabaseConverters instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
