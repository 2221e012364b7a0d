/*
 * Stores, deletes and reads CaseEntity rows in the CASEENTITY table through one RoomDatabase,
 * implementing the CaseDao interface. The constructor builds the write helpers once: an insert
 * adapter, a delete adapter and two shared statements. Each write runs in its own transaction and
 * commits only if the statement finishes without throwing. Structured fields are turned into text
 * by one ShareDatabaseConverters instance on the way in and parsed back on the way out, while the
 * nullable Boolean is stored as 1, 0 or NULL. Reads either return one case synchronously or a
 * PagingSource that loads pages on demand and is invalidated when the table changes.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.CaseDocumentEntity;
import de.gartania.share.base.data.room.entity.CaseEntity;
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
 * The unchecked warnings suppressed here come from the raw (PagingSource) casts that both paging
 * queries apply to the adapted DataSource factory.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CaseDao_Impl implements CaseDao {
  // Every statement, transaction and paging source in this class runs against this database, and
  // all four write helpers are bound to it in the constructor.
  private final RoomDatabase __db;

  // One converter object serves both directions, binding entity fields on insert and rebuilding
  // them from cursors on read. It is created here rather than supplied by the database, which is
  // why getRequiredConverters reports no converters.
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  // Holds the INSERT OR REPLACE statement and the binding of all 19 CaseEntity columns. Both
  // insert overloads go through it, so a change to the column set only has to be made here for
  // writes.
  private final EntityInsertionAdapter<CaseEntity> __insertionAdapterOfCaseEntity;

  // Deletes by id alone: its bind reads only getId() from the passed entity, so every other field
  // of that entity is ignored.
  private final EntityDeletionOrUpdateAdapter<CaseEntity> __deletionAdapterOfCaseEntity;

  // Compiled DELETE-by-id statement that is shared between calls. Each user must acquire it and
  // release it when done so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared statement that empties the table; it has no WHERE clause and no arguments to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only sets up the adapters and statements; the constructor runs no SQL itself. The anonymous
  // subclasses supply their SQL through createQuery when they are first used.
  public CaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaseEntity = new EntityInsertionAdapter<CaseEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique key, such as the id
        // that delete matches on, is removed and rewritten instead of the insert failing. The
        // order of this column list fixes which placeholder position bind() must use for each
        // field.
        return "INSERT OR REPLACE INTO `CaseEntity` (`id`,`name`,`status`,`caseTypeId`,`caseTypeName`,`assignee`,`assigneeId`,`assigneeType`,`createdOn`,`lastModified`,`participants`,`teamParticipants`,`documents`,`myPermissions`,`referenceNumber`,`products`,`productsIds`,`description`,`isAccessible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final CaseEntity value) {
        // Positions 1 to 19 follow the column list in createQuery exactly, so adding or moving a
        // column means changing both places. The int id is passed to bindLong, which takes a long.
        statement.bindLong(1, value.getId());
        // Plain nullable fields are bound as SQL NULL when absent, so a null name is stored as
        // NULL and not as an empty string.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // Converted columns test the converter's result, not the raw field. Whatever the converter
        // returns null for, including possibly a null field, ends up as NULL in the column.
        final String _tmp = __shareDatabaseConverters.caseStatusToString(value.getStatus());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Nullable Integer fields are unboxed only on the non-null branch, which keeps a null
        // caseTypeId from throwing during unboxing.
        if (value.getCaseTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getCaseTypeId());
        }
        if (value.getCaseTypeName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCaseTypeName());
        }
        // The assignee object is stored as one text value produced by the converter and rebuilt by
        // the converter when the row is read.
        final String _tmp_1 = __shareDatabaseConverters.userEntityToString(value.getAssignee());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (value.getAssigneeId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getAssigneeId());
        }
        final String _tmp_2 = __shareDatabaseConverters.messageContentTypeToString(value.getAssigneeType());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        if (value.getCreatedOn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCreatedOn());
        }
        if (value.getLastModified() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getLastModified());
        }
        // The participant, team participant, document, permission and product collections each
        // live in a single text column. They are rebuilt only when the row is read back.
        final String _tmp_3 = __shareDatabaseConverters.participantListToString(value.getParticipants());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __shareDatabaseConverters.teamParticipantListToString(value.getTeamParticipants());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __shareDatabaseConverters.caseDocumentsArrayToString(value.getDocuments());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        final String _tmp_6 = __shareDatabaseConverters.convertCasePermissionListToString(value.getMyPermissions());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        if (value.getReferenceNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getReferenceNumber());
        }
        final String _tmp_7 = __shareDatabaseConverters.productListToString(value.getProducts());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_7);
        }
        // Product ids are kept as one converted text value beside the products column. Nothing
        // here checks that the two stay consistent with each other.
        final String _tmp_8 = __shareDatabaseConverters.intArrayToString(value.getProductsIds());
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_8);
        }
        if (value.getDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getDescription());
        }
        // The nullable Boolean becomes 1 for true, 0 for false and NULL when unset. The read paths
        // turn any nonzero value back into true.
        final Integer _tmp_9;
        if (value.isAccessible() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isAccessible() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_9);
        }
      }
    };
    // Room's deletion adapter issues one DELETE per entity, matched on the id bound below.
    this.__deletionAdapterOfCaseEntity = new EntityDeletionOrUpdateAdapter<CaseEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `CaseEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final CaseEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The parentheses around the placeholder do not change the match; id is compared with the
        // single bound value.
        final String _query = "DELETE FROM CASEENTITY WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this statement removes every case row.
        final String _query = "DELETE FROM CASEENTITY";
        return _query;
      }
    };
  }

  // Lists the converter classes the database would have to supply for this DAO. It is empty
  // because the converter object is built inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the insert in its own transaction. setTransactionSuccessful must come after the write and
  // before endTransaction, or endTransaction rolls the change back. If the insert throws, the
  // finally block ends the transaction without that mark and nothing is kept.
  @Override
  public void insert(final CaseEntity caseEntity) {
    // This Room check rejects the blocking call when it is made from inside a suspending
    // (coroutine) transaction. The same check opens every method that touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaseEntity.insert(caseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any bind or
  // insert throws, none is. The result holds one row id per element, in input order. For an empty
  // list the transaction commits with nothing written and an empty list is returned.
  @Override
  public List<Long> insert(final List<CaseEntity> caseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCaseEntity.insertAndReturnIdsList(caseEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the entity's id. If no such row exists, the statement affects
  // zero rows and the transaction still commits.
  @Override
  public void delete(final CaseEntity caseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCaseEntity.handle(caseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired and bound before the transaction starts. It is released in
  // finally after the transaction ends, so it returns for reuse even when the delete throws.
  @Override
  public void deleteById(final int caseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int caseId is widened to long for binding. A value with no matching row, for example 0
    // or a negative id, deletes nothing.
    _stmt.bindLong(_argIndex, caseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Clears the table in one transaction. Paging sources from getAll and getCasesByIds watch
  // CASEENTITY, so they are invalidated once this write commits.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Returns every case, ordered by lastModified descending, as a PagingSource. The query object is
  // acquired once here and shared by each data source the factory creates. Each data source pages
  // over it with LIMIT and OFFSET.
  @Override
  public PagingSource<Integer, CaseEntity> getAll() {
    // lastModified is read and written as text, so the order is by string comparison, character by
    // character. For example, "9" ranks above "10". Values sort by time only if they are written
    // in a fixed-width form with the most significant part first.
    final String _sql = "SELECT * FROM CASEENTITY  ORDER BY lastModified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The DataSource.Factory is adapted with asPagingSourceFactory and invoked once. Each call to
    // getAll therefore yields exactly one new PagingSource instance.
    return (PagingSource) new DataSource.Factory<Integer, CaseEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CaseEntity> create() {
        // false means the page loads are not wrapped in a transaction. The table-name array
        // registers CASEENTITY with Room's invalidation tracking, so writes to it invalidate this
        // data source.
        return new androidx.room.paging.LimitOffsetDataSource<CaseEntity>(CaseDao_Impl.this.__db, _statement, false, new String[]{"CASEENTITY"}) {
          @Override
          protected List<CaseEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCaseTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caseTypeId");
            final int _cursorIndexOfCaseTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caseTypeName");
            final int _cursorIndexOfAssignee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assignee");
            final int _cursorIndexOfAssigneeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assigneeId");
            final int _cursorIndexOfAssigneeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assigneeType");
            final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
            final int _cursorIndexOfLastModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            final int _cursorIndexOfParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participants");
            final int _cursorIndexOfTeamParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "teamParticipants");
            final int _cursorIndexOfDocuments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "documents");
            final int _cursorIndexOfMyPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "myPermissions");
            final int _cursorIndexOfReferenceNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "referenceNumber");
            final int _cursorIndexOfProducts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "products");
            final int _cursorIndexOfProductsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productsIds");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfIsAccessible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAccessible");
            // The list is presized to the page's row count. The loop relies on the cursor starting
            // before its first row, so moveToNext visits each row once.
            final List<CaseEntity> _result = new ArrayList<CaseEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CaseEntity _item;
              final int _tmpId;
              // id is the only column read without a NULL check, matching the primitive int that
              // the entity constructor takes.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              // Converted fields first pull the raw text, using null for a NULL column, and then
              // hand it to the converter. What the converter returns for null becomes the field
              // value.
              final CaseEntity.CaseStatus _tmpStatus;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __shareDatabaseConverters.stringToCaseStatus(_tmp);
              final Integer _tmpCaseTypeId;
              // Integer columns are read with getInt only after a NULL check, so an unset
              // caseTypeId or assigneeId comes back as null and not as 0.
              if (cursor.isNull(_cursorIndexOfCaseTypeId)) {
                _tmpCaseTypeId = null;
              } else {
                _tmpCaseTypeId = cursor.getInt(_cursorIndexOfCaseTypeId);
              }
              final String _tmpCaseTypeName;
              if (cursor.isNull(_cursorIndexOfCaseTypeName)) {
                _tmpCaseTypeName = null;
              } else {
                _tmpCaseTypeName = cursor.getString(_cursorIndexOfCaseTypeName);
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
              final String _tmpCreatedOn;
              if (cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmpCreatedOn = null;
              } else {
                _tmpCreatedOn = cursor.getString(_cursorIndexOfCreatedOn);
              }
              final String _tmpLastModified;
              if (cursor.isNull(_cursorIndexOfLastModified)) {
                _tmpLastModified = null;
              } else {
                _tmpLastModified = cursor.getString(_cursorIndexOfLastModified);
              }
              // Participants, team participants, documents, products and product ids are rebuilt
              // as arrays, and permissions as a List. Each is parsed from its own single text
              // column.
              final ParticipantEntity[] _tmpParticipants;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfParticipants);
              }
              _tmpParticipants = __shareDatabaseConverters.stringToParticipantList(_tmp_3);
              final TeamParticipantEntity[] _tmpTeamParticipants;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfTeamParticipants)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfTeamParticipants);
              }
              _tmpTeamParticipants = __shareDatabaseConverters.stringToTeamParticipantList(_tmp_4);
              final CaseDocumentEntity[] _tmpDocuments;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfDocuments)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfDocuments);
              }
              _tmpDocuments = __shareDatabaseConverters.stringToCaseDocumentsArray(_tmp_5);
              final List<CaseEntity.CasePermission> _tmpMyPermissions;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMyPermissions)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMyPermissions);
              }
              _tmpMyPermissions = __shareDatabaseConverters.convertStringToCasePermissions(_tmp_6);
              final String _tmpReferenceNumber;
              if (cursor.isNull(_cursorIndexOfReferenceNumber)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = cursor.getString(_cursorIndexOfReferenceNumber);
              }
              final ProductEntity[] _tmpProducts;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfProducts)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfProducts);
              }
              _tmpProducts = __shareDatabaseConverters.stringToProductList(_tmp_7);
              final Integer[] _tmpProductsIds;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfProductsIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfProductsIds);
              }
              _tmpProductsIds = __shareDatabaseConverters.stringToIntArray(_tmp_8);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              // Any nonzero integer maps to true: a stored 1 or 2 gives true, 0 gives false, and
              // NULL keeps the field null.
              final Boolean _tmpIsAccessible;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfIsAccessible)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfIsAccessible);
              }
              if (_tmp_9 == null) {
                _tmpIsAccessible = null;
              } else {
                _tmpIsAccessible = _tmp_9 != 0;
              }
              // The arguments follow the CaseEntity constructor's parameter order, which matches
              // the column order used by the insert.
              _item = new CaseEntity(_tmpId,_tmpName,_tmpStatus,_tmpCaseTypeId,_tmpCaseTypeName,_tmpAssignee,_tmpAssigneeId,_tmpAssigneeType,_tmpCreatedOn,_tmpLastModified,_tmpParticipants,_tmpTeamParticipants,_tmpDocuments,_tmpMyPermissions,_tmpReferenceNumber,_tmpProducts,_tmpProductsIds,_tmpDescription,_tmpIsAccessible);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Returns a PagingSource over the cases whose ids are in caseIds. There is no ORDER BY, so the
  // order of the pages is not tied to the order of caseIds.
  @Override
  public PagingSource<Integer, CaseEntity> getCasesByIds(final List<Integer> caseIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CASEENTITY WHERE id IN (");
    // caseIds must not be null, because size() is called on it before anything else.
    final int _inputSize = caseIds.size();
    // Appends one comma-separated placeholder per id. For example, ids [4, 7, 9] produce "IN
    // (?,?,?)", with 4, 7 and 9 bound at positions 1, 2 and 3. An empty list appends no
    // placeholders.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the list size, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, and under SQL comparison rules id IN (NULL) matches no row, so
    // null ids select nothing. Duplicate ids repeat a placeholder but each matching row is still
    // returned once.
    for (Integer _item : caseIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The ids are bound once above, and every data source the factory creates reuses that bound
    // query. The id set is therefore fixed for the life of this PagingSource.
    return (PagingSource) new DataSource.Factory<Integer, CaseEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CaseEntity> create() {
        // As in getAll, pages are loaded outside a transaction, and writes to CASEENTITY
        // invalidate this data source.
        return new androidx.room.paging.LimitOffsetDataSource<CaseEntity>(CaseDao_Impl.this.__db, _statement, false, new String[]{"CASEENTITY"}) {
          @Override
          protected List<CaseEntity> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCaseTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caseTypeId");
            final int _cursorIndexOfCaseTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caseTypeName");
            final int _cursorIndexOfAssignee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assignee");
            final int _cursorIndexOfAssigneeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assigneeId");
            final int _cursorIndexOfAssigneeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assigneeType");
            final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
            final int _cursorIndexOfLastModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            final int _cursorIndexOfParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participants");
            final int _cursorIndexOfTeamParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "teamParticipants");
            final int _cursorIndexOfDocuments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "documents");
            final int _cursorIndexOfMyPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "myPermissions");
            final int _cursorIndexOfReferenceNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "referenceNumber");
            final int _cursorIndexOfProducts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "products");
            final int _cursorIndexOfProductsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productsIds");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfIsAccessible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAccessible");
            final List<CaseEntity> _result = new ArrayList<CaseEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CaseEntity _item_1;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final CaseEntity.CaseStatus _tmpStatus;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __shareDatabaseConverters.stringToCaseStatus(_tmp);
              final Integer _tmpCaseTypeId;
              if (cursor.isNull(_cursorIndexOfCaseTypeId)) {
                _tmpCaseTypeId = null;
              } else {
                _tmpCaseTypeId = cursor.getInt(_cursorIndexOfCaseTypeId);
              }
              final String _tmpCaseTypeName;
              if (cursor.isNull(_cursorIndexOfCaseTypeName)) {
                _tmpCaseTypeName = null;
              } else {
                _tmpCaseTypeName = cursor.getString(_cursorIndexOfCaseTypeName);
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
              final String _tmpCreatedOn;
              if (cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmpCreatedOn = null;
              } else {
                _tmpCreatedOn = cursor.getString(_cursorIndexOfCreatedOn);
              }
              final String _tmpLastModified;
              if (cursor.isNull(_cursorIndexOfLastModified)) {
                _tmpLastModified = null;
              } else {
                _tmpLastModified = cursor.getString(_cursorIndexOfLastModified);
              }
              final ParticipantEntity[] _tmpParticipants;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfParticipants);
              }
              _tmpParticipants = __shareDatabaseConverters.stringToParticipantList(_tmp_3);
              final TeamParticipantEntity[] _tmpTeamParticipants;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfTeamParticipants)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfTeamParticipants);
              }
              _tmpTeamParticipants = __shareDatabaseConverters.stringToTeamParticipantList(_tmp_4);
              final CaseDocumentEntity[] _tmpDocuments;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfDocuments)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfDocuments);
              }
              _tmpDocuments = __shareDatabaseConverters.stringToCaseDocumentsArray(_tmp_5);
              final List<CaseEntity.CasePermission> _tmpMyPermissions;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMyPermissions)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMyPermissions);
              }
              _tmpMyPermissions = __shareDatabaseConverters.convertStringToCasePermissions(_tmp_6);
              final String _tmpReferenceNumber;
              if (cursor.isNull(_cursorIndexOfReferenceNumber)) {
                _tmpReferenceNumber = null;
              } else {
                _tmpReferenceNumber = cursor.getString(_cursorIndexOfReferenceNumber);
              }
              final ProductEntity[] _tmpProducts;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfProducts)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfProducts);
              }
              _tmpProducts = __shareDatabaseConverters.stringToProductList(_tmp_7);
              final Integer[] _tmpProductsIds;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfProductsIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfProductsIds);
              }
              _tmpProductsIds = __shareDatabaseConverters.stringToIntArray(_tmp_8);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final Boolean _tmpIsAccessible;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfIsAccessible)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfIsAccessible);
              }
              if (_tmp_9 == null) {
                _tmpIsAccessible = null;
              } else {
                _tmpIsAccessible = _tmp_9 != 0;
              }
              _item_1 = new CaseEntity(_tmpId,_tmpName,_tmpStatus,_tmpCaseTypeId,_tmpCaseTypeName,_tmpAssignee,_tmpAssigneeId,_tmpAssigneeType,_tmpCreatedOn,_tmpLastModified,_tmpParticipants,_tmpTeamParticipants,_tmpDocuments,_tmpMyPermissions,_tmpReferenceNumber,_tmpProducts,_tmpProductsIds,_tmpDescription,_tmpIsAccessible);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Runs synchronously on the caller's thread and reads at most the first matching row. It returns
  // null when no row has this id.
  @Override
  public CaseEntity getCaseById(final int caseId) {
    final String _sql = "SELECT * FROM CASEENTITY WHERE id = (?)";
    // The query object comes from Room's pool and is given back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, caseId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory before use, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCaseTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "caseTypeId");
      final int _cursorIndexOfCaseTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "caseTypeName");
      final int _cursorIndexOfAssignee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assignee");
      final int _cursorIndexOfAssigneeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeId");
      final int _cursorIndexOfAssigneeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeType");
      final int _cursorIndexOfCreatedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfLastModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfTeamParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamParticipants");
      final int _cursorIndexOfDocuments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
      final int _cursorIndexOfMyPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "myPermissions");
      final int _cursorIndexOfReferenceNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfProducts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfProductsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productsIds");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsAccessible = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAccessible");
      final CaseEntity _result;
      // moveToFirst returns false on an empty result, which selects the null branch below. Any
      // further rows would be ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final CaseEntity.CaseStatus _tmpStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __shareDatabaseConverters.stringToCaseStatus(_tmp);
        final Integer _tmpCaseTypeId;
        if (_cursor.isNull(_cursorIndexOfCaseTypeId)) {
          _tmpCaseTypeId = null;
        } else {
          _tmpCaseTypeId = _cursor.getInt(_cursorIndexOfCaseTypeId);
        }
        final String _tmpCaseTypeName;
        if (_cursor.isNull(_cursorIndexOfCaseTypeName)) {
          _tmpCaseTypeName = null;
        } else {
          _tmpCaseTypeName = _cursor.getString(_cursorIndexOfCaseTypeName);
        }
        final UserEntity _tmpAssignee;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssignee)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssignee);
        }
        _tmpAssignee = __shareDatabaseConverters.stringToUserEntity(_tmp_1);
        final Integer _tmpAssigneeId;
        if (_cursor.isNull(_cursorIndexOfAssigneeId)) {
          _tmpAssigneeId = null;
        } else {
          _tmpAssigneeId = _cursor.getInt(_cursorIndexOfAssigneeId);
        }
        final CaseEntity.AssigneeType _tmpAssigneeType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAssigneeType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAssigneeType);
        }
        _tmpAssigneeType = __shareDatabaseConverters.stringToAssigneeType(_tmp_2);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        final String _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        }
        final ParticipantEntity[] _tmpParticipants;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfParticipants);
        }
        _tmpParticipants = __shareDatabaseConverters.stringToParticipantList(_tmp_3);
        final TeamParticipantEntity[] _tmpTeamParticipants;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTeamParticipants)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTeamParticipants);
        }
        _tmpTeamParticipants = __shareDatabaseConverters.stringToTeamParticipantList(_tmp_4);
        final CaseDocumentEntity[] _tmpDocuments;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDocuments)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDocuments);
        }
        _tmpDocuments = __shareDatabaseConverters.stringToCaseDocumentsArray(_tmp_5);
        final List<CaseEntity.CasePermission> _tmpMyPermissions;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMyPermissions)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMyPermissions);
        }
        _tmpMyPermissions = __shareDatabaseConverters.convertStringToCasePermissions(_tmp_6);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        final ProductEntity[] _tmpProducts;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProducts);
        }
        _tmpProducts = __shareDatabaseConverters.stringToProductList(_tmp_7);
        final Integer[] _tmpProductsIds;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductsIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductsIds);
        }
        _tmpProductsIds = __shareDatabaseConverters.stringToIntArray(_tmp_8);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpIsAccessible;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsAccessible)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsAccessible);
        }
        if (_tmp_9 == null) {
          _tmpIsAccessible = null;
        } else {
          _tmpIsAccessible = _tmp_9 != 0;
        }
        _result = new CaseEntity(_tmpId,_tmpName,_tmpStatus,_tmpCaseTypeId,_tmpCaseTypeName,_tmpAssignee,_tmpAssigneeId,_tmpAssigneeType,_tmpCreatedOn,_tmpLastModified,_tmpParticipants,_tmpTeamParticipants,_tmpDocuments,_tmpMyPermissions,_tmpReferenceNumber,_tmpProducts,_tmpProductsIds,_tmpDescription,_tmpIsAccessible);
      } else {
        // When no row has this id, the caller receives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released to the pool. Both steps run even when a
      // converter throws during mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
