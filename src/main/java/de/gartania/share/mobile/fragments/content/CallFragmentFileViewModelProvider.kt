/*
 * Looks up a FileViewModel through the fragment's Koin instance on each call. The hosting activity
 * is passed as the owner instead of the fragment.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.fileManagement.FileViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentFileViewModelProvider(private val fragment: Fragment) :
    Lambda<FileViewModel>(0), Function0<FileViewModel> {
    public override fun invoke(): FileViewModel {
        // requireActivity throws IllegalStateException if the fragment is detached at call time.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity(),
            FileViewModel::class
        , null, null)
    }
}
