/*
 * Builds PayHistoryListViewModel with the given repository for a ViewModelProvider, and throws
 * IllegalArgumentException for any class that is not assignable from it.
 */
package com.lanletia.ui.pay_history.list.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanletia.ui.pay_history.list.data.repository.PayHistoryListRepository

class PayHistoryListViewModelFactory(private val payHistoryListRepository: PayHistoryListRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PayHistoryListViewModel::class.java)) {
            // The unchecked cast holds because the isAssignableFrom check above passed.
            return PayHistoryListViewModel(payHistoryListRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
