/*
 * Reads and writes ShowCallSafetyWarningEntity rows, each an id and a showWarning flag. insert
 * binds both values through a reusable insert-or-replace statement inside a transaction. get reads
 * the first row back, or returns null when the table is empty. The flag is stored as 1 or 0 and
 * reads back as true for any non-zero value.
 */
package de.gartania.share.base.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.gartania.share.base.data.room.entity.ShowCallSafetyWarningEntity;

import java.util.Collections;
import java.util.List;

/**
 * Hand-written in the form Room generates (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShowCallSafetyWarningDao_Impl implements ShowCallSafetyWarningDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShowCallSafetyWarningEntity> __insertionAdapterOfShowCallSafetyWarningEntity;

  public ShowCallSafetyWarningDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShowCallSafetyWarningEntity = new EntityInsertionAdapter<ShowCallSafetyWarningEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row with the same key instead of failing.
        return "INSERT OR REPLACE INTO `ShowCallSafetyWarningEntity` (`id`,`showWarning`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowCallSafetyWarningEntity value) {
        stmt.bindLong(1, value.getId());
        // showWarning is a non-null boolean: true binds 1 and false binds 0, with no NULL path.
        final int _tmp = value.getShowWarning() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ShowCallSafetyWarningEntity get() {
    // LIMIT 1 with no ORDER BY: if several rows exist, SQLite decides which one comes back.
    final String _sql = "SELECT * FROM SHOWCALLSAFETYWARNINGENTITY LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "showWarning");
      final ShowCallSafetyWarningEntity _result;
      // An empty table leaves moveToFirst false, and get returns null.
      if(_cursor.moveToFirst()) {
        final ShowCallSafetyWarningEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpShowWarning;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowWarning);
        // Any non-zero value reads as true: 1 gives true, 0 gives false.
        _tmpShowWarning = _tmp != 0;
        _item = new ShowCallSafetyWarningEntity(_tmpId,_tmpShowWarning);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including an empty table.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final ShowCallSafetyWarningEntity showCallSafetyWarningEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction; without setTransactionSuccessful the write is rolled back.
      __insertionAdapterOfShowCallSafetyWarningEntity.insert(showCallSafetyWarningEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
