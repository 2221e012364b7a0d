/*
 * Produces the TopStatusBarViewModel through getViewModel, scoped to the given activity, each time
 * invoke runs.
 */
package de.gartania.share.mobile

import android.app.Activity

import androidx.lifecycle.ViewModel

import de.gartania.share.mobile.utils.getViewModel

import org.koin.android.ext.android.getKoin

import de.gartania.share.base.viewmodel.TopStatusBarViewModel

class TopStatusBarViewModelProvider(private val activity: Activity) : () -> ViewModel {
    /**
     * The cast throws ClassCastException whenever the activity is not a MainActivity.
     */
    override fun invoke(): ViewModel =
        activity.getKoin().getViewModel<TopStatusBarViewModel>(activity as MainActivity)
}
