/*
 * Defines and runs the app's SQLite store through Room: it creates, drops, checks and empties
 * twenty-six tables, and hands out twenty-six data-access objects bound to this database.
 * createOpenHelper wraps a RoomOpenHelper delegate in the SupportSQLiteOpenHelper from the
 * configured factory. On a new file that delegate creates every table plus room_master_table,
 * after a migration it checks the live schema table by table, and on open it stores the connection
 * and starts invalidation tracking before user callbacks run. The same twenty-six table names
 * appear in the CREATE, DROP, validation, invalidation-tracker and clearAllTables lists, so adding
 * or renaming a table means changing all five places together. Each DAO getter builds its
 * implementation on first use and caches it in a volatile field that every thread shares.
 */
package de.gartania.share.base.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.gartania.share.base.data.room.dao.CallDao;
import de.gartania.share.base.data.room.dao.CallDao_Impl;
import de.gartania.share.base.data.room.dao.CallParticipantDao;
import de.gartania.share.base.data.room.dao.CallParticipantDao_Impl;
import de.gartania.share.base.data.room.dao.CaseDao;
import de.gartania.share.base.data.room.dao.CaseDao_Impl;
import de.gartania.share.base.data.room.dao.CaseDocumentsDao;
import de.gartania.share.base.data.room.dao.CaseDocumentsDao_Impl;
import de.gartania.share.base.data.room.dao.CaseHistoryDao;
import de.gartania.share.base.data.room.dao.CaseHistoryDao_Impl;
import de.gartania.share.base.data.room.dao.CaseProcessesDao;
import de.gartania.share.base.data.room.dao.CaseProcessesDao_Impl;
import de.gartania.share.base.data.room.dao.CaseTypeDao;
import de.gartania.share.base.data.room.dao.CaseTypeDao_Impl;
import de.gartania.share.base.data.room.dao.ChatGroupDao;
import de.gartania.share.base.data.room.dao.ChatGroupDao_Impl;
import de.gartania.share.base.data.room.dao.CommentDao;
import de.gartania.share.base.data.room.dao.CommentDao_Impl;
import de.gartania.share.base.data.room.dao.ComponentDao;
import de.gartania.share.base.data.room.dao.ComponentDao_Impl;
import de.gartania.share.base.data.room.dao.ConfigDao;
import de.gartania.share.base.data.room.dao.ConfigDao_Impl;
import de.gartania.share.base.data.room.dao.DocumentsDao;
import de.gartania.share.base.data.room.dao.DocumentsDao_Impl;
import de.gartania.share.base.data.room.dao.GuestDao;
import de.gartania.share.base.data.room.dao.GuestDao_Impl;
import de.gartania.share.base.data.room.dao.LicenseDao;
import de.gartania.share.base.data.room.dao.LicenseDao_Impl;
import de.gartania.share.base.data.room.dao.MessageDao;
import de.gartania.share.base.data.room.dao.MessageDao_Impl;
import de.gartania.share.base.data.room.dao.ParticipantDao;
import de.gartania.share.base.data.room.dao.ParticipantDao_Impl;
import de.gartania.share.base.data.room.dao.ProductDao;
import de.gartania.share.base.data.room.dao.ProductDao_Impl;
import de.gartania.share.base.data.room.dao.SelfDao;
import de.gartania.share.base.data.room.dao.SelfDao_Impl;
import de.gartania.share.base.data.room.dao.ShowCallSafetyWarningDao;
import de.gartania.share.base.data.room.dao.ShowCallSafetyWarningDao_Impl;
import de.gartania.share.base.data.room.dao.StepDao;
import de.gartania.share.base.data.room.dao.StepDao_Impl;
import de.gartania.share.base.data.room.dao.SubcomponentDao;
import de.gartania.share.base.data.room.dao.SubcomponentDao_Impl;
import de.gartania.share.base.data.room.dao.TeamMemberDao;
import de.gartania.share.base.data.room.dao.TeamMemberDao_Impl;
import de.gartania.share.base.data.room.dao.UnreadChatMessageDao;
import de.gartania.share.base.data.room.dao.UnreadChatMessageDao_Impl;
import de.gartania.share.base.data.room.dao.UserDao;
import de.gartania.share.base.data.room.dao.UserDao_Impl;
import de.gartania.share.base.data.room.dao.WorkflowDao;
import de.gartania.share.base.data.room.dao.WorkflowDao_Impl;
import de.gartania.share.base.fileManagement.FileDao;
import de.gartania.share.base.fileManagement.FileDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the abstract ShareDatabase and fills in its DAO getters and RoomDatabase's schema hooks;
 * unchecked warnings are suppressed for the whole class, which covers the casts of mCallbacks
 * entries inside the open-helper delegate.
 */
@SuppressWarnings("unchecked")
public final class ShareDatabase_Impl extends ShareDatabase {
  /**
   * Cached ProductDao, null until productDao() first runs. Like every DAO field below, it is
   * volatile, so a thread that reads it outside the lock sees a fully built instance. The
   * double-checked getters depend on that guarantee.
   */
  private volatile ProductDao _productDao;

  private volatile UserDao _userDao;

  private volatile WorkflowDao _workflowDao;

  private volatile StepDao _stepDao;

  /**
   * Filled by chatDao(), whose method name is shorter than this field's name; no other code in
   * this class writes it.
   */
  private volatile ChatGroupDao _chatGroupDao;

  private volatile LicenseDao _licenseDao;

  private volatile CaseDao _caseDao;

  private volatile SelfDao _selfDao;

  private volatile TeamMemberDao _teamMemberDao;

  private volatile MessageDao _messageDao;

  private volatile CallDao _callDao;

  /**
   * Holds the FileDao from the fileManagement package; it is cached and created the same way as
   * the DAOs from the room.dao package.
   */
  private volatile FileDao _fileDao;

  private volatile DocumentsDao _documentsDao;

  private volatile ShowCallSafetyWarningDao _showCallSafetyWarningDao;

  private volatile CaseDocumentsDao _caseDocumentsDao;

  private volatile CaseHistoryDao _caseHistoryDao;

  private volatile CaseProcessesDao _caseProcessesDao;

  private volatile CaseTypeDao _caseTypeDao;

  private volatile UnreadChatMessageDao _unreadChatMessageDao;

  private volatile CallParticipantDao _callParticipantDao;

  private volatile GuestDao _guestDao;

  private volatile ConfigDao _configDao;

  private volatile ComponentDao _componentDao;

  private volatile SubcomponentDao _subcomponentDao;

  private volatile CommentDao _commentDao;

  private volatile ParticipantDao _participantDao;

