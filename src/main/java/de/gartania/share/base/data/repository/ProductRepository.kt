/*
 * Wraps the injected ProductService for product lookups, paged related lists and updates. Most
 * methods forward their arguments and return the service's result unchanged. The filtered calls
 * reorder arguments so the query or filter comes before page and size. The linked-cases call
 * instead builds its page locally from a full product fetch.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.TeamsEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WorkflowRevisionsEntity
import de.gartania.share.base.data.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProductRepository : KoinComponent {
    val productService: ProductService by inject()

    suspend fun getProducts(page: Int, size: Int): Page<ProductEntity> = productService.getProducts(page, size)

    suspend fun getFilteredProducts(page: Int, size: Int, query: String): Page<ProductEntity> {
        // The service signature puts the query ahead of page and size, while this method keeps
        // page and size first for its callers.
        return productService.getFilteredProducts(query, page, size)
    }

    suspend fun getProductByID(id: Int): ProductEntity = productService.getProductByID(id)

    suspend fun getProductByCode(code: String): ProductEntity = productService.getProductByCode(code)

    /**
     * Unlike the other listings, this page is nullable, so callers must handle a null result for
     * experts.
     */
    suspend fun getProductExperts(productId: Int, page: Int, size: Int): Page<UserEntity>? =
        productService.getProductExperts(productId, page, size)

    /**
     * This makes a single local page from the product's own case list, with count fixed at 1.
     * Page and size do not apply. Results are null when the product carries no cases.
     */
    suspend fun getProductLinkedCases(productId: Int): Page<CaseEntity> = Page(
        results = productService.getProductByID(productId).cases?.toList(),
        count = 1,
        nextPage = ""
    )

    suspend fun getProductTeams(productId: Int, page: Int, size: Int): Page<TeamsEntity> =
        productService.getProductTeams(productId, page, size)

    suspend fun getProductDocuments(productId: Int, page: Int, size: Int): Page<DocumentEntity> =
        productService.getProductDocuments(productId, page, size)

    suspend fun getFilteredProductWorkflows(
        productId: Int,
        page: Int,
        size: Int,
        filter: String,
    ): Page<WorkflowRevisionsEntity> =
        productService.getFilteredProductWorkflows(productId, filter, page, size)

    suspend fun getProductWorkflows(
        productId: Int,
        page: Int,
        size: Int
    ): Page<WorkflowRevisionsEntity> =
        productService.getProductWorkflows(productId, page, size)


    /**
     * Returns the entity the service gives back, not the one passed in; the id and the entity are
     * forwarded separately.
     */
    suspend fun updateProduct(id: Int, productEntity: ProductEntity): ProductEntity =
        productService.updateProduct(id, productEntity)

}
