/*
 * Builds the app's Room database on the Robolectric application for each test and checks that the
 * DAOs store, query and delete their entities. Writes and one-shot reads go through bg(), which
 * runs them on one worker thread and then refreshes the invalidation tracker. Paged queries are
 * read with all(), which loads a single refresh page of up to 50 rows. Most data tests insert
 * rows, read them back by state, id or owner, delete them and check that nothing is left. setUp
 * must run before any DAO call; the last three tests call ShareDatabaseConverters directly, with
 * no database.
 */
package de.gartania.share.base.data.room

import androidx.paging.PagingSource
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CaseHistoryEntity
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import de.gartania.share.base.data.room.entity.ConfigEntity
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.Role
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.ShowCallSafetyWarningEntity
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import de.gartania.share.base.data.room.entity.UnreadChatMessageEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.fileManagement.FileEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime
import java.util.TimeZone
import java.util.concurrent.Executors

/**
 * The database as the app builds it (KoinModule.provideRoomDatabase); DAO calls run off the main
 * thread, as Room requires without allowMainThreadQueries.
 */
@RunWith(RobolectricTestRunner::class)
class ShareDatabaseTest {
    /**
     * Assigned in setUp before each test; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: ShareDatabase
    /**
     * One thread, so every bg() block and Room's own query work run one after another in
     * submission order.
     */
    private val io = Executors.newSingleThreadExecutor()

    /**
     * Id 7 acts as the signed-in user: getAllExceptMyself(7) filters it out, tests reuse it as
     * participant, team member and expert, and copies give other users ids 8 and 9.
     */
    private val user = UserEntity(7, "jdoe", "Jane", "Doe", "j@x.de", null, null, "ACME",
        UserEntity.OnlineState.USERONLINE, null, UserEntity.UserType.INTERNAL)

    /**
     * Uses the app's database file name; fallbackToDestructiveMigration makes Room drop and
     * recreate the tables instead of failing when a stored schema version has no migration.
     */
    @Before
    fun setUp() {
        // Room's own invalidation refreshes run on the test's worker too, so none of them can
        // invalidate a paging source after bg() has returned.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ShareDatabase::class.java, "share-database")
            .fallbackToDestructiveMigration()
            .setQueryExecutor(io)
            .build()
    }

    @After
    fun tearDown() {
        // Closed before the worker is shut down; shutdown lets queued tasks finish but accepts no
        // new ones.
        db.close()
        io.shutdown()
        // Clears the global Koin context, since starting Koin again while one is running throws.
        stopKoin()
    }

    /** Runs on the worker thread, then lets the invalidation tracker see the writes, as the app's executor does. */
    private fun <T> bg(block: () -> T): T = io.submit<T> { block().also { db.invalidationTracker.refreshVersionsSync() } }.get()

