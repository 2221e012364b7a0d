/*
 * Serializes a push template for a provider. It fetches the payload map from TemplateBodyData,
 * wraps it in a TemplateBody, and turns that into JSON with Gson. A null provider yields an empty
 * string.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.Gson

open class TemplateGenerator {
    companion object {
        fun getTemplateString(provider: Provider?, notificationType: PushNotificationType): String {
            val gson = Gson()

            if (provider != null) {
                when (provider) {
                    Provider.fcm -> {
                        val body = TemplateBody(
                            data = TemplateBodyData.getTemplateBody(notificationType),
                            android = mapOf(
                                "priority" to "high",
                                "ttl" to "4500s"
                            ),
                            priority = "high"
                        )

                        // Gson skips null fields by default, so the fcm JSON has no custom_content
                        // key.
                        return gson.toJson(body)
                    }

                    Provider.baidu -> {
                        // Baidu gets the payload under custom_content alone; every other field
                        // stays null and is left out of the JSON.
                        val body = TemplateBody(
                            custom_content = TemplateBodyData.getTemplateBody(notificationType),
                        )

                        return gson.toJson(body)
                    }
                }
            }


            return ""
        }
    }
}
