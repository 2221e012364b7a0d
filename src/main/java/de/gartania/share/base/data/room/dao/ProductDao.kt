/*
 * Room access to product rows plus two paged joins: the documents and the users linked to a
 * product through the product_join_document and product_join_expert tables. Single and list
 * inserts overwrite clashing keys.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.UserEntity

@Dao
interface ProductDao : IShareEntityDao<ProductEntity> {
    @Query("SELECT * FROM product")
    fun getAll(): PagingSource<Int, ProductEntity>

    /**
     * Returns the matching products as one blocking list, and ids with no row are left out.
     */
    @Query("SELECT * FROM product WHERE id IN (:productIds)")
    fun loadAllByIds(productIds: IntArray): List<ProductEntity>

    @Query("SELECT * FROM product WHERE id=:id")
    fun getProductById(id: Int): ProductEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(productsEntity: List<ProductEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(productsEntity: ProductEntity)

    /**
     * Picks documents whose documentId appears in product_join_document for this product, so a
     * product with no link rows gives an empty page.
     */
    @Query("SELECT * FROM document WHERE documentId IN (SELECT documentId FROM product_join_document WHERE productId = :productId)")
    fun getProductDocuments(productId: Int): PagingSource<Int, DocumentEntity>

    /**
     * Follows the same pattern for users, going through product_join_expert.
     */
    @Query("SELECT * FROM user WHERE userId IN (SELECT userId FROM product_join_expert WHERE productId = :productId)")
    fun getProductExperts(productId: Int): PagingSource<Int, UserEntity>

    @Delete
    fun delete(productsEntity: ProductEntity)

    @Query("delete from product where id=:id")
    fun deleteById(id: Int)

    @Query("delete from product")
    override fun deleteAll()
}
