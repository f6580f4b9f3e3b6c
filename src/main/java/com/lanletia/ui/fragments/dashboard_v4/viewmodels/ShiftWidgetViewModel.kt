package com.lanletia.ui.fragments.dashboard_v4.viewmodels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The hub's shift widget state, shared by the screens of its activity: the device's last known
 * position, sent with each time entry.
 */
class ShiftWidgetViewModel : ViewModel() {

    /** The kinds of time entry on a time card; the names are the types the server takes. */
    @Suppress("EnumEntryName")
    enum class TimeCardType { time_in, time_out, break_out, break_in }

    private val _deviceCoordinatesLiveData = MutableLiveData<Location>()
    val deviceCoordinatesLiveData: LiveData<Location> get() = _deviceCoordinatesLiveData

    fun setDeviceCoordinates(location: Location) {
        _deviceCoordinatesLiveData.value = location
    }
}
