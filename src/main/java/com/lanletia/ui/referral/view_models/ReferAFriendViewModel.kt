package com.lanletia.ui.referral.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanletia.models.ReferAFriend
import com.lanletia.ui.referral.data.repository.ReferAFriendRepository
import com.lanletia.ui.referral.data.repository.ReferAFriendState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs the referral calls off the main thread; referAFriendState gets Loading, then the result.
 */
class ReferAFriendViewModel(private val repository: ReferAFriendRepository) : ViewModel() {

    private val _referAFriendState = MutableLiveData<ReferAFriendState>()
    val referAFriendState: LiveData<ReferAFriendState> = _referAFriendState

    /** Lives as long as the view model, like viewModelScope. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** True while the screen waits for the saved profile before asking for the share message. */
    val isFetchingUserProfile = MutableLiveData(false)

    fun getShareMessage(isJob: Boolean, referAFriend: ReferAFriend) {
        launch { repository.getShareMessage(if (isJob) 1 else 0, referAFriend) }
    }

    /** id is 1 for a referral to a job, 0 for a general one. */
    fun referAFriend(id: Int, referAFriend: ReferAFriend, isByPhone: Boolean) {
        launch {
            if (isByPhone) repository.referAFriendByPhone(id, referAFriend)
            else repository.referAFriendByEmail(id, referAFriend)
        }
    }

    private fun launch(call: suspend () -> ReferAFriendState) {
        _referAFriendState.value = ReferAFriendState.Loading
        scope.launch {
            _referAFriendState.postValue(call())
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
