package de.gartania.share.base.data.room.entity

import com.squareup.moshi.Json

/**
 * Pairs a process id with its position, sent under the same "order" key.
 */
data class CaseProcessOrderEntity (
    /**
     * ID of CaseProcess
     */
    @field:Json(name = "processId")
    val processId : Int,
    /**
     * Current Order of CaseProcess
     */
    @field:Json(name = "order")
    val order : Int
)