  /**
   * RoomDatabase calls this once during init, passing the builder's configuration. It builds a
   * RoomOpenHelper around the schema delegate below, then asks the configured factory for the
   * SQLite helper that drives it. The returned helper is what getOpenHelper() later gives back,
   * which clearAllTables relies on.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 394 is passed to the delegate as its schema version. Of the two trailing strings, the first
    // must equal the value createAllTables writes into room_master_table. When an existing file is
    // opened, RoomOpenHelper reads that row and stops with an error if the stored value matches
    // neither string, so the first string and the INSERT below must be changed together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(394) {
      // Runs on a brand-new file and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so tables that already exist are left alone instead of
      // raising an error. Column types, NOT NULL flags and key columns here must match the
      // TableInfo built for the same table in onValidateSchema, or validation reports that table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL. As an INTEGER PRIMARY KEY it doubles as SQLite's row id, so a
        // second row with the same id conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` INTEGER NOT NULL, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phone` TEXT, `department` TEXT, `company` TEXT, `status` TEXT, `profileImgUrl` TEXT, `userType` TEXT, PRIMARY KEY(`id`))");
        // documents, myPermissions and experts are the required TEXT columns, so an insert lacking
        // any of them fails with a constraint error; isAccessible is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductEntity` (`id` INTEGER NOT NULL, `serialNum` TEXT, `description` TEXT, `code` TEXT, `productTypeName` TEXT, `casesIds` TEXT, `cases` TEXT, `details` TEXT, `components` TEXT, `associatedUsers` TEXT, `associatedTeams` TEXT, `documents` TEXT NOT NULL, `myPermissions` TEXT NOT NULL, `detailsIds` TEXT, `experts` TEXT NOT NULL, `isAccessible` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by id while also holding a separate NOT NULL workflowId. With no unique index on
        // workflowId, two rows may share one as long as their ids differ. status and thumbnail are
        // also required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowEntity` (`id` INTEGER NOT NULL, `workflowId` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `createdOn` TEXT, `createdBy` TEXT, `lastModifiedOn` TEXT, `lastModifiedBy` TEXT, `orderedSteps` TEXT, `status` TEXT NOT NULL, `board` INTEGER, `image` TEXT, `versionId` TEXT, `ongoing` INTEGER, `numberOfSteps` INTEGER, `thumbnail` TEXT NOT NULL, `dueDate` TEXT, PRIMARY KEY(`id`))");
        // stepType, contentType, stepFinished and stepNumber are NOT NULL. No index or uniqueness
        // exists on stepNumber, so the table itself does not stop two steps from sharing a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepEntity` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `stepType` TEXT NOT NULL, `contentType` TEXT NOT NULL, `contentFile` TEXT, `contentText` TEXT, `widget` TEXT, `mandatory` INTEGER, `thumbnail` TEXT, `stepFinished` INTEGER NOT NULL, `stepNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column except id accepts NULL; participants, lastMessage and lastMessageSender are
        // stored as plain TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatGroupEntity` (`id` INTEGER NOT NULL, `name` TEXT, `createdOn` TEXT, `updatedOn` TEXT, `createdByUser` TEXT, `isDirect` INTEGER, `directChatName` TEXT, `isParticipant` INTEGER, `hasCall` INTEGER, `lastMessage` TEXT, `lastMessageSender` TEXT, `participants` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the TEXT column belongsTo; ConfigEntity is the only other table with a text
        // key. Because this key is not an INTEGER PRIMARY KEY, SQLite keeps a separate hidden
        // rowid. link and licenseDetail are also required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LicenseEntity` (`belongsTo` TEXT NOT NULL, `link` TEXT NOT NULL, `licenseName` TEXT, `licenseDetail` TEXT NOT NULL, PRIMARY KEY(`belongsTo`))");
        // Nineteen columns, all nullable except id. products and productsIds are independent TEXT
        // columns, and nothing in the schema keeps them consistent with each other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CaseEntity` (`id` INTEGER NOT NULL, `name` TEXT, `status` TEXT, `caseTypeId` INTEGER, `caseTypeName` TEXT, `assignee` TEXT, `assigneeId` INTEGER, `assigneeType` TEXT, `createdOn` TEXT, `lastModified` TEXT, `participants` TEXT, `teamParticipants` TEXT, `documents` TEXT, `myPermissions` TEXT, `referenceNumber` TEXT, `products` TEXT, `productsIds` TEXT, `description` TEXT, `isAccessible` INTEGER, PRIMARY KEY(`id`))");
        // Repeats UserEntity's columns and adds permissions, authToken, platform,
        // externalFunctionalities and workflowsEnabled. Unlike in UserEntity, username here is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelfEntity` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phone` TEXT, `department` TEXT, `company` TEXT, `status` TEXT, `profileImgUrl` TEXT, `permissions` TEXT, `userType` TEXT, `authToken` TEXT, `platform` TEXT, `externalFunctionalities` TEXT, `workflowsEnabled` INTEGER, PRIMARY KEY(`id`))");
        // Three columns, all required: id is the key, and userId and user are both NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamMemberEntity` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `user` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The only table whose key uses AUTOINCREMENT, so SQLite hands out ids larger than any it
        // has used before, even after rows are deleted. chatGroupId, sender, contentType and
        // isContentTranslated are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdOn` TEXT, `chatGroupId` INTEGER NOT NULL, `sender` TEXT NOT NULL, `content` TEXT, `createdOnDevice` TEXT, `fileName` TEXT, `contentType` TEXT NOT NULL, `file` TEXT, `thumbnail` TEXT, `state` TEXT, `fileSize` INTEGER, `sendingState` TEXT, `isFileNotSupported` INTEGER, `fileUri` TEXT, `isContentTranslated` INTEGER NOT NULL)");
        // id is an INTEGER PRIMARY KEY without NOT NULL, so an insert with a null id lets SQLite
        // assign the next row id. caseId is a nullable INTEGER with no foreign key to CaseEntity,
        // so a call row may name a case that is not stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallEntity` (`isActive` INTEGER NOT NULL, `id` INTEGER, `name` TEXT NOT NULL, `participants` TEXT NOT NULL, `plannedStart` TEXT, `plannedEnd` TEXT, `realStart` TEXT, `invitationLink` TEXT, `guestInvitee` TEXT, `sendEmail` INTEGER, `caseId` INTEGER, `status` TEXT, PRIMARY KEY(`id`))");
        // The widest table, with twenty-one columns. It holds status and _status, chatMessageId
        // and _chatMessageId, and workflowStepId and _workflowStepId as six separate NOT NULL TEXT
        // columns, so every insert must supply all six. lastModified is an INTEGER here, while
        // CaseEntity stores a TEXT lastModified.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileEntity` (`status` TEXT NOT NULL, `chatMessageId` TEXT NOT NULL, `workflowStepId` TEXT NOT NULL, `id` INTEGER, `name` TEXT, `_status` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `_caseId` INTEGER, `_productId` INTEGER, `_chatMessageId` TEXT NOT NULL, `_workflowStepId` TEXT NOT NULL, `_workflowReportId` INTEGER, `caseFilePath` TEXT, `url` TEXT, `filePath` TEXT, `extension` TEXT, `uuid` TEXT, `exception` TEXT, `contentType` TEXT NOT NULL, `showNotification` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // name is the only required column besides id. fileId is a nullable INTEGER with no
        // foreign key to FileEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `createdOn` TEXT, `attachment` TEXT, `type` TEXT, `lastModifiedOn` TEXT, `createdByUserId` INTEGER, `readOnly` INTEGER, `tagsIds` TEXT, `fileId` INTEGER, PRIMARY KEY(`id`))");
        // Two columns, both required: the id key and the showWarning INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShowCallSafetyWarningEntity` (`id` INTEGER NOT NULL, `showWarning` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // content, contentType and isEditable are required. caseId and parent are nullable
        // INTEGERs with no foreign key, so the schema does not check that a referenced parent row
        // exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CaseDocumentEntity` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, `contentType` TEXT NOT NULL, `caseId` INTEGER, `parent` INTEGER, `isEditable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column except date is NOT NULL, caseId included, so each history row must name a
        // case id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CaseHistoryEntity` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` TEXT, `caseId` INTEGER NOT NULL, `createdByUser` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // processOrder is a required INTEGER without an index or unique constraint, so rows come
        // back in no particular processOrder unless a query sorts by it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CaseProcessEntity` (`id` INTEGER NOT NULL, `caseId` INTEGER NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `createdOn` TEXT, `assignee` TEXT, `assigneeId` INTEGER, `assigneeType` TEXT, `processOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both columns accept NULL; an insert with a null id has SQLite fill the INTEGER PRIMARY
        // KEY itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CaseTypeEntity` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // createdOn, chatGroupId, isDirect and state are required, along with the id key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnreadChatMessageEntity` (`id` INTEGER NOT NULL, `createdOn` TEXT NOT NULL, `chatGroupId` INTEGER NOT NULL, `chatGroupName` TEXT, `senderId` TEXT, `senderName` TEXT, `isDirect` INTEGER NOT NULL, `content` TEXT, `fileName` TEXT, `contentType` TEXT, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column, the id key included, accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallParticipantEntity` (`id` INTEGER, `role` TEXT, `userId` INTEGER, `entered` INTEGER, `color` TEXT, `user` TEXT, PRIMARY KEY(`id`))");
        // lastName is the only required column other than id; username, firstName, email and
        // company may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuestEntity` (`id` INTEGER NOT NULL, `username` TEXT, `firstName` TEXT, `lastName` TEXT NOT NULL, `email` TEXT, `company` TEXT, PRIMARY KEY(`id`))");
        // Keyed by companyName, a required TEXT column listed last. The other four columns are
        // optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigEntity` (`translation` INTEGER, `recording` INTEGER, `contactEmail` TEXT, `contactPhone` TEXT, `companyName` TEXT NOT NULL, PRIMARY KEY(`companyName`))");
        // Only id is required. subcomponents is a TEXT column of this table, separate from the
        // SubcomponentEntity table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComponentEntity` (`id` INTEGER NOT NULL, `url` TEXT, `description` TEXT, `componentTypeId` INTEGER, `componentTypeName` TEXT, `componentType` TEXT, `details` TEXT, `documents` TEXT, `subcomponents` TEXT, PRIMARY KEY(`id`))");
        // Same layout as ComponentEntity but with subcomponent-prefixed type columns and no
        // subcomponents column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubcomponentEntity` (`id` INTEGER NOT NULL, `url` TEXT, `description` TEXT, `subcomponentTypeId` INTEGER, `subcomponentTypeName` TEXT, `subcomponentType` TEXT, `details` TEXT, `documents` TEXT, PRIMARY KEY(`id`))");
        // userId, username, firstName and lastName are columns of each comment row with no foreign
        // key to UserEntity; only id is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentEntity` (`id` INTEGER NOT NULL, `comment` TEXT, `userId` INTEGER, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `submitDate` TEXT, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER key that SQLite fills when left null, while userId and user are
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParticipantEntity` (`id` INTEGER, `userId` INTEGER NOT NULL, `user` TEXT NOT NULL, `productId` INTEGER, `groupsCase` TEXT, `groupsProduct` TEXT, `expert` INTEGER, `role` TEXT, PRIMARY KEY(`id`))");
        // Holds the identity row that RoomOpenHelper reads on each open. It is absent from the
        // DROP, DELETE and invalidation-tracker lists, so clearing or dropping the data tables
        // leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again after a
        // destructive drop overwrites the stored value instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6b7f7c3c6940f2e565b9440d29aba93')");
      }

      // RoomOpenHelper calls this when it may discard data because no migration path exists. It
      // drops the twenty-six tables in creation order and then tells each registered callback.
      // room_master_table stays, and the createAllTables that follows rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps each DROP from failing when a table is already gone, for example in a
        // file whose schema never had it.
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkflowEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StepEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatGroupEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LicenseEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CaseEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SelfEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamMemberEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CallEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FileEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DocumentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ShowCallSafetyWarningEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CaseDocumentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CaseHistoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CaseProcessEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CaseTypeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UnreadChatMessageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CallParticipantEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GuestEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ComponentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SubcomponentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CommentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ParticipantEntity`");
        // mCallbacks is null when the builder registered no callbacks, so the loop is skipped. The
        // size is read once, before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Runs for a fresh database after createAllTables has built the tables. Its only job is to
      // forward the event to every registered callback, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs each time a connection opens, after RoomOpenHelper has checked the stored identity
      // row.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before tracker setup and before the callbacks, so code reached from either sees
        // the open connection.
        mDatabase = _db;
        // Prepares invalidation tracking on this connection; the user callbacks are called only
        // after this returns.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Runs before migration steps and drops any content-sync triggers Room keeps for FTS tables,
      // so migrations can alter tables. The shadow-table map in createInvalidationTracker is
      // empty, so no table here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables there are no sync triggers to recreate once a migration
      // finishes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected layout after a migration. It checks one table
      // at a time in creation order and returns at the first mismatch, so later tables are not
      // checked. Each expected TableInfo is built from a name-to-Column map, an empty foreign-key
      // set and an empty index set, since no table declares either. A false result makes
      // RoomOpenHelper abort the open with the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments begin with name, SQL type, not-null flag, primary-key position (0 when
        // not in the key) and default value; here id is INTEGER, not null, key position 1, no
        // default. The capacity 11 equals UserEntity's column count and only sizes the map.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsUserEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("profileImgUrl", new TableInfo.Column("profileImgUrl", "TEXT", false, 0, null, 1));
        _columnsUserEntity.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        // TableInfo.read asks SQLite for the table's actual columns, foreign keys and indices. A
        // table that does not exist yields no columns, which then differs from the expected
        // layout.
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        // equals compares the name, the column maps, the foreign keys and the indices. A column
        // whose type affinity, not-null flag or key position differs from what is built above
        // fails here. For example, if the file declared UserEntity.username NOT NULL, that column
        // would fail.
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          // The message names the table and its entity class, then prints the Expected and Found
          // layouts one after the other, so the differing column can be found by comparing the two
          // blocks.
          return new RoomOpenHelper.ValidationResult(false, "UserEntity(de.gartania.share.base.data.room.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // Capacity 16 equals ProductEntity's sixteen columns. documents, myPermissions and experts
        // carry notNull true, matching their NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsProductEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsProductEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductEntity.put("serialNum", new TableInfo.Column("serialNum", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("productTypeName", new TableInfo.Column("productTypeName", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("casesIds", new TableInfo.Column("casesIds", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("cases", new TableInfo.Column("cases", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("components", new TableInfo.Column("components", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("associatedUsers", new TableInfo.Column("associatedUsers", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("associatedTeams", new TableInfo.Column("associatedTeams", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("documents", new TableInfo.Column("documents", "TEXT", true, 0, null, 1));
        _columnsProductEntity.put("myPermissions", new TableInfo.Column("myPermissions", "TEXT", true, 0, null, 1));
        _columnsProductEntity.put("detailsIds", new TableInfo.Column("detailsIds", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("experts", new TableInfo.Column("experts", "TEXT", true, 0, null, 1));
        _columnsProductEntity.put("isAccessible", new TableInfo.Column("isAccessible", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductEntity = new TableInfo("ProductEntity", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
        final TableInfo _existingProductEntity = TableInfo.read(_db, "ProductEntity");
        if (! _infoProductEntity.equals(_existingProductEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductEntity(de.gartania.share.base.data.room.entity.ProductEntity).\n"
                  + " Expected:\n" + _infoProductEntity + "\n"
                  + " Found:\n" + _existingProductEntity);
        }
        // Both id and workflowId are not-null, but only id has key position 1; workflowId's
        // position 0 keeps it out of the single-column PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsWorkflowEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsWorkflowEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWorkflowEntity.put("workflowId", new TableInfo.Column("workflowId", "INTEGER", true, 0, null, 1));
        _columnsWorkflowEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsWorkflowEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsWorkflowEntity.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        _columnsWorkflowEntity.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, 1));
        _columnsWorkflowEntity.put("lastModifiedOn", new TableInfo.Column("lastModifiedOn", "TEXT", false, 0, null, 1));
        _columnsWorkflowEntity.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "TEXT", false, 0, null, 1));
        _columnsWorkflowEntity.put("orderedSteps", new TableInfo.Column("orderedSteps", "TEXT", false, 0, null, 1));
        _columnsWorkflowEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsWorkflowEntity.put("board", new TableInfo.Column("board", "INTEGER", false, 0, null, 1));
        _columnsWorkflowEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsWorkflowEntity.put("versionId", new TableInfo.Column("versionId", "TEXT", false, 0, null, 1));
        _columnsWorkflowEntity.put("ongoing", new TableInfo.Column("ongoing", "INTEGER", false, 0, null, 1));
        _columnsWorkflowEntity.put("numberOfSteps", new TableInfo.Column("numberOfSteps", "INTEGER", false, 0, null, 1));
        _columnsWorkflowEntity.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsWorkflowEntity.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowEntity = new TableInfo("WorkflowEntity", _columnsWorkflowEntity, _foreignKeysWorkflowEntity, _indicesWorkflowEntity);
        final TableInfo _existingWorkflowEntity = TableInfo.read(_db, "WorkflowEntity");
        if (! _infoWorkflowEntity.equals(_existingWorkflowEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowEntity(de.gartania.share.base.data.room.entity.WorkflowEntity).\n"
                  + " Expected:\n" + _infoWorkflowEntity + "\n"
                  + " Found:\n" + _existingWorkflowEntity);
        }
        // stepFinished and stepNumber are INTEGER with notNull true, the same flags their CREATE
        // statement gives them; mandatory stays nullable.
        final HashMap<String, TableInfo.Column> _columnsStepEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsStepEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStepEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStepEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStepEntity.put("stepType", new TableInfo.Column("stepType", "TEXT", true, 0, null, 1));
        _columnsStepEntity.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        _columnsStepEntity.put("contentFile", new TableInfo.Column("contentFile", "TEXT", false, 0, null, 1));
        _columnsStepEntity.put("contentText", new TableInfo.Column("contentText", "TEXT", false, 0, null, 1));
        _columnsStepEntity.put("widget", new TableInfo.Column("widget", "TEXT", false, 0, null, 1));
        _columnsStepEntity.put("mandatory", new TableInfo.Column("mandatory", "INTEGER", false, 0, null, 1));
        _columnsStepEntity.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsStepEntity.put("stepFinished", new TableInfo.Column("stepFinished", "INTEGER", true, 0, null, 1));
        _columnsStepEntity.put("stepNumber", new TableInfo.Column("stepNumber", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepEntity = new TableInfo("StepEntity", _columnsStepEntity, _foreignKeysStepEntity, _indicesStepEntity);
        final TableInfo _existingStepEntity = TableInfo.read(_db, "StepEntity");
        if (! _infoStepEntity.equals(_existingStepEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StepEntity(de.gartania.share.base.data.room.entity.StepEntity).\n"
                  + " Expected:\n" + _infoStepEntity + "\n"
                  + " Found:\n" + _existingStepEntity);
        }
        // Twelve columns, only id not-null; isDirect, isParticipant and hasCall are nullable
        // INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsChatGroupEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsChatGroupEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatGroupEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChatGroupEntity.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        _columnsChatGroupEntity.put("updatedOn", new TableInfo.Column("updatedOn", "TEXT", false, 0, null, 1));
        _columnsChatGroupEntity.put("createdByUser", new TableInfo.Column("createdByUser", "TEXT", false, 0, null, 1));
        _columnsChatGroupEntity.put("isDirect", new TableInfo.Column("isDirect", "INTEGER", false, 0, null, 1));
        _columnsChatGroupEntity.put("directChatName", new TableInfo.Column("directChatName", "TEXT", false, 0, null, 1));
        _columnsChatGroupEntity.put("isParticipant", new TableInfo.Column("isParticipant", "INTEGER", false, 0, null, 1));
        _columnsChatGroupEntity.put("hasCall", new TableInfo.Column("hasCall", "INTEGER", false, 0, null, 1));
        _columnsChatGroupEntity.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, 1));
        _columnsChatGroupEntity.put("lastMessageSender", new TableInfo.Column("lastMessageSender", "TEXT", false, 0, null, 1));
        _columnsChatGroupEntity.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatGroupEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatGroupEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatGroupEntity = new TableInfo("ChatGroupEntity", _columnsChatGroupEntity, _foreignKeysChatGroupEntity, _indicesChatGroupEntity);
        final TableInfo _existingChatGroupEntity = TableInfo.read(_db, "ChatGroupEntity");
        if (! _infoChatGroupEntity.equals(_existingChatGroupEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatGroupEntity(de.gartania.share.base.data.room.entity.ChatGroupEntity).\n"
                  + " Expected:\n" + _infoChatGroupEntity + "\n"
                  + " Found:\n" + _existingChatGroupEntity);
        }
        // belongsTo has key position 1 and type TEXT. If a migration rebuilt this table with an
        // INTEGER key, the affinity comparison would fail.
        final HashMap<String, TableInfo.Column> _columnsLicenseEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLicenseEntity.put("belongsTo", new TableInfo.Column("belongsTo", "TEXT", true, 1, null, 1));
        _columnsLicenseEntity.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsLicenseEntity.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, 1));
        _columnsLicenseEntity.put("licenseDetail", new TableInfo.Column("licenseDetail", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLicenseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLicenseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLicenseEntity = new TableInfo("LicenseEntity", _columnsLicenseEntity, _foreignKeysLicenseEntity, _indicesLicenseEntity);
        final TableInfo _existingLicenseEntity = TableInfo.read(_db, "LicenseEntity");
        if (! _infoLicenseEntity.equals(_existingLicenseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LicenseEntity(de.gartania.share.base.data.room.entity.LicenseEntity).\n"
                  + " Expected:\n" + _infoLicenseEntity + "\n"
                  + " Found:\n" + _existingLicenseEntity);
        }
        // Nineteen entries with capacity 19. caseTypeId and assigneeId are nullable INTEGER
        // columns, unlike the required caseId in CaseHistoryEntity and CaseProcessEntity.
        final HashMap<String, TableInfo.Column> _columnsCaseEntity = new HashMap<String, TableInfo.Column>(19);
        _columnsCaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCaseEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("caseTypeId", new TableInfo.Column("caseTypeId", "INTEGER", false, 0, null, 1));
        _columnsCaseEntity.put("caseTypeName", new TableInfo.Column("caseTypeName", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("assignee", new TableInfo.Column("assignee", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("assigneeId", new TableInfo.Column("assigneeId", "INTEGER", false, 0, null, 1));
        _columnsCaseEntity.put("assigneeType", new TableInfo.Column("assigneeType", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("lastModified", new TableInfo.Column("lastModified", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("teamParticipants", new TableInfo.Column("teamParticipants", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("documents", new TableInfo.Column("documents", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("myPermissions", new TableInfo.Column("myPermissions", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("referenceNumber", new TableInfo.Column("referenceNumber", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("productsIds", new TableInfo.Column("productsIds", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCaseEntity.put("isAccessible", new TableInfo.Column("isAccessible", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaseEntity = new TableInfo("CaseEntity", _columnsCaseEntity, _foreignKeysCaseEntity, _indicesCaseEntity);
        final TableInfo _existingCaseEntity = TableInfo.read(_db, "CaseEntity");
        if (! _infoCaseEntity.equals(_existingCaseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CaseEntity(de.gartania.share.base.data.room.entity.CaseEntity).\n"
                  + " Expected:\n" + _infoCaseEntity + "\n"
                  + " Found:\n" + _existingCaseEntity);
        }
        // username is the one non-key column with notNull true; apart from the extra columns, that
        // is what sets this layout apart from UserEntity's.
        final HashMap<String, TableInfo.Column> _columnsSelfEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsSelfEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSelfEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsSelfEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("profileImgUrl", new TableInfo.Column("profileImgUrl", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("authToken", new TableInfo.Column("authToken", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("externalFunctionalities", new TableInfo.Column("externalFunctionalities", "TEXT", false, 0, null, 1));
        _columnsSelfEntity.put("workflowsEnabled", new TableInfo.Column("workflowsEnabled", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelfEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelfEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelfEntity = new TableInfo("SelfEntity", _columnsSelfEntity, _foreignKeysSelfEntity, _indicesSelfEntity);
        final TableInfo _existingSelfEntity = TableInfo.read(_db, "SelfEntity");
        if (! _infoSelfEntity.equals(_existingSelfEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SelfEntity(de.gartania.share.base.data.room.entity.SelfEntity).\n"
                  + " Expected:\n" + _infoSelfEntity + "\n"
                  + " Found:\n" + _existingSelfEntity);
        }
        // All three entries are not-null, and the map holds exactly the table's three columns.
        final HashMap<String, TableInfo.Column> _columnsTeamMemberEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsTeamMemberEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTeamMemberEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsTeamMemberEntity.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamMemberEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamMemberEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamMemberEntity = new TableInfo("TeamMemberEntity", _columnsTeamMemberEntity, _foreignKeysTeamMemberEntity, _indicesTeamMemberEntity);
        final TableInfo _existingTeamMemberEntity = TableInfo.read(_db, "TeamMemberEntity");
        if (! _infoTeamMemberEntity.equals(_existingTeamMemberEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamMemberEntity(de.gartania.share.base.data.room.entity.TeamMemberEntity).\n"
                  + " Expected:\n" + _infoTeamMemberEntity + "\n"
                  + " Found:\n" + _existingTeamMemberEntity);
        }
        // id is expected not-null at key position 1. isContentTranslated and chatGroupId are the
        // not-null INTEGERs besides the key, while fileSize and isFileNotSupported may be null.
        final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsMessageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessageEntity.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("chatGroupId", new TableInfo.Column("chatGroupId", "INTEGER", true, 0, null, 1));
        _columnsMessageEntity.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, 1));
        _columnsMessageEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("createdOnDevice", new TableInfo.Column("createdOnDevice", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        _columnsMessageEntity.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, 1));
        _columnsMessageEntity.put("sendingState", new TableInfo.Column("sendingState", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("isFileNotSupported", new TableInfo.Column("isFileNotSupported", "INTEGER", false, 0, null, 1));
        _columnsMessageEntity.put("fileUri", new TableInfo.Column("fileUri", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("isContentTranslated", new TableInfo.Column("isContentTranslated", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageEntity = new TableInfo("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
        final TableInfo _existingMessageEntity = TableInfo.read(_db, "MessageEntity");
        if (! _infoMessageEntity.equals(_existingMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageEntity(de.gartania.share.base.data.room.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessageEntity + "\n"
                  + " Found:\n" + _existingMessageEntity);
        }
        // id has notNull false at key position 1, the form an INTEGER PRIMARY KEY takes without
        // NOT NULL. If the file held `id` INTEGER NOT NULL instead, the not-null flags would
        // differ and validation would fail.
        final HashMap<String, TableInfo.Column> _columnsCallEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsCallEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsCallEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCallEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCallEntity.put("participants", new TableInfo.Column("participants", "TEXT", true, 0, null, 1));
        _columnsCallEntity.put("plannedStart", new TableInfo.Column("plannedStart", "TEXT", false, 0, null, 1));
        _columnsCallEntity.put("plannedEnd", new TableInfo.Column("plannedEnd", "TEXT", false, 0, null, 1));
        _columnsCallEntity.put("realStart", new TableInfo.Column("realStart", "TEXT", false, 0, null, 1));
        _columnsCallEntity.put("invitationLink", new TableInfo.Column("invitationLink", "TEXT", false, 0, null, 1));
        _columnsCallEntity.put("guestInvitee", new TableInfo.Column("guestInvitee", "TEXT", false, 0, null, 1));
        _columnsCallEntity.put("sendEmail", new TableInfo.Column("sendEmail", "INTEGER", false, 0, null, 1));
        _columnsCallEntity.put("caseId", new TableInfo.Column("caseId", "INTEGER", false, 0, null, 1));
        _columnsCallEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallEntity = new TableInfo("CallEntity", _columnsCallEntity, _foreignKeysCallEntity, _indicesCallEntity);
        final TableInfo _existingCallEntity = TableInfo.read(_db, "CallEntity");
        if (! _infoCallEntity.equals(_existingCallEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CallEntity(de.gartania.share.base.data.room.entity.CallEntity).\n"
                  + " Expected:\n" + _infoCallEntity + "\n"
                  + " Found:\n" + _existingCallEntity);
        }
        // Twenty-one entries with capacity 21. Each member of the status/_status,
        // chatMessageId/_chatMessageId and workflowStepId/_workflowStepId pairs is a separate
        // column, checked on its own, and all six carry notNull true.
        final HashMap<String, TableInfo.Column> _columnsFileEntity = new HashMap<String, TableInfo.Column>(21);
        _columnsFileEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsFileEntity.put("chatMessageId", new TableInfo.Column("chatMessageId", "TEXT", true, 0, null, 1));
        _columnsFileEntity.put("workflowStepId", new TableInfo.Column("workflowStepId", "TEXT", true, 0, null, 1));
        _columnsFileEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsFileEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("_status", new TableInfo.Column("_status", "TEXT", true, 0, null, 1));
        _columnsFileEntity.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsFileEntity.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsFileEntity.put("_caseId", new TableInfo.Column("_caseId", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("_productId", new TableInfo.Column("_productId", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("_chatMessageId", new TableInfo.Column("_chatMessageId", "TEXT", true, 0, null, 1));
        _columnsFileEntity.put("_workflowStepId", new TableInfo.Column("_workflowStepId", "TEXT", true, 0, null, 1));
        _columnsFileEntity.put("_workflowReportId", new TableInfo.Column("_workflowReportId", "INTEGER", false, 0, null, 1));
        _columnsFileEntity.put("caseFilePath", new TableInfo.Column("caseFilePath", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("exception", new TableInfo.Column("exception", "TEXT", false, 0, null, 1));
        _columnsFileEntity.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        _columnsFileEntity.put("showNotification", new TableInfo.Column("showNotification", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileEntity = new TableInfo("FileEntity", _columnsFileEntity, _foreignKeysFileEntity, _indicesFileEntity);
        final TableInfo _existingFileEntity = TableInfo.read(_db, "FileEntity");
        if (! _infoFileEntity.equals(_existingFileEntity)) {
          // The entity class named in this message sits in the fileManagement package, next to
          // FileDao, rather than in the room.entity package the other messages name.
          return new RoomOpenHelper.ValidationResult(false, "FileEntity(de.gartania.share.base.fileManagement.FileEntity).\n"
                  + " Expected:\n" + _infoFileEntity + "\n"
                  + " Found:\n" + _existingFileEntity);
        }
        // name is expected not-null, matching its NOT NULL in the CREATE statement;
        // createdByUserId, readOnly and fileId are nullable INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsDocumentEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsDocumentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDocumentEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("lastModifiedOn", new TableInfo.Column("lastModifiedOn", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("createdByUserId", new TableInfo.Column("createdByUserId", "INTEGER", false, 0, null, 1));
        _columnsDocumentEntity.put("readOnly", new TableInfo.Column("readOnly", "INTEGER", false, 0, null, 1));
        _columnsDocumentEntity.put("tagsIds", new TableInfo.Column("tagsIds", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("fileId", new TableInfo.Column("fileId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentEntity = new TableInfo("DocumentEntity", _columnsDocumentEntity, _foreignKeysDocumentEntity, _indicesDocumentEntity);
        final TableInfo _existingDocumentEntity = TableInfo.read(_db, "DocumentEntity");
        if (! _infoDocumentEntity.equals(_existingDocumentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentEntity(de.gartania.share.base.data.room.entity.DocumentEntity).\n"
                  + " Expected:\n" + _infoDocumentEntity + "\n"
                  + " Found:\n" + _existingDocumentEntity);
        }
        // Two columns, both not-null, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsShowCallSafetyWarningEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsShowCallSafetyWarningEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShowCallSafetyWarningEntity.put("showWarning", new TableInfo.Column("showWarning", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowCallSafetyWarningEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShowCallSafetyWarningEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShowCallSafetyWarningEntity = new TableInfo("ShowCallSafetyWarningEntity", _columnsShowCallSafetyWarningEntity, _foreignKeysShowCallSafetyWarningEntity, _indicesShowCallSafetyWarningEntity);
        final TableInfo _existingShowCallSafetyWarningEntity = TableInfo.read(_db, "ShowCallSafetyWarningEntity");
        if (! _infoShowCallSafetyWarningEntity.equals(_existingShowCallSafetyWarningEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ShowCallSafetyWarningEntity(de.gartania.share.base.data.room.entity.ShowCallSafetyWarningEntity).\n"
                  + " Expected:\n" + _infoShowCallSafetyWarningEntity + "\n"
                  + " Found:\n" + _existingShowCallSafetyWarningEntity);
        }
        // isEditable is a not-null INTEGER, while caseId and parent are nullable. The foreign-key
        // set is empty, so no parent link is expected or checked.
        final HashMap<String, TableInfo.Column> _columnsCaseDocumentEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsCaseDocumentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCaseDocumentEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsCaseDocumentEntity.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        _columnsCaseDocumentEntity.put("caseId", new TableInfo.Column("caseId", "INTEGER", false, 0, null, 1));
        _columnsCaseDocumentEntity.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, 1));
        _columnsCaseDocumentEntity.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaseDocumentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaseDocumentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaseDocumentEntity = new TableInfo("CaseDocumentEntity", _columnsCaseDocumentEntity, _foreignKeysCaseDocumentEntity, _indicesCaseDocumentEntity);
        final TableInfo _existingCaseDocumentEntity = TableInfo.read(_db, "CaseDocumentEntity");
        if (! _infoCaseDocumentEntity.equals(_existingCaseDocumentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CaseDocumentEntity(de.gartania.share.base.data.room.entity.CaseDocumentEntity).\n"
                  + " Expected:\n" + _infoCaseDocumentEntity + "\n"
                  + " Found:\n" + _existingCaseDocumentEntity);
        }
        // caseId is expected not-null here, whereas CaseDocumentEntity allows a null caseId.
        final HashMap<String, TableInfo.Column> _columnsCaseHistoryEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsCaseHistoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCaseHistoryEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCaseHistoryEntity.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsCaseHistoryEntity.put("caseId", new TableInfo.Column("caseId", "INTEGER", true, 0, null, 1));
        _columnsCaseHistoryEntity.put("createdByUser", new TableInfo.Column("createdByUser", "TEXT", true, 0, null, 1));
        _columnsCaseHistoryEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaseHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaseHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaseHistoryEntity = new TableInfo("CaseHistoryEntity", _columnsCaseHistoryEntity, _foreignKeysCaseHistoryEntity, _indicesCaseHistoryEntity);
        final TableInfo _existingCaseHistoryEntity = TableInfo.read(_db, "CaseHistoryEntity");
        if (! _infoCaseHistoryEntity.equals(_existingCaseHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CaseHistoryEntity(de.gartania.share.base.data.room.entity.CaseHistoryEntity).\n"
                  + " Expected:\n" + _infoCaseHistoryEntity + "\n"
                  + " Found:\n" + _existingCaseHistoryEntity);
        }
        // Nine columns; caseId, title, status and processOrder are not-null in addition to the
        // key.
        final HashMap<String, TableInfo.Column> _columnsCaseProcessEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsCaseProcessEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCaseProcessEntity.put("caseId", new TableInfo.Column("caseId", "INTEGER", true, 0, null, 1));
        _columnsCaseProcessEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCaseProcessEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsCaseProcessEntity.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        _columnsCaseProcessEntity.put("assignee", new TableInfo.Column("assignee", "TEXT", false, 0, null, 1));
        _columnsCaseProcessEntity.put("assigneeId", new TableInfo.Column("assigneeId", "INTEGER", false, 0, null, 1));
        _columnsCaseProcessEntity.put("assigneeType", new TableInfo.Column("assigneeType", "TEXT", false, 0, null, 1));
        _columnsCaseProcessEntity.put("processOrder", new TableInfo.Column("processOrder", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaseProcessEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaseProcessEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaseProcessEntity = new TableInfo("CaseProcessEntity", _columnsCaseProcessEntity, _foreignKeysCaseProcessEntity, _indicesCaseProcessEntity);
        final TableInfo _existingCaseProcessEntity = TableInfo.read(_db, "CaseProcessEntity");
        if (! _infoCaseProcessEntity.equals(_existingCaseProcessEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CaseProcessEntity(de.gartania.share.base.data.room.entity.CaseProcessEntity).\n"
                  + " Expected:\n" + _infoCaseProcessEntity + "\n"
                  + " Found:\n" + _existingCaseProcessEntity);
        }
        // Both columns are nullable, including id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCaseTypeEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsCaseTypeEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCaseTypeEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaseTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaseTypeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaseTypeEntity = new TableInfo("CaseTypeEntity", _columnsCaseTypeEntity, _foreignKeysCaseTypeEntity, _indicesCaseTypeEntity);
        final TableInfo _existingCaseTypeEntity = TableInfo.read(_db, "CaseTypeEntity");
        if (! _infoCaseTypeEntity.equals(_existingCaseTypeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CaseTypeEntity(de.gartania.share.base.data.room.entity.CaseTypeEntity).\n"
                  + " Expected:\n" + _infoCaseTypeEntity + "\n"
                  + " Found:\n" + _existingCaseTypeEntity);
        }
        // createdOn is a not-null TEXT here, while MessageEntity's createdOn is nullable.
        final HashMap<String, TableInfo.Column> _columnsUnreadChatMessageEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsUnreadChatMessageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUnreadChatMessageEntity.put("createdOn", new TableInfo.Column("createdOn", "TEXT", true, 0, null, 1));
        _columnsUnreadChatMessageEntity.put("chatGroupId", new TableInfo.Column("chatGroupId", "INTEGER", true, 0, null, 1));
        _columnsUnreadChatMessageEntity.put("chatGroupName", new TableInfo.Column("chatGroupName", "TEXT", false, 0, null, 1));
        _columnsUnreadChatMessageEntity.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, 1));
        _columnsUnreadChatMessageEntity.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, 1));
        _columnsUnreadChatMessageEntity.put("isDirect", new TableInfo.Column("isDirect", "INTEGER", true, 0, null, 1));
        _columnsUnreadChatMessageEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsUnreadChatMessageEntity.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsUnreadChatMessageEntity.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsUnreadChatMessageEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnreadChatMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnreadChatMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnreadChatMessageEntity = new TableInfo("UnreadChatMessageEntity", _columnsUnreadChatMessageEntity, _foreignKeysUnreadChatMessageEntity, _indicesUnreadChatMessageEntity);
        final TableInfo _existingUnreadChatMessageEntity = TableInfo.read(_db, "UnreadChatMessageEntity");
        if (! _infoUnreadChatMessageEntity.equals(_existingUnreadChatMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UnreadChatMessageEntity(de.gartania.share.base.data.room.entity.UnreadChatMessageEntity).\n"
                  + " Expected:\n" + _infoUnreadChatMessageEntity + "\n"
                  + " Found:\n" + _existingUnreadChatMessageEntity);
        }
        // All six columns have notNull false, so the expected layout allows a row made entirely of
        // NULLs.
        final HashMap<String, TableInfo.Column> _columnsCallParticipantEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsCallParticipantEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCallParticipantEntity.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsCallParticipantEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsCallParticipantEntity.put("entered", new TableInfo.Column("entered", "INTEGER", false, 0, null, 1));
        _columnsCallParticipantEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsCallParticipantEntity.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallParticipantEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallParticipantEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallParticipantEntity = new TableInfo("CallParticipantEntity", _columnsCallParticipantEntity, _foreignKeysCallParticipantEntity, _indicesCallParticipantEntity);
        final TableInfo _existingCallParticipantEntity = TableInfo.read(_db, "CallParticipantEntity");
        if (! _infoCallParticipantEntity.equals(_existingCallParticipantEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CallParticipantEntity(de.gartania.share.base.data.room.entity.CallParticipantEntity).\n"
                  + " Expected:\n" + _infoCallParticipantEntity + "\n"
                  + " Found:\n" + _existingCallParticipantEntity);
        }
        // lastName is the only not-null TEXT; firstName and username are nullable.
        final HashMap<String, TableInfo.Column> _columnsGuestEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsGuestEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGuestEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsGuestEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsGuestEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsGuestEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsGuestEntity.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuestEntity = new TableInfo("GuestEntity", _columnsGuestEntity, _foreignKeysGuestEntity, _indicesGuestEntity);
        final TableInfo _existingGuestEntity = TableInfo.read(_db, "GuestEntity");
        if (! _infoGuestEntity.equals(_existingGuestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GuestEntity(de.gartania.share.base.data.room.entity.GuestEntity).\n"
                  + " Expected:\n" + _infoGuestEntity + "\n"
                  + " Found:\n" + _existingGuestEntity);
        }
        // companyName is put last but carries key position 1, so the key position decides the key,
        // not the order of the puts. HashMap equality ignores insertion order.
        final HashMap<String, TableInfo.Column> _columnsConfigEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsConfigEntity.put("translation", new TableInfo.Column("translation", "INTEGER", false, 0, null, 1));
        _columnsConfigEntity.put("recording", new TableInfo.Column("recording", "INTEGER", false, 0, null, 1));
        _columnsConfigEntity.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, 1));
        _columnsConfigEntity.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, 1));
        _columnsConfigEntity.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigEntity = new TableInfo("ConfigEntity", _columnsConfigEntity, _foreignKeysConfigEntity, _indicesConfigEntity);
        final TableInfo _existingConfigEntity = TableInfo.read(_db, "ConfigEntity");
        if (! _infoConfigEntity.equals(_existingConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigEntity(de.gartania.share.base.data.room.entity.ConfigEntity).\n"
                  + " Expected:\n" + _infoConfigEntity + "\n"
                  + " Found:\n" + _existingConfigEntity);
        }
        // Nine columns, all nullable except id, with subcomponents checked as TEXT.
        final HashMap<String, TableInfo.Column> _columnsComponentEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsComponentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsComponentEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsComponentEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsComponentEntity.put("componentTypeId", new TableInfo.Column("componentTypeId", "INTEGER", false, 0, null, 1));
        _columnsComponentEntity.put("componentTypeName", new TableInfo.Column("componentTypeName", "TEXT", false, 0, null, 1));
        _columnsComponentEntity.put("componentType", new TableInfo.Column("componentType", "TEXT", false, 0, null, 1));
        _columnsComponentEntity.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
        _columnsComponentEntity.put("documents", new TableInfo.Column("documents", "TEXT", false, 0, null, 1));
        _columnsComponentEntity.put("subcomponents", new TableInfo.Column("subcomponents", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComponentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComponentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComponentEntity = new TableInfo("ComponentEntity", _columnsComponentEntity, _foreignKeysComponentEntity, _indicesComponentEntity);
        final TableInfo _existingComponentEntity = TableInfo.read(_db, "ComponentEntity");
        if (! _infoComponentEntity.equals(_existingComponentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ComponentEntity(de.gartania.share.base.data.room.entity.ComponentEntity).\n"
                  + " Expected:\n" + _infoComponentEntity + "\n"
                  + " Found:\n" + _existingComponentEntity);
        }
        // Eight columns with no subcomponents entry, so a SubcomponentEntity table in the file
        // that had one would fail for the extra column.
        final HashMap<String, TableInfo.Column> _columnsSubcomponentEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsSubcomponentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubcomponentEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsSubcomponentEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSubcomponentEntity.put("subcomponentTypeId", new TableInfo.Column("subcomponentTypeId", "INTEGER", false, 0, null, 1));
        _columnsSubcomponentEntity.put("subcomponentTypeName", new TableInfo.Column("subcomponentTypeName", "TEXT", false, 0, null, 1));
        _columnsSubcomponentEntity.put("subcomponentType", new TableInfo.Column("subcomponentType", "TEXT", false, 0, null, 1));
        _columnsSubcomponentEntity.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
        _columnsSubcomponentEntity.put("documents", new TableInfo.Column("documents", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubcomponentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubcomponentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubcomponentEntity = new TableInfo("SubcomponentEntity", _columnsSubcomponentEntity, _foreignKeysSubcomponentEntity, _indicesSubcomponentEntity);
        final TableInfo _existingSubcomponentEntity = TableInfo.read(_db, "SubcomponentEntity");
        if (! _infoSubcomponentEntity.equals(_existingSubcomponentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SubcomponentEntity(de.gartania.share.base.data.room.entity.SubcomponentEntity).\n"
                  + " Expected:\n" + _infoSubcomponentEntity + "\n"
                  + " Found:\n" + _existingSubcomponentEntity);
        }
        // Seven columns, all nullable except id, with submitDate checked as TEXT.
        final HashMap<String, TableInfo.Column> _columnsCommentEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsCommentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCommentEntity.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsCommentEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsCommentEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsCommentEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsCommentEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsCommentEntity.put("submitDate", new TableInfo.Column("submitDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentEntity = new TableInfo("CommentEntity", _columnsCommentEntity, _foreignKeysCommentEntity, _indicesCommentEntity);
        final TableInfo _existingCommentEntity = TableInfo.read(_db, "CommentEntity");
        if (! _infoCommentEntity.equals(_existingCommentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CommentEntity(de.gartania.share.base.data.room.entity.CommentEntity).\n"
                  + " Expected:\n" + _infoCommentEntity + "\n"
                  + " Found:\n" + _existingCommentEntity);
        }
        // id is nullable at key position 1, while userId and user are not-null, matching the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsParticipantEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsParticipantEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsParticipantEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsParticipantEntity.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, 1));
        _columnsParticipantEntity.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
        _columnsParticipantEntity.put("groupsCase", new TableInfo.Column("groupsCase", "TEXT", false, 0, null, 1));
        _columnsParticipantEntity.put("groupsProduct", new TableInfo.Column("groupsProduct", "TEXT", false, 0, null, 1));
        _columnsParticipantEntity.put("expert", new TableInfo.Column("expert", "INTEGER", false, 0, null, 1));
        _columnsParticipantEntity.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipantEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParticipantEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParticipantEntity = new TableInfo("ParticipantEntity", _columnsParticipantEntity, _foreignKeysParticipantEntity, _indicesParticipantEntity);
        final TableInfo _existingParticipantEntity = TableInfo.read(_db, "ParticipantEntity");
        if (! _infoParticipantEntity.equals(_existingParticipantEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ParticipantEntity(de.gartania.share.base.data.room.entity.ParticipantEntity).\n"
                  + " Expected:\n" + _infoParticipantEntity + "\n"
                  + " Found:\n" + _existingParticipantEntity);
        }
        // Reached only when all twenty-six tables match; a valid result carries no message, hence
        // the null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6b7f7c3c6940f2e565b9440d29aba93", "cd724e0ca33f61e8c66d6cc97c170132");
    // The configuration from RoomDatabase supplies the context, the file name and the helper
    // factory. The RoomOpenHelper above becomes the callback, so SQLite create, upgrade and open
    // events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory comes from the builder configuration, so the concrete SQLite helper can be
    // swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table whose changes observers can be told about; a table left out would never
   * report changes for queries that read it. The shadow-table and view maps are empty because no
   * FTS table or database view is declared.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity","ProductEntity","WorkflowEntity","StepEntity","ChatGroupEntity","LicenseEntity","CaseEntity","SelfEntity","TeamMemberEntity","MessageEntity","CallEntity","FileEntity","DocumentEntity","ShowCallSafetyWarningEntity","CaseDocumentEntity","CaseHistoryEntity","CaseProcessEntity","CaseTypeEntity","UnreadChatMessageEntity","CallParticipantEntity","GuestEntity","ConfigEntity","ComponentEntity","SubcomponentEntity","CommentEntity","ParticipantEntity");
  }

  /**
   * Empties every data table but keeps the schema and room_master_table. It fails on the main
   * thread unless main-thread queries were allowed. The deletes run in one transaction, so a
   * failure partway rolls them all back; after that it checkpoints the write-ahead log and
   * compacts the file.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the create, upgrade and
    // open callbacks above before any DELETE.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's own transaction methods, so invalidation tracking can learn of the
      // deletes when the transaction ends.
      super.beginTransaction();
      // Table order here does not matter: no table declares a foreign key, so no delete is blocked
      // by rows in another table.
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `ProductEntity`");
      _db.execSQL("DELETE FROM `WorkflowEntity`");
      _db.execSQL("DELETE FROM `StepEntity`");
      _db.execSQL("DELETE FROM `ChatGroupEntity`");
      _db.execSQL("DELETE FROM `LicenseEntity`");
      _db.execSQL("DELETE FROM `CaseEntity`");
      _db.execSQL("DELETE FROM `SelfEntity`");
      _db.execSQL("DELETE FROM `TeamMemberEntity`");
      // DELETE does not reset MessageEntity's AUTOINCREMENT counter, so messages inserted after
      // clearing get ids above the highest one used before.
      _db.execSQL("DELETE FROM `MessageEntity`");
      _db.execSQL("DELETE FROM `CallEntity`");
      _db.execSQL("DELETE FROM `FileEntity`");
      _db.execSQL("DELETE FROM `DocumentEntity`");
      _db.execSQL("DELETE FROM `ShowCallSafetyWarningEntity`");
      _db.execSQL("DELETE FROM `CaseDocumentEntity`");
      _db.execSQL("DELETE FROM `CaseHistoryEntity`");
      _db.execSQL("DELETE FROM `CaseProcessEntity`");
      _db.execSQL("DELETE FROM `CaseTypeEntity`");
      _db.execSQL("DELETE FROM `UnreadChatMessageEntity`");
      _db.execSQL("DELETE FROM `CallParticipantEntity`");
      _db.execSQL("DELETE FROM `GuestEntity`");
      _db.execSQL("DELETE FROM `ConfigEntity`");
      _db.execSQL("DELETE FROM `ComponentEntity`");
      _db.execSQL("DELETE FROM `SubcomponentEntity`");
      _db.execSQL("DELETE FROM `CommentEntity`");
      _db.execSQL("DELETE FROM `ParticipantEntity`");
      // Without this mark, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws; the checkpoint and the VACUUM check below still run, then
      // the exception propagates.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already had a transaction open,
      // it is still active here, so the VACUUM is skipped and the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing.
   * RoomDatabase uses this at init to match them against the converters supplied in the builder
   * configuration. All twenty-six DAO interfaces have an entry.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowDao.class, WorkflowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepDao.class, StepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatGroupDao.class, ChatGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LicenseDao.class, LicenseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaseDao.class, CaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfDao.class, SelfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamMemberDao.class, TeamMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallDao.class, CallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentsDao.class, DocumentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShowCallSafetyWarningDao.class, ShowCallSafetyWarningDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaseDocumentsDao.class, CaseDocumentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaseProcessesDao.class, CaseProcessesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaseTypeDao.class, CaseTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaseHistoryDao.class, CaseHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnreadChatMessageDao.class, UnreadChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallParticipantDao.class, CallParticipantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestDao.class, GuestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComponentDao.class, ComponentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubcomponentDao.class, SubcomponentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParticipantDao.class, ParticipantDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * First reads the volatile field without locking. Only when it is null does it lock this
   * database and check again, so racing threads still create a single ProductDao_Impl, and every
   * later call takes the lock-free path.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        // The second check matters: another thread may have built the instance while this one
        // waited for the lock.
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Returns the one shared UserDao_Impl, built on first call under the same check-lock-check
   * pattern as productDao.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Lazily builds and caches a WorkflowDao_Impl bound to this database; later calls return the
   * cached instance without locking.
   */
  @Override
  public WorkflowDao workflowDao() {
    if (_workflowDao != null) {
      return _workflowDao;
    } else {
      synchronized(this) {
        if(_workflowDao == null) {
          _workflowDao = new WorkflowDao_Impl(this);
        }
        return _workflowDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as productDao, caching a single StepDao_Impl in _stepDao.
   */
  @Override
  public StepDao stepDao() {
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          _stepDao = new StepDao_Impl(this);
        }
        return _stepDao;
      }
    }
  }

