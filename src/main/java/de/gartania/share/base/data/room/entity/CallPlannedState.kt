package de.gartania.share.base.data.room.entity

/**
 * Where a call stands in time. Stored by name (ShareDatabaseConverters), so renaming a constant
 * changes what is written to and read from the database.
 */
enum class CallPlannedState {
    ACTIVE,
    FUTURE,
    PAST,
    UPCOMING
}
