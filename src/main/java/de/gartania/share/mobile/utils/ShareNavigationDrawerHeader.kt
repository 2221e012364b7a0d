/*
 * Inflates the navigation drawer header through data binding and connects it to the authentication
 * view model and a lifecycle owner, so bound views can update.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.mobile.databinding.ShareNavigationDrawerHeaderBinding

class ShareNavigationDrawerHeader(
    private val context: Context,
    viewGroupRoot: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    val authViewModel: AuthViewModel
) {
    var viewDataBinding: ShareNavigationDrawerHeaderBinding

    init {
        // attachToRoot is false, so the caller must add viewDataBinding.root to a parent itself.
        viewDataBinding = ShareNavigationDrawerHeaderBinding.inflate(
            LayoutInflater.from(context),
            viewGroupRoot,
            false
        )
        viewDataBinding.setAuthViewModel(authViewModel)
        viewDataBinding.setLifecycleOwner(lifecycleOwner)
    }
}
