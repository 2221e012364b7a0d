/*
 * Keeps configuration rows in ConfigEntity: two nullable Boolean flags stored as INTEGER 1/0 and
 * three text fields. companyName serves as the key for single-row deletion. Writes (single insert,
 * list insert, delete by companyName, delete all) each run in their own transaction and replace
 * rows on conflict. get returns whichever row the unordered SELECT yields first, or null when the
 * table is empty.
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

import de.gartania.share.base.data.room.entity.ConfigEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

  /**
   * Matches rows on companyName, not on any numeric id.
   */
  private final EntityDeletionOrUpdateAdapter<ConfigEntity> __deletionAdapterOfConfigEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ConfigEntity` (`translation`,`recording`,`contactEmail`,`contactPhone`,`companyName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL. For
        // example, translation=true and recording=null write (1, NULL).
        final Integer _tmp;
        final Boolean _tmp_1;
        _tmp_1 = value.getTranslation();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Integer _tmp_2;
        final Boolean _tmp_3;
        _tmp_3 = value.getRecording();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        // Text fields are bound in column order 3 to 5, with null values stored as NULL.
        if (value.getContactEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactEmail());
        }
        if (value.getContactPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactPhone());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyName());
        }
      }
    };
    this.__deletionAdapterOfConfigEntity = new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ConfigEntity` WHERE `companyName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // A null companyName binds NULL, and in SQL `companyName = NULL` is never true, so such a
        // call deletes no rows.
        if (value.getCompanyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CONFIGENTITY";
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
    // The shared statement is released in finally, so the next deleteAll can reuse it.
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
  public ConfigEntity get() {
    // No WHERE or ORDER BY. If several rows exist, which one is first is not fixed, and get
    // returns only that one.
    final String _sql = "SELECT * FROM CONFIGENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "recording");
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
      final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final ConfigEntity _result;
      // An empty table leaves the cursor with no first row, so the result is null.
      if(_cursor.moveToFirst()) {
        final Boolean _tmpTranslation;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTranslation);
        }
        // Any nonzero stored value reads as true. For example, 2 gives true, 0 gives false and
        // NULL gives null.
        _tmpTranslation = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpRecording;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecording)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRecording);
        }
        _tmpRecording = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpContactEmail;
        if (_cursor.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null;
        } else {
          _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
        }
        final String _tmpContactPhone;
        if (_cursor.isNull(_cursorIndexOfContactPhone)) {
          _tmpContactPhone = null;
        } else {
          _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        // Argument order must match ConfigEntity's constructor.
        _result = new ConfigEntity(_tmpTranslation,_tmpRecording,_tmpContactEmail,_tmpContactPhone,_tmpCompanyName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(ConfigEntity configEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a row clashing on the table's key or unique constraint is overwritten
      // rather than rejected.
      __insertionAdapterOfConfigEntity.insert(configEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ConfigEntity configEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds only companyName and deletes the matching rows.
      __deletionAdapterOfConfigEntity.handle(configEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<ConfigEntity> configEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity in list order. The list is committed as a whole or rolled
      // back on failure.
      List<Long> _result = __insertionAdapterOfConfigEntity.insertAndReturnIdsList(configEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
