/*
 * Exposes the productWorkflowsListViewModel property of one ProductsViewModel as a bound, mutable
 * property reference, reading and writing it on the receiver given to the constructor.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.room.entity.WorkflowEntity
import kotlin.jvm.internal.MutablePropertyReference0

/**
 * Property reference to the productWorkflowsListViewModel of the [ProductsViewModel]
 */
internal class ProductWorkflowsListViewModelReference(model: ProductsViewModel): MutablePropertyReference0(model, ProductsViewModel::class.java, "productWorkflowsListViewModel", "getProductWorkflowsListViewModel()Lde/gartania/share/base/viewmodel/RecyclerListViewModel;", 0) {
    override fun get(): Any? {
        return (this.receiver as ProductsViewModel).productWorkflowsListViewModel
    }

    /**
     * A value that is not a RecyclerListViewModel throws ClassCastException, and the element type
     * is not checked at runtime.
     */
    override fun set(value: Any?) {
        (this.receiver as ProductsViewModel).productWorkflowsListViewModel = value as RecyclerListViewModel<WorkflowEntity>
    }

}
