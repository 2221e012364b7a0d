package de.gartania.share.base.data.room.entity

import h.e.a.g_2

enum class Role (val value: String) {
    @g_2(name = "manager") MANAGER("manager"),
    @g_2(name = "expert") EXPERT("expert"),
    @g_2(name = "user") USER("user"),
    @g_2(name = "owner") OWNER("owner"),
    @g_2(name = "viewer") VIEWER("viewer"),
    @g_2(name = "unknown") UNKNOWN("unknown");

    companion object {
        // Returns null when no role has the given value
        fun get(roleString: String) = Role.values().find { it.value == roleString }
    }
}
