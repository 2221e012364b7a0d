/*
 * Stores and reads products in the PRODUCTENTITY table of a Room database, mapping each
 * ProductEntity to a row of sixteen columns and back. Plain fields are bound and read directly.
 * List and array fields pass through one shared ShareDatabaseConverters instance that writes them
 * as strings and parses them back, so each column's to-string and parse methods must stay a
 * matching pair. Every write runs inside a database transaction that commits only once
 * setTransactionSuccessful is reached. Reads either build entities at once or return PagingSources
 * whose LimitOffsetDataSource reruns the query page by page and reloads when the PRODUCTENTITY
 * table changes.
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
import de.gartania.share.base.data.room.entity.ComponentEntity;
import de.gartania.share.base.data.room.entity.DetailEntity;
import de.gartania.share.base.data.room.entity.DocumentEntity;
import de.gartania.share.base.data.room.entity.ParticipantEntity;
import de.gartania.share.base.data.room.entity.ProductEntity;
import de.gartania.share.base.data.room.entity.TeamParticipantEntity;
import de.gartania.share.base.data.room.entity.UserEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ProductDao on the RoomDatabase passed to the constructor; the adapters and shared
 * statements are built once there and reused by every later call.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Database that runs every statement and owns the transactions that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, binding its sixteen fields by position.
   */
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  /**
   * One converter object serves both writing and reading, so a column string written by bind is
   * parsed back by the matching method of the same instance.
   */
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  /**
   * Deletes by id alone; every field of the passed entity other than its id is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __deletionAdapterOfProductEntity;

  /**
   * Compiled once and handed out through acquire and release, so repeated deleteById calls reuse
   * the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Shared in the same way as the delete-by-id statement, with no arguments to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique constraint is removed and the new row
        // written in its place, so inserting a product again overwrites the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `ProductEntity` (`id`,`serialNum`,`description`,`code`,`productTypeName`,`casesIds`,`cases`,`details`,`components`,`associatedUsers`,`associatedTeams`,`documents`,`myPermissions`,`detailsIds`,`experts`,`isAccessible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductEntity value) {
        // The id has no null check, so a value is always stored for it; the read paths take it
        // back with getInt.
        statement.bindLong(1, value.getId());
        if (value.getSerialNum() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSerialNum());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCode());
        }
        if (value.getProductTypeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getProductTypeName());
        }
        // List and array fields are stored as whatever string the converter returns; a null from
        // the converter becomes SQL NULL, which the read path hands back to the matching parse
        // method as null.
        final String _tmp = __shareDatabaseConverters.convertListIntToString(value.getCasesIds());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __shareDatabaseConverters.caseListToString(value.getCases());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __shareDatabaseConverters.detailListToString(value.getDetails());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __shareDatabaseConverters.componentListToString(value.getComponents());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __shareDatabaseConverters.participantListToString(value.getAssociatedUsers());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __shareDatabaseConverters.teamParticipantListToString(value.getAssociatedTeams());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __shareDatabaseConverters.contentArrayToString(value.getDocuments());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __shareDatabaseConverters.convertProductPermissionListToString(value.getMyPermissions());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        // The detailsIds list goes through the same int-list converter as casesIds, so both
        // columns share one string format.
        final String _tmp_8 = __shareDatabaseConverters.convertListIntToString(value.getDetailsIds());
        if (_tmp_8 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_8);
        }
        final String _tmp_9 = __shareDatabaseConverters.userArrayToString(value.getExperts());
        if (_tmp_9 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_9);
        }
        // Keeps all three Boolean states: true binds 1, false binds 0 and a null value binds SQL
        // NULL.
        final Integer _tmp_10 = value.isAccessible() == null ? null : (value.isAccessible() ? 1 : 0);
        if (_tmp_10 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_10);
        }
      }
    };
    this.__deletionAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is filled by bind below.
        return "DELETE FROM `ProductEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id, so callers need no entity
        // to delete a product.
        final String _query = "DELETE FROM PRODUCTENTITY WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every product row with one statement and no filter.
        final String _query = "DELETE FROM PRODUCTENTITY";
        return _query;
      }
    };
  }

  /**
   * Lists no converter classes, since the converter this class uses is constructed in its own
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ProductEntity product) {
    // Room's check that this blocking call is not made while a suspending transaction is under
    // way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the write back, leaving the table unchanged.
      __insertionAdapterOfProductEntity.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so a failure on any of them rolls back the whole
      // batch. The returned list holds one row id per entity in list order; an empty input list
      // gives an empty result.
      final List<Long> _result = __insertionAdapterOfProductEntity.insertAndReturnIdsList(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this entity's id; a product that is not stored deletes nothing and
      // raises no error.
      __deletionAdapterOfProductEntity.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int productId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is released in finally so later calls can reuse it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; the value only takes effect when
    // executeUpdateDelete runs.
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      // An id with no stored row affects zero rows, and the count is not checked.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Run inside a transaction like the other writes, so a failure rolls back and leaves every
      // row in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, ProductEntity> getAll() {
    // LOWER makes the order ignore case, so "b12" sorts after "A10". Rows whose serialNum is NULL
    // come first, because SQLite sorts NULL lowest in ascending order.
    final String _sql = "SELECT * FROM PRODUCTENTITY ORDER BY LOWER(serialNum) ASC";
    // The query object is acquired once and shared by every data source the factory creates;
    // LimitOffsetDataSource adds the LIMIT and OFFSET for each page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The DataSource.Factory is adapted into a PagingSource through asPagingSourceFactory, and the
    // raw cast bridges the generic types.
    return (PagingSource) new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<ProductEntity> create() {
        // The table name list makes the data source invalidate whenever PRODUCTENTITY changes, so
        // pages reload after inserts and deletes; false means page loads are not wrapped in a
        // transaction.
        return new androidx.room.paging.LimitOffsetDataSource<ProductEntity>(__db, _statement, false, new String[]{"PRODUCTENTITY"}) {
          @Override
          protected List<ProductEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSerialNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serialNum");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfProductTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeName");
            final int _cursorIndexOfCasesIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "casesIds");
            final int _cursorIndexOfCases = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cases");
            final int _cursorIndexOfDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "details");
            final int _cursorIndexOfComponents = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "components");
            final int _cursorIndexOfAssociatedUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "associatedUsers");
            final int _cursorIndexOfAssociatedTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "associatedTeams");
            final int _cursorIndexOfDocuments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "documents");
            final int _cursorIndexOfMyPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "myPermissions");
            final int _cursorIndexOfDetailsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detailsIds");
            final int _cursorIndexOfExperts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "experts");
            final int _cursorIndexOfIsAccessible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAccessible");
            // Sized to the page's row count; each row yields exactly one entity.
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ProductEntity _item;
              final int _tmpId;
              // Read as int with no null check, matching the unconditional bind on insert.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpSerialNum;
              if (cursor.isNull(_cursorIndexOfSerialNum)) {
                _tmpSerialNum = null;
              } else {
                _tmpSerialNum = cursor.getString(_cursorIndexOfSerialNum);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpCode;
              if (cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = cursor.getString(_cursorIndexOfCode);
              }
              final String _tmpProductTypeName;
              if (cursor.isNull(_cursorIndexOfProductTypeName)) {
                _tmpProductTypeName = null;
              } else {
                _tmpProductTypeName = cursor.getString(_cursorIndexOfProductTypeName);
              }
              // Each converted column is read as a raw string first, keeping NULL as null, and
              // then parsed by the converter that pairs with the one used in bind.
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfCasesIds)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfCasesIds);
              }
              // Whatever the converter returns for a null string is what the entity receives for
              // casesIds.
              final List<Integer> _tmpCasesIds = __shareDatabaseConverters.convertStringToListInt(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfCases)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfCases);
              }
              // The arrays are rebuilt from the strings bind wrote; the to-string and parse
              // methods must agree for the read to give back the written value.
              final CaseEntity[] _tmpCases = __shareDatabaseConverters.stringToCaseList(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfDetails)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfDetails);
              }
              final DetailEntity[] _tmpDetails = __shareDatabaseConverters.stringToDetailList(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfComponents)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfComponents);
              }
              final ComponentEntity[] _tmpComponents = __shareDatabaseConverters.stringToComponentList(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAssociatedUsers)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAssociatedUsers);
              }
              final ParticipantEntity[] _tmpAssociatedUsers = __shareDatabaseConverters.stringToParticipantList(_tmp_4);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfAssociatedTeams)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfAssociatedTeams);
              }
              final TeamParticipantEntity[] _tmpAssociatedTeams = __shareDatabaseConverters.stringToTeamParticipantList(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfDocuments)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfDocuments);
              }
              final DocumentEntity[] _tmpDocuments = __shareDatabaseConverters.stringToContentArray(_tmp_6);
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfMyPermissions)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfMyPermissions);
              }
              // Permissions come back as a list typed by ProductEntity.ProductPermission, parsed
              // from the string written by convertProductPermissionListToString.
              final List<ProductEntity.ProductPermission> _tmpMyPermissions = __shareDatabaseConverters.convertStringToProductPermissions(_tmp_7);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfDetailsIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfDetailsIds);
              }
              final List<Integer> _tmpDetailsIds = __shareDatabaseConverters.convertStringToListInt(_tmp_8);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfExperts)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfExperts);
              }
              final UserEntity[] _tmpExperts = __shareDatabaseConverters.stringToUserArray(_tmp_9);
              final Boolean _tmpIsAccessible;
              final Integer _tmp_10;
              if (cursor.isNull(_cursorIndexOfIsAccessible)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getInt(_cursorIndexOfIsAccessible);
              }
              // Any nonzero stored integer reads as true, so 1 gives true, 0 gives false and NULL
              // stays null.
              _tmpIsAccessible = _tmp_10 == null ? null : _tmp_10 != 0;
              // Constructor arguments follow the same sixteen-column order used by the insert.
              _item = new ProductEntity(_tmpId,_tmpSerialNum,_tmpDescription,_tmpCode,_tmpProductTypeName,_tmpCasesIds,_tmpCases,_tmpDetails,_tmpComponents,_tmpAssociatedUsers,_tmpAssociatedTeams,_tmpDocuments,_tmpMyPermissions,_tmpDetailsIds,_tmpExperts,_tmpIsAccessible);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public ProductEntity getProductById(final int productId) {
    // Matches rows by id; only the first row of the result is turned into an entity.
    final String _sql = "SELECT * FROM PRODUCTENTITY WHERE id = (?)";
    // Pooled query with one argument slot; it goes back to the pool in finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    // The null argument passes no cancellation signal, so the query runs to completion.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name once for the single row; a missing column throws before any value is
      // read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serialNum");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfProductTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeName");
      final int _cursorIndexOfCasesIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "casesIds");
      final int _cursorIndexOfCases = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cases");
      final int _cursorIndexOfDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfComponents = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "components");
      final int _cursorIndexOfAssociatedUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "associatedUsers");
      final int _cursorIndexOfAssociatedTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "associatedTeams");
      final int _cursorIndexOfDocuments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
      final int _cursorIndexOfMyPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "myPermissions");
      final int _cursorIndexOfDetailsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detailsIds");
      final int _cursorIndexOfExperts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "experts");
      final int _cursorIndexOfIsAccessible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAccessible");
      final ProductEntity _result;
      // moveToFirst is false when no product has this id, and the method then returns null, so
      // callers must handle a null result.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSerialNum;
        if (_cursor.isNull(_cursorIndexOfSerialNum)) {
          _tmpSerialNum = null;
        } else {
          _tmpSerialNum = _cursor.getString(_cursorIndexOfSerialNum);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpProductTypeName;
        if (_cursor.isNull(_cursorIndexOfProductTypeName)) {
          _tmpProductTypeName = null;
        } else {
          _tmpProductTypeName = _cursor.getString(_cursorIndexOfProductTypeName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCasesIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCasesIds);
        }
        final List<Integer> _tmpCasesIds = __shareDatabaseConverters.convertStringToListInt(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCases)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCases);
        }
        final CaseEntity[] _tmpCases = __shareDatabaseConverters.stringToCaseList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDetails);
        }
        final DetailEntity[] _tmpDetails = __shareDatabaseConverters.stringToDetailList(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfComponents);
        }
        final ComponentEntity[] _tmpComponents = __shareDatabaseConverters.stringToComponentList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssociatedUsers)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssociatedUsers);
        }
        final ParticipantEntity[] _tmpAssociatedUsers = __shareDatabaseConverters.stringToParticipantList(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssociatedTeams)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssociatedTeams);
        }
        final TeamParticipantEntity[] _tmpAssociatedTeams = __shareDatabaseConverters.stringToTeamParticipantList(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDocuments)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDocuments);
        }
        final DocumentEntity[] _tmpDocuments = __shareDatabaseConverters.stringToContentArray(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMyPermissions)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMyPermissions);
        }
        final List<ProductEntity.ProductPermission> _tmpMyPermissions = __shareDatabaseConverters.convertStringToProductPermissions(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDetailsIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDetailsIds);
        }
        final List<Integer> _tmpDetailsIds = __shareDatabaseConverters.convertStringToListInt(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfExperts)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfExperts);
        }
        final UserEntity[] _tmpExperts = __shareDatabaseConverters.stringToUserArray(_tmp_9);
        final Boolean _tmpIsAccessible;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsAccessible)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsAccessible);
        }
        // Same three-way mapping as the paged reader: nonzero gives true, 0 false and NULL null.
        _tmpIsAccessible = _tmp_10 == null ? null : _tmp_10 != 0;
        // Built only when a row exists; the else branch below supplies the null result.
        _result = new ProductEntity(_tmpId,_tmpSerialNum,_tmpDescription,_tmpCode,_tmpProductTypeName,_tmpCasesIds,_tmpCases,_tmpDetails,_tmpComponents,_tmpAssociatedUsers,_tmpAssociatedTeams,_tmpDocuments,_tmpMyPermissions,_tmpDetailsIds,_tmpExperts,_tmpIsAccessible);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run even when reading throws, so the cursor never stays open and the pooled
      // query returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, DocumentEntity> getProductDocuments(final int productId) {
    // IN with one placeholder matches the same rows as equality; only the documents column of rows
    // with this id is fetched.
    final String _sql = "SELECT documents FROM PRODUCTENTITY WHERE id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at call time; every data source the factory creates reuses this id.
    _statement.bindLong(_argIndex, productId);
    return (PagingSource) new DataSource.Factory<Integer, DocumentEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<DocumentEntity> create() {
        // Listing PRODUCTENTITY makes the document pages reload whenever any product row changes,
        // not only this product's row.
        return new androidx.room.paging.LimitOffsetDataSource<DocumentEntity>(__db, _statement, false, new String[]{"PRODUCTENTITY"}) {
          // The column holds the product's whole array, so one row gives many items: the count is
          // the number of items, not of rows.
          @Override
          public int countItems() {
            // Runs the whole query without paging and parses every row, so counting costs as much
            // as loading all the documents.
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
              return convertRows(_cursor).size();
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected List<DocumentEntity> convertRows(Cursor cursor) {
            // The query selects a single column, so its index is 0 and no name lookup is needed.
            final int _cursorIndexOfDocuments = 0;
            // The row count is only a starting capacity, since one row can add many documents. A
            // row whose array holds three documents adds three items, so two matching rows holding
            // three and two give five.
            final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfDocuments)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfDocuments);
              }
              // The documents column holds whatever contentArrayToString wrote for the whole
              // array, so every document of the row becomes one item.
              _result.addAll(java.util.Arrays.asList(__shareDatabaseConverters.stringToContentArray(_tmp)));
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, UserEntity> getProductExperts(final int productId) {
    // Works like getProductDocuments on the experts column: a product holding four experts pages
    // as four UserEntity items.
    final String _sql = "SELECT experts FROM PRODUCTENTITY WHERE id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; each data source from the factory reuses this id.
    _statement.bindLong(_argIndex, productId);
    return (PagingSource) new DataSource.Factory<Integer, UserEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserEntity> create() {
        return new androidx.room.paging.LimitOffsetDataSource<UserEntity>(__db, _statement, false, new String[]{"PRODUCTENTITY"}) {
          // The column holds the product's whole array, so one row gives many items: the count is
          // the number of items, not of rows.
          @Override
          public int countItems() {
            // Each count reruns the full query without LIMIT or OFFSET and parses every expert it
            // returns.
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
              return convertRows(_cursor).size();
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected List<UserEntity> convertRows(Cursor cursor) {
            // Single selected column, so the index is fixed at 0.
            final int _cursorIndexOfExperts = 0;
            final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfExperts)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfExperts);
              }
              // As with documents, the experts column was written by userArrayToString for the
              // whole array, and every expert of the row becomes one item.
              _result.addAll(java.util.Arrays.asList(__shareDatabaseConverters.stringToUserArray(_tmp)));
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<ProductEntity> loadAllByIds(final int[] productIds) {
    // Builds one placeholder per id: for ids {4, 7, 9} the SQL reads SELECT * FROM PRODUCTENTITY
    // WHERE id IN (?,?,?), and the loop below binds 4, 7 and 9 to slots 1 to 3.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PRODUCTENTITY WHERE id IN (");
    // A null array throws here. An empty array leaves IN () with no placeholders, which SQLite
    // accepts and matches no row, so the result is an empty list.
    final int _inputSize = productIds.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids and sizes the pooled query's slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Duplicate ids are bound twice, but each matching row is still returned once.
    for (int _item : productIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serialNum");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfProductTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeName");
      final int _cursorIndexOfCasesIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "casesIds");
      final int _cursorIndexOfCases = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cases");
      final int _cursorIndexOfDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfComponents = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "components");
      final int _cursorIndexOfAssociatedUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "associatedUsers");
      final int _cursorIndexOfAssociatedTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "associatedTeams");
      final int _cursorIndexOfDocuments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
      final int _cursorIndexOfMyPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "myPermissions");
      final int _cursorIndexOfDetailsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detailsIds");
      final int _cursorIndexOfExperts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "experts");
      final int _cursorIndexOfIsAccessible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAccessible");
      // Rows come back in the database's order, not the order of productIds, and ids with no
      // stored row are simply absent.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSerialNum;
        if (_cursor.isNull(_cursorIndexOfSerialNum)) {
          _tmpSerialNum = null;
        } else {
          _tmpSerialNum = _cursor.getString(_cursorIndexOfSerialNum);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpProductTypeName;
        if (_cursor.isNull(_cursorIndexOfProductTypeName)) {
          _tmpProductTypeName = null;
        } else {
          _tmpProductTypeName = _cursor.getString(_cursorIndexOfProductTypeName);
        }
        // The temporaries here are numbered one higher than in the other readers (_tmp_1 holds
        // casesIds); the decoding is the same.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCasesIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCasesIds);
        }
        final List<Integer> _tmpCasesIds = __shareDatabaseConverters.convertStringToListInt(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCases)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCases);
        }
        final CaseEntity[] _tmpCases = __shareDatabaseConverters.stringToCaseList(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDetails);
        }
        final DetailEntity[] _tmpDetails = __shareDatabaseConverters.stringToDetailList(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfComponents)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfComponents);
        }
        final ComponentEntity[] _tmpComponents = __shareDatabaseConverters.stringToComponentList(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssociatedUsers)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssociatedUsers);
        }
        final ParticipantEntity[] _tmpAssociatedUsers = __shareDatabaseConverters.stringToParticipantList(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAssociatedTeams)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAssociatedTeams);
        }
        final TeamParticipantEntity[] _tmpAssociatedTeams = __shareDatabaseConverters.stringToTeamParticipantList(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDocuments)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDocuments);
        }
        final DocumentEntity[] _tmpDocuments = __shareDatabaseConverters.stringToContentArray(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfMyPermissions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfMyPermissions);
        }
        final List<ProductEntity.ProductPermission> _tmpMyPermissions = __shareDatabaseConverters.convertStringToProductPermissions(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDetailsIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDetailsIds);
        }
        final List<Integer> _tmpDetailsIds = __shareDatabaseConverters.convertStringToListInt(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfExperts)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfExperts);
        }
        // Experts are parsed by stringToUserArray, the partner of the userArrayToString used in
        // bind.
        final UserEntity[] _tmpExperts = __shareDatabaseConverters.stringToUserArray(_tmp_10);
        final Boolean _tmpIsAccessible;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsAccessible)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsAccessible);
        }
        _tmpIsAccessible = _tmp_11 == null ? null : _tmp_11 != 0;
        _item_1 = new ProductEntity(_tmpId,_tmpSerialNum,_tmpDescription,_tmpCode,_tmpProductTypeName,_tmpCasesIds,_tmpCases,_tmpDetails,_tmpComponents,_tmpAssociatedUsers,_tmpAssociatedTeams,_tmpDocuments,_tmpMyPermissions,_tmpDetailsIds,_tmpExperts,_tmpIsAccessible);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor closes and the pooled query is released even if building an entity throws
      // partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
