/*
 * One page of a JSON list: its results, a count and the link to the next page.
 */
package de.gartania.share.base.data.model

import com.squareup.moshi.Json

data class Page<T>(
    @field:Json(name = "results") val results: List<T>?,
    @field:Json(name = "count") val count: Int,
    @Json(name = "next") val nextPage: String?
) {
    /**
     * The count becomes the filtered size, so five results with two matches give count 2. Null
     * results give null and 0, and nextPage is kept.
     */
    inline fun filtered(filter: (t: T) -> Boolean): Page<T> {
        val filteredList = results?.filter(filter)
        return Page(filteredList, filteredList?.size ?: 0, nextPage)
    }
}
