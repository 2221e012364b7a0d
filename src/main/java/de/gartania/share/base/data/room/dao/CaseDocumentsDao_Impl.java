package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.room.a1.a;
import androidx.room.b1.b;
import androidx.room.d0;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.t0;
import androidx.room.x0;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.CaseDocumentEntity;
import de.gartania.share.base.data.room.entity.ContentType;
import de.gartania.share.base.data.room.entity.DocumentEntity;

import f.q.i_2;
import f.q.p0;
import f.s.a.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stores CaseDocumentEntity rows with two insert modes. Inserting a list replaces rows on an id
 * conflict, while inserting one entity ignores the conflict and keeps the existing row.
 */
public final class CaseDocumentsDao_Impl implements CaseDocumentsDao {
  private final q0 __db;

  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  private final e0<CaseDocumentEntity> __insertionAdapterOfCaseDocumentEntity;

  private final e0<CaseDocumentEntity> __insertionAdapterOfCaseDocumentEntityOrIgnore;

  private final d0<CaseDocumentEntity> __deletionAdapterOfCaseDocumentEntity;

  private final x0 __preparedStmtOfDeleteAll;

  public CaseDocumentsDao_Impl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaseDocumentEntity = new e0<CaseDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a list insert overwrites any stored row that has the same id. The column
        // order sets bind indexes 1 to 6.
        return "INSERT OR REPLACE INTO `CaseDocumentEntity` (`id`,`content`,`contentType`,`caseId`,`parent`,`isEditable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, CaseDocumentEntity value) {
        // The id is bound without a null check, so every written row carries the entity's own id.
        statement.O(1, value.getId());
        final String _tmp = __shareDatabaseConverters.documentEntityToString(value.getContent());
        if (_tmp == null) {
          statement.m0(2);
        } else {
          statement.p(2, _tmp);
        }
        final String _tmp_1 = __shareDatabaseConverters.contentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          statement.m0(3);
        } else {
          statement.p(3, _tmp_1);
        }
        if (value.getCaseId() == null) {
          statement.m0(4);
        } else {
          statement.O(4, value.getCaseId());
        }
        if (value.getParent() == null) {
          statement.m0(5);
        } else {
          statement.O(5, value.getParent());
        }
        // isEditable has no null case: true is stored as 1 and false as 0.
        final int _tmp_2 = value.isEditable() ? 1 : 0;
        statement.O(6, _tmp_2);
      }
    };
    this.__insertionAdapterOfCaseDocumentEntityOrIgnore = new e0<CaseDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // The columns and bind order match the replace adapter; only the conflict clause differs.
        // If a row with this id already exists, it stays unchanged and the new values are dropped.
        // Any column change has to be made in both bind methods.
        return "INSERT OR IGNORE INTO `CaseDocumentEntity` (`id`,`content`,`contentType`,`caseId`,`parent`,`isEditable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, CaseDocumentEntity value) {
        statement.O(1, value.getId());
        final String _tmp = __shareDatabaseConverters.documentEntityToString(value.getContent());
        if (_tmp == null) {
          statement.m0(2);
        } else {
          statement.p(2, _tmp);
        }
        final String _tmp_1 = __shareDatabaseConverters.contentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          statement.m0(3);
        } else {
          statement.p(3, _tmp_1);
        }
        if (value.getCaseId() == null) {
          statement.m0(4);
        } else {
          statement.O(4, value.getCaseId());
        }
        if (value.getParent() == null) {
          statement.m0(5);
        } else {
          statement.O(5, value.getParent());
        }
        final int _tmp_2 = value.isEditable() ? 1 : 0;
        statement.O(6, _tmp_2);
      }
    };
    this.__deletionAdapterOfCaseDocumentEntity = new d0<CaseDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched. The content, type, case and parent of the passed entity are not
        // compared.
        return "DELETE FROM `CaseDocumentEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 statement, CaseDocumentEntity value) {
        statement.O(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CASEDOCUMENTENTITY";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<CaseDocumentEntity> caseDocumentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the replace adapter, so existing ids are overwritten. The returned ids follow
      // the order of the input list.
      List<Long> _result = __insertionAdapterOfCaseDocumentEntity.insertAndReturnIdsList(caseDocumentEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CaseDocumentEntity caseDocumentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the ignore adapter, so it never overwrites. It returns nothing, so the caller
      // cannot tell whether the row was skipped.
      __insertionAdapterOfCaseDocumentEntityOrIgnore.insert(caseDocumentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CaseDocumentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCaseDocumentEntity.handle(entity);
      // Marked successful only after the delete runs. If it throws, endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after the
    // transaction ends, whether or not execution succeeds.
    final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.s();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public p0<Integer, CaseDocumentEntity> getAll() {
    // Every row is returned, in no fixed order. Each source from the factory reuses this
    // statement.
    final String _sql = "SELECT * FROM CASEDOCUMENTENTITY";
    final t0 _statement = t0.g(_sql, 0);
    return new i_2.c<Integer, CaseDocumentEntity>() {


      @Override
      public a<CaseDocumentEntity> create() {
        return new a<CaseDocumentEntity>(__db, _statement, false, "CASEDOCUMENTENTITY") {
          @Override
          protected List<CaseDocumentEntity> convertRows(Cursor cursor) {
            // Columns are resolved by name, so a change in table column order does not shift these
            // indexes.
            final int _cursorIndexOfId = b.e(cursor, "id");
            final int _cursorIndexOfContent = b.e(cursor, "content");
            final int _cursorIndexOfContentType = b.e(cursor, "contentType");
            final int _cursorIndexOfCaseId = b.e(cursor, "caseId");
            final int _cursorIndexOfParent = b.e(cursor, "parent");
            final int _cursorIndexOfIsEditable = b.e(cursor, "isEditable");
            final List<CaseDocumentEntity> _result = new ArrayList<CaseDocumentEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CaseDocumentEntity _item;
              final int _tmpId;
              // The id is read without a null check, which matches the write side where it is
              // always bound.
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
              // A NULL contentType column reaches the converter as null, and the converter decides
              // what that becomes.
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
              // Any non-zero value reads as true, not only the 1 that is written.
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
  public p0<Integer, CaseDocumentEntity> getCaseDocumentByParentId(final int parentId) {
    // IN with a single placeholder acts as equality, so only rows whose parent equals parentId are
    // returned. Rows with a NULL parent never match.
    final String _sql = "SELECT * FROM CASEDOCUMENTENTITY WHERE parent IN (?)";
    final t0 _statement = t0.g(_sql, 1);
    int _argIndex = 1;
    // parentId is bound once, and every source created by the factory below reuses this bound
    // statement.
    _statement.O(_argIndex, parentId);
    return new i_2.c<Integer, CaseDocumentEntity>() {


      @Override
      public a<CaseDocumentEntity> create() {
        return new a<CaseDocumentEntity>(__db, _statement, false, "CASEDOCUMENTENTITY") {
          @Override
          protected List<CaseDocumentEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = b.e(cursor, "id");
            final int _cursorIndexOfContent = b.e(cursor, "content");
            final int _cursorIndexOfContentType = b.e(cursor, "contentType");
            final int _cursorIndexOfCaseId = b.e(cursor, "caseId");
            final int _cursorIndexOfParent = b.e(cursor, "parent");
            final int _cursorIndexOfIsEditable = b.e(cursor, "isEditable");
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
  public p0<Integer, CaseDocumentEntity> getCaseDocumentWithByCaseId(final int caseId) {
    // A single-placeholder IN acts as equality on caseId. Rows with a NULL caseId are never
    // returned.
    final String _sql = "SELECT * FROM CASEDOCUMENTENTITY WHERE caseId IN (?)";
    final t0 _statement = t0.g(_sql, 1);
    int _argIndex = 1;
    // caseId is bound here once and shared by every source this factory creates.
    _statement.O(_argIndex, caseId);
    return new i_2.c<Integer, CaseDocumentEntity>() {


      @Override
      public a<CaseDocumentEntity> create() {
        return new a<CaseDocumentEntity>(__db, _statement, false, "CASEDOCUMENTENTITY") {
          @Override
          protected List<CaseDocumentEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = b.e(cursor, "id");
            final int _cursorIndexOfContent = b.e(cursor, "content");
            final int _cursorIndexOfContentType = b.e(cursor, "contentType");
            final int _cursorIndexOfCaseId = b.e(cursor, "caseId");
            final int _cursorIndexOfParent = b.e(cursor, "parent");
            final int _cursorIndexOfIsEditable = b.e(cursor, "isEditable");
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