  /**
   * Named chatDao, but fills _chatGroupDao with a ChatGroupDao_Impl, using the same double-checked
   * creation as productDao.
   */
  @Override
  public ChatGroupDao chatDao() {
    if (_chatGroupDao != null) {
      return _chatGroupDao;
    } else {
      synchronized(this) {
        if(_chatGroupDao == null) {
          _chatGroupDao = new ChatGroupDao_Impl(this);
        }
        return _chatGroupDao;
      }
    }
  }

  /**
   * Builds LicenseDao_Impl once and caches it; concurrent first calls serialize on this database's
   * monitor.
   */
  @Override
  public LicenseDao licenseDao() {
    if (_licenseDao != null) {
      return _licenseDao;
    } else {
      synchronized(this) {
        if(_licenseDao == null) {
          _licenseDao = new LicenseDao_Impl(this);
        }
        return _licenseDao;
      }
    }
  }

  /**
   * Returns the cached CaseDao_Impl, creating it under the lock only while _caseDao is still null.
   */
  @Override
  public CaseDao caseDao() {
    if (_caseDao != null) {
      return _caseDao;
    } else {
      synchronized(this) {
        if(_caseDao == null) {
          _caseDao = new CaseDao_Impl(this);
        }
        return _caseDao;
      }
    }
  }

