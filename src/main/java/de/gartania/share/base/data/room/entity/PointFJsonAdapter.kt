/*
 * Lets Moshi read and write an Android PointF as a two-element JSON float array, x first, then y.
 */
package de.gartania.share.base.data.room.entity

import android.graphics.PointF

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PointFJsonAdapter {
    /**
     * Reads only indexes 0 and 1, so extra elements are ignored and a shorter array throws.
     */
    @FromJson
    fun pointFToJson(ar: Array<Float>): PointF = PointF(ar[0], ar[1])

    @ToJson
    fun pointFToJson(pointF: PointF): Array<Float> = arrayOf(pointF.x, pointF.y)
}
