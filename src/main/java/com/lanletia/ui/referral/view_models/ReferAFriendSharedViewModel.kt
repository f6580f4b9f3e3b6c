package com.lanletia.ui.referral.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The picked contact, shared by the text-message and email tabs of one screen. The setters run
 * on the main thread and set the value at once, so a clear raised before the fields is seen first.
 */
class ReferAFriendSharedViewModel : ViewModel() {

    private val _isClearOnDataUpdate = MutableLiveData<Boolean>()
    val isClearOnDataUpdate: LiveData<Boolean> = _isClearOnDataUpdate

    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstName

    private val _lastName = MutableLiveData<String>()
    val lastName: LiveData<String> = _lastName

    private val _emailAddress = MutableLiveData<String>()
    val emailAddress: LiveData<String> = _emailAddress

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String> = _phoneNumber

    fun setClearOnDataUpdate(isClear: Boolean) {
        _isClearOnDataUpdate.value = isClear
    }

    fun setFirstName(value: String) {
        _firstName.value = value
    }

    fun setLastName(value: String) {
        _lastName.value = value
    }

    fun setEmailAddress(value: String) {
        _emailAddress.value = value
    }

    fun setPhoneNumber(value: String) {
        _phoneNumber.value = value
    }
}