  /**
   * Lazily creates the single SelfDao_Impl; once set, _selfDao is never replaced.
   */
  @Override
  public SelfDao selfDao() {
    if (_selfDao != null) {
      return _selfDao;
    } else {
      synchronized(this) {
        if(_selfDao == null) {
          _selfDao = new SelfDao_Impl(this);
        }
        return _selfDao;
      }
    }
  }

  /**
   * Same check-lock-check pattern, caching TeamMemberDao_Impl in _teamMemberDao.
   */
  @Override
  public TeamMemberDao teamMemberDao() {
    if (_teamMemberDao != null) {
      return _teamMemberDao;
    } else {
      synchronized(this) {
        if(_teamMemberDao == null) {
          _teamMemberDao = new TeamMemberDao_Impl(this);
        }
        return _teamMemberDao;
      }
    }
  }

  /**
   * Returns the shared MessageDao_Impl, building it on first call while holding the lock on this
   * database.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Lazily creates and caches CallDao_Impl; threads that lose the race to create it receive the
   * instance the winner stored.
   */
  @Override
  public CallDao callDao() {
    if (_callDao != null) {
      return _callDao;
    } else {
      synchronized(this) {
        if(_callDao == null) {
          _callDao = new CallDao_Impl(this);
        }
        return _callDao;
      }
    }
  }

