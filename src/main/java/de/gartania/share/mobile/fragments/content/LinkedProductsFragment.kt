/*
 * Lists the products linked to the case held by a CasesViewModel, one row per product in a linear
 * layout, and filters them with a search field. onCreateView inflates the binding and then calls
 * setupObserver. setupObserver subscribes to the case and wires up the search field and its clear
 * icon. Both the observer and the text watcher pass an array to setupProductList, which rebuilds
 * every row from scratch.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.CaseProductListItemBinding
import de.gartania.share.mobile.databinding.FragmentLinkedProductsBinding
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

/**
 * Liste aller Produkte, welche mit einem Case verlinkt sind.
 */
class LinkedProductsFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any access before that throws because the property is lateinit.
     */
    lateinit var viewBinding: FragmentLinkedProductsBinding

    // ViewModel aus dem ViewModelStore des Case-Navigationsgraphen
    private val caseViewModel: CasesViewModel by lazy {
        // The !! throws a NullPointerException if the activity holds no fragment with this id, so
        // the activity layout must contain the navigation host.
        val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
        // getViewModelStoreOwner throws an IllegalArgumentException when the case graph is not on
        // the back stack, so this lazy block only succeeds while the fragment sits inside that
        // graph.
        val viewModelStoreOwner = androidx.navigation.fragment.NavHostFragment.findNavController(navHostFragment).getViewModelStoreOwner(R.id.case_navigation_graph)
        getKoin().getViewModel(viewModelStoreOwner, CasesViewModel::class, null, null)
    }

    private fun setupObserver() {
        // Reagiere auf Änderungen am Case
        caseViewModel.caseEntity.observe(viewLifecycleOwner, object : Observer<CaseEntity> {
            override fun onChanged(t: CaseEntity) {
                // A case whose products are null shows the empty state, and each case update lists
                // all of its products.
                setupProductList(t.products ?: emptyArray())
            }
        })
        viewBinding.ivClearText.setOnClickListener {
            // Setting empty text fires onTextChanged, which restores the full product list and the
            // search icon.
            viewBinding.etSearchbar.setText("")
        }
        viewBinding.etSearchbar.addTextChangedListener( object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text does not count as empty here, so it gets the cancel icon.
                if(s?.isEmpty() == true){
                    viewBinding.ivClearText.setImageResource(R.drawable.ic_search)
                } else {
                    viewBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
                }
                // The filter always starts from the case's full product list, not the rows shown
                // now, so deleting characters widens the result. The match ignores case: the query
                // "pu" matches "Pump". An empty query matches every product; otherwise products
                // without a description never match.
                val filteredList = caseViewModel.caseEntity.value?.products?.filter {
                    s.isNullOrEmpty() || (it.description?.lowercase()?.contains(s.toString().lowercase()) ?: false)
                }?.toTypedArray() ?: emptyArray()
                setupProductList(filteredList)
            }

            // Left empty because TextWatcher requires the method and only onTextChanged is needed.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = FragmentLinkedProductsBinding.inflate(inflater, container, false)
        viewBinding.setLifecycleOwner(viewLifecycleOwner)
        // Has to run after the binding is assigned, since setupObserver touches its views.
        setupObserver()
        return viewBinding.root
    }

    fun setupProductList(products: Array<ProductEntity>){
        // Removing the old rows first makes each call replace the list instead of appending, so
        // three products always leave exactly three rows.
        viewBinding.llAddProduct.removeAllViews()
        // Sets the layout's emptyList variable, which is true only for a zero-length array.
        viewBinding.emptyList = products.isEmpty()
        for (productEntity in products) {
            val entryView = CaseProductListItemBinding.inflate(layoutInflater)
            entryView.productEntity = productEntity
            entryView.root.setOnClickListener {
                // Only an explicit true navigates, so a tap on a row whose isAccessible is false
                // or null does nothing.
                if(productEntity.isAccessible == true){
                    Navigation.findNavController(requireActivity(), R.id.navigation_fragment).navigate(CaseDetailFragmentDirections.actionLinkedProductsToProductNavigationGraph(productEntity.id))
                }
            }
            viewBinding.llAddProduct.addView(entryView.root)
        }

    }
}
