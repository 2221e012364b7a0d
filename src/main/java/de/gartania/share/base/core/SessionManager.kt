/*
 * Holds the signed-in session in memory: the self entity, device and deep-link details, the
 * invitation token, static settings and permission flags. setSelf stores the entity and recomputes
 * every flag from its permission list, so the flags reflect only the most recent setSelf call.
 */
package de.gartania.share.base.core

import de.gartania.share.base.data.room.entity.DeviceEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.SelfEntity.PermissionType
import de.gartania.share.base.data.room.entity.SelfEntity.PermissionType.*
import de.gartania.share.base.data.room.entity.StaticSettingsEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.DeviceType

class SessionManager {
    fun getSelf(): SelfEntity? = selfEntity
    /**
     * selfEntity is stored before the permissions are derived. A null permission list
     * grants no permissions.
     */
    fun setSelf(self: SelfEntity) {
        // selfEntity is a public var; assigning it directly leaves the permission flags unchanged.
        selfEntity = self
        setupPermissions(self.permissions)
    }
    /**
     * Returns false when no self entity is set.
     */
    fun isInternal(): Boolean = getSelf()?.userType == UserEntity.UserType.INTERNAL

    // Firebase
    var firebaseDevice: DeviceEntity? = null

    // User
    var selfEntity: SelfEntity? = null
    var deviceType: DeviceType? = null
    var deepLinkType: AuthViewModel.DeepLinkType? = null
    var currentInvitationToken: String? = null
    var staticSettings: StaticSettingsEntity? = null

    // Permissions
    var canCreateCall = false
    var canCreateCase = false
    var canSeeProducts = false
    var canCreateChat = false
    var canReadCases = false
    /**
     * A val fixed at true, independent of the permission list.
     */
    val canReadWorkflow = true
    var canReadContacts = false
    var canReadCalls = false
    var canReadChat = false
    var canDeleteChatGroup = false
    var canDeleteChatMessage = false
    var canReadInternalContacts = false
    var canReadExternalContacts = false
    var canReadTeamContacts = false
    
    // Sets up users' permissions
    private fun setupPermissions(permissions: List<PermissionType>?) {
        // A null list grants no permissions.
        canCreateCall = permissions?.contains(ADD_CALL) == true
        // Each read flag accepts either the general or the SP-prefixed permission; for example, a
        // list holding only VIEW_SP_CASE sets canReadCases to true and leaves canCreateCase false.
        canReadCases = permissions?.contains(VIEW_CASE) == true || permissions?.contains(VIEW_SP_CASE) == true
        // VIEW_USER alone sets canReadContacts, canReadInternalContacts and
        // canReadExternalContacts together, while VIEW_INTERNAL_USER sets only the internal flag
        // and not canReadContacts.
        canReadContacts = permissions?.contains(VIEW_USER) == true || permissions?.contains(VIEW_SP_INTERNAL_USER) == true || permissions?.contains(VIEW_SP_EXTERNAL_USER) == true
        canReadChat = permissions?.contains(VIEW_CHATGROUP) == true || permissions?.contains(VIEW_SP_CHATGROUP) == true
        canReadCalls = permissions?.contains(VIEW_CALL) == true || permissions?.contains(VIEW_SP_CALL) == true
        canSeeProducts = permissions?.contains(VIEW_PRODUCT) == true || permissions?.contains(VIEW_SP_PRODUCT) == true
    
        canCreateChat = permissions?.contains(ADD_CHATGROUP) == true
    
        // VIEW_CASETYPE alone is enough to grant case creation.
        canCreateCase = permissions?.contains(ADD_CASE) == true || permissions?.contains(VIEW_CASETYPE) == true
        canReadInternalContacts = permissions?.contains(VIEW_USER) == true || permissions?.contains(VIEW_INTERNAL_USER) == true || permissions?.contains(VIEW_SP_INTERNAL_USER) == true
        canReadExternalContacts = permissions?.contains(VIEW_USER) == true || permissions?.contains(VIEW_EXTERNAL_USER) == true || permissions?.contains(VIEW_SP_EXTERNAL_USER) == true
        canReadTeamContacts = permissions?.contains(VIEW_TEAM) == true || permissions?.contains(VIEW_SP_TEAM) == true

        canDeleteChatGroup = permissions?.contains(DELETE_CHATGROUP) == true || permissions?.contains(DELETE_SP_CHATGROUP) == true
        // Deleting chat messages depends solely on ADMINISTRATE, with no SP variant.
        canDeleteChatMessage = permissions?.contains(ADMINISTRATE) == true
    }
}
