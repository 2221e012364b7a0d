/*
 * Plain license record without serializer annotations; only licenseName may be null.
 */
package de.gartania.share.base.data.room.entity

data class LicenseEntity(
    var belongsTo: String,
    var link: String,
    var licenseName: String?,
    var licenseDetail: String
)
