/*
 * Looks up a DeviceViewModel through the fragment's Koin instance on each call. The hosting
 * activity is passed as the owner, not the fragment.
 */
package de.gartania.share.mobile.fragments.content

import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.DeviceViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CallFragmentDeviceViewModelProvider(private val fragment: Fragment) :
    Lambda<DeviceViewModel>(0), Function0<DeviceViewModel> {
    public override fun invoke(): DeviceViewModel {
        // requireActivity throws IllegalStateException while the fragment is detached, so call
        // this only after attachment.
        return fragment.getKoin().getViewModel(
            fragment.requireActivity(),
            DeviceViewModel::class
        , null, null)
    }
}
