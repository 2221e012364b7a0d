package de.gartania.share.base.data.room

/**
 * What every entity DAO offers the paged lists (RecyclerListViewModel, RoomPaginationDataLogic,
 * RoomPaginationRemoteMediator): storing a page of entities and clearing the table.
 */
interface IShareEntityDao<T> {
    /**
     * Returns the row ids of the inserted entities, in the order of the list.
     */
    fun insert(entities: List<@JvmSuppressWildcards T>): List<Long>

    fun deleteAll()
}
