/*
 * Stores and reads CallEntity rows in a Room-managed SQLite table, using the RoomDatabase passed
 * to the constructor. The writes are insert, delete and deleteAll, and each runs synchronously
 * inside its own transaction. The three queries return PagingSource objects that load rows one
 * page at a time. On the write path, one shared ShareDatabaseConverters instance turns the
 * participant and guest arrays, the three ZonedDateTime fields and the status into strings. On
 * every read, the same instance rebuilds those values from the cursor. The isActive column is not
 * a constructor argument, so each entity gets it through setActive after it is built.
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
import de.gartania.share.base.data.room.entity.CallEntity;
import de.gartania.share.base.data.room.entity.CallParticipantEntity;
import de.gartania.share.base.data.room.entity.CallPlannedState;
import de.gartania.share.base.data.room.entity.GuestEntity;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallDao_Impl implements CallDao {
  // Database that owns every statement here: the adapters and queries are built against it, and
  // each write begins and ends a transaction on it.
  private final RoomDatabase __db;

  // One converter instance serves both directions, binding and cursor mapping, so its to-string
  // and from-string methods must agree for stored values to read back unchanged.
  private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

  // Upsert adapter used by insert; OR REPLACE removes any existing row that conflicts on a key or
  // unique constraint and writes the new one in its place.
  private final EntityInsertionAdapter<CallEntity> __insertionAdapterOfCallEntity;

  // Adapter used by delete; it matches rows on id alone.
  private final EntityDeletionOrUpdateAdapter<CallEntity> __deletionAdapterOfCallEntity;

  // Holds the deleteAll statement so repeated calls can reuse it; each use must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the three statement holders once per DAO; none of them runs SQL until a DAO method
  // uses it.
  public CallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallEntity = new EntityInsertionAdapter<CallEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind order below: isActive is index 1, id 2, name 3 and so on
        // up to status 12, so adding or moving a column means renumbering every bind call in bind.
        return "INSERT OR REPLACE INTO `CallEntity` (`isActive`,`id`,`name`,`participants`,`plannedStart`,`plannedEnd`,`realStart`,`invitationLink`,`guestInvitee`,`sendEmail`,`caseId`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallEntity value) {
        // isActive is a primitive boolean and so is never NULL: true binds 1 and false binds 0.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // The nullable Integer id binds NULL when absent; otherwise bindLong widens it to a long.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Participants are stored as one string; if the converter returns null, the column gets
        // NULL instead of text.
        final String _tmp_1 = __shareDatabaseConverters.callParticipantListToString(value.getParticipants());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // All three date columns go through the same converter, so plannedStart, plannedEnd and
        // realStart share one text format, and any of them may be NULL.
        final String _tmp_2 = __shareDatabaseConverters.zonedDateTimeToString(value.getPlannedStart());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __shareDatabaseConverters.zonedDateTimeToString(value.getPlannedEnd());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __shareDatabaseConverters.zonedDateTimeToString(value.getRealStart());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        if (value.getInvitationLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInvitationLink());
        }
        // Guest invitees are flattened to a single string the same way the participants are.
        final String _tmp_5 = __shareDatabaseConverters.guestinviteeListToString(value.getGuestInvitee());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final Integer _tmp_6;
        // Tri-state Boolean: null stays NULL, true becomes 1 and false becomes 0. Reading reverses
        // this, and there any non-zero value means true.
        _tmp_6 = value.getSendEmail() == null ? null : (value.getSendEmail() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_6);
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCaseId());
        }
        // The status is stored as the converter's text, and getState and getStates compare against
        // this same text.
        final String _tmp_7 = __shareDatabaseConverters.convertCallStateToString(value.getStatus());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
      }
    };
    this.__deletionAdapterOfCallEntity = new EntityDeletionOrUpdateAdapter<CallEntity>(__db) {
      @Override
      public String createQuery() {
        // Only id appears in the WHERE clause, so the other fields of the entity passed to delete
        // have no effect.
        return "DELETE FROM `CallEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallEntity value) {
        // A null id binds NULL, and because `id` = NULL is never true in SQL, deleting such an
        // entity removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed; the upper-case table name still matches
        // CallEntity because SQLite identifiers are case-insensitive.
        final String _query = "DELETE FROM CALLENTITY";
        return _query;
      }
    };
  }

  // Reports that the database must supply no converter classes; the converter this DAO uses is one
  // it constructs itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws if the calling thread is inside a suspending transaction, where blocking calls like
    // this one are not allowed.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally, so the next
    // deleteAll can reuse it even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // endTransaction commits only after this mark; if executeUpdateDelete throws, the mark is
      // skipped and the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, CallEntity> getAll() {
    // No arguments are bound, so the query object is complete here and is captured by the factory
    // below.
    final String _sql = "SELECT * FROM CALLENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The DataSource.Factory is adapted to the PagingSource API: asPagingSourceFactory yields a
    // factory function, and invoke() builds the one PagingSource returned to the caller.
    return new DataSource.Factory<Integer, CallEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CallEntity> create() {
        // The false argument means page loads are not wrapped in a transaction, and the table
        // array names CALLENTITY as the table whose changes invalidate this source.
        return new androidx.room.paging.LimitOffsetDataSource<CallEntity>(__db, _statement, false, new String[]{"CALLENTITY"}) {
          @Override
          protected List<CallEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page rather than assumed from SELECT
            // *, so a renamed or missing column throws before any row is read.
            final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participants");
            final int _cursorIndexOfPlannedStart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plannedStart");
            final int _cursorIndexOfPlannedEnd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plannedEnd");
            final int _cursorIndexOfRealStart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "realStart");
            final int _cursorIndexOfInvitationLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "invitationLink");
            final int _cursorIndexOfGuestInvitee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guestInvitee");
            final int _cursorIndexOfSendEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sendEmail");
            final int _cursorIndexOfCaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // Sized to the cursor's row count, which is one page because the data source applies
            // LIMIT and OFFSET to the query.
            final List<CallEntity> _result = new ArrayList<CallEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Integer _tmpId;
              // Each nullable column is checked with isNull before reading, because getInt on a
              // NULL returns 0 and would make an absent id look like id 0.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfParticipants);
              }
              // The converter receives the raw string, null included, and decides what a missing
              // participants value becomes.
              final CallParticipantEntity[] _tmpParticipants = __shareDatabaseConverters.stringToCallParticipantList(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfPlannedStart)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfPlannedStart);
              }
              final ZonedDateTime _tmpPlannedStart = __shareDatabaseConverters.stringToZonedDateTime(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfPlannedEnd)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfPlannedEnd);
              }
              final ZonedDateTime _tmpPlannedEnd = __shareDatabaseConverters.stringToZonedDateTime(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfRealStart)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfRealStart);
              }
              final ZonedDateTime _tmpRealStart = __shareDatabaseConverters.stringToZonedDateTime(_tmp_3);
              final String _tmpInvitationLink;
              if (cursor.isNull(_cursorIndexOfInvitationLink)) {
                _tmpInvitationLink = null;
              } else {
                _tmpInvitationLink = cursor.getString(_cursorIndexOfInvitationLink);
              }
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfGuestInvitee)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfGuestInvitee);
              }
              final GuestEntity[] _tmpGuestInvitee = __shareDatabaseConverters.stringToGuestInviteeList(_tmp_4);
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfSendEmail)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfSendEmail);
              }
              final Boolean _tmpSendEmail;
              // Example: a stored 2 reads as true, 0 as false, and NULL as null, which mirrors how
              // insert wrote the value.
              _tmpSendEmail = _tmp_5 == null ? null : _tmp_5 != 0;
              final Integer _tmpCaseId;
              if (cursor.isNull(_cursorIndexOfCaseId)) {
                _tmpCaseId = null;
              } else {
                _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              }
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfStatus);
              }
              final CallPlannedState _tmpStatus = __shareDatabaseConverters.convertStringToCallState(_tmp_6);
              // The constructor takes eleven values in this order, with id first and status last;
              // isActive is not among them.
              final CallEntity _item = new CallEntity(_tmpId,_tmpName,_tmpParticipants,_tmpPlannedStart,_tmpPlannedEnd,_tmpRealStart,_tmpInvitationLink,_tmpGuestInvitee,_tmpSendEmail,_tmpCaseId,_tmpStatus);
              final int _tmpIsActive;
              // isActive is read without a null check; insert only ever binds 0 or 1 here, and any
              // non-zero value becomes true.
              _tmpIsActive = cursor.getInt(_cursorIndexOfIsActive);
              _item.setActive(_tmpIsActive != 0);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, CallEntity> getState(final CallPlannedState status) {
    // One placeholder is filled before the factory is built, so the filter is fixed for the whole
    // life of the returned source.
    final String _sql = "SELECT * FROM CALLENTITY WHERE status == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __shareDatabaseConverters.convertCallStateToString(status);
    // If the converter yields null for the argument, NULL is bound, and since `==` with NULL is
    // never true in SQL, that query matches no rows.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return new DataSource.Factory<Integer, CallEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CallEntity> create() {
        // The rows map the same way as in getAll. Invalidation is keyed to the whole CALLENTITY
        // table, so a write to any row, matching or not, invalidates this filtered source.
        return new androidx.room.paging.LimitOffsetDataSource<CallEntity>(__db, _statement, false, new String[]{"CALLENTITY"}) {
          @Override
          protected List<CallEntity> convertRows(Cursor cursor) {
            // Indices are looked up again for each page, which keeps this mapping independent of
            // the one in getAll.
            final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participants");
            final int _cursorIndexOfPlannedStart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plannedStart");
            final int _cursorIndexOfPlannedEnd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plannedEnd");
            final int _cursorIndexOfRealStart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "realStart");
            final int _cursorIndexOfInvitationLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "invitationLink");
            final int _cursorIndexOfGuestInvitee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guestInvitee");
            final int _cursorIndexOfSendEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sendEmail");
            final int _cursorIndexOfCaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final List<CallEntity> _result = new ArrayList<CallEntity>(cursor.getCount());
            // This query has no ORDER BY, so rows arrive in whatever order SQLite returns them,
            // and paging offsets count over that order.
            while(cursor.moveToNext()) {
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfParticipants);
              }
              // As in getAll, the participant text becomes an array through the converter, and
              // null is passed through for the converter to handle.
              final CallParticipantEntity[] _tmpParticipants = __shareDatabaseConverters.stringToCallParticipantList(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfPlannedStart)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfPlannedStart);
              }
              final ZonedDateTime _tmpPlannedStart = __shareDatabaseConverters.stringToZonedDateTime(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfPlannedEnd)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfPlannedEnd);
              }
              final ZonedDateTime _tmpPlannedEnd = __shareDatabaseConverters.stringToZonedDateTime(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfRealStart)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfRealStart);
              }
              final ZonedDateTime _tmpRealStart = __shareDatabaseConverters.stringToZonedDateTime(_tmp_4);
              final String _tmpInvitationLink;
              if (cursor.isNull(_cursorIndexOfInvitationLink)) {
                _tmpInvitationLink = null;
              } else {
                _tmpInvitationLink = cursor.getString(_cursorIndexOfInvitationLink);
              }
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfGuestInvitee)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfGuestInvitee);
              }
              final GuestEntity[] _tmpGuestInvitee = __shareDatabaseConverters.stringToGuestInviteeList(_tmp_5);
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfSendEmail)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfSendEmail);
              }
              final Boolean _tmpSendEmail;
              // A NULL sendEmail stays null in the entity, not false, so callers can tell an unset
              // value from a disabled one.
              _tmpSendEmail = _tmp_6 == null ? null : _tmp_6 != 0;
              final Integer _tmpCaseId;
              if (cursor.isNull(_cursorIndexOfCaseId)) {
                _tmpCaseId = null;
              } else {
                _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              }
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfStatus);
              }
              final CallPlannedState _tmpStatus = __shareDatabaseConverters.convertStringToCallState(_tmp_7);
              // The status here always converts from the text that matched the bound argument.
              final CallEntity _item = new CallEntity(_tmpId,_tmpName,_tmpParticipants,_tmpPlannedStart,_tmpPlannedEnd,_tmpRealStart,_tmpInvitationLink,_tmpGuestInvitee,_tmpSendEmail,_tmpCaseId,_tmpStatus);
              final int _tmpIsActive;
              _tmpIsActive = cursor.getInt(_cursorIndexOfIsActive);
              // As in getAll, isActive is set after construction; until this call, the entity
              // holds whatever default its constructor gives.
              _item.setActive(_tmpIsActive != 0);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, CallEntity> getStates(final List<? extends CallPlannedState> status) {
    // The IN list is built at call time with one ? per element; for example, three states yield IN
    // (?,?,?) and an _argCount of 3.
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CALLENTITY WHERE status IN (");
    // A null list throws NullPointerException here, while an empty list produces IN () with
    // nothing bound.
    final int _inputSize = status.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorting uses the stored status text, so the order follows the converter's strings rather
    // than the order of the given list or of the enum.
    _stringBuilder.append(") ORDER BY status ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in list order starting at 1. A state listed twice just binds the
    // same text twice and does not duplicate any rows.
    for (CallPlannedState _item : status) {
      final String _tmp = __shareDatabaseConverters.convertCallStateToString(_item);
      // As in getState, a state that converts to null binds NULL, and that placeholder then
      // matches nothing.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    return new DataSource.Factory<Integer, CallEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CallEntity> create() {
        // Each page applies LIMIT and OFFSET on top of the sorted IN query, so pages follow the
        // ORDER BY status sequence.
        return new androidx.room.paging.LimitOffsetDataSource<CallEntity>(__db, _statement, false, new String[]{"CALLENTITY"}) {
          @Override
          protected List<CallEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfParticipants = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participants");
            final int _cursorIndexOfPlannedStart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plannedStart");
            final int _cursorIndexOfPlannedEnd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plannedEnd");
            final int _cursorIndexOfRealStart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "realStart");
            final int _cursorIndexOfInvitationLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "invitationLink");
            final int _cursorIndexOfGuestInvitee = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guestInvitee");
            final int _cursorIndexOfSendEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sendEmail");
            final int _cursorIndexOfCaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "caseId");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // The list is sized to the current page's row count, as in the other two queries.
            final List<CallEntity> _result = new ArrayList<CallEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfParticipants);
              }
              final CallParticipantEntity[] _tmpParticipants = __shareDatabaseConverters.stringToCallParticipantList(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfPlannedStart)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfPlannedStart);
              }
              final ZonedDateTime _tmpPlannedStart = __shareDatabaseConverters.stringToZonedDateTime(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfPlannedEnd)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfPlannedEnd);
              }
              final ZonedDateTime _tmpPlannedEnd = __shareDatabaseConverters.stringToZonedDateTime(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfRealStart)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfRealStart);
              }
              final ZonedDateTime _tmpRealStart = __shareDatabaseConverters.stringToZonedDateTime(_tmp_4);
              final String _tmpInvitationLink;
              if (cursor.isNull(_cursorIndexOfInvitationLink)) {
                _tmpInvitationLink = null;
              } else {
                _tmpInvitationLink = cursor.getString(_cursorIndexOfInvitationLink);
              }
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfGuestInvitee)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfGuestInvitee);
              }
              final GuestEntity[] _tmpGuestInvitee = __shareDatabaseConverters.stringToGuestInviteeList(_tmp_5);
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfSendEmail)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfSendEmail);
              }
              final Boolean _tmpSendEmail;
              _tmpSendEmail = _tmp_6 == null ? null : _tmp_6 != 0;
              final Integer _tmpCaseId;
              if (cursor.isNull(_cursorIndexOfCaseId)) {
                _tmpCaseId = null;
              } else {
                _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
              }
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfStatus);
              }
              final CallPlannedState _tmpStatus = __shareDatabaseConverters.convertStringToCallState(_tmp_7);
              // Entities are built the same way as in getAll, so a change to CallEntity's
              // constructor must be made in all three mappings.
              final CallEntity _item = new CallEntity(_tmpId,_tmpName,_tmpParticipants,_tmpPlannedStart,_tmpPlannedEnd,_tmpRealStart,_tmpInvitationLink,_tmpGuestInvitee,_tmpSendEmail,_tmpCaseId,_tmpStatus);
              final int _tmpIsActive;
              _tmpIsActive = cursor.getInt(_cursorIndexOfIsActive);
              _item.setActive(_tmpIsActive != 0);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public List<Long> insert(final List<CallEntity> c) {
    // Like deleteAll, this refuses to run on a thread that is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row ids follow the input order. If any insert throws, the success mark is
      // skipped and endTransaction rolls back every row from this call.
      List<Long> _result = __insertionAdapterOfCallEntity.insertAndReturnIdsList(c);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CallEntity call) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's count of deleted rows is discarded, so callers cannot tell whether a
      // matching row existed.
      __deletionAdapterOfCallEntity.handle(call);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not handle throws; without the success mark, the delete is rolled back.
      __db.endTransaction();
    }
  }
}
