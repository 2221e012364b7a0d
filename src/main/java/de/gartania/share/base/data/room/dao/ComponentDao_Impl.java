/*
 * Stores and reads ComponentEntity rows whose scalar fields map to plain columns. Four fields
 * (componentType, details, documents, subcomponents) are turned into strings by a
 * ShareDatabaseConverters instance before binding, and parsed back by that same instance when a
 * row is read. Writes are a list insert with replace-on-conflict, a delete by id and a delete-all,
 * each run in its own transaction. The single read fetches a component by id and returns null when
 * none exists. Each to-string converter and its stringTo counterpart must stay inverse, or stored
 * components come back altered.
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
import de.gartania.share.base.data.room.entity.ComponentEntity;
import de.gartania.share.base.data.room.entity.ComponentTypeEntity;
import de.gartania.share.base.data.room.entity.DetailEntity;
import de.gartania.share.base.data.room.entity.DocumentEntity;
import de.gartania.share.base.data.room.entity.SubcomponentEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ComponentDao_Impl implements ComponentDao {
  private final RoomDatabase __db;

  /**
   * Each insert is INSERT OR REPLACE, so a component with an existing id replaces the old row,
   * including all its serialized nested data.
   */
  private final EntityInsertionAdapter<ComponentEntity> __insertionAdapterOfComponentEntity;

  /**
   * Deletes by id alone, ignoring every other field of the passed entity.
   */
  private final EntityDeletionOrUpdateAdapter<ComponentEntity> __deletionAdapterOfComponentEntity;

  /**
   * Shared delete-all statement, reused through acquire/release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Created with this DAO and used for both directions, in bind for writing and in
   * getComponentById for reading.
   */
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  public ComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComponentEntity = new EntityInsertionAdapter<ComponentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ComponentEntity` (`id`,`url`,`description`,`componentTypeId`,`componentTypeName`,`componentType`,`details`,`documents`,`subcomponents`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComponentEntity value) {
        // Placeholders 1 to 9 must follow the column order in the INSERT text above. Nullable
        // scalar fields become SQL NULL when absent.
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
        if (value.getComponentTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getComponentTypeId());
        }
        if (value.getComponentTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComponentTypeName());
        }
        final String _tmp;
        // The componentType object is stored as text. If the converter returns null, the column is
        // written as NULL.
        _tmp = __shareDatabaseConverters.componentTypeEntityToString(value.getComponentType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        // The details collection is serialized to a single string column, so it cannot be queried
        // by SQL element by element.
        _tmp_1 = __shareDatabaseConverters.detailListToString(value.getDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        // documents is written through contentArrayToString and read back at the
        // stringToContentArray call below, so the two must agree on the format.
        _tmp_2 = __shareDatabaseConverters.contentArrayToString(value.getDocuments());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        // subcomponents is serialized the same way and rebuilt by stringToSubcomponentList on
        // read.
        _tmp_3 = __shareDatabaseConverters.subcomponentListToString(value.getSubcomponents());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfComponentEntity = new EntityDeletionOrUpdateAdapter<ComponentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ComponentEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComponentEntity value) {
        // Only the id is bound. A component id that matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COMPONENTENTITY";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list. The converter this DAO relies on is instantiated in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is freed
    // even when the delete fails.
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
  public ComponentEntity getComponentById(int id) {
    // The id is bound into slot 1 instead of being spliced into the SQL text.
    final String _sql = "SELECT * FROM COMPONENTENTITY WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so a missing column throws rather than mapping the
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfComponentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentTypeId");
      final int _cursorIndexOfComponentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "componentTypeName");
      final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "componentType");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
      final int _cursorIndexOfSubcomponents = CursorUtil.getColumnIndexOrThrow(_cursor, "subcomponents");
      final ComponentEntity _result;
      // Takes at most the first row. With no match, the method returns null.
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
        final Integer _tmpComponentTypeId;
        if (_cursor.isNull(_cursorIndexOfComponentTypeId)) {
          _tmpComponentTypeId = null;
        } else {
          _tmpComponentTypeId = _cursor.getInt(_cursorIndexOfComponentTypeId);
        }
        final String _tmpComponentTypeName;
        if (_cursor.isNull(_cursorIndexOfComponentTypeName)) {
          _tmpComponentTypeName = null;
        } else {
          _tmpComponentTypeName = _cursor.getString(_cursorIndexOfComponentTypeName);
        }
        final ComponentTypeEntity _tmpComponentType;
        final String _tmp;
        // A NULL column is passed to the converter as null, so the converter decides what an
        // absent componentType becomes.
        if (_cursor.isNull(_cursorIndexOfComponentType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfComponentType);
        }
        _tmpComponentType = __shareDatabaseConverters.stringToComponentTypeEntity(_tmp);
        final DetailEntity[] _tmpDetails;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetails);
        }
        // Details text is parsed back into a DetailEntity array. A format change in the converter
        // would break rows already stored.
        _tmpDetails = __shareDatabaseConverters.stringToDetailList(_tmp_1);
        final DocumentEntity[] _tmpDocuments;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDocuments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDocuments);
        }
        _tmpDocuments = __shareDatabaseConverters.stringToContentArray(_tmp_2);
        final SubcomponentEntity[] _tmpSubcomponents;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSubcomponents)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSubcomponents);
        }
        _tmpSubcomponents = __shareDatabaseConverters.stringToSubcomponentList(_tmp_3);
        // Argument order must match ComponentEntity's constructor.
        _result = new ComponentEntity(_tmpId,_tmpUrl,_tmpDescription,_tmpComponentTypeId,_tmpComponentTypeName,_tmpComponentType,_tmpDetails,_tmpDocuments,_tmpSubcomponents);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if a converter throws while parsing.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(List<ComponentEntity> componentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order. All rows commit together or none do.
      List<Long> _result = __insertionAdapterOfComponentEntity.insertAndReturnIdsList(componentEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ComponentEntity componentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete-by-id statement. setTransactionSuccessful below is reached only if the
      // delete did not throw.
      __deletionAdapterOfComponentEntity.handle(componentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
