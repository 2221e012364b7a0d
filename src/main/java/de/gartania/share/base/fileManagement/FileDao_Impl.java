/*
 * Stores, updates, deletes and reads FileEntity rows in the FILEENTITY table through one
 * RoomDatabase handle. Writes go through an insertion adapter, an update adapter, a deletion
 * adapter and eight shared one-statement SQL commands, all built once in the constructor. Each
 * read compiles a pooled query, runs it and maps cursor rows back into FileEntity objects by
 * column name. Status, Integer array, FileServiceException and ContentType values are stored as
 * strings made and parsed by one ShareDatabaseConverters field, so lookups on string columns only
 * match values converted the same way. Live reads hand their query to the invalidation tracker,
 * which runs it again after each FILEENTITY change, and the final methods combine the other
 * queries, some by filtering the full row list in memory.
 */
package de.gartania.share.base.fileManagement;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.gartania.share.base.data.room.ShareDatabaseConverters;
import de.gartania.share.base.data.room.entity.ContentType;
import de.gartania.share.base.data.room.entity.FileServiceException;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set in the constructor. Per-call state lives only in the statements
 * each method acquires. A live query keeps the arguments it was created with for as long as its
 * Callable exists.
 */
@SuppressWarnings("rawtypes")
public final class FileDao_Impl implements FileDao {
    /**
     * The database every method works through. It begins and ends transactions, hands the shared
     * statements their compiled SQL, runs cursor queries and supplies the invalidation tracker
     * behind each LiveData returned here.
     */
    @NonNull
    private final RoomDatabase __db;

    /**
     * Used by both insert overloads. Its statement is INSERT OR REPLACE, so inserting an entity
     * whose key already exists replaces the old row instead of raising a constraint error.
     */
    private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

    /**
     * Deletes by id alone. delete(FileEntity) is its only direct caller, and deleteByChatGroupId
     * reaches it through delete for each matching file.
     */
    private final EntityDeletionOrUpdateAdapter<FileEntity> __deletionAdapterOfFileEntity;

    /**
     * Rewrites every column of the row with the entity's id, and updateFileEntity is its only
     * user. The single-column statements below change progress, status, path or exception without
     * touching the rest of the row.
     */
    private final EntityDeletionOrUpdateAdapter<FileEntity> __updateAdapterOfFileEntity;

    /**
     * Shared compiled UPDATE for updateProgress. Each use pairs acquire with release, and release
     * is what lets the next call take the same compiled statement again.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

    /**
     * Backs updateStatus, whose SQL writes one bound value into two columns.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    /**
     * Backs updateFilePath, which always writes filePath and extension together in one statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFilePath;

    /**
     * Backs updateFileException, which changes only the exception column of one row.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFileException;

    /**
     * Backs deleteAll. It takes no arguments, so acquire is followed directly by execution.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Backs deleteByDate. Its two arguments are a reference time and an age limit, both measured
     * against lastModified.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

    /**
     * Backs deleteByChatMessageId, which matches on the _chatMessageId string column.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChatMessageId;

    /**
     * Backs deleteByWorkflowStepId and, through that method, deleteWorkflowStepFile.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkflowStepId;

    /**
     * The one converter instance, used for every non-primitive column in both directions. The
     * string columns _chatMessageId and _workflowStepId are filtered with plain equality, so a
     * caller's argument matches only if it equals what this converter wrote when the row was
     * stored.
     */
    private final ShareDatabaseConverters __shareDatabaseConverters = new ShareDatabaseConverters();

