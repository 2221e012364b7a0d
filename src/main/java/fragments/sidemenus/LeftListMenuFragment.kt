/*
 * A side-menu fragment that shows a list of menu option buttons, links them to a menu view model
 * shared with the host activity, and offers page-up and page-down buttons that move through
 * workflow steps. onCreateView inflates the binding, sets the open and hide texts and wires the
 * page buttons. onViewCreated sets the lifecycle owner and the children counter, then stores the
 * menu size and the number of visible option buttons. onResume counts the visible option buttons
 * again.
 */
package fragments.sidemenus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.gartania.share.mobile.R
import de.gartania.share.base.core.extensions.getViewModelFactory
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.databinding.LeftListMenuFragmentBinding
import de.gartania.share.mobile.utils.ShareMenuOptionButton
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class LeftListMenuFragment : Fragment() {
    private lateinit var viewDataBinding: LeftListMenuFragmentBinding
    /**
     * Koin's getSharedViewModel scopes this to the host activity, so other fragments there see the
     * same menu state.
     */
    private val menuViewModelLeft by lazy {
        getSharedViewModel<MenuViewModelLeft>()
    }
    private val workflowViewModel by viewModels<WorkflowViewModel> { getViewModelFactory() }

    /**
     * One page press makes this many single-step calls, so five steps per press.
     */
    private val stepsPerPage = 5

    private fun updateMenuState() {
        val size = 75
        val defMargin = 200

        menuViewModelLeft.setMenuSize(size, defMargin)
        menuViewModelLeft.childrenNumber.value = countVisibleButtons()
    }

    /**
     * Only direct children of the root count, and only ShareMenuOptionButton views that are
     * VISIBLE. Returns 0 when there are none.
     */
    private fun countVisibleButtons(): Int {
        var childrenCount = 0
        viewDataBinding.root.children.forEach { view ->
            when (view) {
                is ShareMenuOptionButton -> {
                    if (view.visibility == View.VISIBLE) {
                        childrenCount++
                    }
                }
                else -> {}
            }
        }

        return childrenCount
    }

    private fun setOnClickListener() {
        // Each page press calls the single-step navigation once per step rather than jumping
        // straight to a target step.
        viewDataBinding.ibListPageUp.setOnClickListener {
            (1..stepsPerPage).forEach { _ ->
                workflowViewModel.navigateToPreviousStep()
            }
        }

        viewDataBinding.ibListPageDown.setOnClickListener {
            (1..stepsPerPage).forEach { _ ->
                workflowViewModel.navigateToNextStep()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set here, before onViewCreated and onResume read it; the lateinit field would throw if
        // they ran first.
        viewDataBinding = LeftListMenuFragmentBinding.inflate(inflater, container, false).apply {
            viewmodel = menuViewModelLeft
        }

        menuViewModelLeft.leftMenuButtonTextOpen.value = getString(R.string.open_menu)
        menuViewModelLeft.leftMenuButtonTextClose.value = getString(R.string.hide_menu)

        setOnClickListener()
        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reset to 0, then raised by one for each visible button. Each write to value reaches
        // observers, so they may see the counts in between.
        menuViewModelLeft.childrenNumber.value = 0
        viewDataBinding.root.children.forEach { view ->
            when (view) {
                is ShareMenuOptionButton -> {
                    if (view.visibility == View.VISIBLE) {
                        menuViewModelLeft.childrenNumber.value = menuViewModelLeft.childrenNumber.value?.plus(1)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout follow the view lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        val mainLayoutView = viewDataBinding.root
        SideMenuBindings.bindChildrenCounter(mainLayoutView, menuViewModelLeft)
        updateMenuState()
    }
}
