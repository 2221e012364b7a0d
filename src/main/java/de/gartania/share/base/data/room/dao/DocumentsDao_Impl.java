package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.room.d0;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.t0;
import androidx.room.x0;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.ContentType;
import de.gartania.share.base.data.room.entity.DocumentEntity;

import f.q.i_2;
import f.q.p0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes DocumentEntity rows. Each write runs in its own transaction, which is rolled
 * back if a statement throws. getAll pages through the whole table.
 */
@SuppressWarnings("unchecked")
public final class DocumentsDao_Impl implements DocumentsDao {
  private final q0 __db;

  /**
   * This converter instance is built here rather than supplied by the database. It maps
   * ContentType and the tag id array to and from text columns.
   */
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  private final e0<DocumentEntity> __insertionAdapterOfDocumentEntity;

  private final e0<DocumentEntity> __insertionAdapterOfDocumentEntity_1;

  private final d0<DocumentEntity> __deletionAdapterOfDocumentEntity;

  private final x0 __preparedStmtOfDeleteAll;

  public DocumentsDao_Impl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentEntity = new e0<DocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, the incoming document replaces the stored row. The ten placeholders
        // follow the column list, so bind positions 1 to 10 must keep this order.
        return "INSERT OR REPLACE INTO `DocumentEntity` (`id`,`name`,`createdOn`,`attachment`,`type`,`lastModifiedOn`,`createdByUserId`,`readOnly`,`tagsIds`,`fileId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f.s.a.f_2 stmt, DocumentEntity value) {
        stmt.O(1, value.getId());
        if (value.getName() == null) {
          stmt.m0(2);
        } else {
          stmt.p(2, value.getName());
        }
        if (value.getCreatedOn() == null) {
          stmt.m0(3);
        } else {
          stmt.p(3, value.getCreatedOn());
        }
        if (value.getAttachment() == null) {
          stmt.m0(4);
        } else {
          stmt.p(4, value.getAttachment());
        }
        // type is stored as text produced by the converter. A null result from the converter takes
        // the null branch.
        final String _tmp = __shareDatabaseConverters.contentTypeToString(value.getType());
        if (_tmp == null) {
          stmt.m0(5);
        } else {
          stmt.p(5, _tmp);
        }
        if (value.getLastModifiedOn() == null) {
          stmt.m0(6);
        } else {
          stmt.p(6, value.getLastModifiedOn());
        }
        if (value.getCreatedByUserId() == null) {
          stmt.m0(7);
        } else {
          stmt.O(7, value.getCreatedByUserId());
        }
        // readOnly keeps three states: true is stored as 1, false as 0, and null as null.
        final Integer _tmp_1;
        if (value.getReadOnly() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReadOnly() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.m0(8);
        } else {
          stmt.O(8, _tmp_1);
        }
        // tagsIds is stored as a single text value. A null from the converter takes the null
        // branch.
        final String _tmp_2 = __shareDatabaseConverters.intArrayToString(value.getTagsIds());
        if (_tmp_2 == null) {
          stmt.m0(9);
        } else {
          stmt.p(9, _tmp_2);
        }
        if (value.getFileId() == null) {
          stmt.m0(10);
        } else {
          stmt.O(10, value.getFileId());
        }
      }
    };
    this.__insertionAdapterOfDocumentEntity_1 = new e0<DocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, the stored row is kept and the incoming one is dropped. Only
        // insert(document) uses this statement, so insert(list) overwrites existing documents
        // while insert(document) leaves them alone.
        return "INSERT OR IGNORE INTO `DocumentEntity` (`id`,`name`,`createdOn`,`attachment`,`type`,`lastModifiedOn`,`createdByUserId`,`readOnly`,`tagsIds`,`fileId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f.s.a.f_2 stmt, DocumentEntity value) {
        stmt.O(1, value.getId());
        if (value.getName() == null) {
          stmt.m0(2);
        } else {
          stmt.p(2, value.getName());
        }
        if (value.getCreatedOn() == null) {
          stmt.m0(3);
        } else {
          stmt.p(3, value.getCreatedOn());
        }
        if (value.getAttachment() == null) {
          stmt.m0(4);
        } else {
          stmt.p(4, value.getAttachment());
        }
        final String _tmp = __shareDatabaseConverters.contentTypeToString(value.getType());
        if (_tmp == null) {
          stmt.m0(5);
        } else {
          stmt.p(5, _tmp);
        }
        if (value.getLastModifiedOn() == null) {
          stmt.m0(6);
        } else {
          stmt.p(6, value.getLastModifiedOn());
        }
        if (value.getCreatedByUserId() == null) {
          stmt.m0(7);
        } else {
          stmt.O(7, value.getCreatedByUserId());
        }
        final Integer _tmp_1;
        if (value.getReadOnly() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReadOnly() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.m0(8);
        } else {
          stmt.O(8, _tmp_1);
        }
        final String _tmp_2 = __shareDatabaseConverters.intArrayToString(value.getTagsIds());
        if (_tmp_2 == null) {
          stmt.m0(9);
        } else {
          stmt.p(9, _tmp_2);
        }
        if (value.getFileId() == null) {
          stmt.m0(10);
        } else {
          stmt.O(10, value.getFileId());
        }
      }
    };
    this.__deletionAdapterOfDocumentEntity = new d0<DocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; no other field of the passed entity is read.
        return "DELETE FROM `DocumentEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(f.s.a.f_2 stmt, DocumentEntity value) {
        stmt.O(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this empties the `DocumentEntity` table.
        final String _query = "DELETE FROM DOCUMENTENTITY";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally after the
    // transaction ends, so it is handed back even when execution throws.
    final f.s.a.f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.s();
      // This line is reached only if the delete did not throw. Otherwise endTransaction rolls the
      // delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public p0<Integer, DocumentEntity> getAll() {
    final String _sql = "SELECT * FROM DOCUMENTENTITY";
    final t0 _statement = t0.g(_sql, 0);
    return (p0) new i_2.c<Integer, DocumentEntity>() {
      @Override
      public androidx.room.a1.a<DocumentEntity> create() {
        return new androidx.room.a1.a<DocumentEntity>(DocumentsDao_Impl.this.__db, _statement, false, new String[]{"DOCUMENTENTITY"}) {
          @Override
          protected List<DocumentEntity> convertRows(Cursor cursor) {
            // Each column index is looked up by name once per page, so the column order produced
            // by SELECT * does not matter.
            final int _cursorIndexOfId = androidx.room.b1.b.e(cursor, "id");
            final int _cursorIndexOfName = androidx.room.b1.b.e(cursor, "name");
            final int _cursorIndexOfCreatedOn = androidx.room.b1.b.e(cursor, "createdOn");
            final int _cursorIndexOfAttachment = androidx.room.b1.b.e(cursor, "attachment");
            final int _cursorIndexOfType = androidx.room.b1.b.e(cursor, "type");
            final int _cursorIndexOfLastModifiedOn = androidx.room.b1.b.e(cursor, "lastModifiedOn");
            final int _cursorIndexOfCreatedByUserId = androidx.room.b1.b.e(cursor, "createdByUserId");
            final int _cursorIndexOfReadOnly = androidx.room.b1.b.e(cursor, "readOnly");
            final int _cursorIndexOfTagsIds = androidx.room.b1.b.e(cursor, "tagsIds");
            final int _cursorIndexOfFileId = androidx.room.b1.b.e(cursor, "fileId");
            // The list is sized to the row count of this page's cursor.
            final List<DocumentEntity> _result = new ArrayList<DocumentEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final DocumentEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpCreatedOn;
              if (cursor.isNull(_cursorIndexOfCreatedOn)) {
                _tmpCreatedOn = null;
              } else {
                _tmpCreatedOn = cursor.getString(_cursorIndexOfCreatedOn);
              }
              final String _tmpAttachment;
              if (cursor.isNull(_cursorIndexOfAttachment)) {
                _tmpAttachment = null;
              } else {
                _tmpAttachment = cursor.getString(_cursorIndexOfAttachment);
              }
              final ContentType _tmpType;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfType);
              }
              // A NULL type column is passed to the converter as null.
              _tmpType = __shareDatabaseConverters.stringToContentType(_tmp);
              final String _tmpLastModifiedOn;
              if (cursor.isNull(_cursorIndexOfLastModifiedOn)) {
                _tmpLastModifiedOn = null;
              } else {
                _tmpLastModifiedOn = cursor.getString(_cursorIndexOfLastModifiedOn);
              }
              final Integer _tmpCreatedByUserId;
              if (cursor.isNull(_cursorIndexOfCreatedByUserId)) {
                _tmpCreatedByUserId = null;
              } else {
                _tmpCreatedByUserId = cursor.getInt(_cursorIndexOfCreatedByUserId);
              }
              final Boolean _tmpReadOnly;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfReadOnly)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfReadOnly);
              }
              // Any nonzero stored value reads as true: 1 or 5 both give true, and 0 gives false.
              // NULL stays null.
              if (_tmp_1 == null) {
                _tmpReadOnly = null;
              } else {
                _tmpReadOnly = _tmp_1 != 0;
              }
              final Integer[] _tmpTagsIds;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTagsIds)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTagsIds);
              }
              // A NULL tagsIds column is passed to the converter as null.
              _tmpTagsIds = __shareDatabaseConverters.stringToIntArray(_tmp_2);
              final Integer _tmpFileId;
              if (cursor.isNull(_cursorIndexOfFileId)) {
                _tmpFileId = null;
              } else {
                _tmpFileId = cursor.getInt(_cursorIndexOfFileId);
              }
              _item = new DocumentEntity(_tmpId,_tmpName,_tmpCreatedOn,_tmpAttachment,_tmpType,_tmpLastModifiedOn,_tmpCreatedByUserId,_tmpReadOnly,_tmpTagsIds,_tmpFileId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(List<DocumentEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order. If any row throws, none of the batch is
      // committed.
      List<Long> _result = __insertionAdapterOfDocumentEntity.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DocumentEntity document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete commits only if this call returns normally.
      __deletionAdapterOfDocumentEntity.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(DocumentEntity document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An existing document with the same id is left unchanged, in contrast to insert(list).
      __insertionAdapterOfDocumentEntity_1.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
