/*
 * Looks up an AuthViewModel through the fragment's Koin instance on each call. The hosting
 * activity is passed as the owner rather than the fragment itself.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.AuthViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentAuthViewModelProvider(private val fragment: Fragment) :
    Lambda<AuthViewModel>(0), Function0<AuthViewModel> {
    public override fun invoke(): AuthViewModel {
        // requireActivity throws IllegalStateException while the fragment is detached, so call
        // this only after attachment.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity(),
            AuthViewModel::class
        , null, null)
    }
}
