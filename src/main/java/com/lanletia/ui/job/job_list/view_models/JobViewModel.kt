package com.lanletia.ui.job.job_list.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lanletia.models.Job
import com.lanletia.models.JobFilterPreference
import com.lanletia.ui.job.job_list.data.models.JobSearchRequest
import com.lanletia.ui.job.job_list.data.repository.JobRepository
import com.lanletia.ui.job.job_list.data.repository.JobState
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository
import com.lanletia.ui.shift.shift_detail.repository.ProfileState
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JobViewModel(
    private val jobRepository: JobRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    private val _jobState = MutableLiveData<JobState>()
    val jobState: LiveData<JobState> = _jobState

    private val _profileState = MutableLiveData<ProfileState>()
    val profileState: LiveData<ProfileState> = _profileState

    val keywords = MutableLiveData("")
    val hasKeywords: LiveData<Boolean> = keywords.map { !it.isNullOrEmpty() }

    private val _hasFilter = MutableLiveData(false)
    val hasFilter: LiveData<Boolean> = _hasFilter

    private val _matchingStrings = MutableStateFlow<List<String>>(emptyList())
    val matchingStrings: StateFlow<List<String>> = _matchingStrings

    /** The request the cached pager was built for (page reset), and that pager. */
    private var lastRequest: JobSearchRequest? = null
    private var jobs: Flow<PagingData<Job>>? = null

    /**
     * The pager for the request; the cached one when the request is unchanged and no refresh is
     * forced. The request object is changed in place by its callers, so a copy is compared.
     */
    fun getJobs(jobSearchRequest: JobSearchRequest, forceRefresh: Boolean = false): Flow<PagingData<Job>> {
        _hasFilter.value = getTotalSize(jobSearchRequest.filterCriteria) > 0
        val request = jobSearchRequest.copy(currentPage = 1, filterCriteria = jobSearchRequest.filterCriteria.toMap())
        val cached = jobs
        if (!forceRefresh && cached != null && request == lastRequest) return cached
        lastRequest = request
        return jobRepository.getJobs(request.copy()).cachedIn(viewModelScope).also { jobs = it }
    }

    fun getJobCustomFilters() = collectJobState { jobRepository.getCustomFilters() }

    fun getAppSettings() = collectJobState { jobRepository.getAppSettings() }

    fun updateJobFilterPreference(jobFilterPreference: JobFilterPreference) = collectJobState {
        jobRepository.updateJobFilterPreference(hashMapOf<String, Serializable>(
            "address" to (jobFilterPreference.address ?: ""),
            "latitude" to (jobFilterPreference.latitude ?: ""),
            "longitude" to (jobFilterPreference.longitude ?: ""),
            "radius" to jobFilterPreference.radius,
            "radius_format" to (jobFilterPreference.radiusFormat ?: "")
        ))
    }

    /**
     * The call starts on a later turn of the main thread (Main, not Main.immediate): the screen asks
     * for several states before it observes, and an answer that came before the call suspended would
     * be set at once and then replaced by the next call's Loading, unseen.
     */
    private fun collectJobState(call: suspend () -> Flow<JobState>) {
        _jobState.value = JobState.Loading
        viewModelScope.launch(Dispatchers.Main) {
            call().collect { _jobState.value = it }
        }
    }

    fun loadUserProfile() {
        _profileState.value = ProfileState.Loading
        viewModelScope.launch {
            _profileState.value = withContext(Dispatchers.IO) { profileRepository.fetchProfile() }
        }
    }

    /** The first chosen value of the first field that has one. */
    fun getFirstValue(filters: Map<String, List<String>>): String? =
        filters.values.firstOrNull { it.isNotEmpty() }?.first()

    fun getTotalSize(filters: Map<String, List<String>>): Int = filters.values.sumOf { it.size }

    fun findValues(filters: Map<String, List<String>>, fieldName: String): List<String>? = filters[fieldName]

    fun updateMatchingStrings(strings: List<String>) {
        _matchingStrings.value = strings
    }
}
