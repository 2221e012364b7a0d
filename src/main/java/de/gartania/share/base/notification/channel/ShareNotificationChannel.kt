/*
 * Builds an Android notification channel from its constructor arguments and registers it with the
 * system during construction, on API 26 and later only. The nested enums map readable choices onto
 * platform integer constants for importance, lock-screen visibility and audio stream, and each has
 * a reverse lookup. VibratePattern turns a duration and a count into a timing array. The audio
 * attributes and the sound URI are property initializers declared above init, so they are already
 * set when init reads them. The group passed in has already registered itself in its own
 * constructor, so the channel can reference its id.
 */
package de.gartania.share.base.notification.channel

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RawRes

class ShareNotificationChannel(
    val context: Context,
    private var id: String,
    val name: CharSequence,
    val description: String,
    val channelGroup: ShareNotificationChannelGroup,
    val importance: Importance,
    val lockVisibility: LockVisibility = LockVisibility.PUBLIC,
    val vibratePattern: VibratePattern? = null,
    @RawRes val soundRes: Int? = null,
    val audioStreamType: AudioStreamType = AudioStreamType.RING
) {

    /**
     * Built for every instance but applied only when soundRes is set; audioStreamType supplies the
     * legacy stream, for example STREAM_ALARM for ALARM.
     */
    val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setLegacyStreamType(audioStreamType.value).build()

    val soundUri: Uri? = soundRes?.let {
        Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.packageName + "/" + soundRes
        )
    }

    class VibratePattern(val vibrateMilliSeconds: Long, val vibrateCount: Int) {
        val pattern: LongArray
            get() {
                val patternVar = mutableListOf<Long>()
                // Android reads the array as alternating wait and vibrate durations, so each count
                // adds one wait and one buzz of equal length: 300 ms with count 2 gives [300, 300,
                // 300, 300]. A count of 0 or less yields an empty array.
                for (i in 0 until vibrateCount * 2) {
                    patternVar.add(vibrateMilliSeconds)
                }
                return patternVar.toLongArray()
            }
    }

    enum class Importance(val value: Int) {
        NONE(NotificationManager.IMPORTANCE_NONE),
        MIN(NotificationManager.IMPORTANCE_MIN),
        LOW(NotificationManager.IMPORTANCE_LOW),
        DEFAULT(NotificationManager.IMPORTANCE_DEFAULT),
        HIGH(NotificationManager.IMPORTANCE_HIGH),
        MAX(NotificationManager.IMPORTANCE_MAX),
        UNSPECIFIED(NotificationManager.IMPORTANCE_UNSPECIFIED);

        companion object {
            /**
             * Linear scan over the constants; an int matching no platform constant gives null
             * rather than throwing.
             */
            fun get(value: Int): Importance? {
                return values().firstOrNull { it.value == value }
            }
        }
    }

    enum class LockVisibility(val value: Int) {
        PRIVATE(Notification.VISIBILITY_PRIVATE),
        PUBLIC(Notification.VISIBILITY_PUBLIC),
        SECRET(Notification.VISIBILITY_SECRET);

        companion object {
            fun get(value: Int): LockVisibility? {
                return values().firstOrNull { it.value == value }
            }
        }

    }

    enum class AudioStreamType(val value: Int) {
        RING(AudioManager.STREAM_RING),
        ALARM(AudioManager.STREAM_ALARM),
        NOTIFICATION(AudioManager.STREAM_NOTIFICATION);

        companion object {
            fun get(value: Int): AudioStreamType? {
                return values().firstOrNull { it.value == value }
            }
        }
    }

    /**
     * Runs after the property initializers above. The system fixes importance, sound and vibration
     * once a channel id exists, so later instances with the same id cannot change them.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(id, name, importance.value)
            notificationChannel.description = description
            notificationChannel.lockscreenVisibility = lockVisibility.value
            notificationChannel.group = channelGroup.id
            // Without a resource, setSound is skipped and the channel keeps the system default
            // sound.
            soundRes?.let { notificationChannel.setSound(soundUri, audioAttributes) }
            notificationChannel.vibrationPattern = vibratePattern?.pattern
            // Vibration is switched on only when a pattern was supplied; otherwise it is
            // explicitly disabled.
            notificationChannel.enableVibration(vibratePattern != null)
            createNotificationChannel(notificationChannel)
        }
    }

    /**
     * The annotation only silences lint, so callers must check the API level themselves, as init
     * does.
     */
    @TargetApi(26)
    fun createNotificationChannel(notificationChannel: NotificationChannel) {
        val notificationManager =
            context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Below API 26 there are no channels, so callers get null and must build notifications without
     * a channel id.
     */
    fun getChannelId(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            id
        } else {
            null
        }
    }
}
