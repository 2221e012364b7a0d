/*
 * Holds the permissions and authentication view models passed in at construction.
 */
package de.gartania.share.mobile.utils

import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.PermissionsViewModel

class LoginNavDirections (
    private val permissionsViewModel: PermissionsViewModel,
    private val authViewModel: AuthViewModel
)
