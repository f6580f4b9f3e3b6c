/*
 * Loads the companies a user can keep a timesheet for and turns company and location lists into
 * display strings. getCompanyList sets Loading on the caller's thread, then posts the repository's
 * result from the IO dispatcher. Observers therefore see Loading first and then exactly one
 * Success or Error per call.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data.CompanySelectionRepository
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data.CompanySelectionRepository.CompanySelectionState
import com.lanletia.ui.timekeeping_v2.timesheet.models.CompanyLocation
import com.lanletia.ui.timekeeping_v2.timesheet.models.TimeSheetCompany
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompanySelectionViewModel(private val repository: CompanySelectionRepository) : ViewModel() {

    private val _companySelectionState = MutableLiveData<CompanySelectionState>()
    val companySelectionState: LiveData<CompanySelectionState> get() = _companySelectionState

    fun getCompanyList(userId: String) {
        // setValue needs the main thread, so getCompanyList must be called from it.
        _companySelectionState.value = CompanySelectionState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this line runs on an IO thread.
            _companySelectionState.postValue(repository.getCompanyList(userId))
        }
    }

    /**
     * The rows of the company list, in the list's order; null when there is no list.
     */
    fun getCompanies(companies: List<TimeSheetCompany>?): List<String>? = companies?.map { it.name }

    /**
     * A location without a name becomes an empty string, so row indexes still match the location
     * list. A null list gives an empty list, unlike getCompanies, which returns null.
     */
    fun getLocations(locations: List<CompanyLocation>?): List<String> =
        locations?.map { it.name.orEmpty() } ?: emptyList()
}
