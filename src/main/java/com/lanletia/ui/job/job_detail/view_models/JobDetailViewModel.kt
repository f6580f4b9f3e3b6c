/*
 * Exposes job detail loading as observable state: loadJobDetail publishes Loading at once, fetches
 * the detail on the IO dispatcher and then publishes whatever JobDetailState the repository
 * returns. Observers only see the read-only jobDetailState view.
 */
package com.lanletia.ui.job.job_detail.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanletia.ui.job.job_detail.data.repository.JobDetailRepository
import com.lanletia.ui.job.job_detail.data.repository.JobDetailState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class JobDetailViewModel(private val repository: JobDetailRepository) : ViewModel() {

    private val _jobDetailState = MutableStateFlow<JobDetailState>(JobDetailState.Idle)
    val jobDetailState: StateFlow<JobDetailState> = _jobDetailState.asStateFlow()

    /**
     * Each call starts its own coroutine, so overlapping calls publish their results in the order
     * their fetches finish.
     */
    fun loadJobDetail(jobId: String) {
        setLoadingState()
        viewModelScope.launch {
            val state = withContext(Dispatchers.IO) { repository.fetchJobDetail(jobId) }
            _jobDetailState.value = state
        }
    }

    private fun setLoadingState() {
        _jobDetailState.value = JobDetailState.Loading
    }
}
