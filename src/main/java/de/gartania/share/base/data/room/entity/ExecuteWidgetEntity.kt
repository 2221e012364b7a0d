/*
 * Gson payload linking a step id to its finish time and widget data; widget_data maps to the JSON
 * key widgetData.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class ExecuteWidgetEntity(
    @SerializedName("step_id")val step_id: Int,
    @SerializedName("client_finished_on")val client_finished_on: String?,
    @SerializedName("widgetData")val widget_data: Array<WidgetDataEntity>?
)
