/*
 * Extension helpers that resolve Koin view models into different ViewModelStoreOwners: the
 * fragment itself, its parent, the activity, the fragment currently shown inside the
 * navigation_fragment host, or a navigation graph's back stack entry. Each provider returns a
 * Lazy, so the owner is looked up only on first access, and that access must happen once the
 * fragment or view is attached. All providers funnel through the reified getViewModel overload
 * into the KClass version. The rest are small helpers for context unwrapping, dp conversion,
 * resumed-only LiveData observation and dialogs.
 */
package de.gartania.share.mobile.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import kotlin.reflect.KClass

/**
 * Koin 3 has no Koin.getViewModel(owner): the view model is resolved in the owner's store from the
 * root scope, as Koin 2 did.
 */
@OptIn(KoinInternalApi::class)
fun <VM: ViewModel> Koin.getViewModel(
    owner: ViewModelStoreOwner, clazz: KClass<VM>, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null
): VM = resolveViewModel(
    clazz, owner.viewModelStore, extras = CreationExtras.Empty, qualifier = qualifier,
    scope = scopeRegistry.rootScope, parameters = parameters
)

/**
 * Passes no qualifier or parameters, so view models needing injected parameters cannot be resolved
 * through the providers below.
 */
inline fun <reified VM: ViewModel> Koin.getViewModel(owner: ViewModelStoreOwner): VM = getViewModel(owner, VM::class)

inline fun <reified VM: ViewModel> Fragment.viewModelProvider(): Lazy<VM> =
    lazy { getKoin().getViewModel<VM>(this) }


inline fun <reified VM: ViewModel> Fragment.fragmentViewModelProvider(): Lazy<VM> =
    lazy { getKoin().getViewModel<VM>(this) }


/**
 * requireParentFragment throws on first access if this fragment is not nested in another fragment.
 */
inline fun <reified VM: ViewModel> Fragment.parentFragmentViewModelProvider(): Lazy<VM> =
    lazy { getKoin().getViewModel<VM>(requireParentFragment()) }


/**
 * The cast throws ClassCastException if the activity is not a MainActivity.
 */
inline fun <reified VM: ViewModel> Activity.mainActivityViewModelProvider(): Lazy<VM> =
    lazy { getKoin().getViewModel<VM>(this as MainActivity) }


inline fun <reified VM: ViewModel> View.mainActivityViewModelProvider(): Lazy<VM> =
    lazy {
        // A view's context may be a wrapper around the activity, so the else branch unwraps it
        // with getActivity; if no activity is found, the cast fails.
        if (context is Activity)
            GlobalContext.get().getViewModel<VM>(context as MainActivity)
        else
            GlobalContext.get().getViewModel<VM>(getActivity(context) as MainActivity)
    }


/**
 * Unlike the Activity variant, this does not cast, so any activity's store works.
 */
inline fun <reified VM: ViewModel> Fragment.mainActivityViewModelProvider(): Lazy<VM> =
    lazy { getKoin().getViewModel<VM>(requireActivity()) }


// The graph ids are part of the signature only; the view model is scoped to the parent fragment.
inline fun <reified VM: ViewModel> Fragment.workflowViewModelProvider(
    navGraphId: Int, oldNavGraphId: Int, authenticationId: Int
): Lazy<VM> =
    lazy { getKoin().getViewModel<VM>(requireParentFragment()) }


inline fun <reified VM: ViewModel> View.mainContentViewModelProvider(): Lazy<VM> =
    lazy {
        // The owner is the primary navigation fragment of the host's child manager; either !!
        // throws if the host fragment or that primary fragment is missing.
        if (context is Activity)
            GlobalContext.get().getViewModel<VM>(
                (context as MainActivity).supportFragmentManager.findFragmentById(
                    R.id.navigation_fragment
                )!!.childFragmentManager.primaryNavigationFragment!!
            )
        else
            GlobalContext.get().getViewModel<VM>(
                (getActivity(context) as MainActivity).supportFragmentManager.findFragmentById(
                    R.id.navigation_fragment
                )!!.childFragmentManager.primaryNavigationFragment!!
            )
    }


inline fun <reified VM: ViewModel> Fragment.mainContentViewModelProvider(): Lazy<VM> =
    lazy {
        getKoin().getViewModel<VM>(
            requireActivity().supportFragmentManager.findFragmentById(
                R.id.navigation_fragment
            )!!.childFragmentManager.primaryNavigationFragment!!
        )
    }


inline fun <reified VM: ViewModel> View.navGraphViewModelProvider(navGraphId: Int): Lazy<VM> =
    lazy {
        // With an activity context the owner is the graph's back stack entry, which throws if
        // navGraphId is not on the back stack. With a wrapped context the owner is instead the
        // primary navigation fragment, and navGraphId is not used.
        if (context is Activity)
            GlobalContext.get().getViewModel<VM>(
                (context as MainActivity).supportFragmentManager.findFragmentById(
                    R.id.navigation_fragment
                )!!.findNavController().getViewModelStoreOwner(navGraphId)
            )
        else
            GlobalContext.get().getViewModel<VM>(
                (getActivity(context) as MainActivity).supportFragmentManager.findFragmentById(
                    R.id.navigation_fragment
                )!!.childFragmentManager.primaryNavigationFragment!!
            )
    }


inline fun <reified VM: ViewModel> Fragment.navGraphViewModelProvider(navGraphId: Int): Lazy<VM> =
    lazy {
        // The view model lives as long as the graph navGraphId stays on the host's back stack and
        // is shared by all its destinations.
        val owner = requireActivity().supportFragmentManager.findFragmentById(
            R.id.navigation_fragment
        )!!.findNavController().getViewModelStoreOwner(navGraphId)
        getKoin().getViewModel<VM>(owner)
    }


/**
 * Uses the controller of the activity's navigation_fragment host, not one of a nested host the
 * fragment may sit in.
 */
fun BaseFragment.mainNavController(fragment: BaseFragment = this): NavController
    =
        Navigation.findNavController(
            fragment.requireActivity(),
            R.id.navigation_fragment
        )


/**
 * tailrec turns the recursion into a loop. A chain that ends without reaching an Activity returns
 * null.
 */
tailrec fun getActivity(context: Context?): Activity? {
    return when (context) {
        null -> null
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }
}

fun getPx(dp: Int): Int {
    // Uses the system display density, not the app's configuration. The cast truncates: 10 dp at
    // density 2.625 gives 26.25, so 26 px.
    val metrics = Resources.getSystem().displayMetrics
    return (dp * metrics.density).toInt()
}

// Forwards each value to the observer only once the owner is resumed.
fun <T> LiveData<T>.observeWhenResumed(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
    observe(lifecycleOwner, Observer { value ->
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            observer.onChanged(value)
        }
    })
}

// Shows the dialog without taking focus so it keeps the activity's system UI visibility.
fun AlertDialog.showInFullscreen(context: Context) {
    // Set before show so the dialog window is added without stealing focus.
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    show()
    // The !! throws if the context has no activity in its chain.
    window?.decorView?.systemUiVisibility =
        getActivity(context)?.window?.decorView?.systemUiVisibility!!
    // Restores focusability after the visibility has been copied, so the dialog can take input.
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}