  /**
   * FileDao comes from the fileManagement package but is created and cached exactly like the
   * others, bound to this database.
   */
  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  /**
   * Builds DocumentsDao_Impl on first use, then serves it from the volatile field without locking.
   */
  @Override
  public DocumentsDao documentsDao() {
    if (_documentsDao != null) {
      return _documentsDao;
    } else {
      synchronized(this) {
        if(_documentsDao == null) {
          _documentsDao = new DocumentsDao_Impl(this);
        }
        return _documentsDao;
      }
    }
  }

  /**
   * Same double-checked creation, caching ShowCallSafetyWarningDao_Impl.
   */
  @Override
  public ShowCallSafetyWarningDao showCallSafetyWarningDao() {
    if (_showCallSafetyWarningDao != null) {
      return _showCallSafetyWarningDao;
    } else {
      synchronized(this) {
        if(_showCallSafetyWarningDao == null) {
          _showCallSafetyWarningDao = new ShowCallSafetyWarningDao_Impl(this);
        }
        return _showCallSafetyWarningDao;
      }
    }
  }

  /**
   * Returns the single CaseDocumentsDao_Impl, created under the lock the first time
   * _caseDocumentsDao is found null.
   */
  @Override
  public CaseDocumentsDao caseDocumentsDao() {
    if (_caseDocumentsDao != null) {
      return _caseDocumentsDao;
    } else {
      synchronized(this) {
        if(_caseDocumentsDao == null) {
          _caseDocumentsDao = new CaseDocumentsDao_Impl(this);
        }
        return _caseDocumentsDao;
      }
    }
  }

