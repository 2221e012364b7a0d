/*
 * Pairs an optional list of LicenseEntity records with optional gartaniaInfo text.
 */
package de.gartania.share.base.data.room.entity

data class Licenses(
    var licenses: ArrayList<LicenseEntity>?,
    var gartaniaInfo: String?
)
