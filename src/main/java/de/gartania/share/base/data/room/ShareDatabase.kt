/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose abstract accessors
 * each return one DAO, covering users, cases with their documents, history and processes, chats
 * and messages, calls and participants, workflows and steps, licenses, teams and settings. Callers
 * get a DAO from a built database instance and run their queries through it, since the database
 * itself holds no fields or logic.
 */
package de.gartania.share.base.data.room

import androidx.room.RoomDatabase
import de.gartania.share.base.data.room.dao.CallDao
import de.gartania.share.base.data.room.dao.CallParticipantDao
import de.gartania.share.base.data.room.dao.CaseDao
import de.gartania.share.base.data.room.dao.CaseDocumentsDao
import de.gartania.share.base.data.room.dao.CaseHistoryDao
import de.gartania.share.base.data.room.dao.CaseProcessesDao
import de.gartania.share.base.data.room.dao.CaseTypeDao
import de.gartania.share.base.data.room.dao.ChatGroupDao
import de.gartania.share.base.data.room.dao.CommentDao
import de.gartania.share.base.data.room.dao.ComponentDao
import de.gartania.share.base.data.room.dao.ConfigDao
import de.gartania.share.base.data.room.dao.DocumentsDao
import de.gartania.share.base.data.room.dao.GuestDao
import de.gartania.share.base.data.room.dao.LicenseDao
import de.gartania.share.base.data.room.dao.MessageDao
import de.gartania.share.base.data.room.dao.ParticipantDao
import de.gartania.share.base.data.room.dao.ProductDao
import de.gartania.share.base.data.room.dao.SelfDao
import de.gartania.share.base.data.room.dao.ShowCallSafetyWarningDao
import de.gartania.share.base.data.room.dao.StepDao
import de.gartania.share.base.data.room.dao.SubcomponentDao
import de.gartania.share.base.data.room.dao.TeamMemberDao
import de.gartania.share.base.data.room.dao.UnreadChatMessageDao
import de.gartania.share.base.data.room.dao.UserDao
import de.gartania.share.base.data.room.dao.WorkflowDao
import de.gartania.share.base.fileManagement.FileDao

/**
 * Being abstract, it cannot be instantiated directly, and a concrete subclass must supply every
 * DAO accessor declared below.
 */
abstract class ShareDatabase : RoomDatabase() {
    /**
     * This DAO comes from the fileManagement package rather than room.dao, yet it is reached
     * through this same database as the others.
     */
    abstract fun fileDao(): FileDao
    abstract fun userDao(): UserDao
    abstract fun caseDao(): CaseDao
    abstract fun documentsDao(): DocumentsDao
    abstract fun productDao(): ProductDao
    abstract fun teamMemberDao(): TeamMemberDao
    abstract fun configDao(): ConfigDao
    abstract fun selfDao(): SelfDao
    abstract fun commentDao(): CommentDao
    abstract fun componentDao(): ComponentDao
    abstract fun subcomponentDao(): SubcomponentDao
    /**
     * The accessor name chatDao differs from its ChatGroupDao return type, so callers must use
     * this name to reach chat groups.
     */
    abstract fun chatDao(): ChatGroupDao
    abstract fun messageDao(): MessageDao
    abstract fun guestDao(): GuestDao
    abstract fun unreadChatMessageDao(): UnreadChatMessageDao
    abstract fun caseHistoryDao(): CaseHistoryDao
    abstract fun caseDocumentsDao(): CaseDocumentsDao
    abstract fun workflowDao(): WorkflowDao
    abstract fun stepDao(): StepDao
    abstract fun caseProcessesDao(): CaseProcessesDao
    abstract fun callDao(): CallDao
    abstract fun licenseDao(): LicenseDao
    abstract fun participantDao(): ParticipantDao
    abstract fun caseTypeDao(): CaseTypeDao

    /**
     * Like every accessor here, it takes no arguments and returns the DAO instance supplied by the
     * concrete subclass.
     */
    abstract fun showCallSafetyWarningDao(): ShowCallSafetyWarningDao
    abstract fun callParticipantDao(): CallParticipantDao
}
