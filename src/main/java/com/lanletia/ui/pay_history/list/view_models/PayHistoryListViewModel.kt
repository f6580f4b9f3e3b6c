/*
 * Gives the screen one paged flow of a user's pay history and reports load failures through
 * errorMessage. The flow is built once, cached in viewModelScope, and returned on every later
 * call.
 */
package com.lanletia.ui.pay_history.list.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lanletia.ui.pay_history.list.data.models.PayHistoryData
import com.lanletia.ui.pay_history.list.data.models.PayHistoryRequest
import com.lanletia.ui.pay_history.list.data.repository.PayHistoryListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class PayHistoryListViewModel(
    private val payHistoryListRepository: PayHistoryListRepository
) : ViewModel() {

    /**
     * Once this is set, later calls to getPayHistories return it and ignore their userId argument.
     */
    private var currentPagingData: Flow<PagingData<PayHistoryData>>? = null

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun getPayHistories(userId: String): Flow<PagingData<PayHistoryData>> {
        if (currentPagingData == null) {
            val request = PayHistoryRequest(userId)
            currentPagingData = payHistoryListRepository.getPayHistories(request)
                .cachedIn(viewModelScope)
                .catch { error -> error.message?.let { _errorMessage.value = it } }
        }
        return currentPagingData!!
    }
}
