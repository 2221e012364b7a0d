/*
 * Stores and reads case process rows in the CaseProcessEntity SQLite table through Room. The write
 * paths are list insert, single insert, full update, delete, order change and clear-all, and each
 * runs inside its own database transaction. They map entity fields onto nine table columns,
 * passing status, assignee and assignee type through one shared converter instance. The read paths
 * return paging sources that load pages with LIMIT/OFFSET queries and rebuild entities column by
 * column. A list insert overwrites a conflicting row, while a single insert leaves the existing
 * row untouched.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.CaseEntity;
import de.gartania.share.base.data.room.entity.CaseProcessEntity;
import de.gartania.share.base.data.room.entity.UserEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaseProcessesDao_Impl implements CaseProcessesDao {
  private final RoomDatabase __db;

  // One converter instance serves every insert, update and read below, so status, assignee and
  // assignee type are stored as strings and turned back into objects by the same object.
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  // Used by the list insert: on a conflicting row SQLite deletes the old row and writes the new
  // one, so a list containing an existing id replaces every column of that row.
  private final EntityInsertionAdapter<CaseProcessEntity> __insertionAdapterOfCaseProcessEntity;

  // Used by the single-entity insert: a conflicting row is skipped and the stored row keeps its
  // old values, with no error raised to the caller.
  private final EntityInsertionAdapter<CaseProcessEntity> __insertionAdapterOfCaseProcessEntity_1;

  // Deletes by primary key only, so any other field values on the passed entity do not affect
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<CaseProcessEntity> __deletionAdapterOfCaseProcessEntity;

  // Rewrites all nine columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<CaseProcessEntity> __updateAdapterOfCaseProcessEntity;

  // Shared statements are compiled for reuse; each caller must acquire one and release it
  // afterwards so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  // All adapters and shared statements are tied to the database passed in here, and their SQL text
  // comes from the createQuery overrides below.
  public CaseProcessesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaseProcessEntity = new EntityInsertionAdapter<CaseProcessEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CaseProcessEntity` (`id`,`caseId`,`title`,`status`,`createdOn`,`assignee`,`assigneeId`,`assigneeType`,`processOrder`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseProcessEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCaseId());
        // Nullable text columns are bound as SQL NULL rather than as an empty string, so a null
        // title reads back as null.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // If the converter returns null for a status, the column gets NULL; the same null check
        // guards the assignee and assignee type strings below.
        final String _tmp = __shareDatabaseConverters.processStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedOn());
        }
        final String _tmp_1 = __shareDatabaseConverters.userEntityToString(value.getAssignee());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // The Integer is unboxed only after the null check, so a missing assignee id becomes NULL
        // instead of throwing.
        if (value.getAssigneeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAssigneeId());
        }
        final String _tmp_2 = __shareDatabaseConverters.messageContentTypeToString(value.getAssigneeType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // processOrder is a primitive and is always bound, so it never stores NULL through this
        // path.
        stmt.bindLong(9, value.getProcessOrder());
      }
    };
    this.__insertionAdapterOfCaseProcessEntity_1 = new EntityInsertionAdapter<CaseProcessEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CaseProcessEntity` (`id`,`caseId`,`title`,`status`,`createdOn`,`assignee`,`assigneeId`,`assigneeType`,`processOrder`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseProcessEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCaseId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final String _tmp = __shareDatabaseConverters.processStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedOn());
        }
        final String _tmp_1 = __shareDatabaseConverters.userEntityToString(value.getAssignee());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getAssigneeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAssigneeId());
        }
        final String _tmp_2 = __shareDatabaseConverters.messageContentTypeToString(value.getAssigneeType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        stmt.bindLong(9, value.getProcessOrder());
      }
    };
    this.__deletionAdapterOfCaseProcessEntity = new EntityDeletionOrUpdateAdapter<CaseProcessEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; deleting an entity whose id is not in the table changes nothing
        // and does not fail.
        return "DELETE FROM `CaseProcessEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseProcessEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCaseProcessEntity = new EntityDeletionOrUpdateAdapter<CaseProcessEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this one statement on a constraint conflict and undoes its change, and
        // the enclosing transaction in update then ends without being marked successful.
        return "UPDATE OR ABORT `CaseProcessEntity` SET `id` = ?,`caseId` = ?,`title` = ?,`status` = ?,`createdOn` = ?,`assignee` = ?,`assigneeId` = ?,`assigneeType` = ?,`processOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseProcessEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCaseId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final String _tmp = __shareDatabaseConverters.processStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedOn());
        }
        final String _tmp_1 = __shareDatabaseConverters.userEntityToString(value.getAssignee());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getAssigneeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAssigneeId());
        }
        final String _tmp_2 = __shareDatabaseConverters.messageContentTypeToString(value.getAssigneeType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        stmt.bindLong(9, value.getProcessOrder());
        // Position 10 is the WHERE id; it gets the same id as position 1, so an update never moves
        // a row to a new key, and an id with no row updates zero rows.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so the uppercase spelling names the
        // same table the adapters write to.
        final String _query = "DELETE FROM CASEPROCESSENTITY";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new order and parameter 2 the row id; updateOrder binds them in that
        // order.
        final String _query = "UPDATE CASEPROCESSENTITY SET processOrder = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Reports no converter classes to be supplied from outside; the converter used here is created
  // by this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws if called while a coroutine-based transaction is suspended on this thread, which
    // would otherwise mix blocking and suspending transaction use.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // only after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back, so an exception thrown by
      // executeUpdateDelete leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, CaseProcessEntity> getAll() {
    // There is no ORDER BY, so the row order across pages is whatever SQLite returns and is not
    // guaranteed.
    final String _sql = "SELECT * FROM CASEPROCESSENTITY";
    // The query is acquired once here and shared by every data source the factory creates, so each
    // page reload reuses this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The legacy DataSource factory is wrapped into a PagingSource factory and invoked once, so
    // each call to getAll yields one new paging source.
    return new DataSource.Factory<Integer, CaseProcessEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CaseProcessEntity> create() {
        // The table listed here is observed, and any write to it invalidates the data source so
        // the pager reloads fresh pages.
        return new androidx.room.paging.LimitOffsetDataSource<CaseProcessEntity>(__db, _statement, false, new String[]{"CASEPROCESSENTITY"}) {
          @Override
          protected List<CaseProcessEntity> convertRows(Cursor cursor) {
            // Column positions are resolved by name once per page; a missing column throws
            // immediately instead of silently reading the wrong field.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
            final int _cursorIndexOfAssignee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assignee");
            final int _cursorIndexOfAssigneeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assigneeId");
            final int _cursorIndexOfAssigneeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assigneeType");
            final int _cursorIndexOfProcessOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "processOrder");
            // The list is presized to the cursor's row count for this page, which is at most the
            // page size requested through LIMIT.
            final List<CaseProcessEntity> _result = new ArrayList<CaseProcessEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CaseProcessEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpCaseId;
              _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              final String _tmpTitle;
              // isNull is checked first so a NULL stays null instead of being read as a string;
              // the id, caseId and processOrder columns are read without this check.
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final CaseProcessEntity.ProcessStatus _tmpStatus;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              // A NULL status column reaches the converter as null, so its handling of null
              // decides what status the entity gets.
              _tmpStatus = __shareDatabaseConverters.stringToProcessStatus(_tmp);
              final String _tmpCreatedOn;
              if (cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmpCreatedOn = null;
              } else {
                _tmpCreatedOn = cursor.getString(_cursorIndexOfCreatedOn);
              }
              final UserEntity _tmpAssignee;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfAssignee)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfAssignee);
              }
              _tmpAssignee = __shareDatabaseConverters.stringToUserEntity(_tmp_1);
              final Integer _tmpAssigneeId;
              if (cursor.isNull(_cursorIndexOfAssigneeId)) {
                _tmpAssigneeId = null;
              } else {
                _tmpAssigneeId = cursor.getInt(_cursorIndexOfAssigneeId);
              }
              final CaseEntity.AssigneeType _tmpAssigneeType;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAssigneeType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAssigneeType);
              }
              _tmpAssigneeType = __shareDatabaseConverters.stringToAssigneeType(_tmp_2);
              final int _tmpProcessOrder;
              _tmpProcessOrder = cursor.getInt(_cursorIndexOfProcessOrder);
              // Constructor arguments follow the table's column order; changing the entity's
              // constructor requires updating this call and the one in the case-filtered read.
              _item = new CaseProcessEntity(_tmpId,_tmpCaseId,_tmpTitle,_tmpStatus,_tmpCreatedOn,_tmpAssignee,_tmpAssigneeId,_tmpAssigneeType,_tmpProcessOrder);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, CaseProcessEntity> getCaseProcessesWithByCaseId(final int caseId) {
    // IN with a single placeholder behaves as caseId equality, and rows come out sorted by
    // ascending processOrder; rows with equal order have no fixed relative order.
    final String _sql = "SELECT * FROM CASEPROCESSENTITY WHERE caseId IN (?) ORDER BY processOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // caseId is bound once when the statement is built, so every page and reload of this source
    // filters on the same case.
    _statement.bindLong(_argIndex, caseId);
    return new DataSource.Factory<Integer, CaseProcessEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CaseProcessEntity> create() {
        return new androidx.room.paging.LimitOffsetDataSource<CaseProcessEntity>(__db, _statement, false, new String[]{"CASEPROCESSENTITY"}) {
          @Override
          protected List<CaseProcessEntity> convertRows(Cursor cursor) {
            // Column lookup and row mapping repeat the getAll logic exactly, so a schema change
            // must be applied in both places.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
            final int _cursorIndexOfAssignee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assignee");
            final int _cursorIndexOfAssigneeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assigneeId");
            final int _cursorIndexOfAssigneeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assigneeType");
            final int _cursorIndexOfProcessOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "processOrder");
            final List<CaseProcessEntity> _result = new ArrayList<CaseProcessEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CaseProcessEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpCaseId;
              _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final CaseProcessEntity.ProcessStatus _tmpStatus;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __shareDatabaseConverters.stringToProcessStatus(_tmp);
              final String _tmpCreatedOn;
              if (cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmpCreatedOn = null;
              } else {
                _tmpCreatedOn = cursor.getString(_cursorIndexOfCreatedOn);
              }
              final UserEntity _tmpAssignee;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfAssignee)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfAssignee);
              }
              _tmpAssignee = __shareDatabaseConverters.stringToUserEntity(_tmp_1);
              final Integer _tmpAssigneeId;
              if (cursor.isNull(_cursorIndexOfAssigneeId)) {
                _tmpAssigneeId = null;
              } else {
                _tmpAssigneeId = cursor.getInt(_cursorIndexOfAssigneeId);
              }
              final CaseEntity.AssigneeType _tmpAssigneeType;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAssigneeType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAssigneeType);
              }
              _tmpAssigneeType = __shareDatabaseConverters.stringToAssigneeType(_tmp_2);
              final int _tmpProcessOrder;
              _tmpProcessOrder = cursor.getInt(_cursorIndexOfProcessOrder);
              _item = new CaseProcessEntity(_tmpId,_tmpCaseId,_tmpTitle,_tmpStatus,_tmpCreatedOn,_tmpAssignee,_tmpAssigneeId,_tmpAssigneeType,_tmpProcessOrder);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(final List<CaseProcessEntity> caseProcessList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction: if any row fails, none are kept. The returned list
      // holds one SQLite row id per entity, in input order.
      List<Long> _result = __insertionAdapterOfCaseProcessEntity.insertAndReturnIdsList(caseProcessList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CaseProcessEntity caseProcess) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is not returned, so callers cannot tell whether a row with that
      // id existed.
      __updateAdapterOfCaseProcessEntity.handle(caseProcess);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrder(final int processId, final int order) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
    int _argIndex = 1;
    // Example: updateOrder(7, 3) binds 3 as the new processOrder and 7 as the id, and changes only
    // the row with id 7, or no row if 7 is absent.
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, processId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrder.release(_stmt);
    }
  }

  @Override
  public void delete(final CaseProcessEntity caseProcess) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside a transaction like the other writes, so observers of the table see the delete
      // only after the commit.
      __deletionAdapterOfCaseProcessEntity.handle(caseProcess);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CaseProcessEntity caseProcess) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the list insert, this path ignores conflicts, so inserting an entity whose id is
      // already stored keeps the old row and returns nothing.
      __insertionAdapterOfCaseProcessEntity_1.insert(caseProcess);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
