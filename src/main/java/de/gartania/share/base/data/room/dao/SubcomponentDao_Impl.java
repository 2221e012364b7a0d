/*
 * Stores SubcomponentEntity rows in the `SubcomponentEntity` table and reads a single one back by
 * id. Inserting a list, deleting one and deleting all each run inside a transaction on the shared
 * database, committed only when the statement finishes without throwing. The nested subcomponent
 * type, the details array and the documents array are turned into strings through one
 * ShareDatabaseConverters instance on write and parsed back on read. The nullable type id is
 * stored as NULL when absent. There is no update method, so a changed subcomponent is written
 * again through insert, whose replace rule overwrites the existing row.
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
import de.gartania.share.base.data.room.entity.DetailEntity;
import de.gartania.share.base.data.room.entity.DocumentEntity;
import de.gartania.share.base.data.room.entity.SubcomponentEntity;
import de.gartania.share.base.data.room.entity.SubcomponentTypeEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubcomponentDao_Impl implements SubcomponentDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and the bind logic for all eight columns.
  private final EntityInsertionAdapter<SubcomponentEntity> __insertionAdapterOfSubcomponentEntity;

  // Binds only the id, so the rest of the passed entity plays no part in the delete.
  private final EntityDeletionOrUpdateAdapter<SubcomponentEntity> __deletionAdapterOfSubcomponentEntity;

  // Compiled once and reused by deleteAll through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  public SubcomponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubcomponentEntity = new EntityInsertionAdapter<SubcomponentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique or primary-key column instead of
        // failing, which is how an existing subcomponent is updated.
        return "INSERT OR REPLACE INTO `SubcomponentEntity` (`id`,`url`,`description`,`subcomponentTypeId`,`subcomponentTypeName`,`subcomponentType`,`details`,`documents`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubcomponentEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The type id is a nullable Integer; null becomes SQL NULL and any value is bound as a
        // long.
        if (value.getSubcomponentTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSubcomponentTypeId());
        }
        if (value.getSubcomponentTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubcomponentTypeName());
        }
        // The nested type object and both arrays are stored as single string columns; a null from
        // a converter is bound as NULL.
        final String _tmp = __shareDatabaseConverters.subcomponentTypeEntityToString(value.getSubcomponentType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __shareDatabaseConverters.detailListToString(value.getDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __shareDatabaseConverters.contentArrayToString(value.getDocuments());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfSubcomponentEntity = new EntityDeletionOrUpdateAdapter<SubcomponentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubcomponentEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubcomponentEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SUBCOMPONENTENTITY";
        return _query;
      }
    };
  }

  // Reports no converter classes to be supplied from outside; the converters here come from the
  // field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(final List<SubcomponentEntity> subcomponentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns row ids in the order of the input list, all written in one transaction, so a
      // failure part way stores none.
      final List<Long> _result = __insertionAdapterOfSubcomponentEntity.insertAndReturnIdsList(subcomponentEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubcomponentEntity subcomponentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id has no row deletes nothing and raises no error.
      __deletionAdapterOfSubcomponentEntity.handle(subcomponentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement goes back for
    // reuse even if the delete throws.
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
  public SubcomponentEntity getSubcomponentById(final int subId) {
    // Binds one id and reads at most one row; an unknown id gives null.
    final String _sql = "SELECT * FROM SUBCOMPONENTENTITY WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subId);
    __db.assertNotSuspendingTransaction();
    // Plain blocking query on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubcomponentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcomponentTypeId");
      final int _cursorIndexOfSubcomponentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "subcomponentTypeName");
      final int _cursorIndexOfSubcomponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "subcomponentType");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
      final SubcomponentEntity _result;
      // moveToFirst is false for an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpSubcomponentTypeId;
        if (_cursor.isNull(_cursorIndexOfSubcomponentTypeId)) {
          _tmpSubcomponentTypeId = null;
        } else {
          // Read only when the column is not NULL, so an absent type id comes back as null rather
          // than 0.
          _tmpSubcomponentTypeId = _cursor.getInt(_cursorIndexOfSubcomponentTypeId);
        }
        final String _tmpSubcomponentTypeName;
        if (_cursor.isNull(_cursorIndexOfSubcomponentTypeName)) {
          _tmpSubcomponentTypeName = null;
        } else {
          _tmpSubcomponentTypeName = _cursor.getString(_cursorIndexOfSubcomponentTypeName);
        }
        final SubcomponentTypeEntity _tmpSubcomponentType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubcomponentType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubcomponentType);
        }
        // Each structured column goes to its matching converter, including when it is NULL, to
        // rebuild the nested type and the two arrays.
        _tmpSubcomponentType = __shareDatabaseConverters.stringToSubcomponentTypeEntity(_tmp);
        final DetailEntity[] _tmpDetails;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetails);
        }
        _tmpDetails = __shareDatabaseConverters.stringToDetailList(_tmp_1);
        final DocumentEntity[] _tmpDocuments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDocuments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDocuments);
        }
        _tmpDocuments = __shareDatabaseConverters.stringToContentArray(_tmp_2);
        // Argument order matches the eight-column order used by the insert binding.
        _result = new SubcomponentEntity(_tmpId, _tmpUrl, _tmpDescription, _tmpSubcomponentTypeId, _tmpSubcomponentTypeName, _tmpSubcomponentType, _tmpDetails, _tmpDocuments);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both on success, on an
      // empty result and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
