package de.gartania.share.base.data.service

import android.content.Context

import com.google.gson.Gson

import de.gartania.share.base.R
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.LicenseEntity
import de.gartania.share.base.data.room.entity.Licenses

import java.io.IOException

/**
 * Represents a source for all licenses.
 * It implements a function which loads the licenses from a raw .json resource.
 */
class LicenseService {
    /**
     * Reads the whole raw licenses resource as UTF-8 text, sizing the buffer from available(). An
     * IOException yields an empty string.
     */
    fun getJsonInString(context: Context): String {
        val inputStream = context.resources.openRawResource(R.raw.licenses)

        return try {
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            String(bytes, charset("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * getLicenses Takes a context, reads the raw "licenses" resource and returns its licenses wrapped in a Page.
     * If nothing could be parsed it returns a Page without results.
     */
    fun getLicenses(context: Context): Page<LicenseEntity> {
        val gson = Gson()
        // Gson returns null for empty input, such as after a read error, and that is mapped to an
        // empty Page below.
        val result = gson.fromJson(getJsonInString(context), Licenses::class.java)
        return if (result != null)
            // All parsed licenses go into one Page.
            Page(result.licenses, 1, null)
        else
            Page(null, 0, null)
    }
}
