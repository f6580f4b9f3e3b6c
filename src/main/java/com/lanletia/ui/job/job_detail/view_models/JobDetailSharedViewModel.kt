package com.lanletia.ui.job.job_detail.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the job detail screen and its apply-now sheet: the sheet reports a successful apply.
 */
class JobDetailSharedViewModel : ViewModel() {
    private val _isApplied = MutableLiveData(false)
    val isApplied: LiveData<Boolean> = _isApplied

    fun setIsApplied(isApplied: Boolean) {
        _isApplied.value = isApplied
    }
}
