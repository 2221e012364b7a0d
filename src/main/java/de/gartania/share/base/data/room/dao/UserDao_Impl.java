/*
 * Moves UserEntity objects to and from rows of the UserEntity table through one RoomDatabase, and
 * wraps every write in its own transaction. Inserts, full-row updates and deletes by id go through
 * entity adapters that bind the eleven columns in a fixed order. The status change and the
 * clear-all delete go through reusable shared statements instead. getById runs a blocking query
 * and closes its cursor itself, while the list queries return PagingSource objects that read pages
 * lazily and are tied to the table name, so writes made here invalidate them. The status and
 * userType columns pass through a single ShareDatabaseConverters instance both when rows are
 * written and when they are read.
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
import de.gartania.share.base.data.room.entity.UserEntity;
import de.gartania.share.base.data.room.entity.UserEntity.OnlineState;
import de.gartania.share.base.data.room.entity.UserEntity.UserType;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of UserDao. The unchecked warning being silenced comes from the raw
 * (PagingSource) casts in the paging query methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that owns the connection and the transactions. Every adapter and shared statement
  // below is bound to it, and the paging sources use it to watch the table for changes.
  private final RoomDatabase __db;

  // Insert adapter that binds each entity's eleven fields into the INSERT OR REPLACE statement.
  // Both insert overloads use it.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Delete adapter keyed only on id, so every other field of the entity passed to delete is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // Update adapter that rewrites all eleven columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Reusable statement for updateStatus. Each acquire must be paired with a release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Reusable statement for deleteAll, with the same acquire and release pairing as the status
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A single converter instance is shared by every bind and every row read, so status and userType
  // are written and read with the same string mapping.
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  // Builds all adapters and shared statements up front. Each one only carries its SQL in
  // createQuery plus its binding logic, and the library calls createQuery when it needs the
  // statement.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills it for one entity. The library calls bind once
    // per entity, so a list insert rebinds the same statement for each element.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into delete-then-insert, so inserting an entity
        // whose key already exists overwrites the stored row instead of throwing. The eleven
        // placeholders are filled by bind in column-list order, and that order must match the
        // column list exactly.
        return "INSERT OR REPLACE INTO `UserEntity` (`id`,`username`,`firstName`,`lastName`,`email`,`phone`,`department`,`company`,`status`,`profileImgUrl`,`userType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Position 1 is id. It is bound without a null branch, unlike every text column after it.
        stmt.bindLong(1, value.getId());
        // Each nullable text field gets its own branch because bindString rejects null, so a null
        // field is written as SQL NULL instead.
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
        // status is stored as the text the converter produces. If the converter returns null, the
        // column is set to NULL, and a later read passes null to stringToOnlineStatus.
        final String _tmp = __shareDatabaseConverters.onlineStateToString(value.getStatus());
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
        // userType goes through the converter the same way. This stored text is what the literal
        // filters in getAllExternal and getAllInternal compare against.
        final String _tmp_1 = __shareDatabaseConverters.userTypeToString(value.getUserType());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
      }
    };
    // Only position 1 is bound, so this adapter needs nothing from the entity except its id.
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone. If no row has that id, the statement changes nothing and raises no
        // error.
        return "DELETE FROM `UserEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds twelve positions per entity: eleven for SET and one for WHERE.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw and undo this statement, which also
        // keeps the enclosing transaction from being marked successful. Example: updating an
        // entity with id 5 binds 5 at positions 1 and 12, so the row keeps id 5. An entity whose
        // id is not in the table updates zero rows.
        return "UPDATE OR ABORT `UserEntity` SET `id` = ?,`username` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`phone` = ?,`department` = ?,`company` = ?,`status` = ?,`profileImgUrl` = ?,`userType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Positions 1 to 11 are bound exactly as in the insert adapter; only position 12 is added.
        stmt.bindLong(1, value.getId());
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
        final String _tmp = __shareDatabaseConverters.onlineStateToString(value.getStatus());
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
        final String _tmp_1 = __shareDatabaseConverters.userTypeToString(value.getUserType());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // This second id binding feeds the WHERE clause. Without it the parameter would stay NULL,
        // and id = NULL matches no row.
        stmt.bindLong(12, value.getId());
      }
    };
    // Holds only the SQL; updateStatus binds both parameters on each copy it acquires.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // status is set from the raw string argument, not through onlineStateToString, so the
        // caller controls the exact stored text.
        final String _query = "UPDATE UserEntity SET status = ? WHERE id = ?";
        return _query;
      }
    };
    // Has no parameters, so deleteAll can run the acquired statement without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so USERENTITY names the same table as
        // UserEntity in the adapters. With no WHERE clause, every row is removed.
        final String _query = "DELETE FROM USERENTITY";
        return _query;
      }
    };
  }

  @Override
  public void delete(final UserEntity user) {
    // Rejects this blocking call when it is made inside a suspending Room transaction. The same
    // guard opens every blocking method in this class.
    __db.assertNotSuspendingTransaction();
    // Even a single-row delete runs in a transaction. setTransactionSuccessful is reached only if
    // handle returns, so an exception ends the transaction without committing.
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so the caller cannot tell whether a row was
      // actually deleted.
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction in
    // finally. This returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows is discarded; on an empty table this simply deletes nothing.
      _stmt.executeUpdateDelete();
      // Marked successful only after the delete returns. An exception skips this line, and
      // endTransaction then rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, UserEntity> getAll() {
    // Rows are ordered by the stored status text descending, with id ascending as the tiebreak.
    // Because status is text, the order follows the converter's strings, not the enum declaration.
    // Example: two rows with equal status and ids 7 and 3 come out as 3, then 7. Rows with NULL
    // status sort last, since SQLite treats NULL as the smallest value.
    final String _sql = "SELECT * FROM USERENTITY ORDER BY status DESC, id ASC";
    // Pooled query holding the SQL with zero bound arguments. It is shared by every data source
    // the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The DataSource.Factory is adapted with asPagingSourceFactory and invoked once, so each call
    // of getAll returns a fresh PagingSource. The raw cast is what the unchecked suppression on
    // the class covers.
    return (PagingSource) new DataSource.Factory<Integer, UserEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserEntity> create() {
        // LimitOffsetDataSource reads each page with a LIMIT and OFFSET over this query and
        // watches the listed table. Any write to USERENTITY, including the ones in this class,
        // invalidates it so the paging library asks for a new source. The false argument means
        // page reads are not wrapped in a transaction.
        return new androidx.room.paging.LimitOffsetDataSource<UserEntity>(__db, _statement, false, new String[]{"USERENTITY"}) {
          @Override
          protected List<UserEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page rather than once per row.
            // getColumnIndexOrThrow throws if the result lacks a column, which happens if the
            // schema and this mapping drift apart.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "department");
            final int _cursorIndexOfCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfProfileImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileImgUrl");
            final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            // The list is sized to the cursor's row count, so it never grows while being filled.
            final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
            // The cursor starts before the first row, so this loop visits every row of the page.
            // On an empty page it does nothing and an empty list is returned.
            while(cursor.moveToNext()) {
              final UserEntity _item;
              final int _tmpId;
              // id has no NULL branch, unlike the text columns that follow. It is read with getInt
              // to match the int the constructor receives.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpUsername;
              // isNull is checked before getString, so a NULL column becomes an explicit Java null
              // rather than depending on the cursor's behaviour for NULL text.
              if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpDepartment;
              if (cursor.isNull(_cursorIndexOfDepartment)) {
                _tmpDepartment = null;
              } else {
                _tmpDepartment = cursor.getString(_cursorIndexOfDepartment);
              }
              final String _tmpCompany;
              if (cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(_cursorIndexOfCompany);
              }
              final OnlineState _tmpStatus;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              // The converter receives the raw text, possibly null, and decides which OnlineState
              // it becomes.
              _tmpStatus = __shareDatabaseConverters.stringToOnlineStatus(_tmp);
              final String _tmpProfileImgUrl;
              if (cursor.isNull(_cursorIndexOfProfileImgUrl)) {
                _tmpProfileImgUrl = null;
              } else {
                _tmpProfileImgUrl = cursor.getString(_cursorIndexOfProfileImgUrl);
              }
              final UserType _tmpUserType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUserType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUserType);
              }
              // Decoding of userType, including the NULL case, is likewise left entirely to the
              // converter.
              _tmpUserType = __shareDatabaseConverters.stringToUserType(_tmp_1);
              // Constructor arguments follow the table's column order. Seven of them are Strings,
              // so swapping two here would compile but silently mix up fields.
              _item = new UserEntity(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpDepartment,_tmpCompany,_tmpStatus,_tmpProfileImgUrl,_tmpUserType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, UserEntity> getAllExceptMyself(final int id) {
    // Same ordering as getAll, but the row whose id equals the argument is excluded. The double
    // space in the SQL has no effect. Example: passing 12 returns every stored user except the one
    // with id 12.
    final String _sql = "SELECT * FROM USERENTITY  WHERE id != ? ORDER BY status DESC, id ASC";
    // One argument slot. The id is bound before the factory is built, so every data source created
    // after an invalidation reuses the same bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return (PagingSource) new DataSource.Factory<Integer, UserEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserEntity> create() {
        return new androidx.room.paging.LimitOffsetDataSource<UserEntity>(__db, _statement, false, new String[]{"USERENTITY"}) {
          @Override
          protected List<UserEntity> convertRows(Cursor cursor) {
            // Row mapping matches getAll column for column. A schema change must be applied to
            // every copy of this mapping in the class.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "department");
            final int _cursorIndexOfCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfProfileImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileImgUrl");
            final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
            // Empty pages return an empty list, as in getAll.
            while(cursor.moveToNext()) {
              final UserEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpUsername;
              if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpDepartment;
              if (cursor.isNull(_cursorIndexOfDepartment)) {
                _tmpDepartment = null;
              } else {
                _tmpDepartment = cursor.getString(_cursorIndexOfDepartment);
              }
              final String _tmpCompany;
              if (cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(_cursorIndexOfCompany);
              }
              final OnlineState _tmpStatus;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __shareDatabaseConverters.stringToOnlineStatus(_tmp);
              final String _tmpProfileImgUrl;
              if (cursor.isNull(_cursorIndexOfProfileImgUrl)) {
                _tmpProfileImgUrl = null;
              } else {
                _tmpProfileImgUrl = cursor.getString(_cursorIndexOfProfileImgUrl);
              }
              final UserType _tmpUserType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUserType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUserType);
              }
              _tmpUserType = __shareDatabaseConverters.stringToUserType(_tmp_1);
              _item = new UserEntity(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpDepartment,_tmpCompany,_tmpStatus,_tmpProfileImgUrl,_tmpUserType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, UserEntity> getAllExternal(final int id) {
    // Filters on the literal text 'external', so only rows whose stored userType equals exactly
    // that string appear. The row with the given id is excluded, as in getAllExceptMyself.
    final String _sql = "SELECT * FROM USERENTITY WHERE userType = 'external' AND id != ? ORDER BY status DESC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound id fills the only placeholder; the userType value is part of the SQL text and is
    // not a parameter.
    _statement.bindLong(_argIndex, id);
    return (PagingSource) new DataSource.Factory<Integer, UserEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserEntity> create() {
        return new androidx.room.paging.LimitOffsetDataSource<UserEntity>(__db, _statement, false, new String[]{"USERENTITY"}) {
          @Override
          protected List<UserEntity> convertRows(Cursor cursor) {
            // The same eleven-column mapping as the other paging queries, so the converters decode
            // status and userType here too.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "department");
            final int _cursorIndexOfCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfProfileImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileImgUrl");
            final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpUsername;
              if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpDepartment;
              if (cursor.isNull(_cursorIndexOfDepartment)) {
                _tmpDepartment = null;
              } else {
                _tmpDepartment = cursor.getString(_cursorIndexOfDepartment);
              }
              final String _tmpCompany;
              if (cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(_cursorIndexOfCompany);
              }
              final OnlineState _tmpStatus;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __shareDatabaseConverters.stringToOnlineStatus(_tmp);
              final String _tmpProfileImgUrl;
              if (cursor.isNull(_cursorIndexOfProfileImgUrl)) {
                _tmpProfileImgUrl = null;
              } else {
                _tmpProfileImgUrl = cursor.getString(_cursorIndexOfProfileImgUrl);
              }
              final UserType _tmpUserType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUserType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUserType);
              }
              _tmpUserType = __shareDatabaseConverters.stringToUserType(_tmp_1);
              _item = new UserEntity(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpDepartment,_tmpCompany,_tmpStatus,_tmpProfileImgUrl,_tmpUserType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, UserEntity> getAllInternal(final int id) {
    // Mirror of getAllExternal with the literal 'internal'. Rows whose userType is NULL or any
    // other text appear in neither list, only in getAll and getAllExceptMyself.
    final String _sql = "SELECT * FROM USERENTITY WHERE userType = 'internal' AND id != ? ORDER BY status DESC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return (PagingSource) new DataSource.Factory<Integer, UserEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserEntity> create() {
        return new androidx.room.paging.LimitOffsetDataSource<UserEntity>(__db, _statement, false, new String[]{"USERENTITY"}) {
          @Override
          protected List<UserEntity> convertRows(Cursor cursor) {
            // Mapping identical to getAllExternal's; a column added to the table has to be read
            // here as well.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "department");
            final int _cursorIndexOfCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfProfileImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileImgUrl");
            final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserEntity _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpUsername;
              if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpDepartment;
              if (cursor.isNull(_cursorIndexOfDepartment)) {
                _tmpDepartment = null;
              } else {
                _tmpDepartment = cursor.getString(_cursorIndexOfDepartment);
              }
              final String _tmpCompany;
              if (cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(_cursorIndexOfCompany);
              }
              final OnlineState _tmpStatus;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __shareDatabaseConverters.stringToOnlineStatus(_tmp);
              final String _tmpProfileImgUrl;
              if (cursor.isNull(_cursorIndexOfProfileImgUrl)) {
                _tmpProfileImgUrl = null;
              } else {
                _tmpProfileImgUrl = cursor.getString(_cursorIndexOfProfileImgUrl);
              }
              final UserType _tmpUserType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUserType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUserType);
              }
              _tmpUserType = __shareDatabaseConverters.stringToUserType(_tmp_1);
              _item = new UserEntity(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpDepartment,_tmpCompany,_tmpStatus,_tmpProfileImgUrl,_tmpUserType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public UserEntity getById(final int userId) {
    // An IN list with a single placeholder behaves like id = ?. Only the first matching row is
    // mapped.
    final String _sql = "SELECT * FROM USERENTITY WHERE id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Unlike the paging queries, this runs immediately on the calling thread, and its result is
    // fully built before returning.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used directly rather than copied, and null means no
    // cancellation signal is attached.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved before checking for a row, so a missing column throws even
      // when the id matches nothing.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProfileImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgUrl");
      final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final UserEntity _result;
      // When moveToFirst finds no row, the method returns null rather than throwing, so callers
      // must handle a missing user.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUsername;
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
        final OnlineState _tmpStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        // status is decoded only when a row exists, and a NULL column passes null into the
        // converter.
        _tmpStatus = __shareDatabaseConverters.stringToOnlineStatus(_tmp);
        final String _tmpProfileImgUrl;
        if (_cursor.isNull(_cursorIndexOfProfileImgUrl)) {
          _tmpProfileImgUrl = null;
        } else {
          _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
        }
        final UserType _tmpUserType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUserType);
        }
        _tmpUserType = __shareDatabaseConverters.stringToUserType(_tmp_1);
        _result = new UserEntity(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpDepartment,_tmpCompany,_tmpStatus,_tmpProfileImgUrl,_tmpUserType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, UserEntity> getByIds(final List<Integer> ids) {
    // The IN list is built at call time with one placeholder per element, because one parameter
    // cannot hold a whole list. Example: ids [4, 9, 2] gives IN (?,?,?) ORDER BY id DESC and binds
    // 4, 9 and 2 at positions 1 to 3. If all three rows exist, they page back as 9, 4, 2.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM USERENTITY WHERE id IN (");
    // ids must not be null, since size() is called on it. An empty list produces an empty IN list,
    // which matches no row.
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element is bound as SQL NULL, which never satisfies IN, so it simply drops out.
    // Duplicate ids take extra slots, but each matching row still appears once.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding finishes before the factory is built, so later changes to the ids list do not affect
    // this PagingSource.
    return (PagingSource) new DataSource.Factory<Integer, UserEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserEntity> create() {
        return new androidx.room.paging.LimitOffsetDataSource<UserEntity>(__db, _statement, false, new String[]{"USERENTITY"}) {
          @Override
          protected List<UserEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "department");
            final int _cursorIndexOfCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "company");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfProfileImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileImgUrl");
            final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
            // Rows arrive in id-descending order, not in the order of the ids list, and ids with
            // no stored row are simply absent.
            while(cursor.moveToNext()) {
              final UserEntity _item_1;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpUsername;
              if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpDepartment;
              if (cursor.isNull(_cursorIndexOfDepartment)) {
                _tmpDepartment = null;
              } else {
                _tmpDepartment = cursor.getString(_cursorIndexOfDepartment);
              }
              final String _tmpCompany;
              if (cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = cursor.getString(_cursorIndexOfCompany);
              }
              final OnlineState _tmpStatus;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __shareDatabaseConverters.stringToOnlineStatus(_tmp);
              final String _tmpProfileImgUrl;
              if (cursor.isNull(_cursorIndexOfProfileImgUrl)) {
                _tmpProfileImgUrl = null;
              } else {
                _tmpProfileImgUrl = cursor.getString(_cursorIndexOfProfileImgUrl);
              }
              final UserType _tmpUserType;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUserType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUserType);
              }
              _tmpUserType = __shareDatabaseConverters.stringToUserType(_tmp_1);
              _item_1 = new UserEntity(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpDepartment,_tmpCompany,_tmpStatus,_tmpProfileImgUrl,_tmpUserType);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(final List<UserEntity> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element rolls back the
      // earlier ones too. The returned list holds one row id per input entity, in input order.
      final List<Long> _result = __insertionAdapterOfUserEntity.insertAndReturnIdsList(user);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction in finally, which commits because success
      // was marked just before.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row, including when it replaced an
      // existing one.
      final long _result = __insertionAdapterOfUserEntity.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped. Updating a user whose id is not stored leaves the table
      // unchanged and returns normally.
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final int id, final String status) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and both parameters are bound before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // status is stored exactly as passed, bypassing onlineStateToString. Every read decodes it
    // with stringToOnlineStatus, so the string must match what that converter writes to come back
    // as the intended OnlineState. Passing null sets the column to NULL.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // Position 2 is the WHERE id. If no row has that id, nothing changes and no error is raised.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so a missing user is indistinguishable from a
      // successful update.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement is returned even if the update
      // throws.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Returns an empty list because the converter this class uses is constructed directly in its own
  // field, not provided from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
