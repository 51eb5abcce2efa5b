/*
 * Wraps the system location service to report provider state, to open the location settings
 * screen, and to pick the most accurate cached fix. The service is fetched from the application on
 * first use and then reused. No updates are requested: startLocation only reads each enabled
 * provider's last known location.
 */
package com.jallenia.tools.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.annotation.RequiresPermission

/**
 * 定位工具类
 */
object LocationUtil {

    /**
     * The lookup is deferred until first access, so Utils.getApp() must be ready by then.
     */
    private val locationManager: LocationManager by lazy {
        Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    // 检查是否启用了GPS
    fun isGpsEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // 检查定位服务是否启用
    fun isLocationEnabled(): Boolean {
        // Location counts as on when either the network or the GPS provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // 打开GPS设置
    fun openGpsSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
    }

    // 开始定位
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun startLocation(): Location? {
        // Passing true lists only enabled providers.
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            val location = locationManager.getLastKnownLocation(provider)
            // A smaller accuracy value means a tighter radius. A 20 m fix replaces a 50 m one, and
            // on a tie the earlier provider's fix is kept.
            if (location != null && (bestLocation == null || location.accuracy < bestLocation.accuracy)) {
                // 找到精度最高的定位信息
                bestLocation = location
            }
        }
        // This is null when no provider is enabled or none has a cached fix.
        return bestLocation
    }
}
