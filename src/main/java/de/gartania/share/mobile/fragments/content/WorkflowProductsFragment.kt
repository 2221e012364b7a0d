/*
 * Shows the products linked to the current workflow as a column of tappable rows, each opening the
 * product navigation graph with its id. Products come from the shared WorkflowViewModel's
 * workflowProducts LiveData. When linkedProductSearchWord is non-empty, the list observer filters
 * the products by description before setupList rebuilds the rows. A change to the search word asks
 * the view model to load products again and swaps the field's icon. The observers write to the
 * binding, so they are registered only after it is inflated in onCreateView.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.WorkflowProductItemBinding
import de.gartania.share.mobile.databinding.WorkflowProductsFragmentBinding
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

class WorkflowProductsFragment : BaseFragment() {
  lateinit var viewDataBinding: WorkflowProductsFragmentBinding

  private val workflowViewModel by mainActivityViewModelProvider<WorkflowViewModel>()

  private fun setupObservers() {
    // Bound to viewLifecycleOwner, so callbacks stop once the view is destroyed and never reach a
    // stale binding.
    workflowViewModel.workflowProducts.observe(viewLifecycleOwner, Observer<List<ProductEntity>> { products ->
      viewDataBinding.textView4.visibility = if ((products?.isNotEmpty()) == true) View.VISIBLE else View.GONE
      if (workflowViewModel.linkedProductSearchWord.value?.isNotEmpty() == true){
        // Keep only products whose description contains the search word, ignoring case
        val filterProducts = mutableListOf<ProductEntity>()
        products.forEach {
          // Matching is a case-insensitive substring test, and a product with a null description
          // never matches. For example, the search word "Soil" keeps "Potting soil 20L".
          if (it.description?.lowercase()?.contains(workflowViewModel.linkedProductSearchWord.value.toString().lowercase()) == true) {
            filterProducts.add(it)
          }
        }
        setupList(filterProducts)
      } else {
        setupList(products)
      }
    })

    workflowViewModel.linkedProductSearchWord.observe(viewLifecycleOwner, Observer {
      // Every change to the search word, including clearing it, requests products for
      // currentWorkflowId again.
      workflowViewModel.getWorkflowProducts(workflowViewModel.currentWorkflowId)
      if (it.isNullOrEmpty()) {
        // An empty or null word shows the search icon; any other word shows the cancel icon.
        viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
      } else {
        viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
      }
    })
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    viewDataBinding = WorkflowProductsFragmentBinding.inflate(inflater)
    viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
    viewDataBinding.viewmodel = workflowViewModel

    setupObservers()
    viewDataBinding.ivClearText.setOnClickListener {
      // This only empties the field's text.
      viewDataBinding.etSearchProduct.setText("")
    }
    viewDataBinding.etSearchProduct.onFocusChangeListener = TextFieldFocusChangeListener()
    return viewDataBinding.root
  }

  override fun onResume() {
    super.onResume()
    workflowViewModel.setSelectedItemIndex(3)
    // Products are requested again each time the screen resumes, not just when the view is
    // created.
    workflowViewModel.getWorkflowProducts(workflowViewModel.currentWorkflowId)
    (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.linked_products)
  }

  fun setupList(products: List<ProductEntity>) {
    // Old rows are removed first, because setupList runs on every emission and would otherwise
    // append duplicates.
    viewDataBinding.llBtnContainer.removeAllViews()

    products.forEach { product ->
      val productButton = WorkflowProductItemBinding.inflate(layoutInflater)
      productButton.product = product
      productButton.lifecycleOwner = viewLifecycleOwner
      productButton.root.setOnClickListener {
        // The click captures this row's product, so each row navigates with its own product.id.
        Navigation.findNavController(requireActivity(), R.id.navigation_fragment).navigate(
          WorkflowProductsFragmentDirections.actionGlobalProductNavigationGraph(product.id)
        )
      }

      viewDataBinding.llBtnContainer.addView(productButton.root)
    }
    viewDataBinding.textView4.visibility = if (products.isEmpty()) View.VISIBLE else View.INVISIBLE
  }

}