    /**
     * Stores the database and builds every adapter and shared statement up front. Building them
     * runs no SQL, because each createQuery is only asked for when its statement is first
     * acquired. An error in a query's SQL therefore appears at first use, not when the object is
     * constructed.
     */
    public FileDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Column list and bind positions are coupled by index: createQuery names 21 columns and
        // bind fills placeholders 1 to 21 in the same order. Adding, removing or reordering a
        // column means changing both places, or values land in the wrong columns.
        this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Three entity fields fill two columns each. getStatus feeds status and _status,
                // getChatMessageId feeds chatMessageId and _chatMessageId, and getWorkflowStepId
                // feeds workflowStepId and _workflowStepId. After an insert, each pair holds the
                // same converted string.
                return "INSERT OR REPLACE INTO `FileEntity` (`status`,`chatMessageId`,`workflowStepId`,`id`,`name`,`_status`,`lastModified`,`progress`,`_caseId`,`_productId`,`_chatMessageId`,`_workflowStepId`,`_workflowReportId`,`caseFilePath`,`url`,`filePath`,`extension`,`uuid`,`exception`,`contentType`,`showNotification`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills every placeholder from the entity's getters, turning non-primitive values into
            // strings with the converter field first. Each getter is called once per column it
            // feeds, so the fields stored twice are read and converted twice.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final FileEntity entity) {
                // Position 1 is the status column. The same getStatus value is converted again at
                // position 6 for _status. Readers pass _status to the FileEntity constructor and
                // then apply status through setStatus.
                final String _tmp = __shareDatabaseConverters.statusToString(entity.getStatus());
                // A null converter result is never handed to bindString; that position goes through bindNull
                // instead. Every nullable value bound in this class follows the same split.
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                // Position 2 is chatMessageId. An entity whose chatMessageId array is [7, 42] gets
                // the converter's string for that array here, and again at position 11 for
                // _chatMessageId.
                final String _tmp_1 = __shareDatabaseConverters.intArrayToString(entity.getChatMessageId());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }
                // Position 3 is workflowStepId, repeated at position 12 for _workflowStepId, the
                // column that deleteByWorkflowStepId and getLiveFileByWorkflowStep compare
                // against.
                final String _tmp_2 = __shareDatabaseConverters.intArrayToString(entity.getWorkflowStepId());
                if (_tmp_2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_2);
                }
                // id is an Integer. It reaches bindLong only when non-null, so a missing id never goes
                // through bindLong.
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getId());
                }
                // Plain string fields are bound unchanged. Only a null reference takes the
                // bindNull branch.
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                // getStatus is converted a second time for _status. updateStatus later writes one
                // value into both columns, so the pair stays equal whether a row was last written
                // by insert or by updateStatus.
                final String _tmp_3 = __shareDatabaseConverters.statusToString(entity.getStatus());
                if (_tmp_3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_3);
                }
                // lastModified and progress are primitives, so they have no null branch and always
                // go through bindLong.
                statement.bindLong(7, entity.getLastModified());
                statement.bindLong(8, entity.getProgress());
                // Nullable Integer ids widen to long for bindLong. A null caseId leaves _caseId
                // NULL, and getCaseDocumentFileByName compares with = ?, so it never returns such
                // a row.
                if (entity.getCaseId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getCaseId());
                }
                // The same holds for _productId. A NULL here is never matched by
                // getProductDocumentFileByName, even when it is given a null productId, because
                // NULL = NULL is not true in SQL.
                if (entity.getProductId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getProductId());
                }
                // Position 11 is _chatMessageId, the column that getLiveFileByChatMessage and
                // deleteByChatMessageId compare with a caller's string. getLiveFileByChatMessageId
                // builds that string with intArrayToString, the same conversion used here.
                final String _tmp_4 = __shareDatabaseConverters.intArrayToString(entity.getChatMessageId());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_4);
                }
                // Position 12 is _workflowStepId. deleteWorkflowStepFile converts [workflowId,
                // revisionId, stepId] with the same method, so it finds a row only when the stored
                // array was converted to the same string.
                final String _tmp_5 = __shareDatabaseConverters.intArrayToString(entity.getWorkflowStepId());
                if (_tmp_5 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_5);
                }
                // _workflowReportId is an integer column. getLiveFileByWorkflowReportId binds its
                // int directly against it, with no converter involved.
                if (entity.getWorkflowReportId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getWorkflowReportId());
                }
                // caseFilePath, url, filePath, extension and uuid are plain strings. url is the
                // lookup key for getFileByURL, and uuid is the lookup key for the two uuid
                // readers.
                if (entity.getCaseFilePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCaseFilePath());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUrl());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getFilePath());
                }
                // extension is stored here at insert time. After that, updateFilePath can
                // overwrite it, always together with filePath.
                if (entity.getExtension() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getExtension());
                }
                // uuid is what getFileByUUID and getFileLiveDataByUUID compare against. If several
                // rows carry the same uuid, those readers return only the first row the cursor
                // yields.
                if (entity.getUuid() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getUuid());
                }
                // The exception object is stored only as the converter's string.
                // updateFileException writes this column through the same conversion, and readers
                // rebuild the object with stringToFileServiceException.
                final String _tmp_6 = __shareDatabaseConverters.fileServiceExceptionToString(entity.getException());
                if (_tmp_6 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_6);
                }
                // ContentType is stored as the converter's string and read back with
                // stringToContentType. No query here filters on it.
                final String _tmp_7 = __shareDatabaseConverters.contentTypeToString(entity.getContentType());
                if (_tmp_7 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_7);
                }
                // The boolean is stored as 1 or 0. Readers treat any non-zero integer as true, so
                // a stored 1 reads back as true and 0 as false.
                final int _tmp_8 = entity.getShowNotification() ? 1 : 0;
                statement.bindLong(21, _tmp_8);
            }
        };
        // Binds only the id, so the entity passed to delete needs a correct id and nothing else.
        // Its other fields are not compared and may differ from the stored row.
        this.__deletionAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // A NULL id is never equal to anything in SQL, so with a null id this statement
                // removes no row.
                return "DELETE FROM `FileEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final FileEntity entity) {
                // With a null id, position 1 goes through bindNull and the entity's other fields are
                // still ignored.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        // Finds the row by the entity's id and sets all 21 columns, id included, to the entity's
        // current values. Fields that are null in the entity become NULL in the table, so a partly
        // filled entity empties the columns it leaves null.
        this.__updateAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a uniqueness constraint held
                // by another row, that other row is removed and the update proceeds instead of
                // failing.
                return "UPDATE OR REPLACE `FileEntity` SET `status` = ?,`chatMessageId` = ?,`workflowStepId` = ?,`id` = ?,`name` = ?,`_status` = ?,`lastModified` = ?,`progress` = ?,`_caseId` = ?,`_productId` = ?,`_chatMessageId` = ?,`_workflowStepId` = ?,`_workflowReportId` = ?,`caseFilePath` = ?,`url` = ?,`filePath` = ?,`extension` = ?,`uuid` = ?,`exception` = ?,`contentType` = ?,`showNotification` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final FileEntity entity) {
                // Positions 1 to 21 are filled exactly as the insertion adapter fills them,
                // including the three fields stored twice. Only position 22 is new.
                final String _tmp = __shareDatabaseConverters.statusToString(entity.getStatus());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                final String _tmp_1 = __shareDatabaseConverters.intArrayToString(entity.getChatMessageId());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }
                final String _tmp_2 = __shareDatabaseConverters.intArrayToString(entity.getWorkflowStepId());
                if (_tmp_2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_2);
                }
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                final String _tmp_3 = __shareDatabaseConverters.statusToString(entity.getStatus());
                if (_tmp_3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_3);
                }
                statement.bindLong(7, entity.getLastModified());
                statement.bindLong(8, entity.getProgress());
                if (entity.getCaseId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getCaseId());
                }
                if (entity.getProductId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getProductId());
                }
                final String _tmp_4 = __shareDatabaseConverters.intArrayToString(entity.getChatMessageId());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_4);
                }
                final String _tmp_5 = __shareDatabaseConverters.intArrayToString(entity.getWorkflowStepId());
                if (_tmp_5 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_5);
                }
                if (entity.getWorkflowReportId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getWorkflowReportId());
                }
                if (entity.getCaseFilePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCaseFilePath());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUrl());
                }
                if (entity.getFilePath() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getFilePath());
                }
                if (entity.getExtension() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getExtension());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getUuid());
                }
                final String _tmp_6 = __shareDatabaseConverters.fileServiceExceptionToString(entity.getException());
                if (_tmp_6 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_6);
                }
                final String _tmp_7 = __shareDatabaseConverters.contentTypeToString(entity.getContentType());
                if (_tmp_7 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_7);
                }
                final int _tmp_8 = entity.getShowNotification() ? 1 : 0;
                statement.bindLong(21, _tmp_8);
                // Position 22 feeds WHERE id = ? with the same id as position 4, so the id column
                // is set to the value it already has. A null id binds NULL, which matches no row,
                // and the update then changes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getId());
                }
            }
        };
        // Changes progress only. lastModified stays as it was, so a progress update does not make
        // the row look newer to deleteByDate.
        this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholder order is progress first, then id. updateProgress binds in that
                // order.
                final String _query = "UPDATE FILEENTITY SET progress = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Writes `_status` and `status` alike (?1 twice), because reads take the status from
                // the `status` column.
                final String _query = "UPDATE FILEENTITY SET _status = ?1, status = ?1 WHERE id = ?2";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFilePath = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Both columns are always set, so a null filePath or extension writes NULL over
                // the stored value instead of keeping it.
                final String _query = "UPDATE FILEENTITY SET filePath = ?, extension =  ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFileException = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only the exception column changes. status and progress keep their stored values
                // and change only through their own methods.
                final String _query = "UPDATE FILEENTITY SET exception = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // No WHERE clause: every row is removed. Each active LiveData on FILEENTITY then
                // re-runs and reports null or an empty list.
                final String _query = "DELETE FROM FILEENTITY";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Deletes rows whose age, the first argument minus lastModified, is at least the
                // second argument. With time 10000 and maxTime 3000: a row modified at 6000 has
                // age 4000 and goes, a row at 7000 has age exactly 3000 and also goes, and a row
                // at 8000 with age 2000 stays. A lastModified later than time gives a negative age
                // and survives any non-negative maxTime.
                final String _query = "DELETE FROM FILEENTITY WHERE (?-lastModified) >= ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByChatMessageId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Exact string equality on _chatMessageId. A null argument compares with NULL and
                // deletes nothing.
                final String _query = "DELETE FROM FILEENTITY WHERE _chatMessageId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByWorkflowStepId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // (?) is the same as a bare ?. deleteWorkflowStepFile supplies the converted
                // [workflowId, revisionId, stepId] string here.
                final String _query = "DELETE FROM FILEENTITY WHERE _workflowStepId = (?)";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns no converter classes. The only converter instance is created by this class in
        // its own field, not supplied from outside.
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list in one transaction. If any insert throws, endTransaction runs without
     * setTransactionSuccessful and none of the entities is kept.
     */
    @Override
    public List<Long> insert(final List<FileEntity> files) {
        // Checks the calling context before anything is opened. If the check fails, no transaction
        // or statement has been started that would need cleanup.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per entity, in the order of files. An empty list inserts nothing
            // and gives back an empty list.
            final List<Long> _result = this.__insertionAdapterOfFileEntity.insertAndReturnIdsList(files);
            // Marks the transaction for commit. Without this call, endTransaction in the finally
            // block rolls back every insert made above.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs even when an insert throws, so the transaction is always closed on this thread.
            // The exception still reaches the caller.
            this.__db.endTransaction();
        }
    }

    /**
     * Writes all fields of fileEntity over the row with the same id, inside one transaction. The
     * method returns nothing, so a caller cannot tell whether any row matched.
     */
    @Override
    public void updateFileEntity(final FileEntity fileEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfFileEntity.handle(fileEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Sets one row's progress. For updateProgress(12, 50), progress goes to index 1 and fileId to
     * index 2, giving SET progress = 50 WHERE id = 12. An id with no row changes nothing.
     */
    @Override
    public void updateProgress(final int fileId, final int progress) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It is given back in the finally block
        // after endTransaction, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, fileId);
        // Binding happens before the transaction begins, so the transaction wraps only the
        // execution of the already bound statement.
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of changed rows, which is not passed on to
            // the caller.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // release comes last, after the transaction has ended, whether the update succeeded or
            // threw.
            this.__preparedStmtOfUpdateProgress.release(_stmt);
        }
    }

    /**
     * Writes one status value into both _status and status of the row with this id, keeping the
     * two columns equal as the insert did.
     */
    @Override
    public void updateStatus(final int fileId, final FileEntity.Status status) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // A null converter result goes through bindNull at position 1, not bindString.
        final String _tmp = __shareDatabaseConverters.statusToString(status);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // fileId is ?2 in the SQL, so it goes to index 2 even though the status value fills two
        // places.
        _stmt.bindLong(_argIndex, fileId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    /**
     * Replaces filePath and extension of one row together. For updateFilePath(3, "/a/b.pdf",
     * "pdf"), both columns of row 3 change. Calling it with a null extension writes NULL into
     * extension instead of keeping the old value.
     */
    @Override
    public void updateFilePath(final int fileId, final String filePath, final String extension) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFilePath.acquire();
        int _argIndex = 1;
        if (filePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, filePath);
        }
        _argIndex = 2;
        if (extension == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, extension);
        }
        _argIndex = 3;
        // fileId is the third placeholder, after the two values being written.
        _stmt.bindLong(_argIndex, fileId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateFilePath.release(_stmt);
        }
    }

    /**
     * Stores the converted exception for one row. The converter's result decides what lands in the
     * column, and a null result writes NULL.
     */
    @Override
    public void updateFileException(final int fileId, final FileServiceException exception) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFileException.acquire();
        int _argIndex = 1;
        // Converted once here and bound at index 1. Readers turn it back with
        // stringToFileServiceException.
        final String _tmp = __shareDatabaseConverters.fileServiceExceptionToString(exception);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, fileId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateFileException.release(_stmt);
        }
    }

    /**
     * Empties FILEENTITY with one statement in one transaction. No arguments are bound.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Every row is removed at once, and observers of the table re-run their queries
            // afterwards.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Removes rows whose lastModified lies at least maxTime before time; the query above has a
     * worked case. time, maxTime and lastModified must share one unit for the comparison to mean
     * anything.
     */
    @Override
    public void deleteByDate(final long time, final long maxTime) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByDate.acquire();
        int _argIndex = 1;
        // time fills the placeholder inside the subtraction, and maxTime fills the one after >=.
        // Swapping them changes which rows count as old.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, maxTime);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByDate.release(_stmt);
        }
    }

    /**
     * Deletes every row whose _chatMessageId equals the given string, not just the first one, all
     * in one transaction.
     */
    @Override
    public void deleteByChatMessageId(final String chatMessageId) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByChatMessageId.acquire();
        int _argIndex = 1;
        // A null argument goes through bindNull instead of bindString.
        if (chatMessageId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chatMessageId);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByChatMessageId.release(_stmt);
        }
    }

    /**
     * Deletes every row whose _workflowStepId equals the string. deleteWorkflowStepFile converts
     * three ids into that string and calls this method.
     */
    @Override
    public void deleteByWorkflowStepId(final String workflowStepId) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByWorkflowStepId.acquire();
        int _argIndex = 1;
        if (workflowStepId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, workflowStepId);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByWorkflowStepId.release(_stmt);
        }
    }

    /**
     * Deletes by file.getId() alone, in its own transaction. When deleteByChatGroupId calls it,
     * this transaction nests inside the outer one, so the delete is only committed when the outer
     * transaction commits.
     */
    @Override
    public void delete(final FileEntity file) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfFileEntity.handle(file);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Single-entity insert. It returns no row id, and an existing row with the same key is
     * replaced because the adapter's statement is INSERT OR REPLACE.
     */
    @Override
    public void insert(final FileEntity file) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFileEntity.insert(file);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Live single-row read by _chatMessageId. chatMessageId is bound here, once, and every later
     * run of call() re-executes the same statement with that value.
     */
    @Override
    public LiveData<FileEntity> getLiveFileByChatMessage(final String chatMessageId) {
        final String _sql = "SELECT * FROM FILEENTITY WHERE _chatMessageId = ?";
        // Takes a query object from Room's pool with room for one argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chatMessageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatMessageId);
        }
        // FILEENTITY is the only table observed, so any write through this class invalidates the
        // LiveData and call() runs again while it has active observers. The false argument means
        // the query does not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<FileEntity>() {
            @Override
            @Nullable
            public FileEntity call() throws Exception {
                // Runs the bound query. Passing false asks for the live cursor rather than a
                // copied one, and the finally block closes it after mapping.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name on every run. getColumnIndexOrThrow
                    // throws before any row is read if a column is missing, so a renamed column
                    // fails here instead of yielding wrong data.
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
                    final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
                    final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
                    final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
                    final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
                    final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
                    final FileEntity _result;
                    // Maps only the first row, and further rows with the same _chatMessageId are
                    // ignored. The query has no ORDER BY, so the SQL does not fix which row comes
                    // first.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final FileEntity.Status _tmpStatus;
                        final String _tmp;
                        // The constructor receives the status parsed from _status. The status
                        // column is parsed later and applied through setStatus.
                        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                        }
                        _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                        // lastModified and progress are read with no null check, matching the
                        // insert, which always binds them as numbers.
                        final long _tmpLastModified;
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpCaseId;
                        if (_cursor.isNull(_cursorIndexOfCaseId)) {
                            _tmpCaseId = null;
                        } else {
                            _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                        }
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        final Integer[] _tmpChatMessageId;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                        }
                        _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                        final Integer[] _tmpWorkflowStepId;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                        }
                        _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                        final Integer _tmpWorkflowReportId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                            _tmpWorkflowReportId = null;
                        } else {
                            _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                        }
                        final String _tmpCaseFilePath;
                        if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                            _tmpCaseFilePath = null;
                        } else {
                            _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final FileServiceException _tmpException;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfException);
                        }
                        _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                        final ContentType _tmpContentType;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                        }
                        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                        final boolean _tmpShowNotification;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                        _tmpShowNotification = _tmp_5 != 0;
                        // The constructor takes 18 values in this order. The status, chatMessageId
                        // and workflowStepId columns are not among them; the setters that follow
                        // apply them.
                        _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                        final String _tmpStatus_1;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus_1 = null;
                        } else {
                            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                        // setStatus runs after construction, so the status column is the last
                        // status value applied. setChatMessageId and setWorkflowStepId below do
                        // the same for their columns.
                        _result.setStatus(_status);
                        final String _tmpChatMessageId_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                            _tmpChatMessageId_1 = null;
                        } else {
                            _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                        }
                        final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                        _result.setChatMessageId(_chatMessageId);
                        final String _tmpWorkflowStepId_1;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                            _tmpWorkflowStepId_1 = null;
                        } else {
                            _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                        }
                        final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                        _result.setWorkflowStepId(_workflowStepId);
                    } else {
                        // A missing row gives null, which becomes the LiveData's value until a
                        // later run finds a row.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping throws. The bound
                    // statement itself stays for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // release is called only here, when the Callable is finalized, and never in call(). The
                // same bound statement has to survive repeated runs of call().
                _statement.release();
            }
        });
    }

    /**
     * Live single-row read by the integer _workflowReportId. The int is bound directly, with no
     * converter involved.
     */
    @Override
    public LiveData<FileEntity> getLiveFileByWorkflowReportId(final int workflowReportId) {
        final String _sql = "SELECT * FROM FILEENTITY WHERE _workflowReportId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once here. Watching a different report id needs a new call, because this statement
        // keeps the value it was given.
        _statement.bindLong(_argIndex, workflowReportId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<FileEntity>() {
            @Override
            @Nullable
            public FileEntity call() throws Exception {
                // Runs whenever the LiveData recomputes, on the thread the tracker uses for it,
                // not on the thread that called getLiveFileByWorkflowReportId.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
                    final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
                    final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
                    final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
                    final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
                    final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
                    final FileEntity _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        // Nullable Integer columns are tested with isNull before getInt, so a NULL
                        // id becomes a null Integer rather than 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final FileEntity.Status _tmpStatus;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                        }
                        _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                        final long _tmpLastModified;
                        // Primitive columns get no isNull test, unlike id and the other Integer
                        // fields.
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpCaseId;
                        if (_cursor.isNull(_cursorIndexOfCaseId)) {
                            _tmpCaseId = null;
                        } else {
                            _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                        }
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        final Integer[] _tmpChatMessageId;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                        }
                        _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                        final Integer[] _tmpWorkflowStepId;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                        }
                        _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                        final Integer _tmpWorkflowReportId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                            _tmpWorkflowReportId = null;
                        } else {
                            _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                        }
                        final String _tmpCaseFilePath;
                        if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                            _tmpCaseFilePath = null;
                        } else {
                            _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final FileServiceException _tmpException;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfException);
                        }
                        _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                        final ContentType _tmpContentType;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                        }
                        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                        final boolean _tmpShowNotification;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                        _tmpShowNotification = _tmp_5 != 0;
                        // The row's values go to the constructor first. The three setters
                        // afterwards apply the status, chatMessageId and workflowStepId columns.
                        _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                        final String _tmpStatus_1;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus_1 = null;
                        } else {
                            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                        _result.setStatus(_status);
                        final String _tmpChatMessageId_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                            _tmpChatMessageId_1 = null;
                        } else {
                            _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                        }
                        final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                        _result.setChatMessageId(_chatMessageId);
                        final String _tmpWorkflowStepId_1;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                            _tmpWorkflowStepId_1 = null;
                        } else {
                            _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                        }
                        final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                        _result.setWorkflowStepId(_workflowStepId);
                    } else {
                        // With no matching report id the value is null, and the LiveData reports
                        // null until a matching row exists.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Live single-row read by the id column. Its LiveData re-runs on every FILEENTITY change, even
     * one touching a different row, because the tracker watches the whole table.
     */
    @Override
    public LiveData<FileEntity> getLiveFileById(final int fileId) {
        final String _sql = "SELECT * FROM FILEENTITY WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // fileId widens from int to long for bindLong.
        _statement.bindLong(_argIndex, fileId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<FileEntity>() {
            @Override
            @Nullable
            public FileEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
                    final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
                    final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
                    final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
                    final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
                    final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
                    final FileEntity _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final FileEntity.Status _tmpStatus;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                        }
                        _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                        final long _tmpLastModified;
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpCaseId;
                        if (_cursor.isNull(_cursorIndexOfCaseId)) {
                            _tmpCaseId = null;
                        } else {
                            _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                        }
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        final Integer[] _tmpChatMessageId;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                        }
                        // The _chatMessageId string is parsed back into an Integer[] for the
                        // constructor. A NULL column hands null to stringToIntArray, and the
                        // converter decides what comes back.
                        _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                        final Integer[] _tmpWorkflowStepId;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                        }
                        _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                        final Integer _tmpWorkflowReportId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                            _tmpWorkflowReportId = null;
                        } else {
                            _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                        }
                        final String _tmpCaseFilePath;
                        if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                            _tmpCaseFilePath = null;
                        } else {
                            _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final FileServiceException _tmpException;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfException);
                        }
                        // The stored exception string goes through stringToFileServiceException,
                        // and a NULL column hands that converter null.
                        _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                        final ContentType _tmpContentType;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                        }
                        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                        final boolean _tmpShowNotification;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                        _tmpShowNotification = _tmp_5 != 0;
                        _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                        final String _tmpStatus_1;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus_1 = null;
                        } else {
                            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                        _result.setStatus(_status);
                        final String _tmpChatMessageId_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                            _tmpChatMessageId_1 = null;
                        } else {
                            _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                        }
                        final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                        _result.setChatMessageId(_chatMessageId);
                        final String _tmpWorkflowStepId_1;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                            _tmpWorkflowStepId_1 = null;
                        } else {
                            _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                        }
                        final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                        _result.setWorkflowStepId(_workflowStepId);
                    } else {
                        // With no row for fileId the value is null. If the row is inserted later,
                        // the next run returns it.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Live single-row read by the _workflowStepId string. getLiveFileByWorkflowStepId converts a
     * List<Integer> and calls this method.
     */
    @Override
    public LiveData<FileEntity> getLiveFileByWorkflowStep(final String workflowStepId) {
        // Compares the string column as a whole, so the argument must equal the converter's full
        // stored string for a row to match.
        final String _sql = "SELECT * FROM FILEENTITY WHERE _workflowStepId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument goes through bindNull instead of bindString.
        if (workflowStepId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, workflowStepId);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<FileEntity>() {
            @Override
            @Nullable
            public FileEntity call() throws Exception {
                // Runs the same bound statement on every invalidation, so the workflowStepId
                // captured above applies to every run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
                    final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
                    final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
                    final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
                    final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
                    final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
                    final FileEntity _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final FileEntity.Status _tmpStatus;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                        }
                        // The _status text goes through stringToStatus for the constructor, and a
                        // NULL column passes null to the converter.
                        _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                        final long _tmpLastModified;
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpCaseId;
                        if (_cursor.isNull(_cursorIndexOfCaseId)) {
                            _tmpCaseId = null;
                        } else {
                            _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                        }
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        final Integer[] _tmpChatMessageId;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                        }
                        _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                        final Integer[] _tmpWorkflowStepId;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                        }
                        _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                        final Integer _tmpWorkflowReportId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                            _tmpWorkflowReportId = null;
                        } else {
                            _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                        }
                        final String _tmpCaseFilePath;
                        if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                            _tmpCaseFilePath = null;
                        } else {
                            _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final FileServiceException _tmpException;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfException);
                        }
                        _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                        final ContentType _tmpContentType;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                        }
                        // stringToContentType rebuilds the ContentType from the stored string. No
                        // query here filters on this column.
                        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                        final boolean _tmpShowNotification;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                        // Any non-zero stored integer means true, so a stored 2 also reads as
                        // true.
                        _tmpShowNotification = _tmp_5 != 0;
                        _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                        final String _tmpStatus_1;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus_1 = null;
                        } else {
                            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                        _result.setStatus(_status);
                        final String _tmpChatMessageId_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                            _tmpChatMessageId_1 = null;
                        } else {
                            _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                        }
                        final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                        _result.setChatMessageId(_chatMessageId);
                        final String _tmpWorkflowStepId_1;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                            _tmpWorkflowStepId_1 = null;
                        } else {
                            _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                        }
                        final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                        _result.setWorkflowStepId(_workflowStepId);
                    } else {
                        // No row with this _workflowStepId gives null, and the LiveData keeps
                        // reporting null until one is written.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot read by id on the calling thread. It returns the first matching FileEntity or null
     * and keeps no statement afterwards.
     */
    @Override
    public FileEntity getFileById(final int fileId) {
        final String _sql = "SELECT * FROM FILEENTITY WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fileId);
        // The statement is bound before this check. A failed check therefore leaves the statement
        // without release being called, because the try block has not started yet.
        this.__db.assertNotSuspendingTransaction();
        // Runs immediately and observes nothing, so later changes to the row are not reported
        // back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
            final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
            final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
            final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
            final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
            final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
            final FileEntity _result;
            // moveToFirst is false on an empty result, which sends control to the null branch.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final FileEntity.Status _tmpStatus;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                }
                _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final Integer _tmpCaseId;
                if (_cursor.isNull(_cursorIndexOfCaseId)) {
                    _tmpCaseId = null;
                } else {
                    _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                }
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer[] _tmpChatMessageId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                }
                _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                final Integer[] _tmpWorkflowStepId;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                }
                _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                final Integer _tmpWorkflowReportId;
                if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                    _tmpWorkflowReportId = null;
                } else {
                    _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                }
                final String _tmpCaseFilePath;
                if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                    _tmpCaseFilePath = null;
                } else {
                    _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final String _tmpExtension;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmpExtension = null;
                } else {
                    _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final FileServiceException _tmpException;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfException)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfException);
                }
                _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                final ContentType _tmpContentType;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                }
                _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                final boolean _tmpShowNotification;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                _tmpShowNotification = _tmp_5 != 0;
                // The same 18-value constructor as the live readers, with the same three setters
                // applied afterwards.
                _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                final String _tmpStatus_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus_1 = null;
                } else {
                    _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                }
                final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                _result.setStatus(_status);
                final String _tmpChatMessageId_1;
                if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                    _tmpChatMessageId_1 = null;
                } else {
                    _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                }
                final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                _result.setChatMessageId(_chatMessageId);
                final String _tmpWorkflowStepId_1;
                if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                    _tmpWorkflowStepId_1 = null;
                } else {
                    _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                }
                final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                _result.setWorkflowStepId(_workflowStepId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query goes back to the pool here, after the cursor is closed, whether
            // mapping returned or threw.
            _statement.release();
        }
    }

    /**
     * One-shot read by uuid. It returns the first row with that uuid or null; if several rows
     * share it, the SQL does not fix which one comes first.
     */
    @Override
    public FileEntity getFileByUUID(final String uuid) {
        final String _sql = "SELECT * FROM FILEENTITY WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uuid goes through bindNull instead of bindString.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // Checked after binding but before the cursor opens. The query runs only if this passes,
        // on the calling thread.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
            final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
            final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
            final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
            final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
            final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
            final FileEntity _result;
            // Only the first row is mapped. A missing uuid leads to the null branch below.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final FileEntity.Status _tmpStatus;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                }
                _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final Integer _tmpCaseId;
                if (_cursor.isNull(_cursorIndexOfCaseId)) {
                    _tmpCaseId = null;
                } else {
                    _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                }
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer[] _tmpChatMessageId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                }
                _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                final Integer[] _tmpWorkflowStepId;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                }
                _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                final Integer _tmpWorkflowReportId;
                if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                    _tmpWorkflowReportId = null;
                } else {
                    _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                }
                final String _tmpCaseFilePath;
                if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                    _tmpCaseFilePath = null;
                } else {
                    _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final String _tmpExtension;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmpExtension = null;
                } else {
                    _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final FileServiceException _tmpException;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfException)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfException);
                }
                _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                final ContentType _tmpContentType;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                }
                _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                final boolean _tmpShowNotification;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                _tmpShowNotification = _tmp_5 != 0;
                // Builds the entity from the prefixed columns, then applies the three unprefixed
                // ones through setters.
                _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                final String _tmpStatus_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus_1 = null;
                } else {
                    _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                }
                final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                _result.setStatus(_status);
                final String _tmpChatMessageId_1;
                if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                    _tmpChatMessageId_1 = null;
                } else {
                    _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                }
                final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                _result.setChatMessageId(_chatMessageId);
                final String _tmpWorkflowStepId_1;
                if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                    _tmpWorkflowStepId_1 = null;
                } else {
                    _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                }
                final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                _result.setWorkflowStepId(_workflowStepId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released together with the cursor close, after the result is built.
            _statement.release();
        }
    }

    /**
     * Live form of getFileByUUID, with the same SQL and mapping. The statement stays bound to this
     * uuid and re-runs on each FILEENTITY change.
     */
    @Override
    public LiveData<FileEntity> getFileLiveDataByUUID(final String uuid) {
        final String _sql = "SELECT * FROM FILEENTITY WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uuid binds NULL, and uuid = NULL matches no row, so the LiveData then only ever
        // holds null.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<FileEntity>() {
            @Override
            @Nullable
            public FileEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
                    final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
                    final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
                    final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
                    final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
                    final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
                    final FileEntity _result;
                    // Maps the first matching row only. A second row with the same uuid is never
                    // seen.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final FileEntity.Status _tmpStatus;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                        }
                        _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                        final long _tmpLastModified;
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpCaseId;
                        if (_cursor.isNull(_cursorIndexOfCaseId)) {
                            _tmpCaseId = null;
                        } else {
                            _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                        }
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        final Integer[] _tmpChatMessageId;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                        }
                        _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                        final Integer[] _tmpWorkflowStepId;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                        }
                        _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                        final Integer _tmpWorkflowReportId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                            _tmpWorkflowReportId = null;
                        } else {
                            _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                        }
                        final String _tmpCaseFilePath;
                        if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                            _tmpCaseFilePath = null;
                        } else {
                            _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final FileServiceException _tmpException;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfException);
                        }
                        _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                        final ContentType _tmpContentType;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                        }
                        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                        final boolean _tmpShowNotification;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                        _tmpShowNotification = _tmp_5 != 0;
                        _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                        final String _tmpStatus_1;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus_1 = null;
                        } else {
                            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                        _result.setStatus(_status);
                        final String _tmpChatMessageId_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                            _tmpChatMessageId_1 = null;
                        } else {
                            _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                        }
                        final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                        _result.setChatMessageId(_chatMessageId);
                        final String _tmpWorkflowStepId_1;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                            _tmpWorkflowStepId_1 = null;
                        } else {
                            _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                        }
                        final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                        _result.setWorkflowStepId(_workflowStepId);
                    } else {
                        _result = null;
                    }
                    // The entity or null becomes the LiveData's new value on each run.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Live read of the first row whose name and _productId both match. name fills index 1 and
     * productId index 2, following their order in the SQL, not in the parameter list.
     */
    @Override
    public LiveData<FileEntity> getProductDocumentFileByName(final Integer productId, final String name) {
        final String _sql = "SELECT * FROM FILEENTITY WHERE name = ? AND _productId = ?";
        // Two placeholders, so the pooled query is acquired with room for two arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null name binds NULL, and name = NULL is never true, so such a call yields only null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // productId is an Integer. When it is null it goes through bindNull; otherwise it goes through
        // bindLong.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, productId);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<FileEntity>() {
            @Override
            @Nullable
            public FileEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
                    final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
                    final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
                    final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
                    final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
                    final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
                    final FileEntity _result;
                    // Only the first row matching both conditions is mapped.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final FileEntity.Status _tmpStatus;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                        }
                        _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                        final long _tmpLastModified;
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpCaseId;
                        if (_cursor.isNull(_cursorIndexOfCaseId)) {
                            _tmpCaseId = null;
                        } else {
                            _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                        }
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        final Integer[] _tmpChatMessageId;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                        }
                        _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                        final Integer[] _tmpWorkflowStepId;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                        }
                        _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                        final Integer _tmpWorkflowReportId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                            _tmpWorkflowReportId = null;
                        } else {
                            _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                        }
                        final String _tmpCaseFilePath;
                        if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                            _tmpCaseFilePath = null;
                        } else {
                            _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final FileServiceException _tmpException;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfException);
                        }
                        _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                        final ContentType _tmpContentType;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                        }
                        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                        final boolean _tmpShowNotification;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                        _tmpShowNotification = _tmp_5 != 0;
                        // Same constructor order as every reader here, followed by the three
                        // setters.
                        _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                        final String _tmpStatus_1;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus_1 = null;
                        } else {
                            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                        _result.setStatus(_status);
                        final String _tmpChatMessageId_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                            _tmpChatMessageId_1 = null;
                        } else {
                            _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                        }
                        final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                        _result.setChatMessageId(_chatMessageId);
                        final String _tmpWorkflowStepId_1;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                            _tmpWorkflowStepId_1 = null;
                        } else {
                            _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                        }
                        final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                        _result.setWorkflowStepId(_workflowStepId);
                    } else {
                        _result = null;
                    }
                    // Null when no row has both this name and this product id.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same shape as the product lookup, but on _caseId: the first row whose name equals name and
     * whose _caseId equals caseId.
     */
    @Override
    public LiveData<FileEntity> getCaseDocumentFileByName(final Integer caseId, final String name) {
        // name is the first placeholder and caseId the second, which the bindings below follow.
        final String _sql = "SELECT * FROM FILEENTITY WHERE name = ? AND _caseId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null name binds NULL, and that condition can then never hold.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // caseId is an Integer. When it is null it goes through bindNull; otherwise it goes through bindLong.
        if (caseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, caseId);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<FileEntity>() {
            @Override
            @Nullable
            public FileEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
                    final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
                    final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
                    final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
                    final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
                    final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
                    final FileEntity _result;
                    // Only the first row is mapped. With no ORDER BY, the SQL leaves the choice
                    // among several matches open.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final FileEntity.Status _tmpStatus;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                        }
                        _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                        final long _tmpLastModified;
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpCaseId;
                        if (_cursor.isNull(_cursorIndexOfCaseId)) {
                            _tmpCaseId = null;
                        } else {
                            _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                        }
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        final Integer[] _tmpChatMessageId;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                        }
                        _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                        final Integer[] _tmpWorkflowStepId;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                        }
                        _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                        final Integer _tmpWorkflowReportId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                            _tmpWorkflowReportId = null;
                        } else {
                            _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                        }
                        final String _tmpCaseFilePath;
                        if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                            _tmpCaseFilePath = null;
                        } else {
                            _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final FileServiceException _tmpException;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfException);
                        }
                        _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                        final ContentType _tmpContentType;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                        }
                        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                        final boolean _tmpShowNotification;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                        _tmpShowNotification = _tmp_5 != 0;
                        // Builds the entity from the prefixed columns, then applies the unprefixed
                        // ones.
                        _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                        final String _tmpStatus_1;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus_1 = null;
                        } else {
                            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                        _result.setStatus(_status);
                        final String _tmpChatMessageId_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                            _tmpChatMessageId_1 = null;
                        } else {
                            _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                        }
                        final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                        _result.setChatMessageId(_chatMessageId);
                        final String _tmpWorkflowStepId_1;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                            _tmpWorkflowStepId_1 = null;
                        } else {
                            _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                        }
                        final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                        _result.setWorkflowStepId(_workflowStepId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot read by exact url, returning the first matching row or null. getLiveFileByUrl calls
     * it on each invalidation, while getFileByUrlObject filters the full list itself.
     */
    @Override
    public FileEntity getFileByURL(final String url) {
        final String _sql = "SELECT * FROM FILEENTITY WHERE url = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null url goes through bindNull instead of bindString.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        // Checked after binding, before the cursor opens. Only then does the query run, on the
        // calling thread.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
            final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
            final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
            final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
            final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
            final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
            final FileEntity _result;
            // Only the first row is mapped, and further rows with the same url are ignored.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final FileEntity.Status _tmpStatus;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                }
                _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final Integer _tmpCaseId;
                if (_cursor.isNull(_cursorIndexOfCaseId)) {
                    _tmpCaseId = null;
                } else {
                    _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                }
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer[] _tmpChatMessageId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                }
                _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                final Integer[] _tmpWorkflowStepId;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                }
                _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                final Integer _tmpWorkflowReportId;
                if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                    _tmpWorkflowReportId = null;
                } else {
                    _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                }
                final String _tmpCaseFilePath;
                if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                    _tmpCaseFilePath = null;
                } else {
                    _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final String _tmpExtension;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmpExtension = null;
                } else {
                    _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final FileServiceException _tmpException;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfException)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfException);
                }
                _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                final ContentType _tmpContentType;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                }
                _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                final boolean _tmpShowNotification;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                _tmpShowNotification = _tmp_5 != 0;
                // Same constructor and setter sequence as the other readers.
                _result = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                final String _tmpStatus_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus_1 = null;
                } else {
                    _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                }
                final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                _result.setStatus(_status);
                final String _tmpChatMessageId_1;
                if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                    _tmpChatMessageId_1 = null;
                } else {
                    _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                }
                final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                _result.setChatMessageId(_chatMessageId);
                final String _tmpWorkflowStepId_1;
                if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                    _tmpWorkflowStepId_1 = null;
                } else {
                    _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                }
                final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                _result.setWorkflowStepId(_workflowStepId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Both the cursor and the pooled query are given up before the method returns, so
            // nothing outlives the call.
            _statement.release();
        }
    }

    /**
     * Live read of the whole table. Each FILEENTITY change re-reads and re-maps every row.
     */
    @Override
    public LiveData<List<FileEntity>> getFiles() {
        final String _sql = "SELECT * FROM FILEENTITY";
        // No WHERE clause, so the pooled query is acquired with room for zero arguments and
        // nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<List<FileEntity>>() {
            @Override
            @Nullable
            public List<FileEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
                    final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
                    final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
                    final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
                    final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
                    final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
                    // Sized to the row count up front. An empty table yields an empty list, never
                    // null.
                    final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
                    // moveToNext starts before the first row, so the first call lands on row one
                    // and the loop ends after the last row. Rows keep the cursor's order.
                    while (_cursor.moveToNext()) {
                        final FileEntity _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final FileEntity.Status _tmpStatus;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                        }
                        _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                        final long _tmpLastModified;
                        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        final Integer _tmpCaseId;
                        if (_cursor.isNull(_cursorIndexOfCaseId)) {
                            _tmpCaseId = null;
                        } else {
                            _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                        }
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        final Integer[] _tmpChatMessageId;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                        }
                        _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                        final Integer[] _tmpWorkflowStepId;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                        }
                        _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                        final Integer _tmpWorkflowReportId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                            _tmpWorkflowReportId = null;
                        } else {
                            _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                        }
                        final String _tmpCaseFilePath;
                        if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                            _tmpCaseFilePath = null;
                        } else {
                            _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpFilePath;
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final FileServiceException _tmpException;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfException);
                        }
                        _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                        final ContentType _tmpContentType;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                        }
                        _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                        final boolean _tmpShowNotification;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                        _tmpShowNotification = _tmp_5 != 0;
                        _item = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                        final String _tmpStatus_1;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus_1 = null;
                        } else {
                            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                        _item.setStatus(_status);
                        final String _tmpChatMessageId_1;
                        if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                            _tmpChatMessageId_1 = null;
                        } else {
                            _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                        }
                        final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                        _item.setChatMessageId(_chatMessageId);
                        final String _tmpWorkflowStepId_1;
                        if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                            _tmpWorkflowStepId_1 = null;
                        } else {
                            _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                        }
                        final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                        _item.setWorkflowStepId(_workflowStepId);
                        // Each mapped row is added after its setters have run, so list entries
                        // carry the unprefixed column values as well.
                        _result.add(_item);
                    }
                    // A new list is built on every run, so observers receive a fresh list after
                    // each change.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot read of every row on the calling thread. deleteByChatGroupId, getFilesObject and
     * getFileByUrlObject all build on it.
     */
    @Override
    public List<FileEntity> getFilesList() {
        final String _sql = "SELECT * FROM FILEENTITY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Checked before the cursor opens. If the check throws, the query never runs.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessageId");
            final int _cursorIndexOfWorkflowStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowStepId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_status");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_caseId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "_productId");
            final int _cursorIndexOfChatMessageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_chatMessageId");
            final int _cursorIndexOfWorkflowStepId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowStepId");
            final int _cursorIndexOfWorkflowReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "_workflowReportId");
            final int _cursorIndexOfCaseFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "caseFilePath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
            // Presized to the row count, and an empty table gives an empty list.
            final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
            // Walks every row in cursor order and maps each one in full.
            while (_cursor.moveToNext()) {
                final FileEntity _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final FileEntity.Status _tmpStatus;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStatus_1);
                }
                _tmpStatus = __shareDatabaseConverters.stringToStatus(_tmp);
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final Integer _tmpCaseId;
                if (_cursor.isNull(_cursorIndexOfCaseId)) {
                    _tmpCaseId = null;
                } else {
                    _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
                }
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer[] _tmpChatMessageId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChatMessageId_1)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChatMessageId_1);
                }
                _tmpChatMessageId = __shareDatabaseConverters.stringToIntArray(_tmp_1);
                final Integer[] _tmpWorkflowStepId;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfWorkflowStepId_1)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfWorkflowStepId_1);
                }
                _tmpWorkflowStepId = __shareDatabaseConverters.stringToIntArray(_tmp_2);
                final Integer _tmpWorkflowReportId;
                if (_cursor.isNull(_cursorIndexOfWorkflowReportId)) {
                    _tmpWorkflowReportId = null;
                } else {
                    _tmpWorkflowReportId = _cursor.getInt(_cursorIndexOfWorkflowReportId);
                }
                final String _tmpCaseFilePath;
                if (_cursor.isNull(_cursorIndexOfCaseFilePath)) {
                    _tmpCaseFilePath = null;
                } else {
                    _tmpCaseFilePath = _cursor.getString(_cursorIndexOfCaseFilePath);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final String _tmpExtension;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmpExtension = null;
                } else {
                    _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final FileServiceException _tmpException;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfException)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfException);
                }
                _tmpException = __shareDatabaseConverters.stringToFileServiceException(_tmp_3);
                final ContentType _tmpContentType;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfContentType);
                }
                _tmpContentType = __shareDatabaseConverters.stringToContentType(_tmp_4);
                final boolean _tmpShowNotification;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfShowNotification);
                _tmpShowNotification = _tmp_5 != 0;
                _item = new FileEntity(_tmpId, _tmpName, _tmpStatus, _tmpLastModified, _tmpProgress, _tmpCaseId, _tmpProductId, _tmpChatMessageId, _tmpWorkflowStepId, _tmpWorkflowReportId, _tmpCaseFilePath, _tmpUrl, _tmpFilePath, _tmpExtension, _tmpUuid, _tmpException, _tmpContentType, _tmpShowNotification);
                final String _tmpStatus_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus_1 = null;
                } else {
                    _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
                }
                final FileEntity.Status _status = __shareDatabaseConverters.stringToStatus(_tmpStatus_1);
                _item.setStatus(_status);
                final String _tmpChatMessageId_1;
                if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
                    _tmpChatMessageId_1 = null;
                } else {
                    _tmpChatMessageId_1 = _cursor.getString(_cursorIndexOfChatMessageId);
                }
                final Integer[] _chatMessageId = __shareDatabaseConverters.stringToIntArray(_tmpChatMessageId_1);
                _item.setChatMessageId(_chatMessageId);
                final String _tmpWorkflowStepId_1;
                if (_cursor.isNull(_cursorIndexOfWorkflowStepId)) {
                    _tmpWorkflowStepId_1 = null;
                } else {
                    _tmpWorkflowStepId_1 = _cursor.getString(_cursorIndexOfWorkflowStepId);
                }
                final Integer[] _workflowStepId = __shareDatabaseConverters.stringToIntArray(_tmpWorkflowStepId_1);
                _item.setWorkflowStepId(_workflowStepId);
                // Added only after the three setters have been applied.
                _result.add(_item);
            }
            // The caller owns this list. Later table changes do not alter it.
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor closes, whether mapping succeeded or threw.
            _statement.release();
        }
    }

    // The members below are written by hand: each one runs through a query above, so it reads and
    // writes the same columns with the same converters.

    @Override
    public LiveData<FileEntity> getLiveFileByWorkflowStepId(final List<Integer> workflowStepId) {
        // Converts the list to an Integer[] of the same length and order, then to a string with
        // intArrayToString, the conversion insert used for _workflowStepId. For [3, 5, 9], the
        // array handed to the converter is exactly [3, 5, 9], unsorted.
        return getLiveFileByWorkflowStep(__shareDatabaseConverters.intArrayToString(workflowStepId.toArray(new Integer[0])));
    }

    @Override
    public LiveData<FileEntity> getLiveFileByChatMessageId(final Integer[] chatMessageId) {
        // Converts the array with the same intArrayToString used at insert and looks the string up
        // in _chatMessageId. The returned LiveData is the one getLiveFileByChatMessage built.
        return getLiveFileByChatMessage(__shareDatabaseConverters.intArrayToString(chatMessageId));
    }

    @Override
    public LiveData<FileEntity> getLiveFileByUrl(final String url) {
        // Live lookup by url that runs getFileByURL on each FILEENTITY change. Each run acquires,
        // binds, uses and releases its own pooled query inside getFileByURL, so this Callable
        // holds nothing that needs releasing.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<FileEntity>() {
            @Override
            public FileEntity call() {
                // url is captured when the LiveData is created and reused on every run, and the
                // result is the first matching row or null.
                return getFileByURL(url);
            }
        });
    }

    @Override
    public void deleteWorkflowStepFile(final int workflowId, final int revisionId, final int stepId) {
        // Builds the three-element array in the order workflowId, revisionId, stepId, then deletes
        // every row whose _workflowStepId equals its converted string. deleteWorkflowStepFile(1,
        // 2, 3) and deleteWorkflowStepFile(3, 2, 1) hand the converter different arrays.
        deleteByWorkflowStepId(__shareDatabaseConverters.intArrayToString(new Integer[]{workflowId, revisionId, stepId}));
    }

    @Override
    public void deleteByChatGroupId(final int chatGroupId) {
        // The loop runs in one transaction. The full read and every delete commit together, and if
        // anything throws, none of the deletes is kept.
        __db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                // Loads every row into memory and tests each one. The filter is on the chat
                // message id array, not on any SQL column, so the cost grows with the whole table.
                for (FileEntity file : getFilesList()) {
                    // Matches only arrays with exactly two entries whose first entry equals
                    // chatGroupId. With chatGroupId 7, [7, 42] is deleted, while [7], [7, 42, 1]
                    // and [8, 42] stay. The Integer entry unboxes for ==, so values are compared,
                    // not references.
                    if (file.getChatMessageId().length == 2 && file.getChatMessageId()[0] == chatGroupId) {
                        // delete binds only the id, so each matching file is removed by its own
                        // DELETE inside the outer transaction.
                        delete(file);
                    }
                }
            }
        });
    }

    @Override
    public LiveData<FileEntity> getById(final int id, final int chatGroupId) {
        // Live lookup by id that also requires the file to belong to chatGroupId. The Callable
        // re-runs getFileById on each FILEENTITY change.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"FILEENTITY"}, false, new Callable<FileEntity>() {
            @Override
            public FileEntity call() {
                // getFileById acquires and releases its own query on each run, so this Callable
                // needs no finalize.
                final FileEntity file = getFileById(id);
                // Returns the file only when it exists and its chat message id has two entries,
                // the first equal to chatGroupId; this is the same test deleteByChatGroupId uses.
                // getById(5, 7) gives row 5 if its array is [7, x] and null otherwise.
                return file != null && file.getChatMessageId().length == 2 && file.getChatMessageId()[0] == chatGroupId ? file : null;
            }
        });
    }

    @Override
    public List<FileEntity> getFilesObject() {
        // Returns getFilesList directly, a fresh list mapped from the current rows on each call.
        return getFilesList();
    }

    @Override
    public List<FileEntity> getFileByUrlObject(final String url) {
        // Collects every row with this exact url. getFileByURL, by contrast, returns only the
        // first. An empty list means no row matched.
        final List<FileEntity> _result = new ArrayList<FileEntity>();
        // Reads the whole table and filters in Java instead of in SQL.
        for (FileEntity file : getFilesList()) {
            // equals is called on url, not on the row's url, so rows with a null url are skipped
            // because equals(null) is false. Matching is exact and case-sensitive: "a.pdf" does
            // not match "A.pdf".
            if (url.equals(file.getUrl())) {
                _result.add(file);
            }
        }
        // The list keeps table order among the matches and is never null.
        return _result;
    }
}
