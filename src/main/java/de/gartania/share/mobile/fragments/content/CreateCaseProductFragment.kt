/*
 * Shows a selectable product list and a strip of chips for the products currently chosen, both
 * driven by a CreateCaseViewModel that Koin resolves with the parent fragment as owner.
 * onCreateView inflates the binding, registers observers on possibleProducts and products, then
 * asks the view model to fetch possible products. Tapping a row or a chip calls toggleProduct,
 * whose returned flag becomes that row's selected state.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.viewmodel.CreateCaseViewModel
import de.gartania.share.mobile.databinding.FragmentCreateCaseProductBinding
import de.gartania.share.mobile.databinding.ProductListItemBinding
import de.gartania.share.mobile.utils.ExitTextview
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CreateCaseProductFragment : Fragment() {
    // The view model is shared with the parent fragment
    private val createCaseViewModel: CreateCaseViewModel by lazy {
        // Because it is scoped to requireParentFragment, this lookup throws if the fragment is not
        // nested in another fragment; lazy defers it until first use in onCreateView.
        getKoin().getViewModel(requireParentFragment(), CreateCaseViewModel::class, null, null)
    }

    lateinit var viewDataBinding: FragmentCreateCaseProductBinding

    private fun setupList(list: List<ProductEntity>) {
        // Rows are rebuilt on every emission, so selected and dropDownOpen start unset for each
        // new list.
        viewDataBinding.llAddProduct.removeAllViews()
        list.forEach { productEntity ->
            val binding = ProductListItemBinding.inflate(layoutInflater).also {
                it.dropDownOpen = false
                it.productEntity = productEntity
                it.root.setOnClickListener { _ ->
                    it.selected = createCaseViewModel.toggleProduct(productEntity)
                }
                it.vCollapseText.setOnClickListener { _ ->
                    it.dropDownOpen = it.dropDownOpen == false
                }
            }
            viewDataBinding.llAddProduct.addView(binding.root)
        }
    }

    private fun setupObservers() {
        createCaseViewModel.possibleProducts.observe(viewLifecycleOwner, object : Observer<List<ProductEntity>> {
            override fun onChanged(list: List<ProductEntity>) {
                setupList(list)
            }
        })
        createCaseViewModel.products.observe(viewLifecycleOwner, object : Observer<List<ProductEntity>> {
            override fun onChanged(list: List<ProductEntity>) {
                // The chip strip is cleared and rebuilt from the full list on each emission.
                viewDataBinding.llHsvAddParticipants.removeAllViews()
                list.forEach { productEntity ->
                    viewDataBinding.llHsvAddParticipants.addView(ExitTextview(requireContext(), productEntity.description ?: "") { _ ->
                        val selected = createCaseViewModel.toggleProduct(productEntity)
                        // Scans the rendered rows for the one bound to an equal product, so
                        // toggling from a chip also updates that row's selected state.
                        for (i in 0 until viewDataBinding.llAddProduct.childCount) {
                            val row = DataBindingUtil.getBinding<ProductListItemBinding>(viewDataBinding.llAddProduct.getChildAt(i))
                            if (row != null && row.productEntity == productEntity) row.selected = selected
                        }
                    })
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be assigned before setupObservers, because observer callbacks write to
        // it.
        viewDataBinding = FragmentCreateCaseProductBinding.inflate(inflater)
        setupObservers()
        createCaseViewModel.fetchPossibleProducts()

        return viewDataBinding.root
    }
}
