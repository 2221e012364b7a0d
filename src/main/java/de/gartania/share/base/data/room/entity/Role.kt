/*
 * Enumerates user roles, each carrying the same lowercase string as its JSON name and as its
 * lookup value.
 */
package de.gartania.share.base.data.room.entity

import com.squareup.moshi.Json

enum class Role (val value: String) {
    @Json(name = "manager") MANAGER("manager"),
    @Json(name = "expert") EXPERT("expert"),
    @Json(name = "user") USER("user"),
    @Json(name = "owner") OWNER("owner"),
    @Json(name = "viewer") VIEWER("viewer"),
    @Json(name = "unknown") UNKNOWN("unknown");

    /**
     * The lookup matches value exactly and case-sensitively, so "Manager" finds no role rather
     * than MANAGER.
     */
    companion object {
        // Returns null when no role has the given value
        fun get(roleString: String) = Role.values().find { it.value == roleString }
    }
}
