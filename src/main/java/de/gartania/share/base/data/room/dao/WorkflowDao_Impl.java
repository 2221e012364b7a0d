/*
 * Stores WorkflowEntity rows in an SQLite table through Room and reads them back, implementing
 * WorkflowDao. Writes pass through an INSERT OR REPLACE adapter that binds 17 columns; user,
 * step-array and status values are first turned into strings by one shared ShareDatabaseConverters
 * instance. Deletes match on id alone. Reads run SELECT queries and rebuild each cursor row into a
 * WorkflowEntity with the reverse converters, using the same column-by-column null checks in the
 * paged list, the lookup by one id and the lookup by many ids. Each write runs in its own
 * transaction, and the two direct lookups close their cursor and release their pooled query in
 * finally blocks.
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
import de.gartania.share.base.data.room.entity.StepEntity;
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.data.room.entity.WorkflowEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The unchecked warning comes from the raw cast to PagingSource in getAll, and the deprecation
 * warning from the legacy DataSource and LimitOffsetDataSource classes used there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkflowDao_Impl implements WorkflowDao {
  // The database that every query and transaction runs against; it is also handed to each
  // statement holder so that holder compiles its SQL on the same connection pool.
  private final RoomDatabase __db;

  // Writes single entities and lists. Because the SQL is INSERT OR REPLACE, a row whose key
  // clashes with an existing row replaces that row instead of raising a constraint error.
  private final EntityInsertionAdapter<WorkflowEntity> __insertionAdapterOfWorkflowEntity;

  // Deletes by primary key only: bind reads nothing but getId(), so the other fields of the passed
  // entity play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<WorkflowEntity> __deletionAdapterOfWorkflowEntity;

  // Holds the compiled statement that empties the table; acquire and release let repeated
  // deleteAll calls reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converters instance serves both bind and every row mapping, so the string format written
  // for a field is the format parsed back when reading.
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  // Builds the three statement holders at construction time; no SQL runs against the database
  // until one of the DAO methods is called.
  public WorkflowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkflowEntity = new EntityInsertionAdapter<WorkflowEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 17 that bind uses. Adding or
        // reordering a column means changing this list and every bindX index below together.
        return "INSERT OR REPLACE INTO `WorkflowEntity` (`id`,`workflowId`,`name`,`description`,`createdOn`,`createdBy`,`lastModifiedOn`,`lastModifiedBy`,`orderedSteps`,`status`,`board`,`image`,`versionId`,`ongoing`,`numberOfSteps`,`thumbnail`,`dueDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowEntity value) {
        // id and workflowId are primitive ints, so they are bound with no null check; every other
        // column may receive SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWorkflowId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedOn());
        }
        // createdBy is an object, so it is stored as the converter's string form; a null result
        // from the converter is written as NULL rather than passed to bindString.
        final String _tmp = __shareDatabaseConverters.userEntityToString(value.getCreatedBy());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getLastModifiedOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastModifiedOn());
        }
        final String _tmp_1 = __shareDatabaseConverters.userEntityToString(value.getLastModifiedBy());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // The whole ordered step array is flattened into one text column, so steps cannot be
        // queried separately and are rebuilt only when the row is read.
        final String _tmp_2 = __shareDatabaseConverters.stepEntityArrayToString(value.getOrderedSteps());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // The status enum is written as the converter's string, and the readers below parse that
        // same string back through stringToWorkflowStatus.
        final String _tmp_3 = __shareDatabaseConverters.workflowStatusToString(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // board is a boxed Integer that is widened to long for binding; an unset board becomes
        // NULL, not 0.
        if (value.getBoard() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBoard());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getVersionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVersionId());
        }
        // ongoing and numberOfSteps are nullable Integers as well and follow the same NULL-or-long
        // rule.
        if (value.getOngoing() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOngoing());
        }
        if (value.getNumberOfSteps() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNumberOfSteps());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThumbnail());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDueDate());
        }
      }
    };
    this.__deletionAdapterOfWorkflowEntity = new EntityDeletionOrUpdateAdapter<WorkflowEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. If no row has that id, the statement affects zero rows and raises no
        // error.
        return "DELETE FROM `WorkflowEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed. The uppercase table name still matches
        // `WorkflowEntity` because SQLite compares identifiers without regard to case.
        final String _query = "DELETE FROM WORKFLOWENTITY";
        return _query;
      }
    };
  }

  // Returns an empty list: no converter has to be supplied when the database is built, because
  // this class creates its ShareDatabaseConverters itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Guards this blocking call against running inside a suspending, coroutine-based Room
    // transaction, where it would deadlock or escape that transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so the shared compiled statement is returned to its holder even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
      // transaction back, leaving the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, WorkflowEntity> getAll() {
    // lastModifiedOn is bound with bindString, so the sort compares text, not time values. For
    // example, "9:00" sorts above "10:00" in DESC order because '9' > '1'. NULL values sort last,
    // because SQLite treats NULL as the smallest value.
    final String _sql = "SELECT * FROM WORKFLOWENTITY ORDER BY lastModifiedOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The legacy DataSource.Factory is wrapped by asPagingSourceFactory(), and invoke() creates
    // one PagingSource from it. The raw cast bridges the generic type the wrapper returns.
    return (PagingSource) new DataSource.Factory<Integer, WorkflowEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<WorkflowEntity> create() {
        // Listing WORKFLOWENTITY as the observed table makes the data source invalidate itself
        // whenever that table changes, so the pager reloads. The false argument means page queries
        // are not wrapped in a transaction.
        return new androidx.room.paging.LimitOffsetDataSource<WorkflowEntity>(__db, _statement, false, new String[]{"WORKFLOWENTITY"}) {
          @Override
          protected List<WorkflowEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page rather than once per row;
            // getColumnIndexOrThrow throws if the table lacks a column this mapping expects.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfWorkflowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "workflowId");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
            final int _cursorIndexOfCreatedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
            final int _cursorIndexOfLastModifiedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedOn");
            final int _cursorIndexOfLastModifiedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedBy");
            final int _cursorIndexOfOrderedSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedSteps");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBoard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "board");
            final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfVersionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "versionId");
            final int _cursorIndexOfOngoing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ongoing");
            final int _cursorIndexOfNumberOfSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "numberOfSteps");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
            // Sized to this page's row count, so the list does not grow while rows are added.
            final List<WorkflowEntity> _result = new ArrayList<WorkflowEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final WorkflowEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpWorkflowId;
              _tmpWorkflowId = cursor.getInt(_cursorIndexOfWorkflowId);
              final String _tmpName;
              // The isNull check comes first, so a NULL column becomes a null field instead of
              // depending on what getString returns for NULL.
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpCreatedOn;
              if (cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmpCreatedOn = null;
              } else {
                _tmpCreatedOn = cursor.getString(_cursorIndexOfCreatedOn);
              }
              final UserEntity _tmpCreatedBy;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfCreatedBy);
              }
              // The converter receives null when the column is NULL; what createdBy then becomes
              // depends only on stringToUserEntity.
              _tmpCreatedBy = __shareDatabaseConverters.stringToUserEntity(_tmp);
              final String _tmpLastModifiedOn;
              if (cursor.isNull(_cursorIndexOfLastModifiedOn)) {
                _tmpLastModifiedOn = null;
              } else {
                _tmpLastModifiedOn = cursor.getString(_cursorIndexOfLastModifiedOn);
              }
              final UserEntity _tmpLastModifiedBy;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfLastModifiedBy)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfLastModifiedBy);
              }
              _tmpLastModifiedBy = __shareDatabaseConverters.stringToUserEntity(_tmp_1);
              final StepEntity[] _tmpOrderedSteps;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfOrderedSteps)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfOrderedSteps);
              }
              // Parses the single text column written by stepEntityArrayToString back into the
              // ordered step array.
              _tmpOrderedSteps = __shareDatabaseConverters.stringToStepEntityArray(_tmp_2);
              final WorkflowEntity.Status _tmpStatus;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __shareDatabaseConverters.stringToWorkflowStatus(_tmp_3);
              final Integer _tmpBoard;
              if (cursor.isNull(_cursorIndexOfBoard)) {
                _tmpBoard = null;
              } else {
                // For nullable Integer columns the isNull branch is what keeps NULL apart from a
                // stored 0, because getInt returns a primitive that cannot express NULL.
                _tmpBoard = cursor.getInt(_cursorIndexOfBoard);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpVersionId;
              if (cursor.isNull(_cursorIndexOfVersionId)) {
                _tmpVersionId = null;
              } else {
                _tmpVersionId = cursor.getString(_cursorIndexOfVersionId);
              }
              final Integer _tmpOngoing;
              if (cursor.isNull(_cursorIndexOfOngoing)) {
                _tmpOngoing = null;
              } else {
                _tmpOngoing = cursor.getInt(_cursorIndexOfOngoing);
              }
              final Integer _tmpNumberOfSteps;
              if (cursor.isNull(_cursorIndexOfNumberOfSteps)) {
                _tmpNumberOfSteps = null;
              } else {
                _tmpNumberOfSteps = cursor.getInt(_cursorIndexOfNumberOfSteps);
              }
              final String _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpDueDate;
              if (cursor.isNull(_cursorIndexOfDueDate)) {
                _tmpDueDate = null;
              } else {
                _tmpDueDate = cursor.getString(_cursorIndexOfDueDate);
              }
              // Arguments are positional, so their order must match the WorkflowEntity constructor
              // exactly; a swap between two fields of the same type would compile and silently mix
              // values.
              _item = new WorkflowEntity(_tmpId,_tmpWorkflowId,_tmpName,_tmpDescription,_tmpCreatedOn,_tmpCreatedBy,_tmpLastModifiedOn,_tmpLastModifiedBy,_tmpOrderedSteps,_tmpStatus,_tmpBoard,_tmpImage,_tmpVersionId,_tmpOngoing,_tmpNumberOfSteps,_tmpThumbnail,_tmpDueDate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public WorkflowEntity getWorkflowById(final int id) {
    // One bound parameter for the id; the parentheses around the placeholder do not change the
    // comparison.
    final String _sql = "SELECT * FROM WORKFLOWENTITY WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, so the id is bound at index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first; it stays open until the
    // finally block closes it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkflowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfCreatedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedOn");
      final int _cursorIndexOfLastModifiedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfOrderedSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderedSteps");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBoard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "board");
      final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfVersionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfOngoing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ongoing");
      final int _cursorIndexOfNumberOfSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSteps");
      final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final WorkflowEntity _result;
      // Only the first row is read. If no row matches, the method returns null, and any further
      // matching rows would be ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpWorkflowId;
        _tmpWorkflowId = _cursor.getInt(_cursorIndexOfWorkflowId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final UserEntity _tmpCreatedBy;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _tmpCreatedBy = __shareDatabaseConverters.stringToUserEntity(_tmp);
        final String _tmpLastModifiedOn;
        if (_cursor.isNull(_cursorIndexOfLastModifiedOn)) {
          _tmpLastModifiedOn = null;
        } else {
          _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        }
        final UserEntity _tmpLastModifiedBy;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        _tmpLastModifiedBy = __shareDatabaseConverters.stringToUserEntity(_tmp_1);
        final StepEntity[] _tmpOrderedSteps;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrderedSteps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderedSteps);
        }
        _tmpOrderedSteps = __shareDatabaseConverters.stringToStepEntityArray(_tmp_2);
        final WorkflowEntity.Status _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __shareDatabaseConverters.stringToWorkflowStatus(_tmp_3);
        final Integer _tmpBoard;
        if (_cursor.isNull(_cursorIndexOfBoard)) {
          _tmpBoard = null;
        } else {
          _tmpBoard = _cursor.getInt(_cursorIndexOfBoard);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpVersionId;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getString(_cursorIndexOfVersionId);
        }
        final Integer _tmpOngoing;
        if (_cursor.isNull(_cursorIndexOfOngoing)) {
          _tmpOngoing = null;
        } else {
          _tmpOngoing = _cursor.getInt(_cursorIndexOfOngoing);
        }
        final Integer _tmpNumberOfSteps;
        if (_cursor.isNull(_cursorIndexOfNumberOfSteps)) {
          _tmpNumberOfSteps = null;
        } else {
          _tmpNumberOfSteps = _cursor.getInt(_cursorIndexOfNumberOfSteps);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        _result = new WorkflowEntity(_tmpId,_tmpWorkflowId,_tmpName,_tmpDescription,_tmpCreatedOn,_tmpCreatedBy,_tmpLastModifiedOn,_tmpLastModifiedBy,_tmpOrderedSteps,_tmpStatus,_tmpBoard,_tmpImage,_tmpVersionId,_tmpOngoing,_tmpNumberOfSteps,_tmpThumbnail,_tmpDueDate);
      } else {
        // Callers must handle null for an id that has no row, for example right after that row was
        // deleted.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, for example
      // when a converter fails on malformed text.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final List<WorkflowEntity> workflow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order. Because the whole list shares one
      // transaction, a failure on the second of three entities rolls back the first as well, and
      // none are kept.
      final List<Long> _result = __insertionAdapterOfWorkflowEntity.insertAndReturnIdsList(workflow);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so endTransaction commits only after
      // setTransactionSuccessful has been reached.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WorkflowEntity> loadAllByIds(final int[] ids) {
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id. For example, ids {4, 7, 9} produce "IN (?,?,?)",
    // with 4, 7 and 9 bound at indexes 1, 2 and 3.
    _stringBuilder.append("SELECT * FROM WORKFLOWENTITY WHERE id IN (");
    final int _inputSize = ids.length;
    // An empty array appends no placeholders and gives "IN ()", which SQLite accepts as matching
    // no rows, so the method returns an empty list.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count always equals the array length, so the pooled query has exactly one slot
    // per placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : ids) {
      // Each id is bound as a long at the next index. A repeated id matches its row only once, so
      // duplicates in the array do not duplicate results.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkflowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfCreatedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfLastModifiedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedOn");
      final int _cursorIndexOfLastModifiedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedBy");
      final int _cursorIndexOfOrderedSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderedSteps");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBoard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "board");
      final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfVersionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfOngoing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ongoing");
      final int _cursorIndexOfNumberOfSteps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSteps");
      final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      // Rows come back in the order the cursor yields them; with no ORDER BY, that order is not
      // tied to the order of the ids array.
      final List<WorkflowEntity> _result = new ArrayList<WorkflowEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkflowEntity _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpWorkflowId;
        _tmpWorkflowId = _cursor.getInt(_cursorIndexOfWorkflowId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final UserEntity _tmpCreatedBy;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _tmpCreatedBy = __shareDatabaseConverters.stringToUserEntity(_tmp);
        final String _tmpLastModifiedOn;
        if (_cursor.isNull(_cursorIndexOfLastModifiedOn)) {
          _tmpLastModifiedOn = null;
        } else {
          _tmpLastModifiedOn = _cursor.getString(_cursorIndexOfLastModifiedOn);
        }
        final UserEntity _tmpLastModifiedBy;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastModifiedBy)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastModifiedBy);
        }
        _tmpLastModifiedBy = __shareDatabaseConverters.stringToUserEntity(_tmp_1);
        final StepEntity[] _tmpOrderedSteps;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrderedSteps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderedSteps);
        }
        _tmpOrderedSteps = __shareDatabaseConverters.stringToStepEntityArray(_tmp_2);
        final WorkflowEntity.Status _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __shareDatabaseConverters.stringToWorkflowStatus(_tmp_3);
        final Integer _tmpBoard;
        if (_cursor.isNull(_cursorIndexOfBoard)) {
          _tmpBoard = null;
        } else {
          _tmpBoard = _cursor.getInt(_cursorIndexOfBoard);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpVersionId;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getString(_cursorIndexOfVersionId);
        }
        final Integer _tmpOngoing;
        if (_cursor.isNull(_cursorIndexOfOngoing)) {
          _tmpOngoing = null;
        } else {
          _tmpOngoing = _cursor.getInt(_cursorIndexOfOngoing);
        }
        final Integer _tmpNumberOfSteps;
        if (_cursor.isNull(_cursorIndexOfNumberOfSteps)) {
          _tmpNumberOfSteps = null;
        } else {
          _tmpNumberOfSteps = _cursor.getInt(_cursorIndexOfNumberOfSteps);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
        }
        // Built exactly as in the other readers; any change to the column mapping must be made in
        // all three places.
        _item_1 = new WorkflowEntity(_tmpId,_tmpWorkflowId,_tmpName,_tmpDescription,_tmpCreatedOn,_tmpCreatedBy,_tmpLastModifiedOn,_tmpLastModifiedBy,_tmpOrderedSteps,_tmpStatus,_tmpBoard,_tmpImage,_tmpVersionId,_tmpOngoing,_tmpNumberOfSteps,_tmpThumbnail,_tmpDueDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // As in getWorkflowById, cleanup in finally runs on every exit path, including exceptions
      // thrown while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final WorkflowEntity workflow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; an entity whose id is not in the table
      // changes nothing and still commits.
      __deletionAdapterOfWorkflowEntity.handle(workflow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final WorkflowEntity workflow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same INSERT OR REPLACE as the list overload, but discards the new row id because
      // this method returns void.
      __insertionAdapterOfWorkflowEntity.insert(workflow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
