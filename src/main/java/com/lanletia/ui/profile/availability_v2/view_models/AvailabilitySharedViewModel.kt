/*
 * Keeps one optional Availability and a list of Unavailability entries in LiveData, so every
 * screen sharing this ViewModel observes the same state. List changes always assign a new list
 * instead of mutating the current one. Writes go through value, so they must run on the main
 * thread.
 */
package com.lanletia.ui.profile.availability_v2.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanletia.ui.profile.availability_v2.data.models.Availability
import com.lanletia.ui.profile.availability_v2.data.models.Unavailability

class AvailabilitySharedViewModel : ViewModel() {

    private val _availability = MutableLiveData<Availability?>()
    val availability: LiveData<Availability?> get() = _availability

    private val _unavailability = MutableLiveData<List<Unavailability>>(emptyList())
    val unavailability: LiveData<List<Unavailability>> get() = _unavailability

    fun setAvailability(value: Availability?) {
        _availability.value = value
    }

    fun addUnavailability(item: Unavailability) {
        // orEmpty treats a null list as empty, and plus returns a new list with item appended, so
        // observers receive a fresh list.
        _unavailability.value = _unavailability.value.orEmpty() + item
    }

    fun removeUnavailabilityAt(index: Int) {
        val list = _unavailability.value.orEmpty()
        // An out-of-range index, such as 3 on a three-item list, is ignored and nothing is
        // emitted.
        if (index in list.indices) {
            _unavailability.value = list.toMutableList().apply { removeAt(index) }
        }
    }

    fun clearUnavailability() {
        _unavailability.value = emptyList()
    }

    fun setUnavailabilityList(list: List<Unavailability>) {
        _unavailability.value = list
    }
}
