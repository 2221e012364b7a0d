/*
 * Stores case documents in a SQLite table through Room and reads them back page by page, either
 * every row or only the rows matching one parent or one case. Writes go through two insert
 * adapters that bind the same six columns but differ on conflict, a delete-by-id adapter and a
 * delete-everything statement, each run inside its own transaction. A shared converter instance
 * turns the document content and its content type into strings on write and back on read, and the
 * editable flag is stored as 1 or 0. The three read methods differ only in their SQL and its bound
 * argument, and each maps cursor rows into entities the same way.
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
import de.gartania.share.base.data.room.entity.CaseDocumentEntity;
import de.gartania.share.base.data.room.entity.ContentType;
import de.gartania.share.base.data.room.entity.DocumentEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaseDocumentsDao_Impl implements CaseDocumentsDao {
  private final RoomDatabase __db;

  /**
   * The same instance encodes content and content type in both insert adapters and decodes them in
   * all three readers, so a value written by one path is decoded by its matching converter method.
   */
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  private final EntityInsertionAdapter<CaseDocumentEntity> __insertionAdapterOfCaseDocumentEntity;

  private final EntityInsertionAdapter<CaseDocumentEntity> __insertionAdapterOfCaseDocumentEntityOrIgnore;

  private final EntityDeletionOrUpdateAdapter<CaseDocumentEntity> __deletionAdapterOfCaseDocumentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CaseDocumentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by the list insert: a document that clashes with a stored row replaces it. The id is a
    // primitive and is bound as is, so column 1 has no NULL case; an id of 0 is written literally
    // as 0.
    this.__insertionAdapterOfCaseDocumentEntity = new EntityInsertionAdapter<CaseDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CaseDocumentEntity` (`id`,`content`,`contentType`,`caseId`,`parent`,`isEditable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CaseDocumentEntity value) {
        statement.bindLong(1, value.getId());
        // The whole document is stored as one string in column 2; if the converter returns null,
        // the column gets NULL instead.
        final String _tmp = __shareDatabaseConverters.documentEntityToString(value.getContent());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __shareDatabaseConverters.contentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (value.getCaseId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getCaseId());
        }
        if (value.getParent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getParent());
        }
        // The flag can't be null here: true is stored as 1 and false as 0.
        final int _tmp_2 = value.isEditable() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
      }
    };
    // Binds exactly like the replace adapter, but with OR IGNORE a document that clashes with a
    // stored row is skipped and the stored row stays unchanged. Any change to the columns or their
    // order has to be made in both adapters alike.
    this.__insertionAdapterOfCaseDocumentEntityOrIgnore = new EntityInsertionAdapter<CaseDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CaseDocumentEntity` (`id`,`content`,`contentType`,`caseId`,`parent`,`isEditable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CaseDocumentEntity value) {
        statement.bindLong(1, value.getId());
        final String _tmp = __shareDatabaseConverters.documentEntityToString(value.getContent());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __shareDatabaseConverters.contentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (value.getCaseId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getCaseId());
        }
        if (value.getParent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getParent());
        }
        final int _tmp_2 = value.isEditable() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
      }
    };
    // Only the id decides which row is removed; the other fields of the passed entity play no
    // part.
    this.__deletionAdapterOfCaseDocumentEntity = new EntityDeletionOrUpdateAdapter<CaseDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CaseDocumentEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CaseDocumentEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    // The statement is compiled once and shared; acquire hands it out and release must return it
    // so later deleteAll calls can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CASEDOCUMENTENTITY";
        return _query;
      }
    };
  }

  /**
   * A batch write with replace semantics in one transaction: if any row throws, endTransaction
   * rolls the whole batch back. The result holds one row id per input entity, in input order.
   */
  @Override
  public List<Long> insert(final List<CaseDocumentEntity> caseDocumentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCaseDocumentEntity.insertAndReturnIdsList(caseDocumentEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A single write through the ignore adapter, so unlike the list overload it never overwrites a
   * stored document and it returns nothing. For example, inserting a document with id 7 and then
   * another with id 7 keeps the first one.
   */
  @Override
  public void insert(final CaseDocumentEntity caseDocumentEntity) {
    // Rejects calls made from within a suspending transaction, where this blocking path must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaseDocumentEntityOrIgnore.insert(caseDocumentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The delete commits only if handle returns normally; an exception skips
   * setTransactionSuccessful and endTransaction rolls it back.
   */
  @Override
  public void delete(final CaseDocumentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCaseDocumentEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table in one statement. The shared statement is released in finally after the
   * transaction ends, so it is returned for reuse even when the delete throws.
   */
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

  /**
   * A paging source over every document with no filter; the query has no placeholders, hence the
   * argument count of 0.
   */
  @Override
  public PagingSource<Integer, CaseDocumentEntity> getAll() {
    final String _sql = "SELECT * FROM CASEDOCUMENTENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is created once and shared by every data source this factory creates, and
    // each source pages it with LIMIT and OFFSET.
    return new DataSource.Factory<Integer, CaseDocumentEntity>() {


      @Override
      public LimitOffsetDataSource<CaseDocumentEntity> create() {
        // Because the source watches the table, any later write to it, deleteAll included,
        // invalidates the source so the pages reload.
        return new LimitOffsetDataSource<CaseDocumentEntity>(__db, _statement, false, "CASEDOCUMENTENTITY") {
          @Override
          protected List<CaseDocumentEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page and throw if a column is
            // missing, so the mapping does not depend on column order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(cursor, "parent");
            final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
            final List<CaseDocumentEntity> _result = new ArrayList<CaseDocumentEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CaseDocumentEntity _item;
              final int _tmpId;
              // The id and the editable flag are read without a null check because the entity
              // holds them as primitives; the other columns keep NULL as null.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfContent);
              }
              final DocumentEntity _tmpContent = __shareDatabaseConverters.stringToDocumentEntity(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfContentType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfContentType);
              }
              final ContentType _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_1);
              final Integer _tmpCaseId;
              if (cursor.isNull(_cursorIndexOfCaseId)) {
                _tmpCaseId = null;
              } else {
                _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              }
              final Integer _tmpParent;
              if (cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = cursor.getInt(_cursorIndexOfParent);
              }
              final boolean _tmpIsEditable;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsEditable);
              // Reverses the write encoding: 0 gives false and any other value gives true, so 1
              // reads back as editable.
              _tmpIsEditable = _tmp_2 != 0;
              _item = new CaseDocumentEntity(_tmpId,_tmpContent,_tmpContentType,_tmpCaseId,_tmpParent,_tmpIsEditable);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, CaseDocumentEntity> getCaseDocumentByParentId(final int parentId) {
    // IN with one placeholder matches like equality, so parentId 5 selects exactly the documents
    // whose parent is 5. Rows with a NULL parent never match.
    final String _sql = "SELECT * FROM CASEDOCUMENTENTITY WHERE parent IN (?)";
    // The argument count of 1 must equal the number of placeholders in the SQL. The value is bound
    // before the factory is built, so every data source created from it queries the same parent.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    return new DataSource.Factory<Integer, CaseDocumentEntity>() {


      @Override
      public LimitOffsetDataSource<CaseDocumentEntity> create() {
        // Watching the table name makes this filtered source reload after any write to the table,
        // even a write that touches no row under this parent.
        return new LimitOffsetDataSource<CaseDocumentEntity>(__db, _statement, false, "CASEDOCUMENTENTITY") {
          @Override
          protected List<CaseDocumentEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(cursor, "parent");
            final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
            final List<CaseDocumentEntity> _result = new ArrayList<CaseDocumentEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CaseDocumentEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfContent);
              }
              final DocumentEntity _tmpContent = __shareDatabaseConverters.stringToDocumentEntity(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfContentType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfContentType);
              }
              final ContentType _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_1);
              final Integer _tmpCaseId;
              if (cursor.isNull(_cursorIndexOfCaseId)) {
                _tmpCaseId = null;
              } else {
                _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              }
              final Integer _tmpParent;
              if (cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = cursor.getInt(_cursorIndexOfParent);
              }
              final boolean _tmpIsEditable;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsEditable);
              _tmpIsEditable = _tmp_2 != 0;
              _item = new CaseDocumentEntity(_tmpId,_tmpContent,_tmpContentType,_tmpCaseId,_tmpParent,_tmpIsEditable);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, CaseDocumentEntity> getCaseDocumentWithByCaseId(final int caseId) {
    // Works like the parent query but filters on caseId: caseId 3 selects the documents whose
    // caseId is 3, and rows with a NULL caseId never appear.
    final String _sql = "SELECT * FROM CASEDOCUMENTENTITY WHERE caseId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here, so every page and every data source from this factory reuses the same case
    // id.
    _statement.bindLong(_argIndex, caseId);
    return new DataSource.Factory<Integer, CaseDocumentEntity>() {


      @Override
      public LimitOffsetDataSource<CaseDocumentEntity> create() {
        return new LimitOffsetDataSource<CaseDocumentEntity>(__db, _statement, false, "CASEDOCUMENTENTITY") {
          @Override
          protected List<CaseDocumentEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(cursor, "parent");
            final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
            final List<CaseDocumentEntity> _result = new ArrayList<CaseDocumentEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CaseDocumentEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfContent);
              }
              final DocumentEntity _tmpContent = __shareDatabaseConverters.stringToDocumentEntity(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfContentType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfContentType);
              }
              final ContentType _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_1);
              final Integer _tmpCaseId;
              if (cursor.isNull(_cursorIndexOfCaseId)) {
                _tmpCaseId = null;
              } else {
                _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              }
              final Integer _tmpParent;
              if (cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = cursor.getInt(_cursorIndexOfParent);
              }
              final boolean _tmpIsEditable;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsEditable);
              _tmpIsEditable = _tmp_2 != 0;
              // Each row is decoded the same way as in the other two readers, so a change to the
              // column mapping must be repeated in all three.
              _item = new CaseDocumentEntity(_tmpId,_tmpContent,_tmpContentType,_tmpCaseId,_tmpParent,_tmpIsEditable);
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