    /**
     * A null key loads from the start, 50 items at most, without placeholders; the cast throws
     * ClassCastException on an Error or Invalid result, and rows past the 50th are not returned.
     */
    private fun <T : Any> PagingSource<Int, T>.all(): List<T> = runBlocking {
        (load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun openingCreatesAndValidatesEveryTable() {
        // Opening the writable database makes Room create the schema and check it against
        // room_master_table, so this query only succeeds on a valid schema.
        val tables = bg {
            // generateSequence stops at the first null, which comes once moveToNext passes the
            // last row; use closes the cursor afterwards.
            db.openHelper.writableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
            }
        }
        // Table names here end in Entity, as Room names a table after its class by default; adding
        // or removing an entity table changes the expected 26.
        assertEquals(26, tables.count { it.endsWith("Entity") })
        assertTrue("room_master_table" in tables)
    }

    @Test
    fun usersAndSelf() {
        // A second user, id 8, marked as a guest; it is the only row either except-myself query
        // should return.
        val other = user.copy(id = 8, username = "guest", userType = UserEntity.UserType.GUEST)
        // The self row has the same id 7 as user, plus permission and id lists that pass through
        // the type converters.
        val self = SelfEntity(7, "jdoe", "Jane", "Doe", null, null, null, null, null, null,
            listOf(SelfEntity.PermissionType.ADD_GROUP), UserEntity.UserType.INTERNAL, "token", "host", listOf(1, 2), true)
        bg {
            db.userDao().insert(listOf(user, other))
            db.teamMemberDao().insert(listOf(TeamMemberEntity(1, 7, user), TeamMemberEntity(2, 8, other)))
            db.selfDao().insert(self)
        }
        assertEquals(listOf(other), db.userDao().getAllExceptMyself(7).all())
        // Team member 1 wraps user 7 and is dropped; team member 2 wraps the guest and is compared
        // by its embedded user.
        assertEquals(listOf(other), db.teamMemberDao().getAllExceptMyself(7).all().map { it.user })
        assertEquals(self, bg { db.selfDao().get() })
        // All three deletions run in one worker task, followed by one invalidation refresh.
        bg { db.userDao().delete(other); db.teamMemberDao().deleteAll(); db.selfDao().deleteAll() }
        assertEquals(listOf(user), db.userDao().getAll().all())
        assertTrue(db.teamMemberDao().getAll().all().isEmpty())
        // With its table emptied, get() returns null instead of throwing.
        assertNull(bg { db.selfDao().get() })
    }

    @Test
    fun callsByState() {
        val start = ZonedDateTime.parse("2026-12-16T10:00:00+01:00")
        val participant = CallParticipantEntity(3, Role.EXPERT, 7, true, "#ff0000", user)
        // Call 1 holds the participant and is FUTURE; call 2 has no participants, a realStart and
        // is ACTIVE.
        val planned = CallEntity(1, "Planned", arrayOf(participant), start, start.plusHours(1), status = CallPlannedState.FUTURE)
        val active = CallEntity(2, "Active", emptyArray(), start, start.plusHours(1), realStart = start, status = CallPlannedState.ACTIVE)
        // The participant is stored twice: inside the call and as a row of its own table.
        bg { db.callDao().insert(listOf(planned, active)); db.callParticipantDao().insert(listOf(participant)) }

        // single() fails unless exactly one FUTURE call comes back.
        val future = db.callDao().getState(CallPlannedState.FUTURE).all().single()
        // ZonedDateTime.equals compares the zone as well as the instant, so this holds only if
        // storage keeps the +01:00 offset.
        assertEquals(start, future.plannedStart)
        // Arrays compare by identity, so the read array is turned into a list first.
        assertEquals(listOf(participant), future.participants.toList())
        // Asking for ACTIVE and PAST returns call 2 only; no call is PAST, so an unmatched state
        // in the list adds nothing.
        assertEquals(listOf("Active"), db.callDao().getStates(listOf(CallPlannedState.ACTIVE, CallPlannedState.PAST)).all().map { it.name })
        assertEquals(listOf(participant), db.callParticipantDao().getAll().all())

        bg { db.callDao().delete(planned); db.callParticipantDao().deleteAll() }
        // Deleting call 1 by entity leaves call 2 in place.
        assertEquals(listOf(2), db.callDao().getAll().all().map { it.id })
        assertTrue(db.callParticipantDao().getAll().all().isEmpty())
    }

    @Test
    fun aCallWithoutStateIsStoredAndReadBack() {
        val start = ZonedDateTime.parse("2026-12-16T10:00:00+01:00")
        // status is left at its default, and the assertion shows it is read back as null.
        bg { db.callDao().insert(listOf(CallEntity(4, "No state", emptyArray(), start, start.plusHours(1)))) }
        assertNull(db.callDao().getAll().all().single().status)
    }

    @Test
    fun aDocumentWithoutTypeIsStoredAndReadBack() {
        // Every optional field is null, including type, which must come back as null rather than
        // as some converted value.
        bg { db.documentsDao().insert(DocumentEntity(3, "Notes", null, null, null, null, null, null, null)) }
        assertNull(db.documentsDao().getAll().all().single().type)
    }

    @Test
    fun casesWithHistory() {
        // Case 5 holds one manager participant and the first CasePermission value, both stored
        // through converters.
        val case = CaseEntity(5, "Pump", CaseEntity.CaseStatus.OPEN, participants = arrayOf(ParticipantEntity(1, 7, user, role = Role.MANAGER)),
            myPermissions = listOf(CaseEntity.CasePermission.values().first()))
        val entry = CaseHistoryEntity(9, "comment", "2026-12-16", 5, user, "looks fine")
        bg { db.caseDao().insert(listOf(case)); db.caseHistoryDao().insert(entry) }

        val read = db.caseDao().getAll().all().single()
        assertEquals(case.myPermissions, read.myPermissions)
        // !! fails if the participants array was lost in storage.
        assertEquals(Role.MANAGER, read.participants!!.single().role)
        assertEquals(listOf(entry), db.caseHistoryDao().getCaseHistoryWithByCaseId(5).all())
        // A case id with no history gives an empty page, not an error.
        assertTrue(db.caseHistoryDao().getCaseHistoryWithByCaseId(6).all().isEmpty())

        bg { db.caseDao().deleteById(5); db.caseHistoryDao().delete(entry) }
        assertNull(bg { db.caseDao().getCaseById(5) })
        assertTrue(db.caseHistoryDao().getAll().all().isEmpty())
    }

    @Test
    fun chatMessagesAndUnread() {
        val group = ChatGroupEntity(3, "Team", isDirect = false, participants = arrayOf(ParticipantEntity(1, 7, user)))
        // No id is given here; the stored row's id is read back below and used for deleteById.
        val message = MessageEntity(chatGroupId = 3, sender = user, content = "hi", createdOnDevice = null, fileName = null, contentType = ContentType.TEXT)
        val unread = UnreadChatMessageEntity(11, "2026-12-16T10:00:00.000000Z", 3, "Team", "7", "Jane", false, "hi", null, ContentType.TEXT, "sent")
        bg { db.chatDao().insert(group); db.messageDao().insert(message); db.unreadChatMessageDao().insert(unread) }

        assertEquals("Team", bg { db.chatDao().getChatGroupById(3) }!!.name)
        val stored = db.messageDao().getAll(3).all().single()
        assertEquals("hi", stored.content)
        // This DAO call returns a plain list rather than a paging source, so it runs inside bg().
        assertEquals(listOf(unread), bg { db.unreadChatMessageDao().getAll() })

        bg { db.messageDao().deleteById(stored.id); db.unreadChatMessageDao().delete(11); db.chatDao().delete(group) }
        // getAll without a group id covers all groups, so an empty result means the message row is
        // gone.
        assertTrue(db.messageDao().getAll().all().isEmpty())
        assertNull(bg { db.unreadChatMessageDao().get(11) })
        assertTrue(bg { db.chatDao().getAllAsList() }.isEmpty())
    }

    @Test
    fun aChatsUpdateTimeIsShownInTheLocalZone() {
        // The default zone is saved here and restored in finally, so later tests in the same JVM
        // see the original one.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            // A winter time with the six fraction digits the server sends: 09:00 UTC is 10:00 in Berlin
            val group = ChatGroupEntity(3, "Team", updatedOn = "2026-01-15T09:00:00.999999Z")
            assertEquals("15/01/26\n10:00", group.formatedUpdateOn)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun productsAndDocuments() {
        // Document 4 carries owner id 1 and is stored inside the product as well as in its own
        // table.
        val doc = DocumentEntity(4, "manual.pdf", null, "https://h/manual.pdf", ContentType.PDF, null, 7, true, arrayOf(1))
        // Product 2 lists that document and two experts, ids 7 and 9.
        val product = ProductEntity(2, "SN-1", null, null, "Pump", listOf(5), null, null, null, null, null,
            arrayOf(doc), listOf(ProductEntity.ProductPermission.values().first()), null, arrayOf(user, user.copy(id = 9)))
        bg { db.productDao().insert(product); db.documentsDao().insert(doc) }

        // Documents are looked up through product 2, so the result is that product's document ids.
        assertEquals(listOf(doc.id), db.productDao().getProductDocuments(2).all().map { it.id })
        assertEquals(listOf(user, user.copy(id = 9)), db.productDao().getProductExperts(2).all())
        assertEquals(listOf("manual.pdf"), db.documentsDao().getAll().all().map { it.name })

        // deleteById removes the product; its documents are removed only by
        // documentsDao().deleteAll().
        bg { db.productDao().deleteById(2); db.documentsDao().deleteAll() }
        assertNull(bg { db.productDao().getProductById(2) })
        assertTrue(db.documentsDao().getAll().all().isEmpty())
    }

    @Test
    fun workflowsAndSteps() {
        // Step 1 is used both inside the workflow's step array and as its own row.
        val step = StepEntity(1, "Check", null, StepEntity.StepType.INSTRUCTION, StepEntity.ContentType.TEXT, null, "do it", null, true, null)
        val workflow = WorkflowEntity(3, 30, "Service", null, null, user, null, null, arrayOf(step), WorkflowEntity.Status.RELEASED,
            null, null, null, null, 1, "thumb.png", null)
        bg { db.workflowDao().insert(workflow); db.stepDao().insert(step) }

        val read = bg { db.workflowDao().getWorkflowById(3) }!!
        assertEquals(WorkflowEntity.Status.RELEASED, read.status)
        // orderedSteps is an array, turned into a list for content comparison.
        assertEquals(listOf(step), read.orderedSteps!!.toList())
        assertEquals(listOf(step), db.stepDao().getAll().all())

        bg { db.workflowDao().delete(workflow); db.stepDao().delete(step) }
        assertTrue(db.workflowDao().getAll().all().isEmpty())
        assertNull(bg { db.stepDao().getStepById(1) })
    }

    @Test
    fun filesBySearchKeys() {
        // The row belongs to chat groups 3 and 9; no type is passed.
        val file = FileEntity(name = "a.pdf", status = FileEntity.Status.WAITING_FOR_DOWNLOAD, groupId = arrayOf(3, 9), url = "https://h/a.pdf",
            uuid = "u-1", contentType = ContentType.PDF)
        // type is not passed, yet reads CHAT_MESSAGE_FILE before anything is stored, so the entity
        // sets it itself.
        assertEquals(FileEntity.Type.CHAT_MESSAGE_FILE, file.type)
        // insert returns the new row ids as Longs; the single id is narrowed to Int for the update
        // calls.
        val id = bg { db.fileDao().insert(listOf(file)) }.single().toInt()
        // Status and progress change by id, without replacing the row.
        bg { db.fileDao().updateStatus(id, FileEntity.Status.DOWNLOADED); db.fileDao().updateProgress(id, 100) }

        val read = bg { db.fileDao().getFileByUUID("u-1") }!!
        assertEquals(FileEntity.Status.DOWNLOADED, read.status)
        assertEquals(100, read.progress)
        assertEquals(id, bg { db.fileDao().getFileByURL("https://h/a.pdf") }!!.id)

        // Group 4 is not among 3 and 9, so the row survives.
        bg { db.fileDao().deleteByChatGroupId(4) }
        assertEquals(listOf(id), bg { db.fileDao().getFileByUrlObject("https://h/a.pdf") }!!.map { it.id })
        // Group 3 is in the row's groupId array, so this removes the row and leaves the file list
        // empty.
        bg { db.fileDao().deleteByChatGroupId(3) }
        assertTrue(bg { db.fileDao().getFilesList() }.isEmpty())
    }

    @Test
    fun settingsRowsAreReplaced() {
        bg {
            db.configDao().insert(ConfigEntity(true, false, "a@x.de", null, "ACME"))
            db.configDao().insert(ConfigEntity(false, false, "b@x.de", null, "ACME"))
            db.showCallSafetyWarningDao().insert(ShowCallSafetyWarningEntity(showWarning = true))
            db.showCallSafetyWarningDao().insert(ShowCallSafetyWarningEntity(showWarning = false))
        }
        // The second config takes the place of the first, so its contact address is the one read.
        assertEquals("b@x.de", bg { db.configDao().get() }!!.contactEmail)
        // Likewise the later warning row wins, giving false.
        assertEquals(false, bg { db.showCallSafetyWarningDao().get() }!!.showWarning)
        // Only the config table is cleared; the warning row stays.
        bg { db.configDao().deleteAll() }
        assertNull(bg { db.configDao().get() })
    }

    @Test
    fun convertersRoundTrip() {
        val c = ShareDatabaseConverters()
        val time = ZonedDateTime.parse("2026-12-16T10:00:00+01:00")
        assertEquals(time, c.stringToZonedDateTime(c.zonedDateTimeToString(time)))
        // A null time is written as a value that reads back as null.
        assertNull(c.stringToZonedDateTime(c.zonedDateTimeToString(null)))
        assertEquals(listOf(3, 4), c.convertStringToListInt(c.convertListIntToString(listOf(3, 4))))
        assertEquals(listOf(SelfEntity.PermissionType.VIEW_GROUP),
            c.convertStringToPermissionType(c.convertPermissionTypeListToString(listOf(SelfEntity.PermissionType.VIEW_GROUP))))
        assertEquals(CallPlannedState.PAST, c.convertStringToCallState(c.convertCallStateToString(CallPlannedState.PAST)))
        // Role arrays are compared as lists, since arrays compare by identity.
        assertEquals(listOf(Role.OWNER), c.stringToRoleList(c.roleListToString(arrayOf(Role.OWNER))).toList())
        // A null online state does not come back null: it reads as USEROFFLINE.
        assertEquals(UserEntity.OnlineState.USEROFFLINE, c.stringToOnlineStatus(c.onlineStateToString(null)))
    }

    @Test
    fun aParticipantRoundTripsThroughItsConverters() {
        val c = ShareDatabaseConverters()
        val participant = ParticipantEntity(1, 7, user, role = Role.MANAGER)
        // A participant with an embedded user and a role must come back equal after the string
        // form.
        assertEquals(participant, c.stringToParticipantEntity(c.participantEntityToString(participant)))
    }

    /**
     * An unknown stored name throws IllegalArgumentException instead of mapping to a default or
     * null.
     */
    @Test(expected = IllegalArgumentException::class)
    fun unknownStoredEnumNameIsRejected() {
        ShareDatabaseConverters().convertStringToCallState("LATER")
    }
}
