package de.gartania.share.base.data.room.entity

import android.graphics.PointF

import h.e.a.f_2
import h.e.a.x

class PointFJsonAdapter {
    /**
     * Reads the first two elements as x and y and ignores any further ones; an array shorter than
     * two throws.
     */
    @f_2
    fun pointFToJson(ar: Array<Float>): PointF = PointF(ar[0], ar[1])

    /**
     * Writes [x, y], the same order the reader expects.
     */
    @x
    fun pointFToJson(pointF: PointF): Array<Float> = arrayOf(pointF.x, pointF.y)
}