  /**
   * Lazily creates and caches CaseHistoryDao_Impl, locking only when the field is still unset.
   */
  @Override
  public CaseHistoryDao caseHistoryDao() {
    if (_caseHistoryDao != null) {
      return _caseHistoryDao;
    } else {
      synchronized(this) {
        if(_caseHistoryDao == null) {
          _caseHistoryDao = new CaseHistoryDao_Impl(this);
        }
        return _caseHistoryDao;
      }
    }
  }

  /**
   * Same check-lock-check pattern for CaseProcessesDao_Impl.
   */
  @Override
  public CaseProcessesDao caseProcessesDao() {
    if (_caseProcessesDao != null) {
      return _caseProcessesDao;
    } else {
      synchronized(this) {
        if(_caseProcessesDao == null) {
          _caseProcessesDao = new CaseProcessesDao_Impl(this);
        }
        return _caseProcessesDao;
      }
    }
  }

  /**
   * Returns the shared CaseTypeDao_Impl, creating it on first call.
   */
  @Override
  public CaseTypeDao caseTypeDao() {
    if (_caseTypeDao != null) {
      return _caseTypeDao;
    } else {
      synchronized(this) {
        if(_caseTypeDao == null) {
          _caseTypeDao = new CaseTypeDao_Impl(this);
        }
        return _caseTypeDao;
      }
    }
  }

