/*
 * Writes and reads back the logged-in user as a SelfEntity row. The constructor prepares an
 * insert-or-replace over sixteen columns and a clear-table statement, and insert and deleteAll run
 * these inside transactions. get reads the first row and rebuilds the entity column by column.
 * Plain text fields bind directly. Status, permissions, userType and externalFunctionalities pass
 * through the shared converter as strings, and workflowsEnabled is kept as 1, 0 or NULL. Each
 * field written at a bind position is read back from the column of the same name, so the two
 * methods have to change together.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.SelfEntity;
import de.gartania.share.base.data.room.entity.UserEntity;

import java.util.Collections;
import java.util.List;

/**
 * Hand-written in the form Room generates (no annotation processor runs in this build). Holds the
 * logged-in user; a null userType or status is stored as NULL without calling its converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SelfDao_Impl implements SelfDao {
  // Database that every query and transaction here runs on; it comes from the caller of the
  // constructor.
  private final RoomDatabase __db;

  // Converts the enum, list and state fields to text for binding and back again in get.
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  // Reused on each insert; its column list and its bind positions must stay in the same order.
  private final EntityInsertionAdapter<SelfEntity> __insertionAdapterOfSelfEntity;

  // Shared statement for deleteAll, borrowed and returned on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SelfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelfEntity = new EntityInsertionAdapter<SelfEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE swaps out the whole row on a key conflict. A field that is null in the new
        // entity becomes NULL rather than keeping its old stored value.
        return "INSERT OR REPLACE INTO `SelfEntity` (`id`,`username`,`firstName`,`lastName`,`email`,`phone`,`department`,`company`,`status`,`profileImgUrl`,`permissions`,`userType`,`authToken`,`platform`,`externalFunctionalities`,`workflowsEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfEntity value) {
        // id is a non-null int, so it is bound with no null branch.
        stmt.bindLong(1, value.getId());
        // Each nullable string column binds NULL when its field is null.
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDepartment());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompany());
        }
        final String _tmp = value.getStatus() == null ? null : __shareDatabaseConverters.onlineStateToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getProfileImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProfileImgUrl());
        }
        // permissions and externalFunctionalities follow the same rule as the other converted
        // fields. A null list binds NULL without calling the converter, and a null converter
        // result also binds NULL.
        final String _tmp_1 = value.getPermissions() == null ? null : __shareDatabaseConverters.convertPermissionTypeListToString(value.getPermissions());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = value.getUserType() == null ? null : __shareDatabaseConverters.userTypeToString(value.getUserType());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAuthToken());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPlatform());
        }
        final String _tmp_3 = value.getExternalFunctionalities() == null ? null : __shareDatabaseConverters.convertListIntToString(value.getExternalFunctionalities());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // Three states: true binds 1, false binds 0, null binds NULL; get turns any non-zero value
        // back into true.
        final Integer _tmp_4 = value.getWorkflowsEnabled() == null ? null : (value.getWorkflowsEnabled() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite identifiers are case-insensitive, so this uppercase name reaches the same table
        // the insert writes to.
        final String _query = "DELETE FROM SELFENTITY";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public SelfEntity get() {
    // LIMIT 1 with no ORDER BY: if several rows exist, SQLite decides which one comes back.
    final String _sql = "SELECT * FROM SELFENTITY LIMIT 1";
    // The query has no placeholders, hence zero arguments; the statement is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when this blocking read is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name before any row is read, so a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgUrl");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfExternalFunctionalities = CursorUtil.getColumnIndexOrThrow(_cursor, "externalFunctionalities");
      final int _cursorIndexOfWorkflowsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowsEnabled");
      final SelfEntity _result;
      // An empty table leaves moveToFirst false, and get returns null.
      if(_cursor.moveToFirst()) {
        final SelfEntity _item;
        final int _tmpId;
        // id is a non-null int in the entity and is read without a null check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUsername;
        // Each nullable column is tested with isNull first, so a NULL column comes back as null.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final UserEntity.OnlineState _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          final String _tmp = _cursor.getString(_cursorIndexOfStatus);
          // Status text goes back through the converter only when the column is not NULL.
          _tmpStatus = __shareDatabaseConverters.stringToOnlineStatus(_tmp);
        }
        final String _tmpProfileImgUrl;
        if (_cursor.isNull(_cursorIndexOfProfileImgUrl)) {
          _tmpProfileImgUrl = null;
        } else {
          _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
        }
        final List<SelfEntity.PermissionType> _tmpPermissions;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmpPermissions = null;
        } else {
          final String _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
          // The permissions text becomes the list of permission types through the converter.
          _tmpPermissions = __shareDatabaseConverters.convertStringToPermissionType(_tmp_1);
        }
        final UserEntity.UserType _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          final String _tmp_2 = _cursor.getString(_cursorIndexOfUserType);
          _tmpUserType = __shareDatabaseConverters.stringToUserType(_tmp_2);
        }
        final String _tmpAuthToken;
        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
          _tmpAuthToken = null;
        } else {
          _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        }
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        final List<Integer> _tmpExternalFunctionalities;
        if (_cursor.isNull(_cursorIndexOfExternalFunctionalities)) {
          _tmpExternalFunctionalities = null;
        } else {
          final String _tmp_3 = _cursor.getString(_cursorIndexOfExternalFunctionalities);
          // externalFunctionalities text becomes a list of integers through the converter.
          _tmpExternalFunctionalities = __shareDatabaseConverters.convertStringToListInt(_tmp_3);
        }
        final Boolean _tmpWorkflowsEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWorkflowsEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfWorkflowsEnabled);
        }
        // Any non-zero value reads as true: 1 gives true, 0 gives false, and NULL gives null.
        _tmpWorkflowsEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
        // Arguments follow the same order as the insert's column list.
        _item = new SelfEntity(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpDepartment,_tmpCompany,_tmpStatus,_tmpProfileImgUrl,_tmpPermissions,_tmpUserType,_tmpAuthToken,_tmpPlatform,_tmpExternalFunctionalities,_tmpWorkflowsEnabled);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path: a row found, an empty
      // table, or a converter that throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final SelfEntity selfEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared insert-or-replace for this one entity inside the transaction.
      __insertionAdapterOfSelfEntity.insert(selfEntity);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and handed back in finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
