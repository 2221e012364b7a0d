/*
 * Room data access for team members over one RoomDatabase: writes go through reusable adapters or
 * a shared statement, and the two paged reads wrap a limit/offset query in a PagingSource that
 * maps each row to TeamMemberEntity. The nested UserEntity travels as a string through one
 * ShareDatabaseConverters instance in both directions, written by the insertion adapter and read
 * back in convertRows. Each write first asserts it is not inside a suspending transaction. It then
 * runs in its own transaction, which commits only if the statement returned without throwing.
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
import de.gartania.share.base.data.room.entity.TeamMemberEntity;
import de.gartania.share.base.data.room.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hand-written in the form Room generates (no annotation processor runs in this build). A member
 * already stored is kept on insert (IGNORE), as TeamMemberDao declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamMemberDao_Impl implements TeamMemberDao {
  private final RoomDatabase __db;

  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  private final EntityInsertionAdapter<TeamMemberEntity> __insertionAdapterOfTeamMemberEntity;

  private final EntityDeletionOrUpdateAdapter<TeamMemberEntity> __deletionAdapterOfTeamMemberEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TeamMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamMemberEntity = new EntityInsertionAdapter<TeamMemberEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows skipped by OR IGNORE come back as -1 in the list that insertAndReturnIdsList
        // returns, not as row ids.
        return "INSERT OR IGNORE INTO `TeamMemberEntity` (`id`,`userId`,`user`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamMemberEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // A null user skips the converter and binds SQL NULL in column 3, which convertRows maps
        // back to null.
        final String _tmp = value.getUser() == null ? null : __shareDatabaseConverters.userEntityToString(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTeamMemberEntity = new EntityDeletionOrUpdateAdapter<TeamMemberEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity need not match the stored
        // row.
        return "DELETE FROM `TeamMemberEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamMemberEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without case, so TEAMMEMBERENTITY addresses the
        // TeamMemberEntity table.
        final String _query = "DELETE FROM TEAMMEMBERENTITY";
        return _query;
      }
    };
  }

  // Reports no converter classes for the database to supply; the ShareDatabaseConverters used here
  // is created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared; releasing it in finally lets the next deleteAll reuse it
    // even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Skipped when executeUpdateDelete throws, so endTransaction then rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, TeamMemberEntity> getAll() {
    final String _sql = "SELECT * FROM TEAMMEMBERENTITY";
    // The query is acquired once and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, TeamMemberEntity>() {
      @Override
      public LimitOffsetDataSource<TeamMemberEntity> create() {
        // The table name lets Room invalidate the source when TeamMemberEntity changes, after
        // which paging must ask for a new PagingSource. False means the count and page queries are
        // not wrapped in a transaction.
        return new LimitOffsetDataSource<TeamMemberEntity>(__db, _statement, false, "TEAMMEMBERENTITY") {
          @Override
          protected List<TeamMemberEntity> convertRows(Cursor cursor) {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            final List<TeamMemberEntity> _result = new ArrayList<TeamMemberEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TeamMemberEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpUserId;
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              final UserEntity _tmpUser;
              if (cursor.isNull(_cursorIndexOfUser)) {
                _tmpUser = null;
              } else {
                final String _tmp = cursor.getString(_cursorIndexOfUser);
                _tmpUser = __shareDatabaseConverters.stringToUserEntity(_tmp);
              }
              _item = new TeamMemberEntity(_tmpId,_tmpUserId,_tmpUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, TeamMemberEntity> getAllExceptMyself(final int myself) {
    final String _sql = "SELECT * FROM TEAMMEMBERENTITY WHERE userId != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here, so every page of this source filters the same id. For myself = 7, rows with
    // userId 7 are left out and all others are paged.
    _statement.bindLong(_argIndex, myself);
    return new DataSource.Factory<Integer, TeamMemberEntity>() {
      @Override
      public LimitOffsetDataSource<TeamMemberEntity> create() {
        return new LimitOffsetDataSource<TeamMemberEntity>(__db, _statement, false, "TEAMMEMBERENTITY") {
          @Override
          protected List<TeamMemberEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            final List<TeamMemberEntity> _result = new ArrayList<TeamMemberEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TeamMemberEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpUserId;
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
              final UserEntity _tmpUser;
              if (cursor.isNull(_cursorIndexOfUser)) {
                _tmpUser = null;
              } else {
                final String _tmp = cursor.getString(_cursorIndexOfUser);
                _tmpUser = __shareDatabaseConverters.stringToUserEntity(_tmp);
              }
              _item = new TeamMemberEntity(_tmpId,_tmpUserId,_tmpUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(final List<TeamMemberEntity> teamMemberEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in within the one transaction, so a throw for any of them rolls back the
      // ones before it; the ids come back in input order.
      final List<Long> _result = __insertionAdapterOfTeamMemberEntity.insertAndReturnIdsList(teamMemberEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TeamMemberEntity teamMemberEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the entity's id; an id not in the table changes nothing.
      __deletionAdapterOfTeamMemberEntity.handle(teamMemberEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
