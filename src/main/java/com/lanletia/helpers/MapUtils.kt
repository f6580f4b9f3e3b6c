/*
 * Reports whether the device can supply a location from either the GPS or the network provider.
 */
package com.lanletia.helpers

import android.content.Context
import android.location.LocationManager

object MapUtils {
    /**
     * True when GPS or network location is switched on.
     */
    @JvmStatic
    fun isLocationProviderAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
