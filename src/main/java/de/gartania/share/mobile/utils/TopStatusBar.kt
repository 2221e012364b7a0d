/*
 * Shows the device's battery and Wi-Fi state in a status bar by pushing icon and color choices
 * into a TopStatusBarViewModel obtained through Koin. One BroadcastReceiver handles
 * battery-changed, Wi-Fi-state and RSSI broadcasts. It is registered when the host activity starts
 * and unregistered when it stops, through lifecycle callbacks. Each incoming value is compared
 * with the stored wifiLevel, batteryPct and isCharging, and only a change triggers the setters
 * that map levels to drawables and colors. The view needs a ComponentActivity context, because the
 * constructor casts to it.
 */
package de.gartania.share.mobile.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.net.wifi.WifiManager.RSSI_CHANGED_ACTION
import android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION
import android.os.BatteryManager
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import de.gartania.share.base.viewmodel.TopStatusBarViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.utils.getViewModel
import org.koin.java.KoinJavaComponent

class TopStatusBar @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : RelativeLayout(context, attr), LifecycleObserver {

    companion object {
        /**
         * Number of buckets passed to calculateSignalLevel, which gives levels 0 to 3 that
         * getWifiIconRes maps to four icons.
         */
        private const val WIFI_NUM_LEVELS = 4
    }

    // The view model is shared with the hosting MainActivity
    private val topBarStatusViewModel: TopStatusBarViewModel by lazy {
        // Resolved on first use, and only the receiver's setters use it, so the MainActivity cast
        // runs only after a broadcast changes a value.
        if (context is Activity) {
            KoinJavaComponent.getKoin().getViewModel((context as MainActivity), TopStatusBarViewModel::class)
        } else {
            KoinJavaComponent.getKoin().getViewModel(getActivity(context) as MainActivity, TopStatusBarViewModel::class)
        }
    }

    /**
     * Starts at 0, so a first reading of level 0 sends no update to the view model.
     */
    private var wifiLevel: Int = 0
    private var wifiManager: WifiManager? = null
    private val broadcastReceiver: BroadcastReceiver
    private val componentActivity: ComponentActivity = (context as ComponentActivity)

    /**
     * Start values of 0 and not charging mean a first broadcast with exactly these values causes
     * no redraw.
     */
    private var batteryPct: Float = 0f
    private var isCharging: Boolean = false

    init {
        // Registering as an observer lets start and stop follow the activity's ON_START and
        // ON_STOP events.
        componentActivity.lifecycle.addObserver(this)

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // WIFI
                if (intent.action == WIFI_STATE_CHANGED_ACTION || intent.action == RSSI_CHANGED_ACTION) {
                    val numLevels = WIFI_NUM_LEVELS
                    // initWIFIScan sets wifiManager before it registers for these actions, so it
                    // is set when they arrive.
                    wifiManager!!.run {
                        val info = connectionInfo
                        val newLevel = WifiManager.calculateSignalLevel(info.rssi, numLevels)

                        if (wifiLevel != newLevel) {
                            wifiLevel = newLevel
                            setWifiSignalImg(wifiLevel)
                        }
                    }
                }

                // BATTERY
                if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                    // Level divided by scale gives a fraction, e.g. 12 of 100 gives 0.12, which
                    // the icon and color mappings compare against 0.15, 0.33 and 0.66.
                    val newLevel: Float = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toFloat()
                    val status: Int = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                    // A full battery still reported as full counts as charging, so it also gets
                    // the green color.
                    val isCharging: Boolean = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL)

                    // Redraw only when the fraction or the charging flag differs from the last
                    // stored pair.
                    if (newLevel != batteryPct || isCharging != this@TopStatusBar.isCharging) {
                        batteryPct = newLevel
                        this@TopStatusBar.isCharging = isCharging
                        setBatteryStatusImg(batteryPct, this@TopStatusBar.isCharging)
                    }
                }
            }
        }
    }

    /**
     * Charging always gives green; otherwise 0.15 or less is red and anything above is white, e.g.
     * 0.12 unplugged gives red and 0.12 charging gives green.
     */
    private fun getBatteryColor(batteryPct: Float, isCharging: Boolean): Int {
        return if (isCharging) {
            ContextCompat.getColor(context, R.color.top_status_bar_battery_green)
        } else {
            when {
                batteryPct <= 0.15f -> ContextCompat.getColor(context, R.color.top_status_bar_battery_red)
                else -> ContextCompat.getColor(context, R.color.top_status_bar_battery_white)
            }
        }
    }

    private fun initBatteryScan() {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Battery-changed is a sticky broadcast, so the receiver gets the current level right
        // after registering.
        componentActivity.registerReceiver(broadcastReceiver, filter)
    }

    private fun initWIFIScan() {
        val c = componentActivity.applicationContext
        // Kept in a field because the receiver reads connectionInfo from it on each Wi-Fi
        // broadcast.
        wifiManager = c.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val filter = IntentFilter().apply {
            addAction(WIFI_STATE_CHANGED_ACTION)
            addAction(RSSI_CHANGED_ACTION)
        }

        componentActivity.registerReceiver(broadcastReceiver, filter)
    }

    private fun setBatteryStatusImg(batteryPct: Float, isCharging: Boolean) {
        topBarStatusViewModel.setBatteryStatusImg(getBatteryIconRes(batteryPct))
        topBarStatusViewModel.setBatteryStatusColorFilter(getBatteryColor(batteryPct, isCharging))
    }

    private fun setWifiSignalImg(wifiLevel: Int) {
        topBarStatusViewModel.setWifiSignalImg(getWifiIconRes(wifiLevel))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        initBatteryScan()
        initWIFIScan()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Both registrations in start use this one receiver object, so one call removes it.
        componentActivity.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Thresholds are upper bounds checked in order, e.g. 0.5 passes 0.15 and 0.33 and lands on
     * medium, while exactly 0.15 still gives the red empty icon.
     */
    private fun getBatteryIconRes(pct: Float): Int {
        return when {
            pct <= 0.15f -> R.drawable.ic_battery_empty_red
            pct <= 0.33f -> R.drawable.ic_battery_low_white
            pct <= 0.66f -> R.drawable.ic_battery_medium_white
            else -> R.drawable.ic_battery_full_white
        }
    }

    /**
     * Level 0 is the only red icon; 3 or any higher value falls to the full icon.
     */
    private fun getWifiIconRes(wifiLevel: Int): Int {
        return when(wifiLevel) {
            0 -> R.drawable.ic_wifi_empty_red
            1 -> R.drawable.ic_wifi_low_white
            2 -> R.drawable.ic_wifi_medium_white
            else -> R.drawable.ic_wifi_full_white
        }
    }
}
