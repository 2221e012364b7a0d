/*
 * Writes and pages through ParticipantEntity rows on a RoomDatabase. The constructor builds three
 * reusable statements: an insert-or-replace over eight columns, a delete by id, and a clear-table.
 * insert, delete and deleteAll each run their statement inside a transaction, so a thrown
 * exception rolls the change back. getAll hands back a paged source, and convertRows turns each
 * page's cursor rows back into entities. The user, both role groups and role travel through one
 * shared converter as text, and the nullable expert flag is kept as 1, 0 or NULL.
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
import de.gartania.share.base.data.room.entity.ParticipantEntity;
import de.gartania.share.base.data.room.entity.Role;
import de.gartania.share.base.data.room.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hand-written in the form Room generates (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantDao_Impl implements ParticipantDao {
  // Database that every statement and transaction here runs on; it comes from the caller of the
  // constructor.
  private final RoomDatabase __db;

  // One converter instance is used in both directions: entity fields become text when binding, and
  // text becomes objects again when a page is read.
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  // Reused across insert calls; its query text and its bind positions must list the same eight
  // columns in the same order.
  private final EntityInsertionAdapter<ParticipantEntity> __insertionAdapterOfParticipantEntity;

  // Backs delete; it binds only the id.
  private final EntityDeletionOrUpdateAdapter<ParticipantEntity> __deletionAdapterOfParticipantEntity;

  // Shared statement for deleteAll, borrowed and returned on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParticipantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParticipantEntity = new EntityInsertionAdapter<ParticipantEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row whose key conflicts and inserts the new one, so
        // inserting a participant again with the same id overwrites the stored row.
        return "INSERT OR REPLACE INTO `ParticipantEntity` (`id`,`userId`,`user`,`productId`,`groupsCase`,`groupsProduct`,`expert`,`role`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParticipantEntity value) {
        // Bind positions 1 to 8 follow the column list in createQuery; moving a column means
        // changing both places.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getUserId());
        // A null user binds NULL without calling the converter; a null result from the converter
        // also binds NULL.
        final String _tmp = value.getUser() == null ? null : __shareDatabaseConverters.userEntityToString(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductId());
        }
        // The two role groups go through the same converter but to separate columns, 5 and 6.
        final String _tmp_1 = value.getGroupsCase() == null ? null : __shareDatabaseConverters.roleListToString(value.getGroupsCase());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = value.getGroupsProduct() == null ? null : __shareDatabaseConverters.roleListToString(value.getGroupsProduct());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Three states: true binds 1, false binds 0, null binds NULL; convertRows reverses this.
        final Integer _tmp_3 = value.getExpert() == null ? null : (value.getExpert() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final String _tmp_4 = value.getRole() == null ? null : __shareDatabaseConverters.RoleToString(value.getRole());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfParticipantEntity = new EntityDeletionOrUpdateAdapter<ParticipantEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the entity passed in do not matter.
        return "DELETE FROM `ParticipantEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParticipantEntity value) {
        // With a null id the statement becomes WHERE id = NULL, which SQL never treats as true, so
        // no row is deleted.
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
        // SQLite identifiers are case-insensitive, so this uppercase name reaches the same table
        // as the quoted `ParticipantEntity` in the insert.
        final String _query = "DELETE FROM PARTICIPANTENTITY";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Fails fast when this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and handed back in finally, so the next call can reuse it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, ParticipantEntity> getAll() {
    final String _sql = "SELECT * FROM PARTICIPANTENTITY";
    // The query has no placeholders, hence zero arguments. This one statement is shared by every
    // data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ParticipantEntity>() {
      @Override
      public LimitOffsetDataSource<ParticipantEntity> create() {
        // The source pages the query by adding LIMIT and OFFSET, and it watches the named table so
        // that a change there invalidates it and a fresh source is built. The false means page
        // queries run outside a transaction.
        return new LimitOffsetDataSource<ParticipantEntity>(__db, _statement, false, "PARTICIPANTENTITY") {
          @Override
          protected List<ParticipantEntity> convertRows(Cursor cursor) {
            // Columns are looked up by name once per page, so a missing column throws before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfGroupsCase = CursorUtil.getColumnIndexOrThrow(cursor, "groupsCase");
            final int _cursorIndexOfGroupsProduct = CursorUtil.getColumnIndexOrThrow(cursor, "groupsProduct");
            final int _cursorIndexOfExpert = CursorUtil.getColumnIndexOrThrow(cursor, "expert");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            // Capacity matches the number of rows in this page's cursor.
            final List<ParticipantEntity> _result = new ArrayList<ParticipantEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ParticipantEntity _item;
              final Integer _tmpId;
              // Each nullable column is tested with isNull before it is read, so a NULL field
              // comes back as null.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final int _tmpUserId;
              // userId is a non-null int in the entity, so it is read without a null check.
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              final UserEntity _tmpUser;
              if (cursor.isNull(_cursorIndexOfUser)) {
                _tmpUser = null;
              } else {
                final String _tmp = cursor.getString(_cursorIndexOfUser);
                _tmpUser = __shareDatabaseConverters.stringToUserEntity(_tmp);
              }
              final Integer _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
              }
              final Role[] _tmpGroupsCase;
              if (cursor.isNull(_cursorIndexOfGroupsCase)) {
                _tmpGroupsCase = null;
              } else {
                final String _tmp_1 = cursor.getString(_cursorIndexOfGroupsCase);
                _tmpGroupsCase = __shareDatabaseConverters.stringToRoleList(_tmp_1);
              }
              final Role[] _tmpGroupsProduct;
              if (cursor.isNull(_cursorIndexOfGroupsProduct)) {
                _tmpGroupsProduct = null;
              } else {
                final String _tmp_2 = cursor.getString(_cursorIndexOfGroupsProduct);
                _tmpGroupsProduct = __shareDatabaseConverters.stringToRoleList(_tmp_2);
              }
              final Boolean _tmpExpert;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfExpert)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfExpert);
              }
              // Any non-zero value reads as true: 1 gives true, 0 gives false, and NULL gives
              // null.
              _tmpExpert = _tmp_3 == null ? null : _tmp_3 != 0;
              final Role _tmpRole;
              if (cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                final String _tmp_4 = cursor.getString(_cursorIndexOfRole);
                _tmpRole = __shareDatabaseConverters.stringToRole(_tmp_4);
              }
              // Values go to the constructor in the same order as the columns were bound on
              // insert.
              _item = new ParticipantEntity(_tmpId,_tmpUserId,_tmpUser,_tmpProductId,_tmpGroupsCase,_tmpGroupsProduct,_tmpExpert,_tmpRole);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(final List<ParticipantEntity> organizerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order. The whole list shares one transaction, so an
      // exception partway through rolls back the rows already written.
      final List<Long> _result = __insertionAdapterOfParticipantEntity.insertAndReturnIdsList(organizerEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ParticipantEntity guestEntity1) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the delete-by-id statement.
      __deletionAdapterOfParticipantEntity.handle(guestEntity1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