  /**
   * Lazily builds UnreadChatMessageDao_Impl and keeps it in a volatile field for lock-free reuse.
   */
  @Override
  public UnreadChatMessageDao unreadChatMessageDao() {
    if (_unreadChatMessageDao != null) {
      return _unreadChatMessageDao;
    } else {
      synchronized(this) {
        if(_unreadChatMessageDao == null) {
          _unreadChatMessageDao = new UnreadChatMessageDao_Impl(this);
        }
        return _unreadChatMessageDao;
      }
    }
  }

  /**
   * Same creation pattern, caching CallParticipantDao_Impl in _callParticipantDao.
   */
  @Override
  public CallParticipantDao callParticipantDao() {
    if (_callParticipantDao != null) {
      return _callParticipantDao;
    } else {
      synchronized(this) {
        if(_callParticipantDao == null) {
          _callParticipantDao = new CallParticipantDao_Impl(this);
        }
        return _callParticipantDao;
      }
    }
  }

  /**
   * Returns the one GuestDao_Impl, created while holding the lock if _guestDao is still null.
   */
  @Override
  public GuestDao guestDao() {
    if (_guestDao != null) {
      return _guestDao;
    } else {
      synchronized(this) {
        if(_guestDao == null) {
          _guestDao = new GuestDao_Impl(this);
        }
        return _guestDao;
      }
    }
  }

