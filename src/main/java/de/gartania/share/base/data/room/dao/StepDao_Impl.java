/*
 * Stores StepEntity rows in the `StepEntity` table of a Room database and reads them back, either
 * as one entity or as paged lists. The constructor builds one adapter per write kind and a shared
 * delete-all statement on the given database, and each write method runs its adapter inside a
 * transaction on that database. If binding or execution throws, the transaction ends without being
 * marked successful, so the change is rolled back. A single ShareDatabaseConverters instance turns
 * the step type, content type and widget into strings on write and rebuilds them on read, while
 * booleans are stored as 1 or 0. Readers find columns by name, so column order does not matter,
 * but a missing column throws.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.StepEntity;
import de.gartania.share.base.data.room.entity.WidgetEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDao_Impl implements StepDao {
  // Database shared by every adapter, statement and query in this class; all transactions begin
  // and end on it.
  private final RoomDatabase __db;

  // Holds the insert SQL and the bind logic for all twelve columns; used by both insert overloads.
  private final EntityInsertionAdapter<StepEntity> __insertionAdapterOfStepEntity;

  // Binds only the id, so delete matches by id alone and ignores every other field of the passed
  // entity.
  private final EntityDeletionOrUpdateAdapter<StepEntity> __deletionAdapterOfStepEntity;

  // Writes all columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<StepEntity> __updateAdapterOfStepEntity;

  // One compiled statement that deleteAll acquires and releases on each call instead of
  // recompiling it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Created here directly and used by both the write adapters and the row readers, so each field
  // is encoded and decoded by the same converter pair.
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  // Adapters are built once per DAO instance and bound to the database passed in; each call later
  // only binds values and executes.
  public StepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepEntity = new EntityInsertionAdapter<StepEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary-key column is removed and
        // the new row written, so inserting an existing step overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `StepEntity` (`id`,`name`,`description`,`stepType`,`contentType`,`contentFile`,`contentText`,`widget`,`mandatory`,`thumbnail`,`stepFinished`,`stepNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The converter may return null, in which case SQL NULL is bound rather than a string.
        final String _tmp = __shareDatabaseConverters.stepTypeToString(value.getStepType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __shareDatabaseConverters.contentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getContentFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentFile());
        }
        if (value.getContentText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentText());
        }
        final String _tmp_2 = __shareDatabaseConverters.widgetEntitytoString(value.getWidget());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // mandatory is a nullable Boolean and keeps three states: null is bound as NULL, true as
        // 1, false as 0.
        final Integer _tmp_3;
        if (value.getMandatory() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getMandatory() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail());
        }
        // stepFinished is a primitive boolean, so this column always gets 1 or 0, never NULL.
        final int _tmp_4 = value.getStepFinished() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        stmt.bindLong(12, value.getStepNumber());
      }
    };
    this.__deletionAdapterOfStepEntity = new EntityDeletionOrUpdateAdapter<StepEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StepEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStepEntity = new EntityDeletionOrUpdateAdapter<StepEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error, which
        // propagates out of update and rolls its transaction back. The SET list rewrites id too,
        // so the 13th parameter locates the row.
        return "UPDATE OR ABORT `StepEntity` SET `id` = ?,`name` = ?,`description` = ?,`stepType` = ?,`contentType` = ?,`contentFile` = ?,`contentText` = ?,`widget` = ?,`mandatory` = ?,`thumbnail` = ?,`stepFinished` = ?,`stepNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final String _tmp = __shareDatabaseConverters.stepTypeToString(value.getStepType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __shareDatabaseConverters.contentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getContentFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentFile());
        }
        if (value.getContentText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentText());
        }
        final String _tmp_2 = __shareDatabaseConverters.widgetEntitytoString(value.getWidget());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getMandatory() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getMandatory() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail());
        }
        final int _tmp_4 = value.getStepFinished() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        stmt.bindLong(12, value.getStepNumber());
        // The WHERE parameter uses the same id as the SET, so the row is found and keeps its id;
        // an entity whose id has no row updates nothing.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every step row is removed.
        final String _query = "DELETE FROM STEPENTITY";
        return _query;
      }
    };
  }

  // Reports no converter classes to be supplied from outside; the converters used here come from
  // the field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final StepEntity step) {
    // Throws if called while a suspending transaction is active, since this method opens its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepEntity.insert(step);
      // Marked successful only after the insert returns; if it throws, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<StepEntity> steps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in input order; the whole list is inserted in one
      // transaction, so a failure part way leaves none of them stored.
      final List<Long> _result = __insertionAdapterOfStepEntity.insertAndReturnIdsList(steps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StepEntity step) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A step with no matching id deletes nothing and raises no error; the affected-row count is
      // not returned.
      __deletionAdapterOfStepEntity.handle(step);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StepEntity step) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, no matching row is not an error; the count of updated rows is discarded.
      __updateAdapterOfStepEntity.handle(step);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back for reuse even when the delete throws.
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
  public PagingSource<Integer, StepEntity> getAll() {
    // Rows are ordered by id ascending, which keeps page boundaries stable between loads.
    final String _sql = "SELECT * FROM STEPENTITY ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is wrapped in a legacy DataSource.Factory and turned into a PagingSource;
    // LimitOffsetDataSource pages by applying LIMIT and OFFSET to this query.
    return new DataSource.Factory<Integer, StepEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<StepEntity> create() {
        // The table name argument makes the source invalidate when STEPENTITY changes; false means
        // the page queries are not run inside a transaction.
        return new androidx.room.paging.LimitOffsetDataSource<StepEntity>(__db, _statement, false, "STEPENTITY") {
          @Override
          protected List<StepEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfStepType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stepType");
            final int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfContentFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentFile");
            final int _cursorIndexOfContentText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentText");
            final int _cursorIndexOfWidget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "widget");
            final int _cursorIndexOfMandatory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfStepFinished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stepFinished");
            final int _cursorIndexOfStepNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stepNumber");
            // Sized to the page's row count so the list does not grow during the loop.
            final List<StepEntity> _result = new ArrayList<StepEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final StepEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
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
              final StepEntity.StepType _tmpStepType;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStepType)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStepType);
              }
              // A NULL column reaches the converter as null; what it returns for null is the
              // converter's own rule.
              _tmpStepType = __shareDatabaseConverters.stringToStepType(_tmp);
              final StepEntity.ContentType _tmpContentType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfContentType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfContentType);
              }
              _tmpContentType = __shareDatabaseConverters.stringToStepContentType(_tmp_1);
              final String _tmpContentFile;
              if (cursor.isNull(_cursorIndexOfContentFile)) {
                _tmpContentFile = null;
              } else {
                _tmpContentFile = cursor.getString(_cursorIndexOfContentFile);
              }
              final String _tmpContentText;
              if (cursor.isNull(_cursorIndexOfContentText)) {
                _tmpContentText = null;
              } else {
                _tmpContentText = cursor.getString(_cursorIndexOfContentText);
              }
              final WidgetEntity _tmpWidget;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfWidget)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfWidget);
              }
              _tmpWidget = __shareDatabaseConverters.stringToWidgetEntity(_tmp_2);
              final Boolean _tmpMandatory;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfMandatory);
              }
              // NULL stays null, 0 becomes false and any other value becomes true; for example a
              // stored 2 reads as true.
              _tmpMandatory = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
              }
              final boolean _tmpStepFinished;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfStepFinished);
              _tmpStepFinished = _tmp_4 != 0;
              final int _tmpStepNumber;
              _tmpStepNumber = cursor.getInt(_cursorIndexOfStepNumber);
              // Constructor arguments follow the same twelve-field order as the insert binding.
              _item = new StepEntity(_tmpId, _tmpName, _tmpDescription, _tmpStepType, _tmpContentType, _tmpContentFile, _tmpContentText, _tmpWidget, _tmpMandatory, _tmpThumbnail, _tmpStepFinished, _tmpStepNumber);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, StepEntity> loadAllByIds(final int[] stepIds) {
    // Builds an IN list with one placeholder per id; for ids {4, 9, 12} the SQL becomes "SELECT *
    // FROM STEPENTITY WHERE id IN (?,?,?)" with three arguments.
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM STEPENTITY WHERE id IN (");
    final int _inputSize = stepIds.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in array order, so the placeholder count and bound count
    // always match the array length.
    for (int _item : stepIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return new DataSource.Factory<Integer, StepEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<StepEntity> create() {
        // Unlike getAll, this query has no ORDER BY, so the row order in pages is whatever SQLite
        // returns.
        return new androidx.room.paging.LimitOffsetDataSource<StepEntity>(__db, _statement, false, "STEPENTITY") {
          @Override
          protected List<StepEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfStepType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stepType");
            final int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfContentFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentFile");
            final int _cursorIndexOfContentText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentText");
            final int _cursorIndexOfWidget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "widget");
            final int _cursorIndexOfMandatory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mandatory");
            final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfStepFinished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stepFinished");
            final int _cursorIndexOfStepNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stepNumber");
            final List<StepEntity> _result = new ArrayList<StepEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final StepEntity _item_1;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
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
              final StepEntity.StepType _tmpStepType;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStepType)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStepType);
              }
              _tmpStepType = __shareDatabaseConverters.stringToStepType(_tmp);
              final StepEntity.ContentType _tmpContentType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfContentType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfContentType);
              }
              _tmpContentType = __shareDatabaseConverters.stringToStepContentType(_tmp_1);
              final String _tmpContentFile;
              if (cursor.isNull(_cursorIndexOfContentFile)) {
                _tmpContentFile = null;
              } else {
                _tmpContentFile = cursor.getString(_cursorIndexOfContentFile);
              }
              final String _tmpContentText;
              if (cursor.isNull(_cursorIndexOfContentText)) {
                _tmpContentText = null;
              } else {
                _tmpContentText = cursor.getString(_cursorIndexOfContentText);
              }
              final WidgetEntity _tmpWidget;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfWidget)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfWidget);
              }
              _tmpWidget = __shareDatabaseConverters.stringToWidgetEntity(_tmp_2);
              final Boolean _tmpMandatory;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfMandatory)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfMandatory);
              }
              _tmpMandatory = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
              }
              final boolean _tmpStepFinished;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfStepFinished);
              _tmpStepFinished = _tmp_4 != 0;
              final int _tmpStepNumber;
              _tmpStepNumber = cursor.getInt(_cursorIndexOfStepNumber);
              _item_1 = new StepEntity(_tmpId, _tmpName, _tmpDescription, _tmpStepType, _tmpContentType, _tmpContentFile, _tmpContentText, _tmpWidget, _tmpMandatory, _tmpThumbnail, _tmpStepFinished, _tmpStepNumber);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public StepEntity getStepById(final int stepId) {
    // Binds one id and returns the first row of the result, or null when no row has that id.
    final String _sql = "SELECT * FROM STEPENTITY WHERE id = (?) ORDER BY stepNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stepId);
    __db.assertNotSuspendingTransaction();
    // Runs a plain blocking query on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStepType = CursorUtil.getColumnIndexOrThrow(_cursor, "stepType");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContentFile = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFile");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
      final int _cursorIndexOfWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "widget");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfStepFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "stepFinished");
      final int _cursorIndexOfStepNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNumber");
      final StepEntity _result;
      // An empty result makes moveToFirst false, which yields null; only the first row is mapped
      // even if more match.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final StepEntity.StepType _tmpStepType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStepType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStepType);
        }
        _tmpStepType = __shareDatabaseConverters.stringToStepType(_tmp);
        final StepEntity.ContentType _tmpContentType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentType);
        }
        _tmpContentType = __shareDatabaseConverters.stringToStepContentType(_tmp_1);
        final String _tmpContentFile;
        if (_cursor.isNull(_cursorIndexOfContentFile)) {
          _tmpContentFile = null;
        } else {
          _tmpContentFile = _cursor.getString(_cursorIndexOfContentFile);
        }
        final String _tmpContentText;
        if (_cursor.isNull(_cursorIndexOfContentText)) {
          _tmpContentText = null;
        } else {
          _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        }
        final WidgetEntity _tmpWidget;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWidget)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWidget);
        }
        _tmpWidget = __shareDatabaseConverters.stringToWidgetEntity(_tmp_2);
        final Boolean _tmpMandatory;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMandatory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMandatory);
        }
        _tmpMandatory = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final boolean _tmpStepFinished;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStepFinished);
        _tmpStepFinished = _tmp_4 != 0;
        final int _tmpStepNumber;
        _tmpStepNumber = _cursor.getInt(_cursorIndexOfStepNumber);
        _result = new StepEntity(_tmpId, _tmpName, _tmpDescription, _tmpStepType, _tmpContentType, _tmpContentFile, _tmpContentText, _tmpWidget, _tmpMandatory, _tmpThumbnail, _tmpStepFinished, _tmpStepNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }
}