  /**
   * Lazily creates ConfigDao_Impl; later calls return the cached instance.
   */
  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  /**
   * Same double-checked creation, caching ComponentDao_Impl.
   */
  @Override
  public ComponentDao componentDao() {
    if (_componentDao != null) {
      return _componentDao;
    } else {
      synchronized(this) {
        if(_componentDao == null) {
          _componentDao = new ComponentDao_Impl(this);
        }
        return _componentDao;
      }
    }
  }

  /**
   * Returns the shared SubcomponentDao_Impl, built on first call under the lock.
   */
  @Override
  public SubcomponentDao subcomponentDao() {
    if (_subcomponentDao != null) {
      return _subcomponentDao;
    } else {
      synchronized(this) {
        if(_subcomponentDao == null) {
          _subcomponentDao = new SubcomponentDao_Impl(this);
        }
        return _subcomponentDao;
      }
    }
  }

  /**
   * Lazily builds and caches CommentDao_Impl bound to this database.
   */
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  /**
   * The last getter: it uses the same check-lock-check pattern to build one ParticipantDao_Impl,
   * which every later call reuses.
   */
  @Override
  public ParticipantDao participantDao() {
    if (_participantDao != null) {
      return _participantDao;
    } else {
      synchronized(this) {
        if(_participantDao == null) {
          _participantDao = new ParticipantDao_Impl(this);
        }
        return _participantDao;
      }
    }
  }
}
